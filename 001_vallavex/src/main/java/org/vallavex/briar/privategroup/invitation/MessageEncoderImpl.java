/*
 * MessageEncoder implementation without members, built by the injector from a ClientHelper and a
 * MessageFactory that it does not keep.
 */
package org.vallavex.briar.privategroup.invitation;

import javax.inject.Inject;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.sync.MessageFactory;

class MessageEncoderImpl implements MessageEncoder {

	@Inject
	MessageEncoderImpl(ClientHelper clientHelper, MessageFactory messageFactory) {
	}
}
