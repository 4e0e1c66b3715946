/*
 * Supplies the BriarService binding by taking a BriarServiceImpl from the held provider and
 * passing it through the module's provideBriarService$briar_headless method. The interface is
 * bound to whatever that module method returns.
 */
package org.vallavex.briar.headless;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HeadlessModule_ProvideBriarService$briar_headlessFactory implements Factory<BriarService> {
  private final HeadlessModule module;

  private final Provider<BriarServiceImpl> briarServiceProvider;

  public HeadlessModule_ProvideBriarService$briar_headlessFactory(HeadlessModule module,
      Provider<BriarServiceImpl> briarServiceProvider) {
    this.module = module;
    this.briarServiceProvider = briarServiceProvider;
  }

  @Override
  public BriarService get() {
    return provideBriarService$briar_headless(module, briarServiceProvider.get());
  }

  public static HeadlessModule_ProvideBriarService$briar_headlessFactory create(HeadlessModule module,
      Provider<BriarServiceImpl> briarServiceProvider) {
    return new HeadlessModule_ProvideBriarService$briar_headlessFactory(module, briarServiceProvider);
  }

  public static BriarService provideBriarService$briar_headless(HeadlessModule instance,
      BriarServiceImpl briarService) {
    // Preconditions.checkNotNull throws NullPointerException with the given message if the module
    // method returns null, so a null never reaches code that asks for BriarService.
    return Preconditions.checkNotNull(instance.provideBriarService$briar_headless(briarService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
