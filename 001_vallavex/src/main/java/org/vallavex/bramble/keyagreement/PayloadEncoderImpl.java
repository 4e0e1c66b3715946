/*
 * Immutable PayloadEncoder created around a BdfWriterFactory; KeyAgreementModule calls this
 * constructor directly and passes it the writer factory.
 */
package org.vallavex.bramble.keyagreement;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.data.BdfWriterFactory;
import org.vallavex.bramble.api.keyagreement.PayloadEncoder;
import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
class PayloadEncoderImpl implements PayloadEncoder {

	@Inject
	PayloadEncoderImpl(BdfWriterFactory bdfWriterFactory) {
	}
}
