/*
 * Fills a Metadata map key by key. Each value goes through a fresh BDF writer into a byte array,
 * and those bytes are stored under the dictionary's key.
 */
package org.vallavex.bramble.data;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map.Entry;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.data.BdfWriterFactory;
import org.vallavex.bramble.api.data.MetadataEncoder;
import org.vallavex.bramble.api.db.Metadata;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Encodes each value of the dictionary on its own.
 */
@Immutable
@NotNullByDefault
class MetadataEncoderImpl implements MetadataEncoder {

	private final BdfWriterFactory bdfWriterFactory;

	@Inject
	MetadataEncoderImpl(BdfWriterFactory bdfWriterFactory) {
		this.bdfWriterFactory = bdfWriterFactory;
	}

	@Override
	public Metadata encode(BdfDictionary d) throws FormatException {
		Metadata m = new Metadata();
		for (Entry<String, Object> e : d.entrySet()) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			try {
				bdfWriterFactory.createWriter(out).writeObject(e.getValue());
			} catch (FormatException ex) {
				throw ex;
			} catch (IOException ex) {
				// Writing to an in-memory byte array does not fail with an IOException, so any
				// such exception is treated as a bug. A FormatException for an unencodable value
				// is passed on to the caller.
				throw new AssertionError(ex);
			}
			m.put(e.getKey(), out.toByteArray());
		}
		return m;
	}
}
