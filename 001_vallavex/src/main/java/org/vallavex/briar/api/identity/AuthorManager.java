/*
 * Looks up, inside the caller's transaction, what the local user knows of an author, returning its
 * status and optional alias as AuthorInfo.
 */
package org.vallavex.briar.api.identity;

import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.identity.AuthorId;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface AuthorManager {

	AuthorInfo getAuthorInfo(Transaction txn, AuthorId a) throws DbException;
}
