/*
 * Supplies the record reader and writer factories as constructor references, so each call wraps
 * the given stream in a new reader or writer.
 */
package org.vallavex.bramble.record;

import dagger.Module;
import dagger.Provides;

import org.vallavex.bramble.api.record.RecordReaderFactory;
import org.vallavex.bramble.api.record.RecordWriterFactory;

@Module
public class RecordModule {

	@Provides
	RecordReaderFactory provideRecordReaderFactory() {
		return RecordReaderImpl::new;
	}

	@Provides
	RecordWriterFactory provideRecordWriterFactory() {
		return RecordWriterImpl::new;
	}
}
