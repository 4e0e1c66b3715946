/*
 * A UniqueId used for messages, kept as its own type apart from GroupId.
 */
package org.vallavex.bramble.api.sync;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.UniqueId;
import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
public class MessageId extends UniqueId {

	public MessageId(byte[] id) {
		super(id);
	}
}
