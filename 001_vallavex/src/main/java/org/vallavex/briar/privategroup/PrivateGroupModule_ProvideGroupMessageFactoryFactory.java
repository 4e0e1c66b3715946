/*
 * Exposes GroupMessageFactoryImpl under the GroupMessageFactory interface by passing it through
 * PrivateGroupModule.provideGroupMessageFactory. get resolves the implementation from its provider
 * each time and returns whatever the module method yields.
 */
package org.vallavex.briar.privategroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vallavex.briar.api.privategroup.GroupMessageFactory;

public final class PrivateGroupModule_ProvideGroupMessageFactoryFactory implements Factory<GroupMessageFactory> {
  private final PrivateGroupModule module;
  private final Provider<GroupMessageFactoryImpl> groupMessageFactoryProvider;

  public PrivateGroupModule_ProvideGroupMessageFactoryFactory(PrivateGroupModule module, Provider<GroupMessageFactoryImpl> groupMessageFactoryProvider) {
    this.module = module;
    this.groupMessageFactoryProvider = groupMessageFactoryProvider;
  }

  @Override
  public GroupMessageFactory get() {
    // Nothing is cached here: repeated calls repeat both the provider lookup and the module call.
    return provideGroupMessageFactory(module, groupMessageFactoryProvider.get());
  }

  public static PrivateGroupModule_ProvideGroupMessageFactoryFactory create(PrivateGroupModule module,
      Provider<GroupMessageFactoryImpl> groupMessageFactoryProvider) {
    return new PrivateGroupModule_ProvideGroupMessageFactoryFactory(module, groupMessageFactoryProvider);
  }

  /**
   * Casts the Object argument to GroupMessageFactoryImpl, which throws ClassCastException for any
   * other type. A null module result is rejected with a NullPointerException.
   */
  public static GroupMessageFactory provideGroupMessageFactory(PrivateGroupModule instance,
      Object groupMessageFactory) {
    return Preconditions.checkNotNull(instance.provideGroupMessageFactory((GroupMessageFactoryImpl) groupMessageFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
