/*
 * Binds the key agreement interfaces. The task and the chooser come from constructor injection,
 * while the payload encoder and parser are built directly around the BDF writer and reader
 * factories.
 */
package org.vallavex.bramble.keyagreement;

import dagger.Module;
import dagger.Provides;

import org.vallavex.bramble.api.data.BdfReaderFactory;
import org.vallavex.bramble.api.data.BdfWriterFactory;
import org.vallavex.bramble.api.keyagreement.KeyAgreementTask;
import org.vallavex.bramble.api.keyagreement.PayloadEncoder;
import org.vallavex.bramble.api.keyagreement.PayloadParser;

@Module
public class KeyAgreementModule {

	/**
	 * Unscoped, so each injection of KeyAgreementTask gets its own task instance.
	 */
	@Provides
	KeyAgreementTask provideKeyAgreementTask(KeyAgreementTaskImpl keyAgreementTask) {
		return keyAgreementTask;
	}

	@Provides
	PayloadEncoder providePayloadEncoder(BdfWriterFactory bdfWriterFactory) {
		return new PayloadEncoderImpl(bdfWriterFactory);
	}

	@Provides
	PayloadParser providePayloadParser(BdfReaderFactory bdfReaderFactory) {
		return new PayloadParserImpl(bdfReaderFactory);
	}

	@Provides
	ConnectionChooser provideConnectionChooser(ConnectionChooserImpl connectionChooser) {
		return connectionChooser;
	}
}
