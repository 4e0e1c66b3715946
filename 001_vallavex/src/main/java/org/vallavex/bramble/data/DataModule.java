/*
 * Dagger module for the data layer: the reader and writer factories are constructor references,
 * and the metadata parser and encoder are built on top of them. Nothing is scoped here, so Dagger
 * calls each provide method on every request.
 */
package org.vallavex.bramble.data;

import dagger.Module;
import dagger.Provides;

import org.vallavex.bramble.api.data.BdfReaderFactory;
import org.vallavex.bramble.api.data.BdfWriterFactory;
import org.vallavex.bramble.api.data.MetadataEncoder;
import org.vallavex.bramble.api.data.MetadataParser;

@Module
public class DataModule {

	@Provides
	BdfReaderFactory provideBdfReaderFactory() {
		return BdfReaderImpl::new;
	}

	@Provides
	BdfWriterFactory provideBdfWriterFactory() {
		return BdfWriterImpl::new;
	}

	@Provides
	MetadataParser provideMetaDataParser(BdfReaderFactory bdfReaderFactory) {
		return new MetadataParserImpl(bdfReaderFactory);
	}

	@Provides
	MetadataEncoder provideMetaDataEncoder(BdfWriterFactory bdfWriterFactory) {
		return new MetadataEncoderImpl(bdfWriterFactory);
	}
}
