package org.vallavex.bramble.api.sync.validation;

import org.vallavex.bramble.api.db.Metadata;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.sync.InvalidMessageException;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface MessageValidator {

	/**
	 * Validates the given message and returns the metadata to store with it.
	 */
	Metadata validateMessage(Message m, Group g) throws InvalidMessageException;
}
