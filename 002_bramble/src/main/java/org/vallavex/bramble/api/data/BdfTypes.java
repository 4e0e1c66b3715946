/*
 * Converts untyped values from dictionaries and lists to the requested type, throwing
 * FormatException on a mismatch.
 */
package org.vallavex.bramble.api.data;

import javax.annotation.Nullable;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Typed access to the values of dictionaries and lists.
 */
@NotNullByDefault
final class BdfTypes {

	@Nullable
	static <T> T getOptional(@Nullable Object o, Class<T> c)
			throws FormatException {
		if (o == null) return null;
		// Widens Byte, Short and Integer so that a request for Long accepts them; a Double is not
		// widened and fails the check.
		if (c == Long.class && (o instanceof Integer || o instanceof Short
				|| o instanceof Byte)) {
			return c.cast(((Number) o).longValue());
		}
		if (!c.isInstance(o)) throw new FormatException();
		return c.cast(o);
	}

	static <T> T get(@Nullable Object o, Class<T> c) throws FormatException {
		T t = getOptional(o, c);
		if (t == null) throw new FormatException();
		return t;
	}
}
