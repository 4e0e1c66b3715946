/*
 * Supplies the SyncSessionFactory interface binding by taking a SyncSessionFactoryImpl from its
 * provider and passing it through SyncModule.provideSyncSessionFactory. get() fetches a fresh
 * implementation from the provider on each call, and the static helper casts it back to its
 * concrete type and rejects a null result from the module.
 */
package org.vallavex.bramble.sync;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.sync.SyncSessionFactory;

/**
 * The singleton scope is only recorded here. get() keeps no instance itself, so each call reaches
 * the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SyncModule_ProvideSyncSessionFactoryFactory implements Factory<SyncSessionFactory> {
  private final SyncModule module;

  private final Provider<SyncSessionFactoryImpl> syncSessionFactoryProvider;

  public SyncModule_ProvideSyncSessionFactoryFactory(SyncModule module,
      Provider<SyncSessionFactoryImpl> syncSessionFactoryProvider) {
    this.module = module;
    this.syncSessionFactoryProvider = syncSessionFactoryProvider;
  }

  @Override
  public SyncSessionFactory get() {
    return provideSyncSessionFactory(module, syncSessionFactoryProvider.get());
  }

  public static SyncModule_ProvideSyncSessionFactoryFactory create(SyncModule module,
      Provider<SyncSessionFactoryImpl> syncSessionFactoryProvider) {
    return new SyncModule_ProvideSyncSessionFactoryFactory(module, syncSessionFactoryProvider);
  }

  /**
   * The implementation arrives as Object and is cast back, so passing anything other than a
   * SyncSessionFactoryImpl fails with ClassCastException.
   */
  public static SyncSessionFactory provideSyncSessionFactory(SyncModule instance, Object syncSessionFactory) {
    // If the module method returns null, Dagger's check throws NullPointerException instead of
    // handing null to dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncSessionFactory((SyncSessionFactoryImpl) syncSessionFactory));
  }
}
