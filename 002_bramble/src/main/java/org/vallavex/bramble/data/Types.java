package org.vallavex.bramble.data;

/**
 * The type byte before each encoded value. A list holds its items, and a
 * dictionary its string keys each followed by a value; both end with END.
 * Strings and raw values have a 4-byte length, longs and doubles 8 bytes.
 */
interface Types {

	int NULL = 0x00;
	int FALSE = 0x10;
	int TRUE = 0x11;
	int LONG = 0x20;
	int DOUBLE = 0x30;
	int STRING = 0x40;
	int RAW = 0x50;
	int LIST = 0x60;
	int DICTIONARY = 0x70;
	int END = 0x80;
}
