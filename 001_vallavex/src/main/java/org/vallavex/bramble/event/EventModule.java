/*
 * Binds EventBus to one EventBusImpl per component, so all publishers and listeners share its
 * listener list.
 */
package org.vallavex.bramble.event;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import org.vallavex.bramble.api.event.EventBus;

@Module
public class EventModule {

	@Provides
	@Singleton
	EventBus provideEventBus(EventBusImpl eventBus) {
		return eventBus;
	}
}
