/*
 * Names the group invitation client and its versions; being a ConversationClient, it takes part in
 * ConversationManager's per-contact listing, counting and deleting.
 */
package org.vallavex.briar.api.privategroup.invitation;

import org.vallavex.bramble.api.sync.ClientId;
import org.vallavex.briar.api.conversation.ConversationManager.ConversationClient;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface GroupInvitationManager extends ConversationClient {

	ClientId CLIENT_ID = new ClientId("org.vallavex.briar.privategroup.invitation");

	int MAJOR_VERSION = 0;

	int MINOR_VERSION = 0;
}
