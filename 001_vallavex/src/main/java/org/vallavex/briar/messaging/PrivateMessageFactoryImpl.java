/*
 * Creates outgoing private messages by wrapping the text in a BDF list and letting ClientHelper
 * build the Message for the given group and timestamp.
 */
package org.vallavex.briar.messaging;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.briar.api.messaging.PrivateMessageFactory;
import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
class PrivateMessageFactoryImpl implements PrivateMessageFactory {

	private final ClientHelper clientHelper;

	@Inject
	PrivateMessageFactoryImpl(ClientHelper clientHelper) {
		this.clientHelper = clientHelper;
	}

	@Override
	public Message createPrivateMessage(GroupId g, long timestamp, String text)
			throws FormatException {
		// The body is a one-element list holding the text, the exact shape PrivateMessageValidator
		// accepts; no length check happens here.
		return clientHelper.createMessage(g, timestamp, BdfList.of(text));
	}
}
