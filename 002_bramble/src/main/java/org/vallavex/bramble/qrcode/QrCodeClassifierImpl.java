/*
 * Classifies a scanned QR payload by its first byte alone. The top three bits of that byte choose
 * the code type and the low five bits give the format version. An empty payload, or a type ID
 * other than 0 or 1, yields UNKNOWN with version 0.
 */
package org.vallavex.bramble.qrcode;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.Pair;
import org.vallavex.bramble.api.qrcode.QrCodeClassifier;
import org.vallavex.bramble.util.StringUtils;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.bramble.api.qrcode.QrCodeClassifier.QrCodeType.BQP;
import static org.vallavex.bramble.api.qrcode.QrCodeClassifier.QrCodeType.MAILBOX;
import static org.vallavex.bramble.api.qrcode.QrCodeClassifier.QrCodeType.UNKNOWN;

@NotNullByDefault
@Immutable
class QrCodeClassifierImpl implements QrCodeClassifier {

	@Inject
	QrCodeClassifierImpl() {
	}

	@Override
	public Pair<QrCodeType, Integer> classifyQrCode(String payload) {
		// ISO-8859-1 ensures getBytes() returns exactly the bytes from the
		// payload string, without trying to map them to Unicode code points
		byte[] payloadBytes = payload.getBytes(StringUtils.ISO_8859_1);
		// An empty payload has no header byte to read, so it is reported as UNKNOWN instead of
		// indexing into an empty array.
		if (payloadBytes.length == 0) {
			return new Pair<>(UNKNOWN, 0);
		}
		// Masking with 0xFF makes the signed byte 0..255, so the shift gives an ID of 0..7; e.g.
		// 0x21 (33) gives ID 1 and version 1, so MAILBOX version 1.
		int formatIdAndVersion = payloadBytes[0] & 0xFF;
		int formatId = formatIdAndVersion >> 5;
		int formatVersion = formatIdAndVersion & 0x1F;
		if (formatId == 0) {
			return new Pair<>(BQP, formatVersion);
		} else if (formatId == 1) {
			return new Pair<>(MAILBOX, formatVersion);
		} else {
			return new Pair<>(UNKNOWN, 0);
		}
	}
}
