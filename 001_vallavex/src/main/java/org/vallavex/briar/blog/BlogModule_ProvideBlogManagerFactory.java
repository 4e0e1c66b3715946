/*
 * Builds the BlogManager binding by handing a BlogManagerImpl and the lifecycle, contact and
 * validation managers to BlogModule.provideBlogManager. The constructor only stores the module and
 * four providers; get() resolves every provider and delegates to the static helper, which can also
 * be called with ready objects. The scope metadata marks the binding as a singleton, yet get()
 * keeps no instance, so repeated calls on this object reach the module each time.
 */
package org.vallavex.briar.blog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.sync.validation.ValidationManager;
import org.vallavex.briar.api.blog.BlogManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlogModule_ProvideBlogManagerFactory implements Factory<BlogManager> {
  private final BlogModule module;

  private final Provider<BlogManagerImpl> blogManagerProvider;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  private final Provider<ContactManager> contactManagerProvider;

  private final Provider<ValidationManager> validationManagerProvider;

  public BlogModule_ProvideBlogManagerFactory(BlogModule module,
      Provider<BlogManagerImpl> blogManagerProvider,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<ValidationManager> validationManagerProvider) {
    this.module = module;
    this.blogManagerProvider = blogManagerProvider;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.contactManagerProvider = contactManagerProvider;
    this.validationManagerProvider = validationManagerProvider;
  }

  @Override
  public BlogManager get() {
    // All four providers are resolved before the module method runs, so a failure in any of them
    // ends the call with no manager built.
    return provideBlogManager(module, blogManagerProvider.get(), lifecycleManagerProvider.get(), contactManagerProvider.get(), validationManagerProvider.get());
  }

  public static BlogModule_ProvideBlogManagerFactory create(BlogModule module,
      Provider<BlogManagerImpl> blogManagerProvider,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<ValidationManager> validationManagerProvider) {
    return new BlogModule_ProvideBlogManagerFactory(module, blogManagerProvider, lifecycleManagerProvider, contactManagerProvider, validationManagerProvider);
  }

  public static BlogManager provideBlogManager(BlogModule instance, Object blogManager,
      LifecycleManager lifecycleManager, ContactManager contactManager,
      ValidationManager validationManager) {
    // The cast to BlogManagerImpl undoes the Object parameter type, and a null return from the
    // module raises an exception instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideBlogManager((BlogManagerImpl) blogManager, lifecycleManager, contactManager, validationManager));
  }
}
