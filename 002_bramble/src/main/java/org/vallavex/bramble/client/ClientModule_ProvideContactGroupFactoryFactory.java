/*
 * Exposes a ContactGroupFactoryImpl as the ContactGroupFactory interface by routing it through the
 * module's provideContactGroupFactory method. No scope is recorded and no result is kept, so each
 * get call goes through the provider and the module again.
 */
package org.vallavex.bramble.client;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ContactGroupFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientModule_ProvideContactGroupFactoryFactory implements Factory<ContactGroupFactory> {
  private final ClientModule module;

  private final Provider<ContactGroupFactoryImpl> contactGroupFactoryProvider;

  public ClientModule_ProvideContactGroupFactoryFactory(ClientModule module,
      Provider<ContactGroupFactoryImpl> contactGroupFactoryProvider) {
    this.module = module;
    this.contactGroupFactoryProvider = contactGroupFactoryProvider;
  }

  // Resolving the provider may itself construct a new ContactGroupFactoryImpl, depending on how
  // that provider is bound.
  @Override
  public ContactGroupFactory get() {
    return provideContactGroupFactory(module, contactGroupFactoryProvider.get());
  }

  public static ClientModule_ProvideContactGroupFactoryFactory create(ClientModule module,
      Provider<ContactGroupFactoryImpl> contactGroupFactoryProvider) {
    return new ClientModule_ProvideContactGroupFactoryFactory(module, contactGroupFactoryProvider);
  }

  // A non-ContactGroupFactoryImpl argument fails the cast with ClassCastException, and a null from
  // the module fails with NullPointerException.
  public static ContactGroupFactory provideContactGroupFactory(ClientModule instance,
      Object contactGroupFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideContactGroupFactory((ContactGroupFactoryImpl) contactGroupFactory));
  }
}
