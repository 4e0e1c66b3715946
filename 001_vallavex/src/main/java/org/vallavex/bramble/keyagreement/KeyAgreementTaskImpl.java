/*
 * Immutable KeyAgreementTask that Dagger builds from the graph. Its inputs are crypto, key
 * agreement crypto, the event bus, payload encoding, the plugin manager, the connection chooser,
 * and the record reader and writer factories. The chooser is the instance bound in
 * KeyAgreementModule.
 */
package org.vallavex.bramble.keyagreement;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.crypto.KeyAgreementCrypto;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.keyagreement.KeyAgreementTask;
import org.vallavex.bramble.api.keyagreement.PayloadEncoder;
import org.vallavex.bramble.api.plugin.PluginManager;
import org.vallavex.bramble.api.record.RecordReaderFactory;
import org.vallavex.bramble.api.record.RecordWriterFactory;
import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
class KeyAgreementTaskImpl implements KeyAgreementTask {

	@Inject
	KeyAgreementTaskImpl(CryptoComponent crypto, KeyAgreementCrypto keyAgreementCrypto,
			EventBus eventBus, PayloadEncoder payloadEncoder, PluginManager pluginManager,
			ConnectionChooser connectionChooser, RecordReaderFactory recordReaderFactory,
			RecordWriterFactory recordWriterFactory) {
	}
}
