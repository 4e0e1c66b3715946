package org.vallavex.briar.headless.forums;

import io.javalin.http.Context;

import org.vallavex.bramble.api.db.DbException;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface ForumController {

	void list(Context ctx) throws DbException;

	void create(Context ctx) throws DbException;
}
