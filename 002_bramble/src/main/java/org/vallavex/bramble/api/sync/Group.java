/*
 * Describes a group by its ID, the client it belongs to, the client's major version and a
 * descriptor byte array.
 */
package org.vallavex.bramble.api.sync;

import javax.annotation.concurrent.Immutable;

import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
public class Group {

	public enum Visibility {
		INVISIBLE, // The group is not shared with the contact
		SHARED // The group and its messages are shared with the contact
	}

	private final GroupId id;
	private final ClientId clientId;
	private final int majorVersion;
	private final byte[] descriptor;

	public Group(GroupId id, ClientId clientId, int majorVersion, byte[] descriptor) {
		this.id = id;
		this.clientId = clientId;
		this.majorVersion = majorVersion;
		// The descriptor array is stored as given and returned as is by getDescriptor.
		this.descriptor = descriptor;
	}

	public GroupId getId() {
		return id;
	}

	public ClientId getClientId() {
		return clientId;
	}

	public int getMajorVersion() {
		return majorVersion;
	}

	public byte[] getDescriptor() {
		return descriptor;
	}

	/**
	 * Only the ID is compared, so two groups with the same ID are equal even when their client,
	 * version or descriptor differ; sets and maps keyed by Group treat them as one.
	 */
	@Override
	public boolean equals(Object o) {
		return o instanceof Group && id.equals(((Group) o).id);
	}

	@Override
	public int hashCode() {
		return id.hashCode();
	}
}
