package org.vallavex.briar.headless.contact;

import io.javalin.http.Context;

import org.vallavex.bramble.api.db.DbException;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface ContactController {

	void list(Context ctx) throws DbException;
}
