/*
 * Dagger factory for the RecordWriterFactory binding, which takes no dependencies and asks the
 * held RecordModule for a writer factory on each get() call.
 */
package org.vallavex.bramble.record;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.vallavex.bramble.api.record.RecordWriterFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecordModule_ProvideRecordWriterFactoryFactory implements Factory<RecordWriterFactory> {
  private final RecordModule module;

  public RecordModule_ProvideRecordWriterFactoryFactory(RecordModule module) {
    this.module = module;
  }

  @Override
  public RecordWriterFactory get() {
    return provideRecordWriterFactory(module);
  }

  public static RecordModule_ProvideRecordWriterFactoryFactory create(RecordModule module) {
    return new RecordModule_ProvideRecordWriterFactoryFactory(module);
  }

  public static RecordWriterFactory provideRecordWriterFactory(RecordModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null RecordWriterFactory.
    return Preconditions.checkNotNullFromProvides(instance.provideRecordWriterFactory());
  }
}
