/*
 * Builds the BlogPostValidator binding from seven dependencies: validation manager, group and
 * message factories, blog factory, client helper, metadata encoder and clock. The constructor
 * stores a provider for each; get() resolves them all in a fixed order and passes the objects,
 * with the module, to the static provideBlogPostValidator helper, which calls the module method of
 * that name. The singleton scope metadata describes the binding, but this object keeps no built
 * validator, so repeated get() calls reach the module every time.
 */
package org.vallavex.briar.blog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.data.MetadataEncoder;
import org.vallavex.bramble.api.sync.GroupFactory;
import org.vallavex.bramble.api.sync.MessageFactory;
import org.vallavex.bramble.api.sync.validation.ValidationManager;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.briar.api.blog.BlogFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlogModule_ProvideBlogPostValidatorFactory implements Factory<BlogPostValidator> {
  // The module whose provideBlogPostValidator method does the actual construction; it is called on
  // every get().
  private final BlogModule module;

  private final Provider<ValidationManager> validationManagerProvider;

  private final Provider<GroupFactory> groupFactoryProvider;

  private final Provider<MessageFactory> messageFactoryProvider;

  private final Provider<BlogFactory> blogFactoryProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<MetadataEncoder> metadataEncoderProvider;

  private final Provider<Clock> clockProvider;

  public BlogModule_ProvideBlogPostValidatorFactory(BlogModule module,
      Provider<ValidationManager> validationManagerProvider,
      Provider<GroupFactory> groupFactoryProvider, Provider<MessageFactory> messageFactoryProvider,
      Provider<BlogFactory> blogFactoryProvider, Provider<ClientHelper> clientHelperProvider,
      Provider<MetadataEncoder> metadataEncoderProvider, Provider<Clock> clockProvider) {
    this.module = module;
    this.validationManagerProvider = validationManagerProvider;
    this.groupFactoryProvider = groupFactoryProvider;
    this.messageFactoryProvider = messageFactoryProvider;
    this.blogFactoryProvider = blogFactoryProvider;
    this.clientHelperProvider = clientHelperProvider;
    this.metadataEncoderProvider = metadataEncoderProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public BlogPostValidator get() {
    // Every provider is resolved before the module runs, so the validator only ever receives fully
    // built dependencies and a failing provider leaves nothing half made.
    return provideBlogPostValidator(module, validationManagerProvider.get(), groupFactoryProvider.get(), messageFactoryProvider.get(), blogFactoryProvider.get(), clientHelperProvider.get(), metadataEncoderProvider.get(), clockProvider.get());
  }

  public static BlogModule_ProvideBlogPostValidatorFactory create(BlogModule module,
      Provider<ValidationManager> validationManagerProvider,
      Provider<GroupFactory> groupFactoryProvider, Provider<MessageFactory> messageFactoryProvider,
      Provider<BlogFactory> blogFactoryProvider, Provider<ClientHelper> clientHelperProvider,
      Provider<MetadataEncoder> metadataEncoderProvider, Provider<Clock> clockProvider) {
    return new BlogModule_ProvideBlogPostValidatorFactory(module, validationManagerProvider, groupFactoryProvider, messageFactoryProvider, blogFactoryProvider, clientHelperProvider, metadataEncoderProvider, clockProvider);
  }

  public static BlogPostValidator provideBlogPostValidator(BlogModule instance,
      ValidationManager validationManager, GroupFactory groupFactory, MessageFactory messageFactory,
      BlogFactory blogFactory, ClientHelper clientHelper, MetadataEncoder metadataEncoder,
      Clock clock) {
    // No cast is needed here because each parameter already has its declared type; a null result
    // from the module still makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(instance.provideBlogPostValidator(validationManager, groupFactory, messageFactory, blogFactory, clientHelper, metadataEncoder, clock));
  }
}
