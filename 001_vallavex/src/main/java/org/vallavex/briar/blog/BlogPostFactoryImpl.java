/*
 * Turns a group, timestamp, text and local author into a post message: it signs the group ID,
 * timestamp and text with the author's private key, then stores the text and signature as the
 * message body.
 */
package org.vallavex.briar.blog;

import java.security.GeneralSecurityException;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.identity.LocalAuthor;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.briar.api.blog.BlogPostFactory;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Writes posts in the form {@link BlogPostValidator} accepts.
 */
@Immutable
@NotNullByDefault
class BlogPostFactoryImpl implements BlogPostFactory {

	private final ClientHelper clientHelper;

	@Inject
	BlogPostFactoryImpl(ClientHelper clientHelper, Clock clock) {
		this.clientHelper = clientHelper;
	}

	@Override
	public Message createBlogPost(GroupId blog, long timestamp, String text,
			LocalAuthor author) {
		try {
			// Signing over the group ID and timestamp ties the signature to this blog and time;
			// the validator rebuilds exactly this list, so its order must not change.
			BdfList signed = BdfList.of(blog.getBytes(), timestamp, text);
			byte[] signature =
					clientHelper.sign(SIGNING_LABEL_POST, signed, author.getPrivateKey());
			return clientHelper.createMessage(blog, timestamp, BdfList.of(text, signature));
		} catch (FormatException | GeneralSecurityException e) {
			// An encoding or signing failure is treated as impossible for these inputs and
			// surfaces as an AssertionError rather than a checked exception.
			throw new AssertionError(e);
		}
	}
}
