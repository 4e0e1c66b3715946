/*
 * Decodes values in the Types format from a stream, one value per readObject call, into nulls,
 * Booleans, Longs, Doubles, Strings, byte arrays, lists and dictionaries. Lists and dictionaries
 * are read recursively until their END byte.
 */
package org.vallavex.bramble.data;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

import javax.annotation.Nullable;
import javax.annotation.concurrent.NotThreadSafe;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.data.BdfReader;
import org.vallavex.nullsafety.NotNullByDefault;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.vallavex.bramble.data.Types.DICTIONARY;
import static org.vallavex.bramble.data.Types.DOUBLE;
import static org.vallavex.bramble.data.Types.END;
import static org.vallavex.bramble.data.Types.FALSE;
import static org.vallavex.bramble.data.Types.LIST;
import static org.vallavex.bramble.data.Types.LONG;
import static org.vallavex.bramble.data.Types.NULL;
import static org.vallavex.bramble.data.Types.RAW;
import static org.vallavex.bramble.data.Types.STRING;
import static org.vallavex.bramble.data.Types.TRUE;

@NotThreadSafe
@NotNullByDefault
class BdfReaderImpl implements BdfReader {

	/**
	 * Pushback lets eof peek at one byte and return it, so the next read still sees that byte.
	 */
	private final PushbackInputStream in;
	/**
	 * Reads through the pushback stream so that a peeked byte is not lost.
	 */
	private final DataInputStream data;

	BdfReaderImpl(InputStream in) {
		this.in = new PushbackInputStream(in);
		data = new DataInputStream(this.in);
	}

	@Override
	public boolean eof() throws IOException {
		int b = in.read();
		if (b == -1) return true;
		in.unread(b);
		return false;
	}

	@Override
	@Nullable
	public Object readObject() throws IOException {
		try {
			// Input that runs out anywhere inside a value, including nested items, surfaces as a
			// FormatException rather than an EOFException.
			return readObject(data.readUnsignedByte());
		} catch (EOFException e) {
			throw new FormatException(); // Truncated
		}
	}

	@Override
	public BdfList readList() throws IOException {
		Object o = readObject();
		if (!(o instanceof BdfList)) throw new FormatException();
		return (BdfList) o;
	}

	@Nullable
	private Object readObject(int type) throws IOException {
		switch (type) {
			case NULL:
				return null;
			case FALSE:
				return false;
			case TRUE:
				return true;
			case LONG:
				return data.readLong();
			case DOUBLE:
				return data.readDouble();
			case STRING:
				return new String(readBytes(), UTF_8);
			case RAW:
				return readBytes();
			case LIST:
				BdfList list = new BdfList();
				// Each item's type byte is read here and passed in, so END closes the list without
				// being taken as an item.
				for (int t = data.readUnsignedByte(); t != END;
						t = data.readUnsignedByte()) {
					list.add(readObject(t));
				}
				return list;
			case DICTIONARY:
				BdfDictionary d = new BdfDictionary();
				for (int t = data.readUnsignedByte(); t != END;
						t = data.readUnsignedByte()) {
					// A key must be a string. Its type byte is already consumed, so only the
					// length and the bytes follow, then the value with its own type byte.
					if (t != STRING) throw new FormatException();
					d.put(new String(readBytes(), UTF_8), readObject());
				}
				return d;
			default:
				throw new FormatException();
		}
	}

	private byte[] readBytes() throws IOException {
		int length = data.readInt();
		// The length is a signed 4-byte int, so a length with the top bit set reads as negative
		// and is rejected before any allocation.
		if (length < 0) throw new FormatException();
		byte[] b = new byte[length];
		data.readFully(b);
		return b;
	}
}
