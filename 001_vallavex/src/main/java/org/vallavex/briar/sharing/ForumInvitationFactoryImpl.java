/*
 * Implements InvitationFactory for Forum and ForumInvitationResponse through an empty injectable
 * constructor, keeping no state.
 */
package org.vallavex.briar.sharing;

import javax.inject.Inject;

import org.vallavex.briar.api.forum.Forum;
import org.vallavex.briar.api.forum.ForumInvitationResponse;

class ForumInvitationFactoryImpl implements InvitationFactory<Forum, ForumInvitationResponse> {

	@Inject
	ForumInvitationFactoryImpl() {
	}
}
