package org.vallavex.briar.blog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;

import org.vallavex.bramble.api.client.BdfIncomingMessageHook;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.contact.Contact;
import org.vallavex.bramble.api.contact.ContactManager.ContactHook;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.data.MetadataParser;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.lifecycle.LifecycleManager.OpenDatabaseHook;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.briar.api.blog.Blog;
import org.vallavex.briar.api.blog.BlogFactory;
import org.vallavex.briar.api.blog.BlogManager;
import org.vallavex.briar.api.blog.BlogPostFactory;
import org.vallavex.briar.api.identity.AuthorManager;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.bramble.api.sync.Group.Visibility.SHARED;

/**
 * Keeps the local user's blog and each contact's, shared between the two of them.
 */
@ThreadSafe
@NotNullByDefault
class BlogManagerImpl extends BdfIncomingMessageHook implements BlogManager, OpenDatabaseHook,
		ContactHook {

	private final IdentityManager identityManager;
	private final BlogFactory blogFactory;
	private final List<RemoveBlogHook> removeHooks = new CopyOnWriteArrayList<>();

	@Inject
	BlogManagerImpl(DatabaseComponent db, IdentityManager identityManager,
			AuthorManager authorManager, ClientHelper clientHelper,
			MetadataParser metadataParser, BlogFactory blogFactory,
			BlogPostFactory blogPostFactory) {
		super(db, clientHelper, metadataParser);
		this.identityManager = identityManager;
		this.blogFactory = blogFactory;
	}

	@Override
	public void onDatabaseOpened(Transaction txn) throws DbException {
		Blog b = blogFactory.createBlog(identityManager.getLocalAuthor(txn));
		if (db.containsGroup(txn, b.getId())) return;
		db.addGroup(txn, b.getGroup());
		for (Contact c : db.getContacts(txn)) addingContact(txn, c);
	}

	@Override
	public void addingContact(Transaction txn, Contact c) throws DbException {
		Blog ours = blogFactory.createBlog(identityManager.getLocalAuthor(txn));
		Blog theirs = blogFactory.createBlog(c.getAuthor());
		db.addGroup(txn, theirs.getGroup());
		db.setGroupVisibility(txn, c.getId(), ours.getId(), SHARED);
		db.setGroupVisibility(txn, c.getId(), theirs.getId(), SHARED);
	}

	@Override
	public void removingContact(Transaction txn, Contact c) throws DbException {
		Blog b = blogFactory.createBlog(c.getAuthor());
		for (RemoveBlogHook hook : removeHooks) hook.removingBlog(txn, b);
		db.removeGroup(txn, b.getGroup());
	}

	@Override
	public void registerRemoveBlogHook(RemoveBlogHook hook) {
		removeHooks.add(hook);
	}

	@Override
	protected void incomingMessage(Transaction txn, Message m, BdfList body,
			BdfDictionary meta) {
		// A valid post needs nothing more: it is stored and shared as it is
	}
}
