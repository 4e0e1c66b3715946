/*
 * Checks incoming private messages before storage. It rejects a message whose timestamp is too far
 * ahead of the local clock, whose body is not exactly one BDF list with one element, or whose text
 * is empty or over the length limit. For an accepted message it returns encoded metadata.
 */
package org.vallavex.briar.messaging;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.annotation.concurrent.Immutable;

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
import static org.vallavex.bramble.util.StringUtils.toUtf8;
import static org.vallavex.briar.api.messaging.PrivateMessageFactory.MAX_PRIVATE_MESSAGE_TEXT_LENGTH;
import static org.vallavex.briar.client.ConversationClientImpl.createMessageMetadata;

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
		// Only future timestamps are limited: with now at 1,000 ms, a timestamp of 1,000 plus
		// MAX_CLOCK_DIFFERENCE passes and one millisecond more fails, while any past timestamp
		// passes.
		if (m.getTimestamp() - clock.currentTimeMillis() > MAX_CLOCK_DIFFERENCE)
			throw new InvalidMessageException("Timestamp is too far in the future");
		try {
			BdfReader reader = bdfReaderFactory.createReader(
					new ByteArrayInputStream(m.getBody()));
			BdfList body = reader.readList();
			// eof() being false means bytes follow the list, and that is rejected, as is a list of
			// any size other than one.
			if (!reader.eof() || body.size() != 1) throw new InvalidMessageException();
			// Length is counted in UTF-8 bytes, not characters, so a text of two é characters
			// measures 4 bytes.
			int length = toUtf8(body.getString(0)).length;
			if (length == 0 || length > MAX_PRIVATE_MESSAGE_TEXT_LENGTH)
				throw new InvalidMessageException("Text is empty or too long");
			return metadataEncoder.encode(createMessageMetadata(m.getTimestamp(), false, false));
		} catch (IOException e) {
			// Read and parse failures are rethrown as InvalidMessageException, keeping the
			// original cause.
			throw new InvalidMessageException(e);
		}
	}
}
