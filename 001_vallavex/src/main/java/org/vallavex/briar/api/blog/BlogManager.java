package org.vallavex.briar.api.blog;

import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.sync.ClientId;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface BlogManager {

	ClientId CLIENT_ID = new ClientId("org.vallavex.briar.blog");

	int MAJOR_VERSION = 0;

	void registerRemoveBlogHook(RemoveBlogHook hook);

	interface RemoveBlogHook {
		void removingBlog(Transaction txn, Blog b) throws DbException;
	}
}
