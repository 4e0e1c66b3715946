package org.vallavex.briar.api.forum;

import java.util.Collection;

import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.sync.ClientId;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface ForumManager {

	ClientId CLIENT_ID = new ClientId("org.vallavex.briar.forum");

	int MAJOR_VERSION = 0;

	/**
	 * Creates a forum with the given name and stores it.
	 */
	Forum addForum(String name) throws DbException;

	Collection<Forum> getForums() throws DbException;
}
