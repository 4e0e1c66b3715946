/*
 * Builds SyncRecordWriterFactoryImpl instances from a MessageFactory and a RecordWriterFactory
 * held as providers. create stores the two providers. get() resolves both on every call and passes
 * them to newInstance, which calls the constructor, so each call produces a separate writer
 * factory. newInstance lets callers supply concrete instances without going through providers.
 */
package org.vallavex.bramble.sync;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.record.RecordWriterFactory;
import org.vallavex.bramble.api.sync.MessageFactory;

/**
 * The binding is unscoped, so no instance is reused across get() calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SyncRecordWriterFactoryImpl_Factory implements Factory<SyncRecordWriterFactoryImpl> {
  private final Provider<MessageFactory> messageFactoryProvider;

  private final Provider<RecordWriterFactory> recordWriterFactoryProvider;

  public SyncRecordWriterFactoryImpl_Factory(Provider<MessageFactory> messageFactoryProvider,
      Provider<RecordWriterFactory> recordWriterFactoryProvider) {
    this.messageFactoryProvider = messageFactoryProvider;
    this.recordWriterFactoryProvider = recordWriterFactoryProvider;
  }

  @Override
  public SyncRecordWriterFactoryImpl get() {
    // Both providers are queried on every call, so any scoping of the dependencies is decided by
    // those providers, not here.
    return newInstance(messageFactoryProvider.get(), recordWriterFactoryProvider.get());
  }

  public static SyncRecordWriterFactoryImpl_Factory create(
      Provider<MessageFactory> messageFactoryProvider,
      Provider<RecordWriterFactory> recordWriterFactoryProvider) {
    return new SyncRecordWriterFactoryImpl_Factory(messageFactoryProvider, recordWriterFactoryProvider);
  }

  /**
   * Arguments reach the constructor unchanged, and no null check is made here.
   */
  public static SyncRecordWriterFactoryImpl newInstance(MessageFactory messageFactory,
      RecordWriterFactory recordWriterFactory) {
    return new SyncRecordWriterFactoryImpl(messageFactory, recordWriterFactory);
  }
}
