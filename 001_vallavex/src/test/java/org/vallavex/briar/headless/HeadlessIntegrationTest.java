package org.vallavex.briar.headless;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static java.net.http.HttpResponse.BodyHandlers.ofString;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;

class HeadlessIntegrationTest {

	@TempDir
	File dataDir;

	private int port;

	@Test
	void createsAccountThenSignsInAfterRestartAndServesContactsOnlyWithToken()
			throws Exception {
		check(start("alice\nCorrect horse battery staple 42\n"));
		// The second run signs in, refusing a wrong password first
		check(start("wrong\nCorrect horse battery staple 42\n"));
	}

	private Router start(String input) throws Exception {
		try (ServerSocket s = new ServerSocket(0)) {
			port = s.getLocalPort();
		}
		InputStream stdin = System.in;
		System.setIn(new ByteArrayInputStream(input.getBytes(UTF_8)));
		try {
			return Main.start(DaggerBriarHeadlessApp.builder()
					.headlessModule(new HeadlessModule(dataDir)).build(), dataDir, port);
		} finally {
			System.setIn(stdin);
		}
	}

	private void check(Router router) throws Exception {
		try {
			String token = Files.readString(new File(dataDir, "auth_token").toPath());
			URI uri = URI.create("http://127.0.0.1:" + port + "/v1/contacts");
			HttpClient client = HttpClient.newHttpClient();
			HttpResponse<String> refused =
					client.send(HttpRequest.newBuilder(uri).build(), ofString());
			assertEquals(401, refused.statusCode());
			HttpResponse<String> contacts = client.send(HttpRequest.newBuilder(uri)
					.header("Authorization", "Bearer " + token).build(), ofString());
			assertEquals(200, contacts.statusCode());
			assertEquals("[]", contacts.body());
		} finally {
			router.stop();
		}
	}
}
