/*
 * Binds the QrCodeClassifier interface to its injectable implementation.
 */
package org.vallavex.bramble.qrcode;

import dagger.Module;
import dagger.Provides;

import org.vallavex.bramble.api.qrcode.QrCodeClassifier;

@Module
public class QrCodeModule {

	@Provides
	QrCodeClassifier provideQrCodeClassifier(QrCodeClassifierImpl qrCodeClassifier) {
		return qrCodeClassifier;
	}
}
