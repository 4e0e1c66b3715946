/*
 * Dagger factory for the unqualified, unscoped QrCodeClassifier binding. It takes a
 * QrCodeClassifierImpl from its provider and passes it through the module's
 * provideQrCodeClassifier method. The static create and provideQrCodeClassifier methods let a
 * component reuse the same two steps without holding a factory instance.
 */
package org.vallavex.bramble.qrcode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.qrcode.QrCodeClassifier;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QrCodeModule_ProvideQrCodeClassifierFactory implements Factory<QrCodeClassifier> {
  private final QrCodeModule module;

  private final Provider<QrCodeClassifierImpl> qrCodeClassifierProvider;

  public QrCodeModule_ProvideQrCodeClassifierFactory(QrCodeModule module,
      Provider<QrCodeClassifierImpl> qrCodeClassifierProvider) {
    this.module = module;
    this.qrCodeClassifierProvider = qrCodeClassifierProvider;
  }

  @Override
  public QrCodeClassifier get() {
    // The provider is asked for a new value on every get(); any reuse of instances comes from that
    // provider, not from this factory.
    return provideQrCodeClassifier(module, qrCodeClassifierProvider.get());
  }

  public static QrCodeModule_ProvideQrCodeClassifierFactory create(QrCodeModule module,
      Provider<QrCodeClassifierImpl> qrCodeClassifierProvider) {
    return new QrCodeModule_ProvideQrCodeClassifierFactory(module, qrCodeClassifierProvider);
  }

  public static QrCodeClassifier provideQrCodeClassifier(QrCodeModule instance,
      Object qrCodeClassifier) {
    // The Object argument is cast here, so anything other than a QrCodeClassifierImpl fails with
    // ClassCastException; a null from the module method makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(instance.provideQrCodeClassifier((QrCodeClassifierImpl) qrCodeClassifier));
  }
}
