/*
 * Lets Dagger obtain the blog sharing manager from the module. The constructor or create stores
 * one provider per dependency. Each get() draws a value from all seven providers and passes them,
 * in the module method's parameter order, through provideBlogSharingManager, which calls the
 * module and throws if the module returns null. The Singleton scope metadata records that the
 * binding should yield one instance, but this class keeps no instance itself, so that guarantee
 * rests on whatever caches the factory's result.
 */
package org.vallavex.briar.sharing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.sync.validation.ValidationManager;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.briar.api.blog.BlogManager;
import org.vallavex.briar.api.blog.BlogSharingManager;
import org.vallavex.briar.api.conversation.ConversationManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharingModule_ProvideBlogSharingManagerFactory implements Factory<BlogSharingManager> {
  // The module whose provideBlogSharingManager method builds the result. The same module is reused
  // on every get() call.
  private final SharingModule module;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  private final Provider<ContactManager> contactManagerProvider;

  private final Provider<ValidationManager> validationManagerProvider;

  private final Provider<ConversationManager> conversationManagerProvider;

  private final Provider<BlogManager> blogManagerProvider;

  private final Provider<ClientVersioningManager> clientVersioningManagerProvider;

  // Supplies the concrete manager that the module receives together with its collaborators. The
  // module method, not this class, decides what is finally returned.
  private final Provider<BlogSharingManagerImpl> blogSharingManagerProvider;

  public SharingModule_ProvideBlogSharingManagerFactory(SharingModule module,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<ValidationManager> validationManagerProvider,
      Provider<ConversationManager> conversationManagerProvider,
      Provider<BlogManager> blogManagerProvider,
      Provider<ClientVersioningManager> clientVersioningManagerProvider,
      Provider<BlogSharingManagerImpl> blogSharingManagerProvider) {
    this.module = module;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.contactManagerProvider = contactManagerProvider;
    this.validationManagerProvider = validationManagerProvider;
    this.conversationManagerProvider = conversationManagerProvider;
    this.blogManagerProvider = blogManagerProvider;
    this.clientVersioningManagerProvider = clientVersioningManagerProvider;
    this.blogSharingManagerProvider = blogSharingManagerProvider;
  }

  @Override
  public BlogSharingManager get() {
    // Java evaluates the arguments left to right, so the manager implementation is requested last,
    // after its six collaborators. An exception from any provider propagates out of get(), and the
    // module is then never called.
    return provideBlogSharingManager(module, lifecycleManagerProvider.get(), contactManagerProvider.get(), validationManagerProvider.get(), conversationManagerProvider.get(), blogManagerProvider.get(), clientVersioningManagerProvider.get(), blogSharingManagerProvider.get());
  }

  // Static equivalent of the constructor; it takes the same providers in the same order.
  public static SharingModule_ProvideBlogSharingManagerFactory create(SharingModule module,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<ValidationManager> validationManagerProvider,
      Provider<ConversationManager> conversationManagerProvider,
      Provider<BlogManager> blogManagerProvider,
      Provider<ClientVersioningManager> clientVersioningManagerProvider,
      Provider<BlogSharingManagerImpl> blogSharingManagerProvider) {
    return new SharingModule_ProvideBlogSharingManagerFactory(module, lifecycleManagerProvider, contactManagerProvider, validationManagerProvider, conversationManagerProvider, blogManagerProvider, clientVersioningManagerProvider, blogSharingManagerProvider);
  }

  public static BlogSharingManager provideBlogSharingManager(SharingModule instance,
      LifecycleManager lifecycleManager, ContactManager contactManager,
      ValidationManager validationManager, ConversationManager conversationManager,
      BlogManager blogManager, ClientVersioningManager clientVersioningManager,
      Object blogSharingManager) {
    // The implementation is received as Object and cast to BlogSharingManagerImpl.
    // checkNotNullFromProvides throws NullPointerException when the module returns null, rather
    // than passing null on to dependants.
    return Preconditions.checkNotNullFromProvides(instance.provideBlogSharingManager(lifecycleManager, contactManager, validationManager, conversationManager, blogManager, clientVersioningManager, (BlogSharingManagerImpl) blogSharingManager));
  }
}
