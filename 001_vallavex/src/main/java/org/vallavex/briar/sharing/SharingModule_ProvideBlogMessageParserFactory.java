/*
 * Adapts the module's blog message parser binding to Dagger's Factory interface. Each get() asks
 * the injected provider for a BlogMessageParserImpl and hands it to the static
 * provideBlogMessageParser, which calls the module and rejects a null result.
 */
package org.vallavex.briar.sharing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.briar.api.blog.Blog;

/**
 * The empty scope metadata marks the binding as unscoped. Each get() call therefore reaches the
 * provider and the module again, and nothing in this class caches the parser.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharingModule_ProvideBlogMessageParserFactory implements Factory<MessageParser<Blog>> {
  private final SharingModule module;

  private final Provider<BlogMessageParserImpl> messageParserProvider;

  public SharingModule_ProvideBlogMessageParserFactory(SharingModule module,
      Provider<BlogMessageParserImpl> messageParserProvider) {
    this.module = module;
    this.messageParserProvider = messageParserProvider;
  }

  @Override
  public MessageParser<Blog> get() {
    return provideBlogMessageParser(module, messageParserProvider.get());
  }

  public static SharingModule_ProvideBlogMessageParserFactory create(SharingModule module,
      Provider<BlogMessageParserImpl> messageParserProvider) {
    return new SharingModule_ProvideBlogMessageParserFactory(module, messageParserProvider);
  }

  public static MessageParser<Blog> provideBlogMessageParser(SharingModule instance,
      Object messageParser) {
    // The parser arrives typed as Object and is cast to BlogMessageParserImpl, so an object of any
    // other type fails with ClassCastException before the module is called.
    return Preconditions.checkNotNullFromProvides(instance.provideBlogMessageParser((BlogMessageParserImpl) messageParser));
  }
}
