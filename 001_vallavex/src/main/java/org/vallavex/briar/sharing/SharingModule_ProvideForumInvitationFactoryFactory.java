/*
 * Exposes the module's forum invitation factory, typed over Forum and ForumInvitationResponse, as
 * a Dagger Factory. get() obtains a ForumInvitationFactoryImpl from its provider and passes it to
 * provideForumInvitationFactory, which calls the module and refuses a null result.
 */
package org.vallavex.briar.sharing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.briar.api.forum.Forum;
import org.vallavex.briar.api.forum.ForumInvitationResponse;

/**
 * The binding is unscoped, so every get() goes back to the provider and the module. Any sharing of
 * a single instance comes from the provider, not from this class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharingModule_ProvideForumInvitationFactoryFactory implements Factory<InvitationFactory<Forum, ForumInvitationResponse>> {
  private final SharingModule module;

  private final Provider<ForumInvitationFactoryImpl> invitationFactoryProvider;

  public SharingModule_ProvideForumInvitationFactoryFactory(SharingModule module,
      Provider<ForumInvitationFactoryImpl> invitationFactoryProvider) {
    this.module = module;
    this.invitationFactoryProvider = invitationFactoryProvider;
  }

  @Override
  public InvitationFactory<Forum, ForumInvitationResponse> get() {
    return provideForumInvitationFactory(module, invitationFactoryProvider.get());
  }

  public static SharingModule_ProvideForumInvitationFactoryFactory create(SharingModule module,
      Provider<ForumInvitationFactoryImpl> invitationFactoryProvider) {
    return new SharingModule_ProvideForumInvitationFactoryFactory(module, invitationFactoryProvider);
  }

  public static InvitationFactory<Forum, ForumInvitationResponse> provideForumInvitationFactory(SharingModule instance,
      Object invitationFactory) {
    // The cast from Object to ForumInvitationFactoryImpl happens before the module call, so an
    // object of another type fails with ClassCastException.
    return Preconditions.checkNotNullFromProvides(instance.provideForumInvitationFactory((ForumInvitationFactoryImpl) invitationFactory));
  }
}
