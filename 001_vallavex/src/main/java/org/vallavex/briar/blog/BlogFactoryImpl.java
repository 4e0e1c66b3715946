/*
 * Builds and parses blogs, whose group is derived from a descriptor that lists the author and an
 * RSS-feed flag. createBlog and createFeedBlog share one private builder, which encodes the
 * descriptor and hands it to the group factory with this client's id and major version. parseBlog
 * reverses that encoding for an existing group.
 */
package org.vallavex.briar.blog;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.identity.Author;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.sync.GroupFactory;
import org.vallavex.briar.api.blog.Blog;
import org.vallavex.briar.api.blog.BlogFactory;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.briar.api.blog.BlogManager.CLIENT_ID;
import static org.vallavex.briar.api.blog.BlogManager.MAJOR_VERSION;

/**
 * A blog's group descriptor is the list [author, whether it holds an RSS feed].
 */
@Immutable
@NotNullByDefault
class BlogFactoryImpl implements BlogFactory {

	private final GroupFactory groupFactory;
	private final ClientHelper clientHelper;

	@Inject
	BlogFactoryImpl(GroupFactory groupFactory, ClientHelper clientHelper) {
		this.groupFactory = groupFactory;
		this.clientHelper = clientHelper;
	}

	@Override
	public Blog createBlog(Author author) {
		return createBlog(author, false);
	}

	@Override
	public Blog createFeedBlog(Author author) {
		return createBlog(author, true);
	}

	private Blog createBlog(Author author, boolean rssFeed) {
		try {
			// The same author with false and with true gives two different descriptors, so the
			// personal blog and the feed blog of one author are separate inputs to the group
			// factory.
			BdfList descriptor = BdfList.of(clientHelper.toList(author), rssFeed);
			Group g = groupFactory.createGroup(CLIENT_ID, MAJOR_VERSION,
					clientHelper.toByteArray(descriptor));
			return new Blog(g, author, rssFeed);
		} catch (FormatException e) {
			// The format error is rethrown as an AssertionError, so callers of createBlog see no
			// checked exception.
			throw new AssertionError(e);
		}
	}

	@Override
	public Blog parseBlog(Group group) throws FormatException {
		BdfList descriptor = clientHelper.toList(group.getDescriptor());
		// A descriptor of any other length is rejected. The author in element 0 is validated, and
		// element 1 must be a boolean.
		if (descriptor.size() != 2) throw new FormatException();
		Author author = clientHelper.parseAndValidateAuthor(descriptor.getList(0));
		return new Blog(group, author, descriptor.getBoolean(1));
	}
}
