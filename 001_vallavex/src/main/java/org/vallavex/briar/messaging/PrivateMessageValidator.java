package org.vallavex.briar.messaging;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.data.BdfEntry;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.data.BdfReader;
import org.vallavex.bramble.api.data.BdfReaderFactory;
import org.vallavex.bramble.api.data.MetadataEncoder;
import org.vallavex.bramble.api.db.Metadata;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.sync.InvalidMessageException;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.validation.MessageValidator;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.bramble.api.client.BdfMessageValidator.MAX_CLOCK_DIFFERENCE;
import static org.vallavex.briar.messaging.MessagingManagerImpl.MSG_KEY_LOCAL;
import static org.vallavex.briar.messaging.MessagingManagerImpl.MSG_KEY_READ;
import static org.vallavex.briar.messaging.MessagingManagerImpl.MSG_KEY_TIMESTAMP;

@Immutable
@NotNullByDefault
class PrivateMessageValidator implements MessageValidator {

	private final BdfReaderFactory bdfReaderFactory;
	private final MetadataEncoder metadataEncoder;
	private final Clock clock;

	PrivateMessageValidator(BdfReaderFactory bdfReaderFactory,
			MetadataEncoder metadataEncoder, Clock clock) {
		this.bdfReaderFactory = bdfReaderFactory;
		this.metadataEncoder = metadataEncoder;
		this.clock = clock;
	}

	@Override
	public Metadata validateMessage(Message m, Group g) throws InvalidMessageException {
		if (m.getTimestamp() - clock.currentTimeMillis() > MAX_CLOCK_DIFFERENCE)
			throw new InvalidMessageException("Timestamp is too far in the future");
		try {
			BdfReader reader = bdfReaderFactory.createReader(
					new ByteArrayInputStream(m.getBody()));
			BdfList body = reader.readList();
			if (!reader.eof() || body.size() != 1) throw new InvalidMessageException();
			body.getString(0); // The text
			BdfDictionary meta = BdfDictionary.of(
					new BdfEntry(MSG_KEY_TIMESTAMP, m.getTimestamp()),
					new BdfEntry(MSG_KEY_LOCAL, false),
					new BdfEntry(MSG_KEY_READ, false));
			return metadataEncoder.encode(meta);
		} catch (IOException e) {
			throw new InvalidMessageException(e);
		}
	}
}
