/*
 * Reverses the metadata encoding by reading each stored byte array back as one BDF value and
 * putting it under the same key in a dictionary.
 */
package org.vallavex.bramble.data;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Map.Entry;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.data.BdfReader;
import org.vallavex.bramble.api.data.BdfReaderFactory;
import org.vallavex.bramble.api.data.MetadataParser;
import org.vallavex.bramble.api.db.Metadata;
import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
class MetadataParserImpl implements MetadataParser {

	private final BdfReaderFactory bdfReaderFactory;

	@Inject
	MetadataParserImpl(BdfReaderFactory bdfReaderFactory) {
		this.bdfReaderFactory = bdfReaderFactory;
	}

	@Override
	public BdfDictionary parse(Metadata m) throws FormatException {
		BdfDictionary d = new BdfDictionary();
		try {
			for (Entry<String, byte[]> e : m.entrySet()) {
				BdfReader reader = bdfReaderFactory.createReader(
						new ByteArrayInputStream(e.getValue()));
				d.put(e.getKey(), reader.readObject());
				// A value followed by extra bytes is rejected, so each entry must hold exactly one
				// encoded value.
				if (!reader.eof()) throw new FormatException();
			}
		} catch (IOException e) {
			// Every read failure, whatever its kind, is reported as a FormatException.
			throw new FormatException(); // Also for truncated values
		}
		return d;
	}
}
