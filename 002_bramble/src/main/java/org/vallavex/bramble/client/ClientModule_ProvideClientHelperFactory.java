/*
 * Exposes a ClientHelperImpl as the ClientHelper interface through the module's
 * provideClientHelper method. No scope is recorded, and get asks the provider and the module again
 * on every call.
 */
package org.vallavex.bramble.client;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientModule_ProvideClientHelperFactory implements Factory<ClientHelper> {
  private final ClientModule module;

  private final Provider<ClientHelperImpl> clientHelperProvider;

  public ClientModule_ProvideClientHelperFactory(ClientModule module,
      Provider<ClientHelperImpl> clientHelperProvider) {
    this.module = module;
    this.clientHelperProvider = clientHelperProvider;
  }

  // The implementation is obtained first and then handed to the module.
  @Override
  public ClientHelper get() {
    return provideClientHelper(module, clientHelperProvider.get());
  }

  public static ClientModule_ProvideClientHelperFactory create(ClientModule module,
      Provider<ClientHelperImpl> clientHelperProvider) {
    return new ClientModule_ProvideClientHelperFactory(module, clientHelperProvider);
  }

  // Casts the Object argument back to ClientHelperImpl, throwing ClassCastException for any other
  // type, and throws NullPointerException if the module returns null.
  public static ClientHelper provideClientHelper(ClientModule instance, Object clientHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideClientHelper((ClientHelperImpl) clientHelper));
  }
}
