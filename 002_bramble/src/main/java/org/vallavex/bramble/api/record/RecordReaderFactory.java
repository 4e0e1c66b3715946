/*
 * Wraps an input stream in a RecordReader that reads records from it.
 */
package org.vallavex.bramble.api.record;

import java.io.InputStream;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface RecordReaderFactory {

	RecordReader createRecordReader(InputStream in);
}
