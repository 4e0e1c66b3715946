/*
 * Keeps the settings and timestamps of a followed feed in fixed fields, each exposed by a getter.
 */
package org.vallavex.briar.api.feed;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.identity.LocalAuthor;
import org.vallavex.briar.api.blog.Blog;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * An RSS feed the user follows, with the blog its entries are posted to.
 */
@Immutable
@NotNullByDefault
public class Feed {

	private final String url;
	/**
	 * The blog that receives the entries; Blog equality rests only on its group.
	 */
	private final Blog blog;
	private final LocalAuthor localAuthor;
	/**
	 * Only these two may be null; their getters carry the same annotation, so callers must check
	 * them.
	 */
	@Nullable
	private final String description, rssAuthor;
	/**
	 * Three timestamps stored as given, with no check that added, updated and lastEntryTime come
	 * in any order.
	 */
	private final long added, updated, lastEntryTime;

	public Feed(String url, Blog blog, LocalAuthor localAuthor, @Nullable String description,
			@Nullable String rssAuthor, long added, long updated, long lastEntryTime) {
		this.url = url;
		this.blog = blog;
		this.localAuthor = localAuthor;
		this.description = description;
		this.rssAuthor = rssAuthor;
		this.added = added;
		this.updated = updated;
		this.lastEntryTime = lastEntryTime;
	}

	public String getUrl() {
		return url;
	}

	public Blog getBlog() {
		return blog;
	}

	public LocalAuthor getLocalAuthor() {
		return localAuthor;
	}

	@Nullable
	public String getDescription() {
		return description;
	}

	@Nullable
	public String getRssAuthor() {
		return rssAuthor;
	}

	public long getAdded() {
		return added;
	}

	public long getUpdated() {
		return updated;
	}

	public long getLastEntryTime() {
		return lastEntryTime;
	}
}
