/*
 * Adds no fields or behaviour to ConversationMessageHeader and passes all seven arguments straight
 * up. It gives private messages their own type, which MessagingManager.addLocalMessage returns and
 * PrivateMessageReceivedEvent carries.
 */
package org.vallavex.briar.api.messaging;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.briar.api.conversation.ConversationMessageHeader;
import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
public class PrivateMessageHeader extends ConversationMessageHeader {

	public PrivateMessageHeader(MessageId id, GroupId groupId, long timestamp, boolean local,
			boolean read, boolean sent, boolean seen) {
		super(id, groupId, timestamp, local, read, sent, seen);
	}
}
