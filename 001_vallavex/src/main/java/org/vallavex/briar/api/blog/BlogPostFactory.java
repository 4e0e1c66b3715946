package org.vallavex.briar.api.blog;

import org.vallavex.bramble.api.identity.LocalAuthor;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface BlogPostFactory {

	String SIGNING_LABEL_POST = "org.vallavex.briar.blog/POST";

	int MAX_BLOG_POST_TEXT_LENGTH = 10_000;

	/**
	 * Creates a post of the given blog, signed by its author.
	 */
	Message createBlogPost(GroupId blog, long timestamp, String text, LocalAuthor author);
}
