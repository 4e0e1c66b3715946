/*
 * Builds forum groups and reads them back. A new forum gets a random salt, and its name and salt
 * are encoded as the group descriptor. The group factory then turns that descriptor into a group
 * under the forum client's ID and major version. Parsing decodes the descriptor and takes the name
 * from it.
 */
package org.vallavex.briar.forum;

import java.security.SecureRandom;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.sync.GroupFactory;
import org.vallavex.briar.api.forum.Forum;
import org.vallavex.briar.api.forum.ForumFactory;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.briar.api.forum.ForumManager.CLIENT_ID;
import static org.vallavex.briar.api.forum.ForumManager.MAJOR_VERSION;

/**
 * A forum's group descriptor is the list [name, salt].
 */
@Immutable
@NotNullByDefault
class ForumFactoryImpl implements ForumFactory {

	private static final int FORUM_SALT_LENGTH = 32;

	private final GroupFactory groupFactory;
	private final ClientHelper clientHelper;
	private final SecureRandom random;

	@Inject
	ForumFactoryImpl(GroupFactory groupFactory, ClientHelper clientHelper,
			SecureRandom random) {
		this.groupFactory = groupFactory;
		this.clientHelper = clientHelper;
		this.random = random;
	}

	@Override
	public Forum createForum(String name) {
		// With the random salt, two forums with the same name still get different descriptors.
		byte[] salt = new byte[FORUM_SALT_LENGTH];
		random.nextBytes(salt);
		try {
			Group g = groupFactory.createGroup(CLIENT_ID, MAJOR_VERSION,
					clientHelper.toByteArray(BdfList.of(name, salt)));
			return new Forum(g, name);
		} catch (FormatException e) {
			// Encoding a list of a string and a byte array is not expected to fail, so a
			// FormatException here is treated as an impossible state rather than passed to the
			// caller.
			throw new AssertionError(e);
		}
	}

	@Override
	public Forum parseForum(Group group) throws FormatException {
		BdfList descriptor = clientHelper.toList(group.getDescriptor());
		// Only the name is read back, and the salt is checked only through the list size: [name,
		// salt] passes and [name] fails.
		if (descriptor.size() != 2) throw new FormatException();
		return new Forum(group, descriptor.getString(0));
	}
}
