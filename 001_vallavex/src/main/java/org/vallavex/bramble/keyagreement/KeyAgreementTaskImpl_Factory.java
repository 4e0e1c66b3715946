/*
 * Builds KeyAgreementTaskImpl objects from eight dependencies: general and key-agreement crypto,
 * the event bus, a payload encoder, the plugin manager, a connection chooser, and record reader
 * and writer factories. Each is held as a provider and resolved only when get() runs, in the order
 * of the constructor's parameters. Every call therefore yields a new task wired to whatever those
 * providers return at that moment. create() only stores providers, while newInstance() builds from
 * already-resolved values.
 */
package org.vallavex.bramble.keyagreement;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.crypto.KeyAgreementCrypto;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.keyagreement.PayloadEncoder;
import org.vallavex.bramble.api.plugin.PluginManager;
import org.vallavex.bramble.api.record.RecordReaderFactory;
import org.vallavex.bramble.api.record.RecordWriterFactory;

public final class KeyAgreementTaskImpl_Factory implements Factory<KeyAgreementTaskImpl> {
  private final Provider<CryptoComponent> cryptoProvider;

  private final Provider<KeyAgreementCrypto> keyAgreementCryptoProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<PayloadEncoder> payloadEncoderProvider;

  private final Provider<PluginManager> pluginManagerProvider;

  /**
   * ConnectionChooser is used without an import because it is resolved from this same package.
   */
  private final Provider<ConnectionChooser> connectionChooserProvider;

  private final Provider<RecordReaderFactory> recordReaderFactoryProvider;

  private final Provider<RecordWriterFactory> recordWriterFactoryProvider;

  /**
   * The constructor only records the eight providers. No dependency is resolved until get() is
   * called.
   */
  public KeyAgreementTaskImpl_Factory(
      Provider<CryptoComponent> cryptoProvider,
      Provider<KeyAgreementCrypto> keyAgreementCryptoProvider,
      Provider<EventBus> eventBusProvider,
      Provider<PayloadEncoder> payloadEncoderProvider,
      Provider<PluginManager> pluginManagerProvider,
      Provider<ConnectionChooser> connectionChooserProvider,
      Provider<RecordReaderFactory> recordReaderFactoryProvider,
      Provider<RecordWriterFactory> recordWriterFactoryProvider) {
    this.cryptoProvider = cryptoProvider;
    this.keyAgreementCryptoProvider = keyAgreementCryptoProvider;
    this.eventBusProvider = eventBusProvider;
    this.payloadEncoderProvider = payloadEncoderProvider;
    this.pluginManagerProvider = pluginManagerProvider;
    this.connectionChooserProvider = connectionChooserProvider;
    this.recordReaderFactoryProvider = recordReaderFactoryProvider;
    this.recordWriterFactoryProvider = recordWriterFactoryProvider;
  }

  @Override
  public KeyAgreementTaskImpl get() {
    // All eight get() calls are evaluated left to right before the constructor runs. If any
    // provider throws, no task is built and the later providers are not consulted.
    return new KeyAgreementTaskImpl(
        cryptoProvider.get(),
        keyAgreementCryptoProvider.get(),
        eventBusProvider.get(),
        payloadEncoderProvider.get(),
        pluginManagerProvider.get(),
        connectionChooserProvider.get(),
        recordReaderFactoryProvider.get(),
        recordWriterFactoryProvider.get());
  }

  public static KeyAgreementTaskImpl_Factory create(
      Provider<CryptoComponent> cryptoProvider,
      Provider<KeyAgreementCrypto> keyAgreementCryptoProvider,
      Provider<EventBus> eventBusProvider,
      Provider<PayloadEncoder> payloadEncoderProvider,
      Provider<PluginManager> pluginManagerProvider,
      Provider<ConnectionChooser> connectionChooserProvider,
      Provider<RecordReaderFactory> recordReaderFactoryProvider,
      Provider<RecordWriterFactory> recordWriterFactoryProvider) {
    return new KeyAgreementTaskImpl_Factory(
        cryptoProvider,
        keyAgreementCryptoProvider,
        eventBusProvider,
        payloadEncoderProvider,
        pluginManagerProvider,
        connectionChooserProvider,
        recordReaderFactoryProvider,
        recordWriterFactoryProvider);
  }

  /**
   * The connection chooser alone arrives as Object and is cast to ConnectionChooser below, while
   * the other seven parameters keep their declared types. Only that argument can fail at run time
   * with ClassCastException.
   */
  public static KeyAgreementTaskImpl newInstance(
      CryptoComponent crypto,
      KeyAgreementCrypto keyAgreementCrypto,
      EventBus eventBus,
      PayloadEncoder payloadEncoder,
      PluginManager pluginManager,
      Object connectionChooser,
      RecordReaderFactory recordReaderFactory,
      RecordWriterFactory recordWriterFactory) {
    return new KeyAgreementTaskImpl(
        crypto,
        keyAgreementCrypto,
        eventBus,
        payloadEncoder,
        pluginManager,
        (ConnectionChooser) connectionChooser,
        recordReaderFactory,
        recordWriterFactory);
  }
}
