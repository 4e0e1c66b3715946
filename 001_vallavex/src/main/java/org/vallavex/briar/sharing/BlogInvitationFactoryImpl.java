/*
 * Implements InvitationFactory for Blog and BlogInvitationResponse through an empty injectable
 * constructor, keeping no state.
 */
package org.vallavex.briar.sharing;

import javax.inject.Inject;

import org.vallavex.briar.api.blog.Blog;
import org.vallavex.briar.api.blog.BlogInvitationResponse;

class BlogInvitationFactoryImpl implements InvitationFactory<Blog, BlogInvitationResponse> {

	@Inject
	BlogInvitationFactoryImpl() {
	}
}
