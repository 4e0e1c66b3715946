/*
 * Runs real blog posts through the blog post validator. It builds real crypto, data encoding,
 * author, group and message factories without a database. One test checks that a post signed by
 * the blog's author passes and yields metadata with its timestamp and an unread flag, and that a
 * post by another author is refused. The other checks that signed posts with empty text, overlong
 * text or an extra body element are refused. All posts go to Alice's blog and carry the same
 * timestamp, `now`.
 */
package org.vallavex.briar.blog;

import java.security.SecureRandom;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.data.BdfReaderFactory;
import org.vallavex.bramble.api.data.BdfWriterFactory;
import org.vallavex.bramble.api.data.MetadataEncoder;
import org.vallavex.bramble.api.data.MetadataParser;
import org.vallavex.bramble.api.identity.AuthorFactory;
import org.vallavex.bramble.api.identity.LocalAuthor;
import org.vallavex.bramble.api.sync.GroupFactory;
import org.vallavex.bramble.api.sync.InvalidMessageException;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.client.ClientHelperImpl_Factory;
import org.vallavex.bramble.crypto.CryptoComponentImpl_Factory;
import org.vallavex.bramble.data.DataModule;
import org.vallavex.bramble.data.DataModule_ProvideBdfReaderFactoryFactory;
import org.vallavex.bramble.data.DataModule_ProvideBdfWriterFactoryFactory;
import org.vallavex.bramble.data.DataModule_ProvideMetaDataEncoderFactory;
import org.vallavex.bramble.data.DataModule_ProvideMetaDataParserFactory;
import org.vallavex.bramble.identity.AuthorFactoryImpl_Factory;
import org.vallavex.bramble.sync.GroupFactoryImpl_Factory;
import org.vallavex.bramble.sync.MessageFactoryImpl_Factory;
import org.vallavex.bramble.system.ClockModule;
import org.vallavex.bramble.system.ClockModule_ProvideClockFactory;
import org.vallavex.briar.api.blog.Blog;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.vallavex.briar.api.blog.BlogPostFactory.MAX_BLOG_POST_TEXT_LENGTH;

class BlogPostValidatorTest {

	private final CryptoComponent crypto =
			CryptoComponentImpl_Factory.newInstance(SecureRandom::new, null);
	/**
	 * One data module supplies the reader and writer factories and the metadata parser and encoder
	 * built on them.
	 */
	private final DataModule data = new DataModule();
	private final BdfReaderFactory readerFactory =
			DataModule_ProvideBdfReaderFactoryFactory.provideBdfReaderFactory(data);
	private final BdfWriterFactory writerFactory =
			DataModule_ProvideBdfWriterFactoryFactory.provideBdfWriterFactory(data);
	/**
	 * Parses the encoded metadata the validator returns, so the test can read its fields.
	 */
	private final MetadataParser metadataParser =
			DataModule_ProvideMetaDataParserFactory.provideMetaDataParser(data, readerFactory);
	private final MetadataEncoder metadataEncoder =
			DataModule_ProvideMetaDataEncoderFactory.provideMetaDataEncoder(data, writerFactory);
	private final AuthorFactory authorFactory = AuthorFactoryImpl_Factory.newInstance(crypto);
	// The validator and the factories touch no database
	private final ClientHelper clientHelper = ClientHelperImpl_Factory.newInstance(null,
			MessageFactoryImpl_Factory.newInstance(crypto), readerFactory, writerFactory,
			metadataParser, metadataEncoder, crypto, authorFactory);
	/**
	 * Shared by the blog factory and the validator, so both derive the blog's group the same way.
	 */
	private final GroupFactory groupFactory = GroupFactoryImpl_Factory.newInstance(crypto);
	/**
	 * The real system clock, read once below for `now`.
	 */
	private final Clock clock = ClockModule_ProvideClockFactory.provideClock(new ClockModule());
	private final BlogFactoryImpl blogFactory = new BlogFactoryImpl(groupFactory, clientHelper);
	/**
	 * Creates signed posts; the validator is the only check of what they contain.
	 */
	private final BlogPostFactoryImpl postFactory = new BlogPostFactoryImpl(clientHelper, clock);
	private final BlogPostValidator validator = new BlogPostValidator(groupFactory, null,
			blogFactory, clientHelper, metadataEncoder, clock);
	private final LocalAuthor alice = authorFactory.createLocalAuthor("alice");
	/**
	 * Alice's blog; every post in the tests targets its id and is validated against its group.
	 */
	private final Blog blog = blogFactory.createBlog(alice);
	/**
	 * One timestamp for every post, which the metadata is compared against.
	 */
	private final long now = clock.currentTimeMillis();

	@Test
	void acceptsThePostOfTheBlogsAuthorOnly() throws Exception {
		Message post = postFactory.createBlogPost(blog.getId(), now, "Hello", alice);
		// `validateMessage` returns encoded metadata, parsed back into a dictionary to check its
		// fields.
		BdfDictionary meta = metadataParser.parse(validator.validateMessage(post, blog.getGroup()));
		assertEquals(now, meta.getLong(BlogPostValidator.KEY_TIMESTAMP));
		// A newly validated post is stored as unread.
		assertFalse(meta.getBoolean(BlogPostValidator.KEY_READ));
		LocalAuthor mallory = authorFactory.createLocalAuthor("mallory");
		// Mallory's post into Alice's blog is well formed and signed, but its signer is not the
		// blog's author.
		assertInvalid(postFactory.createBlogPost(blog.getId(), now, "Hello", mallory));
	}

	@Test
	void refusesSignedPostsOfAnotherForm() throws Exception {
		// Checks both text-length bounds: zero characters, and one past
		// `MAX_BLOG_POST_TEXT_LENGTH`. The factory signs both without complaint.
		for (String text : List.of("", "x".repeat(MAX_BLOG_POST_TEXT_LENGTH + 1)))
			assertInvalid(postFactory.createBlogPost(blog.getId(), now, text, alice));
		// Decodes the body of a valid post back into a list, so it can be changed and rewrapped.
		BdfList body = clientHelper.toList(
				postFactory.createBlogPost(blog.getId(), now, "Hello", alice));
		// The body now has one element more than the validator accepts.
		body.add("extra");
		// Wraps the changed body as a message of the same blog and time, without creating a new
		// post.
		assertInvalid(clientHelper.createMessage(blog.getId(), now, body));
	}

	/**
	 * Asserts that validation against Alice's blog group throws `InvalidMessageException`.
	 */
	private void assertInvalid(Message post) {
		assertThrows(InvalidMessageException.class,
				() -> validator.validateMessage(post, blog.getGroup()));
	}
}
