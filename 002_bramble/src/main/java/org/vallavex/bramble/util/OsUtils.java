/*
 * Reports the OS from the os.name property, read once; if it is unset, both checks return false.
 */
package org.vallavex.bramble.util;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public class OsUtils {

	private static final String OS_NAME = System.getProperty("os.name", "");

	public static boolean isLinux() {
		return OS_NAME.startsWith("Linux");
	}

	public static boolean isMac() {
		return OS_NAME.startsWith("Mac");
	}
}
