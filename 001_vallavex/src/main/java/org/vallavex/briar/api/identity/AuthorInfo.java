package org.vallavex.briar.api.identity;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * What the local user knows of an author: whether it is the user or a contact, and the
 * contact's alias.
 */
@Immutable
@NotNullByDefault
public class AuthorInfo {

	public enum Status {
		OURSELVES, VERIFIED, UNVERIFIED, UNKNOWN
	}

	private final Status status;
	@Nullable
	private final String alias;

	public AuthorInfo(Status status, @Nullable String alias) {
		this.status = status;
		this.alias = alias;
	}

	public Status getStatus() {
		return status;
	}

	@Nullable
	public String getAlias() {
		return alias;
	}
}
