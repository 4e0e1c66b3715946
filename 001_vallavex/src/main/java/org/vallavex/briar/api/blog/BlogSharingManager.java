/*
 * Names the blog-sharing client and its versions; extending ConversationClient lets
 * ConversationManager query and clear its per-contact messages alongside the other clients.
 */
package org.vallavex.briar.api.blog;

import org.vallavex.bramble.api.sync.ClientId;
import org.vallavex.briar.api.conversation.ConversationManager.ConversationClient;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface BlogSharingManager extends ConversationClient {

	ClientId CLIENT_ID = new ClientId("org.vallavex.briar.blog.sharing");

	int MAJOR_VERSION = 0;

	int MINOR_VERSION = 0;
}
