package org.vallavex.bramble.api.settings;

import java.util.Hashtable;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * String settings of one namespace, with typed getters and putters.
 */
@NotNullByDefault
public class Settings extends Hashtable<String, String> {

	public boolean getBoolean(String key, boolean defaultValue) {
		String s = get(key);
		return s == null ? defaultValue : Boolean.parseBoolean(s);
	}

	public void putBoolean(String key, boolean value) {
		put(key, String.valueOf(value));
	}

	public int getInt(String key, int defaultValue) {
		String s = get(key);
		if (s == null) return defaultValue;
		try {
			return Integer.parseInt(s);
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	public void putInt(String key, int value) {
		put(key, String.valueOf(value));
	}
}
