/*
 * Adapts the module's forum message parser binding to Dagger's Factory interface. Each get() takes
 * a ForumMessageParserImpl from the provider and passes it through provideForumMessageParser,
 * which calls the module and rejects a null result.
 */
package org.vallavex.briar.sharing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.briar.api.forum.Forum;

/**
 * The empty scope metadata means no caching is implied. Each get() reaches the provider and the
 * module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharingModule_ProvideForumMessageParserFactory implements Factory<MessageParser<Forum>> {
  private final SharingModule module;

  private final Provider<ForumMessageParserImpl> messageParserProvider;

  public SharingModule_ProvideForumMessageParserFactory(SharingModule module,
      Provider<ForumMessageParserImpl> messageParserProvider) {
    this.module = module;
    this.messageParserProvider = messageParserProvider;
  }

  @Override
  public MessageParser<Forum> get() {
    return provideForumMessageParser(module, messageParserProvider.get());
  }

  public static SharingModule_ProvideForumMessageParserFactory create(SharingModule module,
      Provider<ForumMessageParserImpl> messageParserProvider) {
    return new SharingModule_ProvideForumMessageParserFactory(module, messageParserProvider);
  }

  public static MessageParser<Forum> provideForumMessageParser(SharingModule instance,
      Object messageParser) {
    // The parser is passed as Object and cast to ForumMessageParserImpl, so any other type fails
    // with ClassCastException before the module sees it.
    return Preconditions.checkNotNullFromProvides(instance.provideForumMessageParser((ForumMessageParserImpl) messageParser));
  }
}
