/*
 * Supplies the GroupFactory binding. It passes the GroupFactoryImpl obtained from the provider to
 * SyncModule.provideGroupFactory and returns whatever that method gives back. Nothing is cached
 * here, so each get() asks the provider again and calls the module method again.
 */
package org.vallavex.bramble.sync;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.sync.GroupFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncModule_ProvideGroupFactoryFactory implements Factory<GroupFactory> {
  private final SyncModule module;

  private final Provider<GroupFactoryImpl> groupFactoryProvider;

  public SyncModule_ProvideGroupFactoryFactory(SyncModule module,
      Provider<GroupFactoryImpl> groupFactoryProvider) {
    this.module = module;
    this.groupFactoryProvider = groupFactoryProvider;
  }

  @Override
  public GroupFactory get() {
    return provideGroupFactory(module, groupFactoryProvider.get());
  }

  public static SyncModule_ProvideGroupFactoryFactory create(SyncModule module,
      Provider<GroupFactoryImpl> groupFactoryProvider) {
    return new SyncModule_ProvideGroupFactoryFactory(module, groupFactoryProvider);
  }

  // The implementation is typed as Object and cast to GroupFactoryImpl. A null return from the
  // module method becomes a NullPointerException.
  public static GroupFactory provideGroupFactory(SyncModule instance, Object groupFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideGroupFactory((GroupFactoryImpl) groupFactory));
  }
}
