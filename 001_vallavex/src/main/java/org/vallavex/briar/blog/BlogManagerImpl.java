/*
 * Manages blogs as database groups: one for the local author and one for each contact, each made
 * visible to that contact. When the database opens it creates the local blog once and sets up
 * every existing contact, and the contact hooks then add or remove a contact's blog as contacts
 * come and go. Posts are stored as messages in those groups; reading them back parses each group's
 * descriptor to recover the author. All database work runs inside the transaction it is given or
 * in one it opens itself.
 */
package org.vallavex.briar.blog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.client.BdfIncomingMessageHook;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.contact.Contact;
import org.vallavex.bramble.api.contact.ContactManager.ContactHook;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.data.BdfEntry;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.data.MetadataParser;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.identity.Author;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.lifecycle.LifecycleManager.OpenDatabaseHook;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.briar.api.blog.Blog;
import org.vallavex.briar.api.blog.BlogFactory;
import org.vallavex.briar.api.blog.BlogManager;
import org.vallavex.briar.api.blog.BlogPost;
import org.vallavex.briar.api.blog.BlogPostFactory;
import org.vallavex.briar.api.identity.AuthorInfo;
import org.vallavex.briar.api.identity.AuthorManager;
import org.vallavex.nullsafety.NotNullByDefault;

import static java.util.Comparator.comparingLong;
import static org.vallavex.bramble.api.sync.Group.Visibility.SHARED;
import static org.vallavex.briar.blog.BlogPostValidator.KEY_READ;
import static org.vallavex.briar.blog.BlogPostValidator.KEY_TIMESTAMP;

/**
 * Keeps the local user's blog and each contact's, shared between the two of them.
 */
@ThreadSafe
@NotNullByDefault
class BlogManagerImpl extends BdfIncomingMessageHook implements BlogManager, OpenDatabaseHook,
		ContactHook {

	private final IdentityManager identityManager;
	private final AuthorManager authorManager;
	private final BlogFactory blogFactory;
	/**
	 * Copy-on-write list, so hooks can be registered while removingContact is iterating without a
	 * ConcurrentModificationException.
	 */
	private final List<RemoveBlogHook> removeHooks = new CopyOnWriteArrayList<>();

	@Inject
	BlogManagerImpl(DatabaseComponent db, IdentityManager identityManager,
			AuthorManager authorManager, ClientHelper clientHelper,
			MetadataParser metadataParser, BlogFactory blogFactory,
			BlogPostFactory blogPostFactory) {
		super(db, clientHelper, metadataParser);
		this.identityManager = identityManager;
		this.authorManager = authorManager;
		this.blogFactory = blogFactory;
	}

	@Override
	public void onDatabaseOpened(Transaction txn) throws DbException {
		Blog b = blogFactory.createBlog(identityManager.getLocalAuthor(txn));
		// The local blog's presence marks setup as done. If the group exists, contacts are not
		// visited again, so later contacts must come through addingContact.
		if (db.containsGroup(txn, b.getId())) return;
		db.addGroup(txn, b.getGroup());
		// Each existing contact gets its blog added and both blogs shared, exactly as
		// addingContact does for a new contact.
		for (Contact c : db.getContacts(txn)) addingContact(txn, c);
	}

	@Override
	public void addingContact(Transaction txn, Contact c) throws DbException {
		Blog ours = blogFactory.createBlog(identityManager.getLocalAuthor(txn));
		Blog theirs = blogFactory.createBlog(c.getAuthor());
		// Only the contact's group is added here; the local blog is recomputed just to learn its
		// id, and onDatabaseOpened is what adds it on first open.
		db.addGroup(txn, theirs.getGroup());
		// Both groups are shared with this contact only; no other contact's visibility changes.
		db.setGroupVisibility(txn, c.getId(), ours.getId(), SHARED);
		db.setGroupVisibility(txn, c.getId(), theirs.getId(), SHARED);
	}

	@Override
	public void removingContact(Transaction txn, Contact c) throws DbException {
		Blog b = blogFactory.createBlog(c.getAuthor());
		// Hooks run before the group is removed, so they are called while the blog's group still
		// exists in this transaction.
		for (RemoveBlogHook hook : removeHooks) hook.removingBlog(txn, b);
		db.removeGroup(txn, b.getGroup());
	}

	@Override
	public Blog getPersonalBlog(Author a) {
		// Recomputed from the author on each call rather than looked up in the database, so the
		// result may name a group that is not stored.
		return blogFactory.createBlog(a);
	}

	@Override
	public BlogPost addLocalPost(Message m) throws DbException {
		// Local posts are marked read and stamped with the message's own timestamp.
		BdfDictionary meta = BdfDictionary.of(new BdfEntry(KEY_TIMESTAMP, m.getTimestamp()),
				new BdfEntry(KEY_READ, true));
		try {
			// Write transaction: the message is stored first, then its group is read back to find
			// the author.
			return db.transactionWithResult(false, txn -> {
				clientHelper.addLocalMessage(txn, m, meta, true);
				// A group whose descriptor fails to parse raises FormatException, which is
				// rethrown below as DbException.
				Author a = blogFactory.parseBlog(db.getGroup(txn, m.getGroupId())).getAuthor();
				return getPost(m, a, authorManager.getAuthorInfo(txn, a.getId()));
			});
		} catch (FormatException e) {
			throw new DbException(e);
		}
	}

	@Override
	public Collection<BlogPost> getPosts() throws DbException {
		try {
			// Read-only transaction over every blog group of this client id and major version.
			return db.transactionWithResult(true, txn -> {
				List<BlogPost> posts = new ArrayList<>();
				for (Group g : db.getGroups(txn, CLIENT_ID, MAJOR_VERSION)) {
					Author a = blogFactory.parseBlog(g).getAuthor();
					AuthorInfo info = authorManager.getAuthorInfo(txn, a.getId());
					// Message ids come from the keys of the group's metadata map, and each message
					// is loaded to build its post.
					for (MessageId id : db.getMessageMetadata(txn, g.getId()).keySet())
						posts.add(getPost(db.getMessage(txn, id), a, info));
				}
				// Posts from all blogs are merged and sorted oldest first, so timestamps 300, 100,
				// 200 come out as 100, 200, 300.
				posts.sort(comparingLong(BlogPost::getTimestamp));
				return posts;
			});
		} catch (FormatException e) {
			throw new DbException(e);
		}
	}

	/**
	 * The post text is element 0 of the message body read as a list; a body without a string there
	 * throws FormatException.
	 */
	private BlogPost getPost(Message m, Author a, AuthorInfo info) throws FormatException {
		return new BlogPost(m.getId(), m.getTimestamp(), a, info,
				clientHelper.toList(m).getString(0));
	}

	@Override
	public void registerRemoveBlogHook(RemoveBlogHook hook) {
		// Duplicates are not filtered: a hook added twice is called twice for each removed
		// contact.
		removeHooks.add(hook);
	}

	@Override
	protected void incomingMessage(Transaction txn, Message m, BdfList body,
			BdfDictionary meta) {
		// A valid post needs nothing more: it is stored and shared as it is
	}
}
