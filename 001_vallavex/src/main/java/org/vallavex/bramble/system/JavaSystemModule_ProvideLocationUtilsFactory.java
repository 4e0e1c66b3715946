/*
 * Supplies the LocationUtils interface binding by passing a JavaLocationUtils from its provider to
 * JavaSystemModule.provideLocationUtils. get() fetches that instance on each call and delegates to
 * the static helper. The helper rejects a null result from the module with a NullPointerException.
 */
package org.vallavex.bramble.system;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vallavex.bramble.api.system.LocationUtils;

public final class JavaSystemModule_ProvideLocationUtilsFactory implements Factory<LocationUtils> {
  private final JavaSystemModule module;

  private final Provider<JavaLocationUtils> locationUtilsProvider;

  public JavaSystemModule_ProvideLocationUtilsFactory(JavaSystemModule module,
      Provider<JavaLocationUtils> locationUtilsProvider) {
    this.module = module;
    this.locationUtilsProvider = locationUtilsProvider;
  }

  @Override
  public LocationUtils get() {
    return provideLocationUtils(module, locationUtilsProvider.get());
  }

  public static JavaSystemModule_ProvideLocationUtilsFactory create(JavaSystemModule module,
      Provider<JavaLocationUtils> locationUtilsProvider) {
    return new JavaSystemModule_ProvideLocationUtilsFactory(module, locationUtilsProvider);
  }

  /**
   * The argument is typed Object and cast to JavaLocationUtils, so a value of any other type fails
   * here with ClassCastException.
   */
  public static LocationUtils provideLocationUtils(JavaSystemModule instance,
      Object locationUtils) {
    return Preconditions.checkNotNull(instance.provideLocationUtils((JavaLocationUtils) locationUtils), "Cannot return null from a non-@Nullable @Provides method");
  }
}
