package org.vallavex.bramble.api.sync;

import java.io.IOException;

import javax.annotation.Nullable;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface SyncRecordReader {

	/**
	 * Returns the next record, skipping records of unknown types, or null at the end of the
	 * stream.
	 */
	@Nullable
	SyncRecord readRecord() throws IOException;
}
