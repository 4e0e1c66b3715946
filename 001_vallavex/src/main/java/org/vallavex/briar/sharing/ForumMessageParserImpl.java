/*
 * Implements MessageParser for Forum; the injected client helper and forum factory are accepted
 * but never kept.
 */
package org.vallavex.briar.sharing;

import javax.inject.Inject;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.briar.api.forum.Forum;
import org.vallavex.briar.api.forum.ForumFactory;

class ForumMessageParserImpl implements MessageParser<Forum> {

	@Inject
	ForumMessageParserImpl(ClientHelper clientHelper, ForumFactory forumFactory) {
	}
}
