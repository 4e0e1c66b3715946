/*
 * Holds the values of one post, all fixed at construction and returned unchanged by its getters.
 */
package org.vallavex.briar.api.blog;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.identity.Author;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.briar.api.identity.AuthorInfo;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * A stored blog post with its author and text.
 */
@Immutable
@NotNullByDefault
public class BlogPost {

	private final MessageId id;
	private final long timestamp;
	private final Author author;
	/**
	 * What the local user knows of the author, its status and optional alias, held next to the
	 * Author object.
	 */
	private final AuthorInfo authorInfo;
	private final String text;

	/**
	 * There is no equals override, so two posts with the same id compare equal only if they are
	 * the same object.
	 */
	public BlogPost(MessageId id, long timestamp, Author author, AuthorInfo authorInfo,
			String text) {
		this.id = id;
		this.timestamp = timestamp;
		this.author = author;
		this.authorInfo = authorInfo;
		this.text = text;
	}

	public MessageId getId() {
		return id;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public Author getAuthor() {
		return author;
	}

	public AuthorInfo getAuthorInfo() {
		return authorInfo;
	}

	public String getText() {
		return text;
	}
}
