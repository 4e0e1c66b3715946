/*
 * Supplies the SyncRecordWriterFactory binding. get() obtains a SyncRecordWriterFactoryImpl from
 * the provider and passes it to SyncModule.provideRecordWriterFactory. The module instance is held
 * for the factory's lifetime. Nothing is cached, so every call queries the provider and runs the
 * module method again.
 */
package org.vallavex.bramble.sync;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.sync.SyncRecordWriterFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncModule_ProvideRecordWriterFactoryFactory implements Factory<SyncRecordWriterFactory> {
  private final SyncModule module;

  private final Provider<SyncRecordWriterFactoryImpl> recordWriterFactoryProvider;

  public SyncModule_ProvideRecordWriterFactoryFactory(SyncModule module,
      Provider<SyncRecordWriterFactoryImpl> recordWriterFactoryProvider) {
    this.module = module;
    this.recordWriterFactoryProvider = recordWriterFactoryProvider;
  }

  @Override
  public SyncRecordWriterFactory get() {
    return provideRecordWriterFactory(module, recordWriterFactoryProvider.get());
  }

  public static SyncModule_ProvideRecordWriterFactoryFactory create(
      SyncModule module,
      Provider<SyncRecordWriterFactoryImpl> recordWriterFactoryProvider) {
    return new SyncModule_ProvideRecordWriterFactoryFactory(module, recordWriterFactoryProvider);
  }

  // The implementation comes in as Object and is cast to SyncRecordWriterFactoryImpl. Any other
  // type fails with ClassCastException.
  public static SyncRecordWriterFactory provideRecordWriterFactory(SyncModule instance,
      Object recordWriterFactory) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideRecordWriterFactory((SyncRecordWriterFactoryImpl) recordWriterFactory));
  }
}
