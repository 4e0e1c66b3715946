/*
 * Builds the transport properties client's validator and manager as Dagger singletons, and
 * registers each one with the platform before returning it. The validator is registered for this
 * client's ID and major version. The manager is hooked into database opening, incoming messages,
 * contact changes and client versioning. EagerSingletons holds injected references to both, so
 * injecting it runs every one of these registrations.
 */
package org.vallavex.bramble.properties;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.data.MetadataEncoder;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.properties.TransportPropertyManager;
import org.vallavex.bramble.api.sync.validation.ValidationManager;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;

import static org.vallavex.bramble.api.properties.TransportPropertyManager.CLIENT_ID;
import static org.vallavex.bramble.api.properties.TransportPropertyManager.MAJOR_VERSION;
import static org.vallavex.bramble.api.properties.TransportPropertyManager.MINOR_VERSION;

@Module
public class PropertiesModule {

	public static class EagerSingletons {
		@Inject
		TransportPropertyValidator transportPropertyValidator;
		@Inject
		TransportPropertyManager transportPropertyManager;
	}

	@Provides
	@Singleton
	TransportPropertyValidator getValidator(ValidationManager validationManager,
			ClientHelper clientHelper, MetadataEncoder metadataEncoder, Clock clock) {
		TransportPropertyValidator validator =
				new TransportPropertyValidator(clientHelper, metadataEncoder, clock);
		// The registration runs inside the singleton provider, so it happens once however many
		// times the validator is injected.
		validationManager.registerMessageValidator(CLIENT_ID, MAJOR_VERSION, validator);
		return validator;
	}

	@Provides
	@Singleton
	TransportPropertyManager getTransportPropertyManager(LifecycleManager lifecycleManager,
			ValidationManager validationManager, ContactManager contactManager,
			ClientVersioningManager clientVersioningManager,
			TransportPropertyManagerImpl transportPropertyManager) {
		lifecycleManager.registerOpenDatabaseHook(transportPropertyManager);
		validationManager.registerIncomingMessageHook(CLIENT_ID, MAJOR_VERSION,
				transportPropertyManager);
		contactManager.registerContactHook(transportPropertyManager);
		// Passes the manager as the versioning hook for this client ID and major version, so it is
		// told when a contact's support for the client changes.
		clientVersioningManager.registerClient(CLIENT_ID, MAJOR_VERSION, MINOR_VERSION,
				transportPropertyManager);
		return transportPropertyManager;
	}
}
