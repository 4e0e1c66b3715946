/*
 * Handles the blog routes: listing all blog posts, and creating a post in the user's personal
 * blog.
 */
package org.vallavex.briar.headless.blogs;

import io.javalin.http.Context;

import org.vallavex.bramble.api.db.DbException;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface BlogController {

	void listPosts(Context ctx) throws DbException;

	void createPost(Context ctx) throws DbException;
}
