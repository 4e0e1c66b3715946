/*
 * Opens a resource, found by its name and extension, as an input stream.
 */
package org.vallavex.bramble.api.system;

import java.io.InputStream;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface ResourceProvider {

	InputStream getResourceInputStream(String name, String extension);
}
