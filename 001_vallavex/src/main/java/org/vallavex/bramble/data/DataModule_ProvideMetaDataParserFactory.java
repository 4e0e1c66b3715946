/*
 * Dagger Factory that builds a MetadataParser by passing a BdfReaderFactory from its provider to
 * provideMetaDataParser on the DataModule it holds.
 */
package org.vallavex.bramble.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.data.BdfReaderFactory;
import org.vallavex.bramble.api.data.MetadataParser;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvideMetaDataParserFactory implements Factory<MetadataParser> {
  private final DataModule module;

  private final Provider<BdfReaderFactory> bdfReaderFactoryProvider;

  public DataModule_ProvideMetaDataParserFactory(DataModule module,
      Provider<BdfReaderFactory> bdfReaderFactoryProvider) {
    this.module = module;
    this.bdfReaderFactoryProvider = bdfReaderFactoryProvider;
  }

  @Override
  public MetadataParser get() {
    // The reader factory is fetched from the provider on each get(). The parser is built from
    // whatever that provider returns at that moment, and because the module calls new, each call
    // yields a new parser.
    return provideMetaDataParser(module, bdfReaderFactoryProvider.get());
  }

  public static DataModule_ProvideMetaDataParserFactory create(DataModule module,
      Provider<BdfReaderFactory> bdfReaderFactoryProvider) {
    return new DataModule_ProvideMetaDataParserFactory(module, bdfReaderFactoryProvider);
  }

  public static MetadataParser provideMetaDataParser(DataModule instance,
      BdfReaderFactory bdfReaderFactory) {
    // A null from the provide method raises NullPointerException through checkNotNullFromProvides
    // instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideMetaDataParser(bdfReaderFactory));
  }
}
