/*
 * Declares the handlers for the contact routes: listing contacts, the own handshake link, pending
 * contacts, aliases and deletion. Each handler answers through the given request context.
 */
package org.vallavex.briar.headless.contact;

import io.javalin.http.Context;

import org.vallavex.bramble.api.db.DbException;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface ContactController {

	void list(Context ctx) throws DbException;

	void getLink(Context ctx) throws DbException;

	void addPendingContact(Context ctx) throws DbException;

	void listPendingContacts(Context ctx) throws DbException;

	void removePendingContact(Context ctx) throws DbException;

	void setContactAlias(Context ctx) throws DbException;

	void delete(Context ctx) throws DbException;
}
