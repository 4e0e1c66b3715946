/*
 * Wraps an input stream in a BdfReader that decodes values.
 */
package org.vallavex.bramble.api.data;

import java.io.InputStream;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface BdfReaderFactory {

	BdfReader createReader(InputStream in);
}
