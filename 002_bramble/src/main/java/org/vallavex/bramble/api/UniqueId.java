/*
 * Immutable 32-byte identifier compared by content, which subclasses such as PendingContactId
 * reuse.
 */
package org.vallavex.bramble.api;

import java.util.Arrays;

import javax.annotation.concurrent.Immutable;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * A 32-byte identifier.
 */
@Immutable
@NotNullByDefault
public class UniqueId {

	public static final int LENGTH = 32;

	private final byte[] id;

	public UniqueId(byte[] id) {
		// A null array throws NullPointerException at id.length, and any length but 32, such as
		// 31, throws IllegalArgumentException.
		if (id.length != LENGTH) throw new IllegalArgumentException();
		this.id = id;
	}

	public byte[] getBytes() {
		return id;
	}

	@Override
	public boolean equals(Object o) {
		// The getClass test means a PendingContactId never equals a plain UniqueId that holds the
		// same 32 bytes.
		return o != null && o.getClass() == getClass() && Arrays.equals(id, ((UniqueId) o).id);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(id);
	}
}
