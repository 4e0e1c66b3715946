package org.vallavex.briar.headless.event;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class HeadlessEventModule {

	@Provides
	@Singleton
	WebSocketController provideWebSocketController$briar_headless(
			WebSocketControllerImpl webSocketController) {
		return webSocketController;
	}
}
