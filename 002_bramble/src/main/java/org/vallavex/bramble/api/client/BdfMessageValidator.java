package org.vallavex.bramble.api.client;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.data.MetadataEncoder;
import org.vallavex.bramble.api.db.Metadata;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.sync.InvalidMessageException;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.validation.MessageValidator;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * A validator for messages whose body is a BDF list: rejects messages from too far in the
 * future and encodes the metadata the subclass returns.
 */
@Immutable
@NotNullByDefault
public abstract class BdfMessageValidator implements MessageValidator {

	public static final long MAX_CLOCK_DIFFERENCE = 86_400_000; // 1 day

	protected final ClientHelper clientHelper;
	protected final MetadataEncoder metadataEncoder;
	protected final Clock clock;

	protected BdfMessageValidator(ClientHelper clientHelper, MetadataEncoder metadataEncoder,
			Clock clock) {
		this.clientHelper = clientHelper;
		this.metadataEncoder = metadataEncoder;
		this.clock = clock;
	}

	/**
	 * Validates the given message and returns the metadata to store with it.
	 */
	protected abstract BdfDictionary validateMessage(Message m, Group g, BdfList body)
			throws InvalidMessageException, FormatException;

	@Override
	public Metadata validateMessage(Message m, Group g) throws InvalidMessageException {
		if (m.getTimestamp() - clock.currentTimeMillis() > MAX_CLOCK_DIFFERENCE)
			throw new InvalidMessageException("Timestamp is too far in the future");
		try {
			return metadataEncoder.encode(validateMessage(m, g, clientHelper.toList(m)));
		} catch (FormatException e) {
			throw new InvalidMessageException(e);
		}
	}
}
