/*
 * Constructs ContactGroupFactoryImpl from a group factory and a client helper, each supplied by
 * its own provider; get resolves both and passes them to newInstance, which calls the constructor.
 */
package org.vallavex.bramble.client;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.sync.GroupFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactGroupFactoryImpl_Factory implements Factory<ContactGroupFactoryImpl> {
  private final Provider<GroupFactory> groupFactoryProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  public ContactGroupFactoryImpl_Factory(Provider<GroupFactory> groupFactoryProvider,
      Provider<ClientHelper> clientHelperProvider) {
    this.groupFactoryProvider = groupFactoryProvider;
    this.clientHelperProvider = clientHelperProvider;
  }

  // Resolves the group factory before the client helper and returns a new object on each call.
  @Override
  public ContactGroupFactoryImpl get() {
    return newInstance(groupFactoryProvider.get(), clientHelperProvider.get());
  }

  public static ContactGroupFactoryImpl_Factory create(
      Provider<GroupFactory> groupFactoryProvider, Provider<ClientHelper> clientHelperProvider) {
    return new ContactGroupFactoryImpl_Factory(groupFactoryProvider, clientHelperProvider);
  }

  // Direct construction path for callers that already hold both dependencies, with arguments
  // forwarded unchanged in constructor order.
  public static ContactGroupFactoryImpl newInstance(GroupFactory groupFactory,
      ClientHelper clientHelper) {
    return new ContactGroupFactoryImpl(groupFactory, clientHelper);
  }
}
