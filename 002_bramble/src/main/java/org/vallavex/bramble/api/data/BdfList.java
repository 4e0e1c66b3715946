/*
 * Gives typed reads from a list by position. The at method checks the index, and every getter then
 * passes the element to BdfTypes, so a bad index and a wrong type both show up as FormatException
 * rather than as runtime exceptions.
 */
package org.vallavex.bramble.api.data;

import java.util.ArrayList;
import java.util.Collections;

import javax.annotation.Nullable;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * A list of the values a BdfDictionary may hold.
 */
@NotNullByDefault
public class BdfList extends ArrayList<Object> {

	/**
	 * Adds the items in the order given; a null item is kept as a null element, which the optional
	 * getters read back as null.
	 */
	public static BdfList of(Object... items) {
		BdfList list = new BdfList();
		Collections.addAll(list, items);
		return list;
	}

	@Nullable
	private Object at(int index) throws FormatException {
		// Turns an out-of-range index, such as 3 in a list of size 3, into FormatException instead
		// of IndexOutOfBoundsException.
		if (index < 0 || index >= size()) throw new FormatException();
		return get(index);
	}

	public String getString(int index) throws FormatException {
		return BdfTypes.get(at(index), String.class);
	}

	/**
	 * Returns null when the element is null, but the index must still be in range.
	 */
	@Nullable
	public String getOptionalString(int index) throws FormatException {
		return BdfTypes.getOptional(at(index), String.class);
	}

	public long getLong(int index) throws FormatException {
		return BdfTypes.get(at(index), Long.class);
	}

	@Nullable
	public Long getOptionalLong(int index) throws FormatException {
		return BdfTypes.getOptional(at(index), Long.class);
	}

	public boolean getBoolean(int index) throws FormatException {
		return BdfTypes.get(at(index), Boolean.class);
	}

	public byte[] getRaw(int index) throws FormatException {
		return BdfTypes.get(at(index), byte[].class);
	}

	@Nullable
	public byte[] getOptionalRaw(int index) throws FormatException {
		return BdfTypes.getOptional(at(index), byte[].class);
	}

	public BdfList getList(int index) throws FormatException {
		return BdfTypes.get(at(index), BdfList.class);
	}

	@Nullable
	public BdfList getOptionalList(int index) throws FormatException {
		return BdfTypes.getOptional(at(index), BdfList.class);
	}

	public BdfDictionary getDictionary(int index) throws FormatException {
		return BdfTypes.get(at(index), BdfDictionary.class);
	}
}
