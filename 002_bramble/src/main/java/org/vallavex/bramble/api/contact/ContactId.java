/*
 * Integer ID of a contact, compared by value. hashCode is the int itself, so ContactId(7) hashes
 * to 7 and equals any other ContactId(7).
 */
package org.vallavex.bramble.api.contact;

import javax.annotation.concurrent.Immutable;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * The identifier of a contact in the local database.
 */
@Immutable
@NotNullByDefault
public class ContactId {

	private final int id;

	public ContactId(int id) {
		this.id = id;
	}

	public int getInt() {
		return id;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ContactId && id == ((ContactId) o).id;
	}

	@Override
	public int hashCode() {
		return id;
	}
}
