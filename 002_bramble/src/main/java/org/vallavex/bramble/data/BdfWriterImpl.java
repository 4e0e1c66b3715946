/*
 * Encodes Java values in the Types format: a type byte, then a fixed-width number, a
 * length-prefixed byte string, or the items of a list or dictionary closed by END. Collections and
 * maps are written recursively through writeObject.
 */
package org.vallavex.bramble.data;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Collection;
import java.util.Map;
import java.util.Map.Entry;

import javax.annotation.Nullable;
import javax.annotation.concurrent.NotThreadSafe;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.data.BdfWriter;
import org.vallavex.bramble.util.StringUtils;
import org.vallavex.nullsafety.NotNullByDefault;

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
class BdfWriterImpl implements BdfWriter {

	private final DataOutputStream out;

	BdfWriterImpl(OutputStream out) {
		this.out = new DataOutputStream(out);
	}

	@Override
	public void writeObject(@Nullable Object o) throws IOException {
		if (o == null) {
			out.writeByte(NULL);
		} else if (o instanceof Boolean) {
			out.writeByte((Boolean) o ? TRUE : FALSE);
		} else if (o instanceof Long || o instanceof Integer
				|| o instanceof Short || o instanceof Byte) {
			// Integer, Short and Byte are widened to an 8-byte long, so they read back as Long.
			// For example, Integer 5 becomes LONG plus eight bytes and decodes to 5L.
			out.writeByte(LONG);
			out.writeLong(((Number) o).longValue());
		} else if (o instanceof Double || o instanceof Float) {
			// Float is widened to double, so it reads back as a Double.
			out.writeByte(DOUBLE);
			out.writeDouble(((Number) o).doubleValue());
		} else if (o instanceof String) {
			writeBytes(STRING, StringUtils.toUtf8((String) o));
		} else if (o instanceof byte[]) {
			writeBytes(RAW, (byte[]) o);
		} else if (o instanceof Collection) {
			writeList((Collection<?>) o);
		} else if (o instanceof Map) {
			writeDictionary((Map<?, ?>) o);
		} else {
			// Any other type, such as a Character or an arbitrary object, has no encoding.
			throw new FormatException();
		}
	}

	private void writeBytes(int type, byte[] b) throws IOException {
		out.writeByte(type);
		// The 4-byte length tells the reader how many bytes to take.
		out.writeInt(b.length);
		out.write(b);
	}

	@Override
	public void writeList(Collection<?> c) throws IOException {
		out.writeByte(LIST);
		for (Object o : c) writeObject(o);
		out.writeByte(END);
	}

	private void writeDictionary(Map<?, ?> m) throws IOException {
		out.writeByte(DICTIONARY);
		for (Entry<?, ?> e : m.entrySet()) {
			// The check runs per entry, so entries before a non-string key are already written
			// when this throws.
			if (!(e.getKey() instanceof String)) throw new FormatException();
			writeObject(e.getKey());
			writeObject(e.getValue());
		}
		out.writeByte(END);
	}
}
