/*
 * Pairs a sync group with a forum name; the id comes from the group.
 */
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

	/**
	 * Unlike Blog, there is no equals override, so two Forums over one group compare unequal.
	 */
	public Forum(Group group, String name) {
		this.group = group;
		this.name = name;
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
}
