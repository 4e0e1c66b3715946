package org.vallavex.briar.headless.contact;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import org.vallavex.bramble.api.event.EventBus;

@Module
public class HeadlessContactModule {

	@Provides
	@Singleton
	ContactController provideContactController$briar_headless(EventBus eventBus,
			ContactControllerImpl contactController) {
		eventBus.addListener(contactController);
		return contactController;
	}
}
