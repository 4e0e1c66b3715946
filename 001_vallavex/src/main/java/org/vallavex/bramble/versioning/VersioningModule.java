/*
 * Builds the client versioning manager and validator as Dagger singletons and registers each one
 * with the platform in its provider. The manager is hooked into database opening, contact changes
 * and incoming messages for the versioning client. The validator is registered for the same client
 * ID and major version. Injecting EagerSingletons forces both providers to run.
 */
package org.vallavex.bramble.versioning;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.data.MetadataEncoder;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.sync.validation.ValidationManager;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;

import static org.vallavex.bramble.api.versioning.ClientVersioningManager.CLIENT_ID;
import static org.vallavex.bramble.api.versioning.ClientVersioningManager.MAJOR_VERSION;

@Module
public class VersioningModule {

	public static class EagerSingletons {
		@Inject
		ClientVersioningManager clientVersioningManager;
		@Inject
		ClientVersioningValidator clientVersioningValidator;
	}

	@Provides
	@Singleton
	ClientVersioningManager provideClientVersioningManager(
			ClientVersioningManagerImpl clientVersioningManager,
			LifecycleManager lifecycleManager, ContactManager contactManager,
			ValidationManager validationManager) {
		// The open hook lists the registered clients in the local group and updates contacts if
		// that list changed.
		lifecycleManager.registerOpenDatabaseHook(clientVersioningManager);
		// As a contact hook, the manager creates and removes each contact's group.
		contactManager.registerContactHook(clientVersioningManager);
		// Incoming versioning messages reach the manager after validation, which fires the
		// visibility hooks.
		validationManager.registerIncomingMessageHook(CLIENT_ID, MAJOR_VERSION,
				clientVersioningManager);
		return clientVersioningManager;
	}

	@Provides
	@Singleton
	ClientVersioningValidator provideClientVersioningValidator(ClientHelper clientHelper,
			MetadataEncoder metadataEncoder, Clock clock, ValidationManager validationManager) {
		ClientVersioningValidator validator =
				new ClientVersioningValidator(clientHelper, metadataEncoder, clock);
		validationManager.registerMessageValidator(CLIENT_ID, MAJOR_VERSION, validator);
		return validator;
	}
}
