package org.vallavex.briar.identity;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.contact.Contact;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.identity.AuthorId;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.briar.api.avatar.AvatarManager;
import org.vallavex.briar.api.identity.AuthorInfo;
import org.vallavex.briar.api.identity.AuthorManager;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.briar.api.identity.AuthorInfo.Status.OURSELVES;
import static org.vallavex.briar.api.identity.AuthorInfo.Status.UNKNOWN;
import static org.vallavex.briar.api.identity.AuthorInfo.Status.UNVERIFIED;
import static org.vallavex.briar.api.identity.AuthorInfo.Status.VERIFIED;

@Immutable
@NotNullByDefault
class AuthorManagerImpl implements AuthorManager {

	private final DatabaseComponent db;
	private final IdentityManager identityManager;

	@Inject
	AuthorManagerImpl(DatabaseComponent db, IdentityManager identityManager,
			AvatarManager avatarManager) {
		this.db = db;
		this.identityManager = identityManager;
	}

	@Override
	public AuthorInfo getAuthorInfo(Transaction txn, AuthorId a) throws DbException {
		if (identityManager.getLocalAuthor(txn).getId().equals(a))
			return new AuthorInfo(OURSELVES, null);
		for (Contact c : db.getContacts(txn)) {
			if (c.getAuthor().getId().equals(a))
				return new AuthorInfo(c.isVerified() ? VERIFIED : UNVERIFIED, c.getAlias());
		}
		return new AuthorInfo(UNKNOWN, null);
	}
}
