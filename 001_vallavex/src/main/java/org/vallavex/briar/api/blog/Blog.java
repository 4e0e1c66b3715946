/*
 * Pairs a sync group with its author and an RSS-feed flag; the group alone decides identity.
 */
package org.vallavex.briar.api.blog;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.identity.Author;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
public class Blog {

	private final Group group;
	private final Author author;
	private final boolean rssFeed;

	public Blog(Group group, Author author, boolean rssFeed) {
		this.group = group;
		this.author = author;
		this.rssFeed = rssFeed;
	}

	/**
	 * The id is read from the group on each call, not stored separately.
	 */
	public GroupId getId() {
		return group.getId();
	}

	public Group getGroup() {
		return group;
	}

	public Author getAuthor() {
		return author;
	}

	public boolean isRssFeed() {
		return rssFeed;
	}

	@Override
	public boolean equals(Object o) {
		// Author and rssFeed are ignored, so two Blogs over one group are equal even if those
		// differ; hashCode below uses the group to match.
		return o instanceof Blog && group.equals(((Blog) o).group);
	}

	@Override
	public int hashCode() {
		return group.hashCode();
	}
}
