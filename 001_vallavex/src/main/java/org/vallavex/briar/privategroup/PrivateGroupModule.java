/*
 * Wires the private group client into the injector. The manager and the validator are singletons
 * whose provider methods register them with the ValidationManager under PrivateGroupManager's
 * CLIENT_ID and MAJOR_VERSION. The two factories are plain bindings from interface to
 * implementation.
 */
package org.vallavex.briar.privategroup;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.data.MetadataEncoder;
import org.vallavex.bramble.api.sync.validation.ValidationManager;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.briar.api.privategroup.GroupMessageFactory;
import org.vallavex.briar.api.privategroup.PrivateGroupFactory;
import org.vallavex.briar.api.privategroup.PrivateGroupManager;
import org.vallavex.briar.api.privategroup.invitation.GroupInvitationFactory;

import static org.vallavex.briar.api.privategroup.PrivateGroupManager.CLIENT_ID;
import static org.vallavex.briar.api.privategroup.PrivateGroupManager.MAJOR_VERSION;

@Module
public class PrivateGroupModule {

	/**
	 * Injecting these fields forces both singletons, and so both registrations, to be created even
	 * if nothing else asks for them.
	 */
	public static class EagerSingletons {
		@Inject
		GroupMessageValidator groupMessageValidator;
		@Inject
		PrivateGroupManager groupManager;
	}

	@Provides
	@Singleton
	PrivateGroupManager provideGroupManager(PrivateGroupManagerImpl groupManager,
			ValidationManager validationManager) {
		validationManager.registerIncomingMessageHook(CLIENT_ID, MAJOR_VERSION, groupManager);
		return groupManager;
	}

	/**
	 * Unscoped, so each injection may get a new PrivateGroupFactoryImpl.
	 */
	@Provides
	PrivateGroupFactory providePrivateGroupFactory(PrivateGroupFactoryImpl privateGroupFactory) {
		return privateGroupFactory;
	}

	@Provides
	GroupMessageFactory provideGroupMessageFactory(GroupMessageFactoryImpl groupMessageFactory) {
		return groupMessageFactory;
	}

	@Provides
	@Singleton
	GroupMessageValidator provideGroupMessageValidator(PrivateGroupFactory privateGroupFactory,
			ClientHelper clientHelper, MetadataEncoder metadataEncoder, Clock clock,
			GroupInvitationFactory groupInvitationFactory,
			ValidationManager validationManager) {
		GroupMessageValidator validator =
				new GroupMessageValidator(clientHelper, metadataEncoder, clock);
		// Registration happens before the validator is returned, so it is active as soon as the
		// binding exists.
		validationManager.registerMessageValidator(CLIENT_ID, MAJOR_VERSION, validator);
		return validator;
	}
}
