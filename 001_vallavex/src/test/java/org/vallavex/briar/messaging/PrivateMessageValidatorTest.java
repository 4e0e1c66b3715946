/*
 * Unit test of PrivateMessageValidator, built from the real data module factories and a fixed
 * clock. message encodes a BDF list into a message body with a zero id, and validateMessage checks
 * it against a group of the messaging client. The resulting metadata is parsed back for
 * comparison.
 */
package org.vallavex.briar.messaging;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.data.BdfEntry;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.data.BdfWriterFactory;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.InvalidMessageException;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.data.DataModule;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.vallavex.bramble.data.DataModule_ProvideBdfReaderFactoryFactory.provideBdfReaderFactory;
import static org.vallavex.bramble.data.DataModule_ProvideBdfWriterFactoryFactory.provideBdfWriterFactory;
import static org.vallavex.bramble.data.DataModule_ProvideMetaDataEncoderFactory.provideMetaDataEncoder;
import static org.vallavex.bramble.data.DataModule_ProvideMetaDataParserFactory.provideMetaDataParser;
import static org.vallavex.briar.api.messaging.MessagingManager.CLIENT_ID;

class PrivateMessageValidatorTest {

	/**
	 * The clock always answers NOW, so timestamp limits are checked at exact offsets from it.
	 */
	private static final long NOW = 1_000_000_000_000L;
	/**
	 * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
	 */
	private static final long DAY = 86_400_000;

	private final DataModule data = new DataModule();
	private final BdfWriterFactory writers = provideBdfWriterFactory(data);
	private final Clock clock = new Clock() {
		@Override
		public long currentTimeMillis() {
			return NOW;
		}

		@Override
		public void sleep(long milliseconds) {
		}
	};
	private final PrivateMessageValidator validator = new PrivateMessageValidator(
			provideBdfReaderFactory(data), provideMetaDataEncoder(data, writers), clock);
	private final Group group = new Group(new GroupId(new byte[32]), CLIENT_ID, 0, new byte[0]);

	@Test
	void acceptsOneTextUpToTheLimitInUtf8Bytes() throws Exception {
		// A timestamp exactly one day ahead is still accepted, and its metadata records it with
		// local and read both false.
		BdfDictionary expected = BdfDictionary.of(new BdfEntry("timestamp", NOW + DAY),
				new BdfEntry("local", false), new BdfEntry("read", false));
		assertEquals(expected, provideMetaDataParser(data, provideBdfReaderFactory(data))
				.parse(validator.validateMessage(message(NOW + DAY, BdfList.of("hi")), group)));
		// 15,000 copies of é are 30,000 UTF-8 bytes, and this passes.
		validator.validateMessage(message(NOW, BdfList.of("é".repeat(15_000))), group);
	}

	@Test
	void rejectsOtherBodiesLongOrEmptyTextAndTimestampsFromTheFuture() throws Exception {
		// Refused bodies: two elements, a number instead of text, empty text, and 30,001 bytes,
		// one more than the accepted 30,000.
		BdfList[] refused = {BdfList.of("a", "b"), BdfList.of(1L),
				BdfList.of(""), BdfList.of("é".repeat(15_000) + "a")};
		for (BdfList body : refused) {
			assertThrows(InvalidMessageException.class,
					() -> validator.validateMessage(message(NOW, body), group));
		}
		// One millisecond past a day ahead is refused.
		assertThrows(InvalidMessageException.class, () -> validator.validateMessage(
				message(NOW + DAY + 1, BdfList.of("hi")), group));
		Message m = message(NOW, BdfList.of("hi"));
		// Arrays.copyOf pads with one zero byte after the encoded list, and that trailing byte
		// must make the message invalid.
		byte[] trailing = Arrays.copyOf(m.getBody(), m.getBody().length + 1);
		assertThrows(InvalidMessageException.class, () -> validator.validateMessage(
				new Message(m.getId(), group.getId(), NOW, trailing), group));
	}

	private Message message(long timestamp, BdfList body) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		writers.createWriter(out).writeList(body);
		return new Message(new MessageId(new byte[32]), group.getId(), timestamp,
				out.toByteArray());
	}
}
