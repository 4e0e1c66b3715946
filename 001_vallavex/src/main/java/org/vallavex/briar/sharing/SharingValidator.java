/*
 * Provides the common validator base for sharing messages. It passes its client helper, metadata
 * encoder and clock to BdfMessageValidator and maps each message it validates to conversation
 * metadata.
 */
package org.vallavex.briar.sharing;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.client.BdfMessageValidator;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.data.MetadataEncoder;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.briar.client.ConversationClientImpl.createMessageMetadata;

/**
 * Accepts any sharing message whose body is a BDF list; no protocol reads its fields.
 */
@Immutable
@NotNullByDefault
abstract class SharingValidator extends BdfMessageValidator {

	/**
	 * The constructor is package-private and the class is abstract, so only subclasses in this
	 * package can create one.
	 */
	SharingValidator(ClientHelper clientHelper, MetadataEncoder metadataEncoder,
			Clock clock) {
		super(clientHelper, metadataEncoder, clock);
	}

	@Override
	protected BdfDictionary validateMessage(Message m, Group g, BdfList body) {
		// The metadata depends only on the message timestamp. Both boolean arguments are fixed at
		// false for every message.
		return createMessageMetadata(m.getTimestamp(), false, false);
	}
}
