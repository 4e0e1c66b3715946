/*
 * Binds MessageTracker to MessageTrackerImpl, handing the injected implementation straight back as
 * the interface.
 */
package org.vallavex.briar.client;

import dagger.Module;
import dagger.Provides;

import org.vallavex.briar.api.client.MessageTracker;

@Module
public class BriarClientModule {

	@Provides
	MessageTracker provideMessageTracker(MessageTrackerImpl messageTracker) {
		return messageTracker;
	}
}
