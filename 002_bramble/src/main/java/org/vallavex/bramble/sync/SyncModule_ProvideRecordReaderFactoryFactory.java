/*
 * Supplies the SyncRecordReaderFactory binding. get() takes a SyncRecordReaderFactoryImpl from the
 * provider and passes it to SyncModule.provideRecordReaderFactory, whose result is returned. The
 * module instance is fixed at construction and shared by all calls. Because the scope metadata is
 * empty, each call repeats both steps and keeps nothing.
 */
package org.vallavex.bramble.sync;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.sync.SyncRecordReaderFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncModule_ProvideRecordReaderFactoryFactory implements Factory<SyncRecordReaderFactory> {
  private final SyncModule module;

  private final Provider<SyncRecordReaderFactoryImpl> recordReaderFactoryProvider;

  public SyncModule_ProvideRecordReaderFactoryFactory(SyncModule module,
      Provider<SyncRecordReaderFactoryImpl> recordReaderFactoryProvider) {
    this.module = module;
    this.recordReaderFactoryProvider = recordReaderFactoryProvider;
  }

  @Override
  public SyncRecordReaderFactory get() {
    return provideRecordReaderFactory(module, recordReaderFactoryProvider.get());
  }

  public static SyncModule_ProvideRecordReaderFactoryFactory create(SyncModule module,
      Provider<SyncRecordReaderFactoryImpl> recordReaderFactoryProvider) {
    return new SyncModule_ProvideRecordReaderFactoryFactory(module, recordReaderFactoryProvider);
  }

  // Accepts the implementation as Object and casts it to SyncRecordReaderFactoryImpl. A mismatched
  // type throws ClassCastException.
  public static SyncRecordReaderFactory provideRecordReaderFactory(SyncModule instance,
      Object recordReaderFactory) {
    // A null return from the module method is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRecordReaderFactory((SyncRecordReaderFactoryImpl) recordReaderFactory));
  }
}
