/*
 * Builds SyncRecordReaderFactoryImpl instances from a MessageFactory and a RecordReaderFactory
 * held as providers. create stores the two providers. get() resolves both providers on every call
 * and hands the results to newInstance, which calls the constructor, so each call yields a new
 * reader factory. newInstance can also be called directly with ready instances, bypassing the
 * providers.
 */
package org.vallavex.bramble.sync;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.record.RecordReaderFactory;
import org.vallavex.bramble.api.sync.MessageFactory;

/**
 * The empty scope marks the binding as unscoped, so nothing is cached between get() calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SyncRecordReaderFactoryImpl_Factory implements Factory<SyncRecordReaderFactoryImpl> {
  private final Provider<MessageFactory> messageFactoryProvider;

  private final Provider<RecordReaderFactory> recordReaderFactoryProvider;

  public SyncRecordReaderFactoryImpl_Factory(Provider<MessageFactory> messageFactoryProvider,
      Provider<RecordReaderFactory> recordReaderFactoryProvider) {
    this.messageFactoryProvider = messageFactoryProvider;
    this.recordReaderFactoryProvider = recordReaderFactoryProvider;
  }

  @Override
  public SyncRecordReaderFactoryImpl get() {
    // The message factory is resolved before the record reader factory, matching the constructor's
    // parameter order.
    return newInstance(messageFactoryProvider.get(), recordReaderFactoryProvider.get());
  }

  public static SyncRecordReaderFactoryImpl_Factory create(
      Provider<MessageFactory> messageFactoryProvider,
      Provider<RecordReaderFactory> recordReaderFactoryProvider) {
    return new SyncRecordReaderFactoryImpl_Factory(messageFactoryProvider, recordReaderFactoryProvider);
  }

  /**
   * Arguments are passed straight to the constructor with no null check here.
   */
  public static SyncRecordReaderFactoryImpl newInstance(MessageFactory messageFactory,
      RecordReaderFactory recordReaderFactory) {
    return new SyncRecordReaderFactoryImpl(messageFactory, recordReaderFactory);
  }
}
