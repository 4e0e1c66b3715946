package org.vallavex.briar.headless;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static java.net.http.HttpRequest.BodyPublishers.ofString;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ForumAndBlogIntegrationTest {

	private static final String PASSWORD = "Correct horse battery staple 42\n";

	private final HttpClient client = HttpClient.newHttpClient();
	private final ObjectMapper json = new ObjectMapper();

	@TempDir
	File dataDir;

	private int port;
	private Router router;

	@AfterEach
	void stop() {
		router.stop();
	}

	@Test
	void createsForumsOfOneNameThatDifferAndOutlastARestart() throws Exception {
		start("alice\n" + PASSWORD);
		JsonNode first = json.readTree(post("/v1/forums", "{\"name\": \"Cats\"}", 200));
		JsonNode second = json.readTree(post("/v1/forums", "{\"name\": \"Cats\"}", 200));
		assertEquals("Cats", first.get("name").asText());
		assertNotEquals(first.get("id"), second.get("id"));
		String tooLong = "{\"name\": \"" + "x".repeat(101) + "\"}";
		for (String bad : List.of("{}", "{\"name\": \"\"}", tooLong))
			assertTrue(json.readTree(post("/v1/forums", bad, 400)).has("error"));
		router.stop();
		start(PASSWORD);
		JsonNode forums = json.readTree(get("/v1/forums"));
		assertEquals(Set.of(first, second), Set.of(forums.get(0), forums.get(1)));
		assertEquals(2, forums.size());
	}

	@Test
	void writesAPostToTheOwnBlogAndListsItWithItsAuthor() throws Exception {
		start("alice\n" + PASSWORD);
		JsonNode post = json.readTree(post("/v1/blogs/posts", "{\"text\": \"Hello\"}", 200));
		String tooLong = "{\"text\": \"" + "x".repeat(10_001) + "\"}";
		for (String bad : List.of("{}", "{\"text\": \"\"}", tooLong))
			assertTrue(json.readTree(post("/v1/blogs/posts", bad, 400)).has("error"));
		assertEquals("Hello", post.get("text").asText());
		assertEquals("alice", post.get("author").get("name").asText());
		assertEquals("OURSELVES", post.get("authorStatus").asText());
		assertEquals(json.createArrayNode().add(post), json.readTree(get("/v1/blogs/posts")));
	}

	private void start(String input) throws Exception {
		try (ServerSocket s = new ServerSocket(0)) {
			port = s.getLocalPort();
		}
		InputStream stdin = System.in;
		System.setIn(new ByteArrayInputStream(input.getBytes(UTF_8)));
		try {
			router = Main.start(DaggerBriarHeadlessApp.builder()
					.headlessModule(new HeadlessModule(dataDir)).build(), dataDir, port);
		} finally {
			System.setIn(stdin);
		}
	}

	private String get(String path) throws Exception {
		return send(request(path).GET(), 200);
	}

	private String post(String path, String body, int status) throws Exception {
		return send(request(path).POST(ofString(body)), status);
	}

	private HttpRequest.Builder request(String path) throws Exception {
		String token = Files.readString(new File(dataDir, "auth_token").toPath());
		return HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + path))
				.header("Authorization", "Bearer " + token);
	}

	private String send(HttpRequest.Builder request, int status) throws Exception {
		HttpResponse<String> response =
				client.send(request.build(), HttpResponse.BodyHandlers.ofString());
		assertEquals(status, response.statusCode());
		return response.body();
	}
}
