/*
 * Writes encodable values to a destination, either one object, possibly null, or a whole
 * collection as a list.
 */
package org.vallavex.bramble.api.data;

import java.io.IOException;
import java.util.Collection;

import javax.annotation.Nullable;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface BdfWriter {

	void writeObject(@Nullable Object o) throws IOException;

	void writeList(Collection<?> c) throws IOException;
}
