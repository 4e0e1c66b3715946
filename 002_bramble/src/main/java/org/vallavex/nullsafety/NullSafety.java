package org.vallavex.nullsafety;

import javax.annotation.Nullable;

@NotNullByDefault
public class NullSafety {

	/**
	 * Returns the given object, or throws an unchecked exception if it is null.
	 */
	public static <T> T requireNonNull(@Nullable T t) {
		if (t == null) throw new NullPointerException();
		return t;
	}
}
