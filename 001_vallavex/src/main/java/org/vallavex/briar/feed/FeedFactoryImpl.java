/*
 * Builds Feed objects three ways: from a freshly fetched SyndFeed, as an update of an existing
 * feed, or from a stored dictionary, and turns a Feed back into that dictionary. Creating a new
 * feed also creates a local author named after the feed and a feed blog for it; the dictionary
 * keeps that author and its private key, so reading it back rebuilds the author and a blog for it.
 */
package org.vallavex.briar.feed;

import com.rometools.rome.feed.synd.SyndFeed;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.crypto.SignaturePrivateKey;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.data.BdfEntry;
import org.vallavex.bramble.api.identity.Author;
import org.vallavex.bramble.api.identity.AuthorFactory;
import org.vallavex.bramble.api.identity.LocalAuthor;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.briar.api.blog.Blog;
import org.vallavex.briar.api.blog.BlogFactory;
import org.vallavex.briar.api.feed.Feed;
import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
class FeedFactoryImpl implements FeedFactory {

	/**
	 * Dictionary keys shared by createFeed(BdfDictionary) and feedToBdfDictionary; a change on one
	 * side must be made on the other.
	 */
	private static final String KEY_URL = "url";
	private static final String KEY_AUTHOR = "author";
	private static final String KEY_PRIVATE_KEY = "privateKey";
	private static final String KEY_DESCRIPTION = "description";
	private static final String KEY_RSS_AUTHOR = "rssAuthor";
	private static final String KEY_ADDED = "added";
	private static final String KEY_UPDATED = "updated";
	private static final String KEY_LAST_ENTRY_TIME = "lastEntryTime";

	private final AuthorFactory authorFactory;
	private final BlogFactory blogFactory;
	private final ClientHelper clientHelper;
	private final Clock clock;

	@Inject
	FeedFactoryImpl(AuthorFactory authorFactory, BlogFactory blogFactory,
			ClientHelper clientHelper, Clock clock) {
		this.authorFactory = authorFactory;
		this.blogFactory = blogFactory;
		this.clientHelper = clientHelper;
		this.clock = clock;
	}

	@Override
	public Feed createFeed(String url, SyndFeed syndFeed) {
		String title = syndFeed.getTitle();
		// A null or empty title falls back to the URL, so the author is named after the URL
		// instead.
		if (title == null || title.isEmpty()) title = url;
		LocalAuthor localAuthor = authorFactory.createLocalAuthor(title);
		Blog blog = blogFactory.createFeedBlog(localAuthor);
		long now = clock.currentTimeMillis();
		// A new feed has equal added and updated times and a last entry time of zero.
		return new Feed(url, blog, localAuthor, syndFeed.getDescription(),
				syndFeed.getAuthor(), now, now, 0);
	}

	@Override
	public Feed createFeed(Feed oldFeed, SyndFeed syndFeed, long lastEntryTime) {
		// URL, blog, local author and added time carry over; description and RSS author come from
		// the new fetch, and the updated time is set to now.
		return new Feed(oldFeed.getUrl(), oldFeed.getBlog(), oldFeed.getLocalAuthor(),
				syndFeed.getDescription(), syndFeed.getAuthor(), oldFeed.getAdded(),
				clock.currentTimeMillis(), lastEntryTime);
	}

	@Override
	public Feed createFeed(BdfDictionary d) throws FormatException {
		Author a = clientHelper.parseAndValidateAuthor(d.getList(KEY_AUTHOR));
		// The private key is stored apart from the author list, so it is reattached here to form
		// the local author.
		LocalAuthor localAuthor = new LocalAuthor(a.getId(), a.getFormatVersion(),
				a.getName(), a.getPublicKey(),
				new SignaturePrivateKey(d.getRaw(KEY_PRIVATE_KEY)));
		// Description and RSS author may be absent, while URL and the three times are required and
		// raise FormatException when missing.
		return new Feed(d.getString(KEY_URL), blogFactory.createFeedBlog(localAuthor),
				localAuthor, d.getOptionalString(KEY_DESCRIPTION),
				d.getOptionalString(KEY_RSS_AUTHOR), d.getLong(KEY_ADDED),
				d.getLong(KEY_UPDATED), d.getLong(KEY_LAST_ENTRY_TIME));
	}

	@Override
	public BdfDictionary feedToBdfDictionary(Feed feed) {
		LocalAuthor localAuthor = feed.getLocalAuthor();
		return BdfDictionary.of(
				new BdfEntry(KEY_URL, feed.getUrl()),
				new BdfEntry(KEY_AUTHOR, clientHelper.toList(localAuthor)),
				new BdfEntry(KEY_PRIVATE_KEY, localAuthor.getPrivateKey().getEncoded()),
				new BdfEntry(KEY_DESCRIPTION, feed.getDescription()),
				new BdfEntry(KEY_RSS_AUTHOR, feed.getRssAuthor()),
				new BdfEntry(KEY_ADDED, feed.getAdded()),
				new BdfEntry(KEY_UPDATED, feed.getUpdated()),
				new BdfEntry(KEY_LAST_ENTRY_TIME, feed.getLastEntryTime()));
	}
}
