/*
 * Dagger Factory that supplies BdfWriterFactory by calling provideBdfWriterFactory on the
 * DataModule instance it holds.
 */
package org.vallavex.bramble.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.vallavex.bramble.api.data.BdfWriterFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvideBdfWriterFactoryFactory implements Factory<BdfWriterFactory> {
  private final DataModule module;

  public DataModule_ProvideBdfWriterFactoryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public BdfWriterFactory get() {
    // Calls the module afresh on every get(); no result is cached here.
    return provideBdfWriterFactory(module);
  }

  public static DataModule_ProvideBdfWriterFactoryFactory create(DataModule module) {
    return new DataModule_ProvideBdfWriterFactoryFactory(module);
  }

  public static BdfWriterFactory provideBdfWriterFactory(DataModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the provide method returned null, so
    // a null never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideBdfWriterFactory());
  }
}
