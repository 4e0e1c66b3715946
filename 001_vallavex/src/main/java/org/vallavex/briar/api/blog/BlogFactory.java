package org.vallavex.briar.api.blog;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.identity.Author;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface BlogFactory {

	Blog createBlog(Author author);

	/**
	 * Creates the blog that holds the posts of an RSS feed.
	 */
	Blog createFeedBlog(Author author);

	Blog parseBlog(Group group) throws FormatException;
}
