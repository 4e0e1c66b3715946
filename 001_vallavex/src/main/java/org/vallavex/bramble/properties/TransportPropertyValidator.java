/*
 * Checks the shape of an incoming transport properties update and returns its transport ID and
 * version as message metadata. The manager's lookups and deletions read that metadata under the
 * two keys declared here.
 */
package org.vallavex.bramble.properties;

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

/**
 * Validates an update of a contact's properties for one transport: the list [transport ID,
 * version, properties], the properties being a dictionary of strings.
 */
@Immutable
@NotNullByDefault
class TransportPropertyValidator extends BdfMessageValidator {

	/**
	 * Metadata keys shared with TransportPropertyManagerImpl, which reads them for every update in
	 * a contact group.
	 */
	static final String MSG_KEY_TRANSPORT_ID = "transportId";
	static final String MSG_KEY_VERSION = "version";

	TransportPropertyValidator(ClientHelper clientHelper, MetadataEncoder metadataEncoder,
			Clock clock) {
		super(clientHelper, metadataEncoder, clock);
	}

	@Override
	protected BdfDictionary validateMessage(Message m, Group g, BdfList body)
			throws FormatException {
		// The body must have exactly three elements, and element 2 must be a dictionary.
		if (body.size() != 3) throw new FormatException();
		BdfDictionary properties = body.getDictionary(2);
		// The results are discarded: the loop runs only so that getString throws FormatException
		// on any value that is not a string.
		for (String key : properties.keySet()) properties.getString(key);
		// Element 0 must be a string and element 1 a long, or the getters throw FormatException.
		return BdfDictionary.of(new BdfEntry(MSG_KEY_TRANSPORT_ID, body.getString(0)),
				new BdfEntry(MSG_KEY_VERSION, body.getLong(1)));
	}
}
