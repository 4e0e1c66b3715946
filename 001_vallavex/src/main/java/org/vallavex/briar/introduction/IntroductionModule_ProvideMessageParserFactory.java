/*
 * Supplies MessageParser objects to Dagger by pulling a MessageParserImpl from the held provider
 * and handing it to the module's provideMessageParser. The static provideMessageParser makes that
 * call and refuses a null return.
 */
package org.vallavex.briar.introduction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntroductionModule_ProvideMessageParserFactory implements Factory<MessageParser> {
  private final IntroductionModule module;

  private final Provider<MessageParserImpl> messageParserProvider;

  public IntroductionModule_ProvideMessageParserFactory(IntroductionModule module,
      Provider<MessageParserImpl> messageParserProvider) {
    this.module = module;
    this.messageParserProvider = messageParserProvider;
  }

  @Override
  public MessageParser get() {
    // There is no caching: every call resolves the provider and calls the module method again.
    return provideMessageParser(module, messageParserProvider.get());
  }

  public static IntroductionModule_ProvideMessageParserFactory create(IntroductionModule module,
      Provider<MessageParserImpl> messageParserProvider) {
    return new IntroductionModule_ProvideMessageParserFactory(module, messageParserProvider);
  }

  public static MessageParser provideMessageParser(IntroductionModule instance,
      Object messageParser) {
    // The argument is typed Object, so a non-MessageParserImpl fails here with ClassCastException.
    // A null from the module makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageParser((MessageParserImpl) messageParser));
  }
}
