/*
 * Empty interface with no methods or constants of its own.
 */
package org.vallavex.briar.api.privategroup;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface PrivateGroupFactory {
}
