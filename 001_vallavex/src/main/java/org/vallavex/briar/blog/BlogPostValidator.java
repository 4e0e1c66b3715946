/*
 * Checks incoming blog post messages and, when they pass, returns the metadata they are stored
 * with. The body length and text length are checked first, the blog is parsed from the group to
 * find its author, and the signature is verified against that author's public key over the same
 * list the post factory signs.
 */
package org.vallavex.briar.blog;

import java.security.GeneralSecurityException;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.client.BdfMessageValidator;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.data.BdfEntry;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.data.MetadataEncoder;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.sync.GroupFactory;
import org.vallavex.bramble.api.sync.InvalidMessageException;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.MessageFactory;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.briar.api.blog.Blog;
import org.vallavex.briar.api.blog.BlogFactory;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.briar.api.blog.BlogPostFactory.MAX_BLOG_POST_TEXT_LENGTH;
import static org.vallavex.briar.api.blog.BlogPostFactory.SIGNING_LABEL_POST;

/**
 * A blog post is the list [text, signature], signed by the blog's author over
 * [group ID, timestamp, text].
 */
@Immutable
@NotNullByDefault
class BlogPostValidator extends BdfMessageValidator {

	/**
	 * Metadata keys written for each accepted post; a post always starts out unread.
	 */
	static final String KEY_TIMESTAMP = "timestamp";
	static final String KEY_READ = "read";

	private final BlogFactory blogFactory;

	BlogPostValidator(GroupFactory groupFactory, MessageFactory messageFactory,
			BlogFactory blogFactory, ClientHelper clientHelper,
			MetadataEncoder metadataEncoder, Clock clock) {
		super(clientHelper, metadataEncoder, clock);
		this.blogFactory = blogFactory;
	}

	@Override
	protected BdfDictionary validateMessage(Message m, Group g, BdfList body)
			throws InvalidMessageException, FormatException {
		// Any other length, such as a three-item list, is a format error, and getString and getRaw
		// below fail the same way when an item has the wrong type.
		if (body.size() != 2) throw new FormatException();
		String text = body.getString(0);
		if (text.isEmpty() || text.length() > MAX_BLOG_POST_TEXT_LENGTH)
			throw new FormatException();
		Blog b = blogFactory.parseBlog(g);
		// The message's own group ID and timestamp rebuild the signed list, so a post placed in
		// another blog or given another time fails verification.
		BdfList signed = BdfList.of(g.getId().getBytes(), m.getTimestamp(), text);
		try {
			clientHelper.verifySignature(body.getRaw(1), SIGNING_LABEL_POST, signed,
					b.getAuthor().getPublicKey());
		} catch (GeneralSecurityException e) {
			throw new InvalidMessageException(e);
		}
		return BdfDictionary.of(
				new BdfEntry(KEY_TIMESTAMP, m.getTimestamp()),
				new BdfEntry(KEY_READ, false));
	}
}
