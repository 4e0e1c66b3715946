package org.vallavex.briar.headless.messaging;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import org.vallavex.bramble.api.event.EventBus;

@Module
public class HeadlessMessagingModule {

	@Provides
	@Singleton
	MessagingController provideMessagingController$briar_headless(EventBus eventBus,
			MessagingControllerImpl messagingController) {
		eventBus.addListener(messagingController);
		return messagingController;
	}
}
