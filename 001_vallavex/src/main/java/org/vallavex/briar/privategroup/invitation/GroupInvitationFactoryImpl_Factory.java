/*
 * Builds GroupInvitationFactoryImpl objects for Dagger. The instance holds providers for a
 * ContactGroupFactory and a ClientHelper, and get() pulls one value from each and passes them to
 * the constructor through newInstance. The static create and newInstance methods let wiring code
 * build the factory, or the object itself, without holding providers.
 */
package org.vallavex.briar.privategroup.invitation;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.client.ContactGroupFactory;

public final class GroupInvitationFactoryImpl_Factory implements Factory<GroupInvitationFactoryImpl> {
  private final Provider<ContactGroupFactory> contactGroupFactoryProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  public GroupInvitationFactoryImpl_Factory(
      Provider<ContactGroupFactory> contactGroupFactoryProvider,
      Provider<ClientHelper> clientHelperProvider) {
    this.contactGroupFactoryProvider = contactGroupFactoryProvider;
    this.clientHelperProvider = clientHelperProvider;
  }

  @Override
  public GroupInvitationFactoryImpl get() {
    // Providers are queried in argument order, contact group factory first. Each get() asks both
    // providers again, so whether the results are shared depends on the providers supplied.
    return newInstance(contactGroupFactoryProvider.get(), clientHelperProvider.get());
  }

  public static GroupInvitationFactoryImpl_Factory create(
      Provider<ContactGroupFactory> contactGroupFactoryProvider,
      Provider<ClientHelper> clientHelperProvider) {
    return new GroupInvitationFactoryImpl_Factory(contactGroupFactoryProvider, clientHelperProvider);
  }

  public static GroupInvitationFactoryImpl newInstance(ContactGroupFactory contactGroupFactory,
      ClientHelper clientHelper) {
    return new GroupInvitationFactoryImpl(contactGroupFactory, clientHelper);
  }
}
