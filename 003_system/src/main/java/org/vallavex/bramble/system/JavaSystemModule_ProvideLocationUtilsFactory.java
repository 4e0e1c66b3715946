/*
 * Supplies LocationUtils to the dependency graph by delegating to the module given at
 * construction: create() builds the factory, and the static method calls the module directly. Each
 * get() call reaches the module again, and the singleton scope is recorded here only as metadata.
 */
package org.vallavex.bramble.system;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.vallavex.onionwrapper.LocationUtils;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JavaSystemModule_ProvideLocationUtilsFactory implements Factory<LocationUtils> {
  private final JavaSystemModule module;

  public JavaSystemModule_ProvideLocationUtilsFactory(JavaSystemModule module) {
    this.module = module;
  }

  @Override
  public LocationUtils get() {
    return provideLocationUtils(module);
  }

  public static JavaSystemModule_ProvideLocationUtilsFactory create(JavaSystemModule module) {
    return new JavaSystemModule_ProvideLocationUtilsFactory(module);
  }

  public static LocationUtils provideLocationUtils(JavaSystemModule instance) {
    // A null from the module fails this check rather than being handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationUtils());
  }
}
