/*
 * Drives a signed-up node through `NodeTest`'s REST helpers. Two forums with one name must get
 * different ids. Invalid forum bodies get status 400, and both forums must still be listed after
 * the node restarts and signs in with its password. A post on the node's own blog must come back
 * with its text and author, invalid post bodies must get 400, and the list must hold only that
 * post.
 */
package org.vallavex.briar.headless;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.vallavex.briar.api.blog.BlogPostFactory.MAX_BLOG_POST_TEXT_LENGTH;
import static org.vallavex.briar.api.forum.ForumFactory.MAX_FORUM_NAME_LENGTH;

class ForumAndBlogIntegrationTest extends NodeTest {

	@Test
	void createsForumsOfOneNameThatDifferAndOutlastARestart() throws Exception {
		Router router = start(SIGN_UP);
		JsonNode first = call("POST", "/v1/forums", "{\"name\": \"Cats\"}");
		JsonNode second = call("POST", "/v1/forums", "{\"name\": \"Cats\"}");
		assertEquals("Cats", first.get("name").asText());
		// Equal names still give distinct forums with different ids.
		assertNotEquals(first.get("id"), second.get("id"));
		String tooLong = "{\"name\": \"" + "x".repeat(MAX_FORUM_NAME_LENGTH + 1) + "\"}";
		// A missing name, an empty name, and one character over `MAX_FORUM_NAME_LENGTH` each get
		// 400.
		for (String bad : List.of("{}", "{\"name\": \"\"}", tooLong))
			assertEquals(400, send("POST", "/v1/forums", bad).statusCode());
		router.stop();
		// Restarts the node and signs in to the existing account with its password.
		router = start(PASSWORD);
		try {
			JsonNode forums = call("GET", "/v1/forums", null);
			// Compared as sets since the list order is not fixed; the size check then rules out
			// extra forums.
			assertEquals(Set.of(first, second), Set.of(forums.get(0), forums.get(1)));
			assertEquals(2, forums.size());
		} finally {
			router.stop();
		}
	}

	@Test
	void writesAPostToTheOwnBlogAndListsItWithItsAuthor() throws Exception {
		Router router = start(SIGN_UP);
		try {
			JsonNode post = call("POST", "/v1/blogs/posts", "{\"text\": \"Hello\"}");
			String tooLong = "{\"text\": \"" + "x".repeat(MAX_BLOG_POST_TEXT_LENGTH + 1) + "\"}";
			// Same bounds as for forum names: a missing field, empty text, and one character over
			// the limit.
			for (String bad : List.of("{}", "{\"text\": \"\"}", tooLong))
				assertEquals(400, send("POST", "/v1/blogs/posts", bad).statusCode());
			assertEquals("Hello", post.get("text").asText());
			assertEquals("alice", post.get("author").get("name").asText());
			assertEquals("OURSELVES", post.get("authorStatus").asText());
			// The list holds only the accepted post, so the refused bodies stored nothing.
			assertEquals(json.createArrayNode().add(post), call("GET", "/v1/blogs/posts", null));
		} finally {
			router.stop();
		}
	}
}
