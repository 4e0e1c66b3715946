package org.vallavex.bramble.qrcode;

import org.junit.jupiter.api.Test;
import org.vallavex.bramble.api.Pair;
import org.vallavex.bramble.api.qrcode.QrCodeClassifier.QrCodeType;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.vallavex.bramble.api.qrcode.QrCodeClassifier.QrCodeType.BQP;
import static org.vallavex.bramble.api.qrcode.QrCodeClassifier.QrCodeType.MAILBOX;
import static org.vallavex.bramble.api.qrcode.QrCodeClassifier.QrCodeType.UNKNOWN;

class QrCodeClassifierImplTest {

	private final QrCodeClassifierImpl classifier = new QrCodeClassifierImpl();

	private void check(String payload, QrCodeType type, int version) {
		assertEquals(new Pair<>(type, version), classifier.classifyQrCode(payload));
	}

	@Test
	void classifiesEachFormatByTheFirstByte() {
		check("\u0004rest of payload", BQP, 4);
		check("\u0021xyz", MAILBOX, 1);
		check("\u0041", UNKNOWN, 0);
	}

	@Test
	void emptyPayloadIsUnknown() {
		check("", UNKNOWN, 0);
	}

	@Test
	void highBitsGiveTheFormatWithoutSignExtension() {
		check("\u001F", BQP, 31);
		check("\u003F", MAILBOX, 31);
		check("\u00E1", UNKNOWN, 0);
	}
}
