package org.vallavex.briar.api.forum;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface ForumFactory {

	int MAX_FORUM_NAME_LENGTH = 100;

	/**
	 * Creates a forum with the given name and a random salt, so that forums of one name
	 * differ.
	 */
	Forum createForum(String name);

	Forum parseForum(Group group) throws FormatException;
}
