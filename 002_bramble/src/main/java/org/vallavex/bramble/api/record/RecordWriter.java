/*
 * Writes records one at a time, with separate calls to flush and to close.
 */
package org.vallavex.bramble.api.record;

import java.io.IOException;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface RecordWriter {

	void writeRecord(Record r) throws IOException;

	void flush() throws IOException;

	void close() throws IOException;
}
