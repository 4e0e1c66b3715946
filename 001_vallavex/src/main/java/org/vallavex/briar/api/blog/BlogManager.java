package org.vallavex.briar.api.blog;

import java.util.Collection;

import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.identity.Author;
import org.vallavex.bramble.api.sync.ClientId;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface BlogManager {

	ClientId CLIENT_ID = new ClientId("org.vallavex.briar.blog");

	int MAJOR_VERSION = 0;

	Blog getPersonalBlog(Author a);

	/**
	 * Stores a post written by the local user and returns it.
	 */
	BlogPost addLocalPost(Message m) throws DbException;

	/**
	 * Returns the posts of every blog, oldest first.
	 */
	Collection<BlogPost> getPosts() throws DbException;

	void registerRemoveBlogHook(RemoveBlogHook hook);

	interface RemoveBlogHook {
		void removingBlog(Transaction txn, Blog b) throws DbException;
	}
}
