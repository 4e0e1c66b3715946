package org.vallavex.briar.headless.messaging;

import io.javalin.http.Context;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface MessagingController {

	void list(Context ctx) throws DbException;

	void write(Context ctx) throws DbException, FormatException;

	void markMessageRead(Context ctx) throws DbException;

	void deleteAllMessages(Context ctx) throws DbException;
}
