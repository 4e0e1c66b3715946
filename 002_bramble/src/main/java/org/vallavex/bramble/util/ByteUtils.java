/*
 * Converts between longs and big-endian unsigned integers of 4 or 8 bytes at an offset in an
 * array.
 */
package org.vallavex.bramble.util;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Big-endian reading and writing of unsigned integers.
 */
@NotNullByDefault
public class ByteUtils {

	public static void writeUint32(long src, byte[] dest, int offset) {
		// Accepts 0 to 0xFFFFFFFF; 0x01020304 is written as 01 02 03 04.
		if (src < 0 || src > 0xFFFFFFFFL) throw new IllegalArgumentException();
		for (int i = 0; i < 4; i++)
			dest[offset + i] = (byte) (src >> (24 - 8 * i));
	}

	public static void writeUint64(long src, byte[] dest, int offset) {
		if (src < 0) throw new IllegalArgumentException();
		for (int i = 0; i < 8; i++)
			dest[offset + i] = (byte) (src >> (56 - 8 * i));
	}

	public static long readUint32(byte[] src, int offset) {
		long dest = 0;
		for (int i = 0; i < 4; i++) dest = (dest << 8) | (src[offset + i] & 0xFF);
		return dest;
	}

	public static long readUint64(byte[] src, int offset) {
		long dest = 0;
		for (int i = 0; i < 8; i++) dest = (dest << 8) | (src[offset + i] & 0xFF);
		// A top bit of 1 would need more than 63 bits, so it is rejected, matching writeUint64.
		if (dest < 0) throw new IllegalArgumentException();
		return dest;
	}
}
