/*
 * Checks the shape of a contact's versioning update and returns metadata marking it as a remote
 * update with its version number. The manager reads this metadata to find a contact's latest
 * update.
 */
package org.vallavex.bramble.versioning;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.client.BdfMessageValidator;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.data.BdfEntry;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.data.MetadataEncoder;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.bramble.versioning.ClientVersioningManagerImpl.MSG_KEY_LOCAL;
import static org.vallavex.bramble.versioning.ClientVersioningManagerImpl.MSG_KEY_VERSION;

/**
 * Checks an update from a contact: a list of [client ID, major version, minor version] and the
 * update's version number.
 */
@Immutable
@NotNullByDefault
class ClientVersioningValidator extends BdfMessageValidator {

	/**
	 * Measured with String.length, so in UTF-16 units.
	 */
	private static final int MAX_CLIENT_ID_LENGTH = 100;

	ClientVersioningValidator(ClientHelper clientHelper, MetadataEncoder metadataEncoder,
			Clock clock) {
		super(clientHelper, metadataEncoder, clock);
	}

	@Override
	protected BdfDictionary validateMessage(Message m, Group g, BdfList body)
			throws FormatException {
		// The body must be exactly [client list, version].
		if (body.size() != 2) throw new FormatException();
		BdfList clients = body.getList(0);
		for (int i = 0; i < clients.size(); i++) {
			BdfList client = clients.getList(i);
			// Each client entry must be [client ID, major version, minor version].
			if (client.size() != 3) throw new FormatException();
			String clientId = client.getString(0);
			if (clientId.isEmpty() || clientId.length() > MAX_CLIENT_ID_LENGTH)
				throw new FormatException();
			// Negative major and minor versions are rejected.
			if (client.getLong(1) < 0 || client.getLong(2) < 0) throw new FormatException();
		}
		long version = body.getLong(1);
		// Versions start at 1, matching the manager's lookup, which never picks a version of 0 or
		// below.
		if (version < 1) throw new FormatException();
		// Local is set to false, so the manager treats the message as the contact's update and
		// never as its own.
		return BdfDictionary.of(new BdfEntry(MSG_KEY_LOCAL, false),
				new BdfEntry(MSG_KEY_VERSION, version));
	}
}
