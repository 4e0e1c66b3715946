/*
 * Binds the sync interfaces to their implementations. Only the session factory provider is scoped
 * as a singleton; the other providers are unscoped, so Dagger may build a new instance for each
 * injection.
 */
package org.vallavex.bramble.sync;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import org.vallavex.bramble.api.sync.GroupFactory;
import org.vallavex.bramble.api.sync.MessageFactory;
import org.vallavex.bramble.api.sync.SyncRecordReaderFactory;
import org.vallavex.bramble.api.sync.SyncRecordWriterFactory;
import org.vallavex.bramble.api.sync.SyncSessionFactory;

@Module
public class SyncModule {

	@Provides
	GroupFactory provideGroupFactory(GroupFactoryImpl groupFactory) {
		return groupFactory;
	}

	@Provides
	MessageFactory provideMessageFactory(MessageFactoryImpl messageFactory) {
		return messageFactory;
	}

	@Provides
	SyncRecordReaderFactory provideRecordReaderFactory(
			SyncRecordReaderFactoryImpl recordReaderFactory) {
		return recordReaderFactory;
	}

	@Provides
	SyncRecordWriterFactory provideRecordWriterFactory(
			SyncRecordWriterFactoryImpl recordWriterFactory) {
		return recordWriterFactory;
	}

	/**
	 * One session factory instance is shared by every injection within the component.
	 */
	@Provides
	@Singleton
	SyncSessionFactory provideSyncSessionFactory(SyncSessionFactoryImpl syncSessionFactory) {
		return syncSessionFactory;
	}
}
