/*
 * Names the introduction client and its versions; extending ConversationClient lets
 * ConversationManager include its messages when listing, counting or deleting a contact's
 * conversation.
 */
package org.vallavex.briar.api.introduction;

import org.vallavex.bramble.api.sync.ClientId;
import org.vallavex.briar.api.conversation.ConversationManager.ConversationClient;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface IntroductionManager extends ConversationClient {

	ClientId CLIENT_ID = new ClientId("org.vallavex.briar.introduction");

	int MAJOR_VERSION = 0;

	int MINOR_VERSION = 0;
}
