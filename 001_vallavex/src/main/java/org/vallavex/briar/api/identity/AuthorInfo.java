package org.vallavex.briar.api.identity;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * What the local user knows about an author: how it relates to them and the alias they gave it.
 */
@Immutable
@NotNullByDefault
public class AuthorInfo {

	public enum Status {
		UNKNOWN, UNVERIFIED, VERIFIED, OURSELVES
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
