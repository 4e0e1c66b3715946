/*
 * Holds an ISO-8859-1 charset constant and converts strings to UTF-8 bytes.
 */
package org.vallavex.bramble.util;

import java.nio.charset.Charset;

import org.vallavex.nullsafety.NotNullByDefault;

import static java.nio.charset.StandardCharsets.UTF_8;

@NotNullByDefault
public class StringUtils {

	public static final Charset ISO_8859_1 = Charset.forName("ISO-8859-1");

	public static byte[] toUtf8(String s) {
		return s.getBytes(UTF_8);
	}
}
