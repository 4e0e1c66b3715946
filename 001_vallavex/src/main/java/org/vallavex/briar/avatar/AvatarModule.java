/*
 * Wires the avatar client into the injector by building one validator and one manager and
 * registering each with the framework services that will call it. Registration happens inside the
 * provider methods, so it takes place only when something requests the binding; EagerSingletons
 * exists to force that request. The encoder binding only exposes the implementation under its
 * interface.
 */
package org.vallavex.briar.avatar;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.data.BdfReaderFactory;
import org.vallavex.bramble.api.data.MetadataEncoder;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.sync.validation.ValidationManager;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.briar.api.avatar.AvatarManager;
import org.vallavex.briar.api.avatar.AvatarMessageEncoder;

import static org.vallavex.briar.api.avatar.AvatarManager.CLIENT_ID;
import static org.vallavex.briar.api.avatar.AvatarManager.MAJOR_VERSION;
import static org.vallavex.briar.api.avatar.AvatarManager.MINOR_VERSION;

@Module
public class AvatarModule {

	/**
	 * Injecting this holder pulls both singletons, so their registrations run even if nothing else
	 * asks for them.
	 */
	public static class EagerSingletons {
		@Inject
		AvatarValidator avatarValidator;
		@Inject
		AvatarManager avatarManager;
	}

	@Provides
	@Singleton
	AvatarValidator provideAvatarValidator(ValidationManager validationManager,
			BdfReaderFactory bdfReaderFactory, MetadataEncoder metadataEncoder, Clock clock) {
		AvatarValidator avatarValidator =
				new AvatarValidator(bdfReaderFactory, metadataEncoder, clock);
		// The validator is registered under the client id and major version, the same key used
		// below for the manager's incoming-message hook.
		validationManager.registerMessageValidator(CLIENT_ID, MAJOR_VERSION, avatarValidator);
		return avatarValidator;
	}

	@Provides
	@Singleton
	AvatarMessageEncoder provideMessageEncoder(AvatarMessageEncoderImpl messageEncoder) {
		return messageEncoder;
	}

	@Provides
	@Singleton
	AvatarManager provideAvatarManager(LifecycleManager lifecycleManager,
			ContactManager contactManager, ValidationManager validationManager,
			ClientVersioningManager clientVersioningManager, AvatarManagerImpl avatarManager) {
		// The same manager object is registered with four services: as open-database hook, contact
		// hook, incoming-message hook and versioned client. @Singleton keeps that to one instance
		// and one registration each.
		lifecycleManager.registerOpenDatabaseHook(avatarManager);
		contactManager.registerContactHook(avatarManager);
		validationManager.registerIncomingMessageHook(CLIENT_ID, MAJOR_VERSION, avatarManager);
		clientVersioningManager.registerClient(CLIENT_ID, MAJOR_VERSION, MINOR_VERSION,
				avatarManager);
		return avatarManager;
	}
}
