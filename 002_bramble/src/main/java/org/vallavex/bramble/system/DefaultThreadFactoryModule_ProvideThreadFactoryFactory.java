/*
 * Supplies the ThreadFactory binding by calling DefaultThreadFactoryModule.provideThreadFactory,
 * which takes no arguments, and rejecting a null result. The Singleton scope metadata asks Dagger
 * to hold one factory; this class caches nothing, so each get() calls the module method again.
 */
package org.vallavex.bramble.system;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.ThreadFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultThreadFactoryModule_ProvideThreadFactoryFactory implements Factory<ThreadFactory> {
  private final DefaultThreadFactoryModule module;

  public DefaultThreadFactoryModule_ProvideThreadFactoryFactory(DefaultThreadFactoryModule module) {
    this.module = module;
  }

  @Override
  public ThreadFactory get() {
    return provideThreadFactory(module);
  }

  public static DefaultThreadFactoryModule_ProvideThreadFactoryFactory create(
      DefaultThreadFactoryModule module) {
    return new DefaultThreadFactoryModule_ProvideThreadFactoryFactory(module);
  }

  public static ThreadFactory provideThreadFactory(DefaultThreadFactoryModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideThreadFactory());
  }
}
