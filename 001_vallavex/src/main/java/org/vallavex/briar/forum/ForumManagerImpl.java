/*
 * Manages forums stored as database groups of the forum client. Adding creates a group through the
 * forum factory and stores it in a write transaction. Listing reads every group of the client in a
 * read-only transaction and parses each one back into a forum. As the client's incoming-message
 * hook, it passes each delivered forum message to the message tracker inside the delivering
 * transaction.
 */
package org.vallavex.briar.forum;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.client.BdfIncomingMessageHook;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.data.MetadataParser;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.briar.api.client.MessageTracker;
import org.vallavex.briar.api.forum.Forum;
import org.vallavex.briar.api.forum.ForumFactory;
import org.vallavex.briar.api.forum.ForumManager;
import org.vallavex.briar.api.forum.ForumPostFactory;
import org.vallavex.briar.api.identity.AuthorManager;
import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
class ForumManagerImpl extends BdfIncomingMessageHook implements ForumManager {

	private final ForumFactory forumFactory;
	private final MessageTracker messageTracker;

	@Inject
	ForumManagerImpl(DatabaseComponent db, ClientHelper clientHelper,
			MetadataParser metadataParser, AuthorManager authorManager,
			ForumFactory forumFactory, ForumPostFactory forumPostFactory,
			MessageTracker messageTracker) {
		super(db, clientHelper, metadataParser);
		this.forumFactory = forumFactory;
		this.messageTracker = messageTracker;
	}

	@Override
	public Forum addForum(String name) throws DbException {
		Forum f = forumFactory.createForum(name);
		// The forum is built before the write, so a failed add throws DbException and the caller
		// gets nothing back.
		db.transaction(false, txn -> db.addGroup(txn, f.getGroup()));
		return f;
	}

	@Override
	public Collection<Forum> getForums() throws DbException {
		try {
			return db.transactionWithResult(true, txn -> {
				List<Forum> forums = new ArrayList<>();
				for (Group g : db.getGroups(txn, CLIENT_ID, MAJOR_VERSION))
					forums.add(forumFactory.parseForum(g));
				return forums;
			});
		} catch (FormatException e) {
			// One group whose descriptor fails to parse aborts the whole listing. Its
			// FormatException is rethrown as DbException, so callers handle a single failure type.
			throw new DbException(e);
		}
	}

	@Override
	protected void incomingMessage(Transaction txn, Message m, BdfList body,
			BdfDictionary meta) throws DbException {
		messageTracker.trackIncomingMessage(txn, m);
	}
}
