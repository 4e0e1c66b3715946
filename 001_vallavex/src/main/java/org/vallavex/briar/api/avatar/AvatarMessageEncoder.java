/*
 * Empty interface; it declares no methods and holds no constants.
 */
package org.vallavex.briar.api.avatar;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface AvatarMessageEncoder {
}
