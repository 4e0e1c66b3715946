/*
 * Declares building a Feed from a URL and parsed SyndFeed, from an older Feed plus an expiry date,
 * or from a BdfDictionary, and the reverse conversion to a dictionary.
 */
package org.vallavex.briar.feed;

import com.rometools.rome.feed.synd.SyndFeed;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.briar.api.feed.Feed;

interface FeedFactory {

	Feed createFeed(String url, SyndFeed syndFeed);

	Feed createFeed(Feed oldFeed, SyndFeed syndFeed, long expiryDate);

	Feed createFeed(BdfDictionary dictionary) throws FormatException;

	BdfDictionary feedToBdfDictionary(Feed feed);
}
