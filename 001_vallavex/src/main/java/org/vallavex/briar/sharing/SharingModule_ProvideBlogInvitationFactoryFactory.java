/*
 * Supplies InvitationFactory<Blog, BlogInvitationResponse> to Dagger by delegating to
 * SharingModule.provideBlogInvitationFactory. It keeps the module instance and a provider of
 * BlogInvitationFactoryImpl; each get() pulls an implementation from the provider and passes it
 * through the module method. The static helper lets generated code call that path without a
 * factory instance.
 */
package org.vallavex.briar.sharing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.briar.api.blog.Blog;
import org.vallavex.briar.api.blog.BlogInvitationResponse;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharingModule_ProvideBlogInvitationFactoryFactory implements Factory<InvitationFactory<Blog, BlogInvitationResponse>> {
  // Kept because provideBlogInvitationFactory is an instance method, so a module object is needed
  // to call it.
  private final SharingModule module;

  private final Provider<BlogInvitationFactoryImpl> invitationFactoryProvider;

  public SharingModule_ProvideBlogInvitationFactoryFactory(SharingModule module,
      Provider<BlogInvitationFactoryImpl> invitationFactoryProvider) {
    this.module = module;
    this.invitationFactoryProvider = invitationFactoryProvider;
  }

  @Override
  public InvitationFactory<Blog, BlogInvitationResponse> get() {
    // Nothing is cached here; each call asks the provider for a BlogInvitationFactoryImpl again.
    return provideBlogInvitationFactory(module, invitationFactoryProvider.get());
  }

  public static SharingModule_ProvideBlogInvitationFactoryFactory create(SharingModule module,
      Provider<BlogInvitationFactoryImpl> invitationFactoryProvider) {
    return new SharingModule_ProvideBlogInvitationFactoryFactory(module, invitationFactoryProvider);
  }

  // The implementation arrives as Object, so this public signature does not name the
  // package-private class.
  public static InvitationFactory<Blog, BlogInvitationResponse> provideBlogInvitationFactory(SharingModule instance,
      Object invitationFactory) {
    // The cast fails with ClassCastException on another type; checkNotNullFromProvides then throws
    // if the module method returns null, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideBlogInvitationFactory((BlogInvitationFactoryImpl) invitationFactory));
  }
}
