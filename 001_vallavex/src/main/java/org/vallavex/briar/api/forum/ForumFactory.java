package org.vallavex.briar.api.forum;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface ForumFactory {

	/**
	 * Creates a forum with the given name and a random salt.
	 */
	Forum createForum(String name);

	Forum createForum(String name, byte[] salt);
}
