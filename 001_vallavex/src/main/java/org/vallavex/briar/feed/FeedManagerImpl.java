/*
 * Holds the feed list in one local group's metadata and drops entries when their blog is removed.
 * onDatabaseOpened adds that group when the database opens if it is not already present, and
 * removingBlog reads and rewrites its feed list; the group is rebuilt from the client ID and major
 * version each time rather than kept in a field.
 */
package org.vallavex.briar.feed;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;
import javax.net.SocketFactory;

import okhttp3.Dns;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.client.ContactGroupFactory;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.data.BdfEntry;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.lifecycle.IoExecutor;
import org.vallavex.bramble.api.lifecycle.LifecycleManager.OpenDatabaseHook;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.system.TaskScheduler;
import org.vallavex.briar.api.blog.Blog;
import org.vallavex.briar.api.blog.BlogManager;
import org.vallavex.briar.api.blog.BlogManager.RemoveBlogHook;
import org.vallavex.briar.api.blog.BlogPostFactory;
import org.vallavex.briar.api.feed.FeedManager;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Keeps the feeds in the metadata of a local group, as a list of dictionaries.
 */
@ThreadSafe
@NotNullByDefault
class FeedManagerImpl implements FeedManager, OpenDatabaseHook, RemoveBlogHook {

	private static final String GROUP_KEY_FEEDS = "feeds";

	private final DatabaseComponent db;
	private final ContactGroupFactory contactGroupFactory;
	private final ClientHelper clientHelper;
	private final FeedFactory feedFactory;

	@Inject
	FeedManagerImpl(TaskScheduler scheduler, @IoExecutor Executor ioExecutor,
			DatabaseComponent db, ContactGroupFactory contactGroupFactory,
			ClientHelper clientHelper, BlogManager blogManager,
			BlogPostFactory blogPostFactory, FeedFactory feedFactory,
			SocketFactory torSocketFactory, Clock clock, Dns noDnsLookups) {
		this.db = db;
		this.contactGroupFactory = contactGroupFactory;
		this.clientHelper = clientHelper;
		this.feedFactory = feedFactory;
	}

	@Override
	public void onDatabaseOpened(Transaction txn) throws DbException {
		Group g = getLocalGroup();
		// The containment check means opening the database again adds nothing.
		if (!db.containsGroup(txn, g.getId())) db.addGroup(txn, g);
	}

	@Override
	public void removingBlog(Transaction txn, Blog b) throws DbException {
		// Blogs that are not RSS feeds have no entry here, so the list is left untouched.
		if (!b.isRssFeed()) return;
		Group g = getLocalGroup();
		try {
			BdfList feeds = clientHelper.getGroupMetadataAsDictionary(txn, g.getId())
					.getOptionalList(GROUP_KEY_FEEDS);
			// No stored list means there are no feeds to remove.
			if (feeds == null) return;
			BdfList kept = new BdfList();
			for (int i = 0; i < feeds.size(); i++) {
				BdfDictionary d = feeds.getDictionary(i);
				// Each entry is parsed into a Feed only to compare its blog; entries with a
				// different blog are kept as their original dictionaries, and a malformed entry
				// aborts the whole removal through FormatException.
				if (!feedFactory.createFeed(d).getBlog().equals(b)) kept.add(d);
			}
			// The merge replaces the feeds value with the filtered list, even when nothing was
			// removed.
			clientHelper.mergeGroupMetadata(txn, g.getId(),
					BdfDictionary.of(new BdfEntry(GROUP_KEY_FEEDS, kept)));
		} catch (FormatException e) {
			throw new DbException(e);
		}
	}

	private Group getLocalGroup() {
		// Both hooks call this to reach the local group that holds the feed list.
		return contactGroupFactory.createLocalGroup(CLIENT_ID, MAJOR_VERSION);
	}
}
