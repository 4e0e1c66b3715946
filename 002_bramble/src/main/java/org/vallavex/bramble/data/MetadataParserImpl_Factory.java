/*
 * Builds MetadataParserImpl objects for Dagger. get() takes a BdfReaderFactory from its provider
 * and passes it to newInstance, which calls the constructor. Each get() call therefore creates a
 * new parser.
 */
package org.vallavex.bramble.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.data.BdfReaderFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MetadataParserImpl_Factory implements Factory<MetadataParserImpl> {
  // The provider is read on each get() call, not when the factory is built, so a BdfReaderFactory
  // is needed only once a parser is requested.
  private final Provider<BdfReaderFactory> bdfReaderFactoryProvider;

  public MetadataParserImpl_Factory(Provider<BdfReaderFactory> bdfReaderFactoryProvider) {
    this.bdfReaderFactoryProvider = bdfReaderFactoryProvider;
  }

  @Override
  public MetadataParserImpl get() {
    return newInstance(bdfReaderFactoryProvider.get());
  }

  public static MetadataParserImpl_Factory create(
      Provider<BdfReaderFactory> bdfReaderFactoryProvider) {
    return new MetadataParserImpl_Factory(bdfReaderFactoryProvider);
  }

  // Static entry point that calls the constructor directly, for callers that already hold a
  // BdfReaderFactory and need no provider.
  public static MetadataParserImpl newInstance(BdfReaderFactory bdfReaderFactory) {
    return new MetadataParserImpl(bdfReaderFactory);
  }
}
