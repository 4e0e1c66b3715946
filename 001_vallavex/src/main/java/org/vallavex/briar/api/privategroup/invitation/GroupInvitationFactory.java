/*
 * Empty interface; it declares no methods and no constants.
 */
package org.vallavex.briar.api.privategroup.invitation;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface GroupInvitationFactory {
}
