package org.vallavex.briar.api.forum;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
public class Forum {

	private final Group group;
	private final String name;
	private final byte[] salt;

	public Forum(Group group, String name, byte[] salt) {
		this.group = group;
		this.name = name;
		this.salt = salt;
	}

	public GroupId getId() {
		return group.getId();
	}

	public Group getGroup() {
		return group;
	}

	public String getName() {
		return name;
	}

	public byte[] getSalt() {
		return salt;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Forum && group.equals(((Forum) o).group);
	}

	@Override
	public int hashCode() {
		return group.hashCode();
	}
}
