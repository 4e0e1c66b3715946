/*
 * Reads encoded values from a source; eof tells whether any remain, and readObject may yield null.
 */
package org.vallavex.bramble.api.data;

import java.io.IOException;

import javax.annotation.Nullable;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface BdfReader {

	boolean eof() throws IOException;

	@Nullable
	Object readObject() throws IOException;

	BdfList readList() throws IOException;
}
