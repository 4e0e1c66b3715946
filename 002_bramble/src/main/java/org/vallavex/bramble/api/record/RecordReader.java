package org.vallavex.bramble.api.record;

import java.io.IOException;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface RecordReader {

	/**
	 * Reads the next record, throwing EOFException at the end of the stream.
	 */
	Record readRecord() throws IOException;

	void close() throws IOException;
}
