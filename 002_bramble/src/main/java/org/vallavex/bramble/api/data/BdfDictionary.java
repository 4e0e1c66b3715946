/*
 * Gives typed reads from a sorted map with string keys. Each getter passes the raw value to
 * BdfTypes, which widens small integers to Long and rejects a wrong type with FormatException. The
 * required getters also reject a missing key or a null value, while the optional getters return
 * null for either case.
 */
package org.vallavex.bramble.api.data;

import java.util.TreeMap;

import javax.annotation.Nullable;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * A dictionary of encodable values: null, Boolean, Long (or a smaller
 * integer), Double, String, byte[], BdfList and BdfDictionary.
 */
@NotNullByDefault
public class BdfDictionary extends TreeMap<String, Object> {

	/**
	 * Puts the entries in order, so a later entry with a duplicate key overwrites an earlier one;
	 * with no entries the dictionary is empty.
	 */
	public static BdfDictionary of(BdfEntry... entries) {
		BdfDictionary d = new BdfDictionary();
		for (BdfEntry e : entries) d.put(e.getKey(), e.getValue());
		return d;
	}

	public String getString(String key) throws FormatException {
		return BdfTypes.get(get(key), String.class);
	}

	@Nullable
	public String getOptionalString(String key) throws FormatException {
		return BdfTypes.getOptional(get(key), String.class);
	}

	/**
	 * An Integer stored under the key, for example 5, comes back as 5L instead of failing the type
	 * check.
	 */
	public long getLong(String key) throws FormatException {
		return BdfTypes.get(get(key), Long.class);
	}

	@Nullable
	public Long getOptionalLong(String key) throws FormatException {
		return BdfTypes.getOptional(get(key), Long.class);
	}

	public boolean getBoolean(String key) throws FormatException {
		return BdfTypes.get(get(key), Boolean.class);
	}

	public byte[] getRaw(String key) throws FormatException {
		return BdfTypes.get(get(key), byte[].class);
	}

	@Nullable
	public byte[] getOptionalRaw(String key) throws FormatException {
		return BdfTypes.getOptional(get(key), byte[].class);
	}

	public BdfList getList(String key) throws FormatException {
		return BdfTypes.get(get(key), BdfList.class);
	}

	@Nullable
	public BdfList getOptionalList(String key) throws FormatException {
		return BdfTypes.getOptional(get(key), BdfList.class);
	}

	public BdfDictionary getDictionary(String key) throws FormatException {
		return BdfTypes.get(get(key), BdfDictionary.class);
	}
}
