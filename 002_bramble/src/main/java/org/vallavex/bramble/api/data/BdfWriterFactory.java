/*
 * Wraps an output stream in a BdfWriter that encodes values.
 */
package org.vallavex.bramble.api.data;

import java.io.OutputStream;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface BdfWriterFactory {

	BdfWriter createWriter(OutputStream out);
}
