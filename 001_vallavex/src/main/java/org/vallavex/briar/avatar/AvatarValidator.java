/*
 * Checks incoming avatar update messages and turns their header into stored metadata.
 * validateMessage rejects timestamps too far ahead of the local clock and reads the leading list
 * of the body. It then requires exactly two elements with a non-negative version and encodes the
 * version and content type as metadata under keys defined in AvatarManagerImpl. Read errors are
 * rethrown as InvalidMessageException.
 */
package org.vallavex.briar.avatar;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.data.BdfEntry;
import org.vallavex.bramble.api.data.BdfList;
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
import static org.vallavex.briar.avatar.AvatarManagerImpl.MSG_KEY_CONTENT_TYPE;
import static org.vallavex.briar.avatar.AvatarManagerImpl.MSG_KEY_VERSION;

/**
 * An avatar update is the list [version, content type] followed by the image bytes.
 */
@Immutable
@NotNullByDefault
class AvatarValidator implements MessageValidator {

	private final BdfReaderFactory bdfReaderFactory;
	private final MetadataEncoder metadataEncoder;
	private final Clock clock;

	AvatarValidator(BdfReaderFactory bdfReaderFactory, MetadataEncoder metadataEncoder,
			Clock clock) {
		this.bdfReaderFactory = bdfReaderFactory;
		this.metadataEncoder = metadataEncoder;
		this.clock = clock;
	}

	@Override
	public Metadata validateMessage(Message m, Group g) throws InvalidMessageException {
		// Only future timestamps are limited. With a clock at 1000 and a limit of 500, a timestamp
		// of 1600 fails (600 > 500), while any past timestamp passes.
		if (m.getTimestamp() - clock.currentTimeMillis() > MAX_CLOCK_DIFFERENCE)
			throw new InvalidMessageException("Timestamp is too far in the future");
		try {
			// Only the first list is read; the image bytes that follow it in the body are not
			// examined here.
			BdfList header = bdfReaderFactory.createReader(
					new ByteArrayInputStream(m.getBody())).readList();
			// A list of one or three elements is rejected outright.
			if (header.size() != 2) throw new InvalidMessageException();
			long version = header.getLong(0);
			// Version 0 is accepted; -1 is not.
			if (version < 0) throw new InvalidMessageException();
			BdfDictionary meta = BdfDictionary.of(
					new BdfEntry(MSG_KEY_VERSION, version),
					new BdfEntry(MSG_KEY_CONTENT_TYPE, header.getString(1)));
			// Element 1 must be a string. The metadata holds exactly two entries: the version and
			// the content type.
			return metadataEncoder.encode(meta);
		} catch (IOException e) {
			throw new InvalidMessageException(e);
		}
	}
}
