/*
 * Binds validation into dependency injection: the validation executor is the crypto executor
 * itself, and the single ValidationManager is registered with the lifecycle manager and the event
 * bus when it is first built.
 */
package org.vallavex.bramble.sync.validation;

import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import org.vallavex.bramble.api.crypto.CryptoExecutor;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.sync.validation.ValidationManager;

@Module
public class ValidationModule {

	public static class EagerSingletons {
		/**
		 * Injecting this field forces the manager to be built, and so registered, at startup.
		 */
		@Inject
		ValidationManager validationManager;
	}

	@Provides
	@Singleton
	@ValidationExecutor
	Executor provideValidationExecutor(@CryptoExecutor Executor cryptoExecutor) {
		return cryptoExecutor;
	}

	@Provides
	@Singleton
	ValidationManager provideValidationManager(LifecycleManager lifecycleManager,
			EventBus eventBus, ValidationManagerImpl validationManager) {
		lifecycleManager.registerService(validationManager);
		eventBus.addListener(validationManager);
		return validationManager;
	}
}
