/*
 * Checks round trips through the BDF writer and reader: a list holding one value of each type, a
 * truncated encoding, and a dictionary through the metadata encoder and parser.
 */
package org.vallavex.bramble.data;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.data.BdfEntry;
import org.vallavex.bramble.api.data.BdfList;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class BdfEncodingTest {

	private byte[] write(BdfList list) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new BdfWriterImpl(out).writeList(list);
		return out.toByteArray();
	}

	@Test
	void listOfEveryTypeSurvivesWriteAndRead() throws Exception {
		BdfDictionary nested = BdfDictionary.of(new BdfEntry("k", 1L));
		// Null, boolean, integer, float, string, list and dictionary fill indices 0 to 6; raw
		// bytes go at 7.
		BdfList list = BdfList.of(null, true, -5L, 1.5, "text", new BdfList(), nested);
		byte[] raw = new byte[] {1, 2, 3};
		list.add(raw);
		BdfList read = new BdfReaderImpl(new ByteArrayInputStream(write(list))).readList();
		// Raw bytes are compared apart because arrays inside a list compare by identity.
		assertEquals(list.subList(0, 7), read.subList(0, 7));
		assertArrayEquals(raw, read.getRaw(7));
	}

	@Test
	void truncatedInputIsAFormatError() throws Exception {
		byte[] encoded = write(BdfList.of("text"));
		// Dropping the last byte must fail with FormatException, not return a partial list.
		byte[] truncated = Arrays.copyOf(encoded, encoded.length - 1);
		assertThrows(FormatException.class,
				() -> new BdfReaderImpl(new ByteArrayInputStream(truncated)).readList());
	}

	@Test
	void metadataSurvivesEncodingAndParsing() throws Exception {
		BdfDictionary d = BdfDictionary.of(new BdfEntry("a", "x"), new BdfEntry("b", 2L));
		// Both sides take constructor references as factories for their writer and reader.
		assertEquals(d, new MetadataParserImpl(BdfReaderImpl::new)
				.parse(new MetadataEncoderImpl(BdfWriterImpl::new).encode(d)));
	}
}
