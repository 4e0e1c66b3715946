/*
 * Dagger factory for the RecordReaderFactory binding, which takes no dependencies and asks the
 * held RecordModule for a reader factory on each get() call.
 */
package org.vallavex.bramble.record;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.vallavex.bramble.api.record.RecordReaderFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecordModule_ProvideRecordReaderFactoryFactory implements Factory<RecordReaderFactory> {
  private final RecordModule module;

  public RecordModule_ProvideRecordReaderFactoryFactory(RecordModule module) {
    this.module = module;
  }

  @Override
  public RecordReaderFactory get() {
    return provideRecordReaderFactory(module);
  }

  public static RecordModule_ProvideRecordReaderFactoryFactory create(RecordModule module) {
    return new RecordModule_ProvideRecordReaderFactoryFactory(module);
  }

  public static RecordReaderFactory provideRecordReaderFactory(RecordModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null RecordReaderFactory.
    return Preconditions.checkNotNullFromProvides(instance.provideRecordReaderFactory());
  }
}
