/*
 * Serves blog posts as JSON. Listing turns every post from the blog manager into an object.
 * Creating checks the text field of the request and builds a post in the local author's personal
 * blog, stamped with the current time. It then adds the post through the blog manager and returns
 * the stored post in the same JSON form.
 */
package org.vallavex.briar.headless.blogs;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import io.javalin.http.BadRequestResponse;
import io.javalin.http.Context;

import java.util.Base64;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.identity.LocalAuthor;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.briar.api.blog.BlogManager;
import org.vallavex.briar.api.blog.BlogPost;
import org.vallavex.briar.api.blog.BlogPostFactory;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.briar.api.blog.BlogPostFactory.MAX_BLOG_POST_TEXT_LENGTH;
import static org.vallavex.briar.headless.Requests.getText;

@Immutable
@NotNullByDefault
public class BlogControllerImpl implements BlogController {

	private final BlogManager blogManager;
	private final BlogPostFactory blogPostFactory;
	private final IdentityManager identityManager;
	private final ObjectMapper objectMapper;
	private final Clock clock;

	@Inject
	BlogControllerImpl(BlogManager blogManager, BlogPostFactory blogPostFactory,
			IdentityManager identityManager, ObjectMapper objectMapper, Clock clock) {
		this.blogManager = blogManager;
		this.blogPostFactory = blogPostFactory;
		this.identityManager = identityManager;
		this.objectMapper = objectMapper;
		this.clock = clock;
	}

	@Override
	public void listPosts(Context ctx) throws DbException {
		ArrayNode posts = objectMapper.createArrayNode();
		for (BlogPost p : blogManager.getPosts()) posts.add(toJson(p));
		ctx.json(posts);
	}

	@Override
	public void createPost(Context ctx) throws DbException {
		String text = getText(objectMapper, ctx, "text");
		// Length is counted in UTF-16 chars. An empty text, or one of MAX_BLOG_POST_TEXT_LENGTH +
		// 1 chars, is rejected with a 400 before anything is built.
		if (text.isEmpty() || text.length() > MAX_BLOG_POST_TEXT_LENGTH) {
			throw new BadRequestResponse(
					"The text must have 1 to " + MAX_BLOG_POST_TEXT_LENGTH + " characters");
		}
		LocalAuthor author = identityManager.getLocalAuthor();
		// Posts always go to the personal blog of the current local author.
		GroupId blog = blogManager.getPersonalBlog(author).getId();
		Message m = blogPostFactory.createBlogPost(blog, clock.currentTimeMillis(), text, author);
		// The response is built from the post that addLocalPost returns, so it carries the stored
		// post's fields.
		ctx.json(toJson(blogManager.addLocalPost(m)));
	}

	private ObjectNode toJson(BlogPost p) {
		// IDs use standard Base64 with padding, not the URL-safe form used for the API token.
		Base64.Encoder base64 = Base64.getEncoder();
		ObjectNode json = objectMapper.createObjectNode();
		json.put("id", base64.encodeToString(p.getId().getBytes()));
		json.putObject("author")
				.put("name", p.getAuthor().getName())
				.put("id", base64.encodeToString(p.getAuthor().getId().getBytes()));
		// authorStatus is the enum constant's name. A null alias is written by Jackson as JSON
		// null.
		json.put("authorStatus", p.getAuthorInfo().getStatus().name());
		json.put("alias", p.getAuthorInfo().getAlias());
		json.put("text", p.getText());
		json.put("timestamp", p.getTimestamp());
		return json;
	}
}
