/*
 * Immutable PayloadParser created around a BdfReaderFactory; KeyAgreementModule calls this
 * constructor directly and passes it the reader factory.
 */
package org.vallavex.bramble.keyagreement;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.data.BdfReaderFactory;
import org.vallavex.bramble.api.keyagreement.PayloadParser;
import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
class PayloadParserImpl implements PayloadParser {

	@Inject
	PayloadParserImpl(BdfReaderFactory bdfReaderFactory) {
	}
}
