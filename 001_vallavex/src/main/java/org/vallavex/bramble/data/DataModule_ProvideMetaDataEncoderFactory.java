/*
 * Dagger Factory that builds a MetadataEncoder by passing a BdfWriterFactory from its provider to
 * provideMetaDataEncoder on the DataModule it holds.
 */
package org.vallavex.bramble.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.data.BdfWriterFactory;
import org.vallavex.bramble.api.data.MetadataEncoder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvideMetaDataEncoderFactory implements Factory<MetadataEncoder> {
  private final DataModule module;

  private final Provider<BdfWriterFactory> bdfWriterFactoryProvider;

  public DataModule_ProvideMetaDataEncoderFactory(DataModule module,
      Provider<BdfWriterFactory> bdfWriterFactoryProvider) {
    this.module = module;
    this.bdfWriterFactoryProvider = bdfWriterFactoryProvider;
  }

  @Override
  public MetadataEncoder get() {
    // The writer factory is fetched from the provider on each get(). The encoder is built from
    // whatever that provider returns at that moment, and because the module calls new, each call
    // yields a new encoder.
    return provideMetaDataEncoder(module, bdfWriterFactoryProvider.get());
  }

  public static DataModule_ProvideMetaDataEncoderFactory create(DataModule module,
      Provider<BdfWriterFactory> bdfWriterFactoryProvider) {
    return new DataModule_ProvideMetaDataEncoderFactory(module, bdfWriterFactoryProvider);
  }

  public static MetadataEncoder provideMetaDataEncoder(DataModule instance,
      BdfWriterFactory bdfWriterFactory) {
    // A null from the provide method raises NullPointerException through checkNotNullFromProvides
    // instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideMetaDataEncoder(bdfWriterFactory));
  }
}
