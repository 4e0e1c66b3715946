/*
 * Checks that a resource is found by its name with the extension appended exactly as given.
 */
package org.vallavex.bramble.system;

import java.io.InputStream;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class JavaResourceProviderTest {

	private final JavaResourceProvider provider = new JavaResourceProvider();

	@Test
	void appendsTheExtensionAndFailsOnAMissingResource() throws Exception {
		try (InputStream in = provider.getResourceInputStream("sample", ".txt")) {
			assertEquals("resource\n", new String(in.readAllBytes()));
		}
		// "txt" has no dot, so the name "sampletxt" finds nothing and the call throws
		// NullPointerException.
		assertThrows(NullPointerException.class,
				() -> provider.getResourceInputStream("sample", "txt"));
	}
}
