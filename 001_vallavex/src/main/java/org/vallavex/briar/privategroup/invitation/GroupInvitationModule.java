/*
 * Wires the group invitation client into the injector. The manager and the validator are
 * singletons whose provider methods register them with platform services under
 * GroupInvitationManager's CLIENT_ID and MAJOR_VERSION. The remaining methods bind package
 * interfaces such as MessageParser and SessionEncoder to their implementations without a scope, so
 * each injection may get a fresh object.
 */
package org.vallavex.briar.privategroup.invitation;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.data.MetadataEncoder;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.sync.validation.ValidationManager;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.briar.api.conversation.ConversationManager;
import org.vallavex.briar.api.privategroup.PrivateGroupFactory;
import org.vallavex.briar.api.privategroup.PrivateGroupManager;
import org.vallavex.briar.api.privategroup.invitation.GroupInvitationFactory;
import org.vallavex.briar.api.privategroup.invitation.GroupInvitationManager;

import static org.vallavex.briar.api.privategroup.invitation.GroupInvitationManager.CLIENT_ID;
import static org.vallavex.briar.api.privategroup.invitation.GroupInvitationManager.MAJOR_VERSION;
import static org.vallavex.briar.api.privategroup.invitation.GroupInvitationManager.MINOR_VERSION;

@Module
public class GroupInvitationModule {

	/**
	 * Injecting these fields creates both singletons and so runs every registration in the two
	 * scoped provider methods.
	 */
	public static class EagerSingletons {
		@Inject
		GroupInvitationValidator groupInvitationValidator;
		@Inject
		GroupInvitationManager groupInvitationManager;
	}

	/**
	 * All arguments, including ConversationManager, are built before the body runs, so the
	 * messaging bindings exist before this manager registers with them.
	 */
	@Provides
	@Singleton
	GroupInvitationManager provideGroupInvitationManager(
			GroupInvitationManagerImpl groupInvitationManager,
			LifecycleManager lifecycleManager, ValidationManager validationManager,
			ContactManager contactManager, PrivateGroupManager privateGroupManager,
			ConversationManager conversationManager,
			ClientVersioningManager clientVersioningManager) {
		// Five registrations follow on one instance; @Singleton makes them happen once, and each
		// call compiles only because the manager type satisfies the matching hook or client
		// interface.
		lifecycleManager.registerOpenDatabaseHook(groupInvitationManager);
		validationManager.registerIncomingMessageHook(CLIENT_ID, MAJOR_VERSION,
				groupInvitationManager);
		contactManager.registerContactHook(groupInvitationManager);
		conversationManager.registerConversationClient(groupInvitationManager);
		// Only the versioning registration carries MINOR_VERSION in addition to the client ID and
		// major version.
		clientVersioningManager.registerClient(CLIENT_ID, MAJOR_VERSION, MINOR_VERSION,
				groupInvitationManager);
		return groupInvitationManager;
	}

	@Provides
	@Singleton
	GroupInvitationValidator provideGroupInvitationValidator(ClientHelper clientHelper,
			MetadataEncoder metadataEncoder, Clock clock,
			PrivateGroupFactory privateGroupFactory, MessageEncoder messageEncoder,
			ValidationManager validationManager) {
		GroupInvitationValidator validator =
				new GroupInvitationValidator(clientHelper, metadataEncoder, clock);
		// Uses the same CLIENT_ID and MAJOR_VERSION as the manager's incoming hook registration
		// above.
		validationManager.registerMessageValidator(CLIENT_ID, MAJOR_VERSION, validator);
		return validator;
	}

	@Provides
	GroupInvitationFactory provideGroupInvitationFactory(
			GroupInvitationFactoryImpl groupInvitationFactory) {
		return groupInvitationFactory;
	}

	/**
	 * The injector meets these interface requests, such as the manager's MessageParser argument,
	 * with the named implementations.
	 */
	@Provides
	MessageParser provideMessageParser(MessageParserImpl messageParser) {
		return messageParser;
	}

	@Provides
	MessageEncoder provideMessageEncoder(MessageEncoderImpl messageEncoder) {
		return messageEncoder;
	}

	@Provides
	SessionParser provideSessionParser(SessionParserImpl sessionParser) {
		return sessionParser;
	}

	@Provides
	SessionEncoder provideSessionEncoder(SessionEncoderImpl sessionEncoder) {
		return sessionEncoder;
	}

	@Provides
	ProtocolEngineFactory provideProtocolEngineFactory(
			ProtocolEngineFactoryImpl protocolEngineFactory) {
		return protocolEngineFactory;
	}
}
