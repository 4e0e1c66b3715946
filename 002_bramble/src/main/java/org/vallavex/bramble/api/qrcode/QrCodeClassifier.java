/*
 * Sorts a QR code payload into BQP, MAILBOX or UNKNOWN, paired with an integer.
 */
package org.vallavex.bramble.api.qrcode;

import org.vallavex.bramble.api.Pair;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface QrCodeClassifier {

	enum QrCodeType {
		BQP, MAILBOX, UNKNOWN
	}

	Pair<QrCodeType, Integer> classifyQrCode(String payload);
}
