/*
 * Dagger Factory that supplies BdfReaderFactory by calling provideBdfReaderFactory on the
 * DataModule instance it holds.
 */
package org.vallavex.bramble.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.vallavex.bramble.api.data.BdfReaderFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvideBdfReaderFactoryFactory implements Factory<BdfReaderFactory> {
  private final DataModule module;

  public DataModule_ProvideBdfReaderFactoryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public BdfReaderFactory get() {
    // Calls the module afresh on every get(); no result is cached here.
    return provideBdfReaderFactory(module);
  }

  public static DataModule_ProvideBdfReaderFactoryFactory create(DataModule module) {
    return new DataModule_ProvideBdfReaderFactoryFactory(module);
  }

  public static BdfReaderFactory provideBdfReaderFactory(DataModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the provide method returned null, so
    // a null never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideBdfReaderFactory());
  }
}
