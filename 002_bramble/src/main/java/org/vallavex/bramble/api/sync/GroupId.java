/*
 * A UniqueId used for groups, kept as its own type apart from MessageId.
 */
package org.vallavex.bramble.api.sync;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.UniqueId;
import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
public class GroupId extends UniqueId {

	public GroupId(byte[] id) {
		super(id);
	}
}
