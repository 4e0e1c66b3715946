/*
 * Wires the introduction client into the rest of the app. The validator and the manager are
 * singletons whose provider methods also register them with the validation, lifecycle, contact,
 * conversation and versioning managers, so building them is what makes the client active. The
 * remaining methods bind interfaces to their implementations.
 */
package org.vallavex.briar.introduction;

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
import org.vallavex.briar.api.introduction.IntroductionManager;

import static org.vallavex.briar.api.introduction.IntroductionManager.CLIENT_ID;
import static org.vallavex.briar.api.introduction.IntroductionManager.MAJOR_VERSION;
import static org.vallavex.briar.api.introduction.IntroductionManager.MINOR_VERSION;

@Module
public class IntroductionModule {

	/**
	 * Injecting an instance of this holder forces both singletons to be built, which runs the
	 * registrations in their provider methods; contact hooks must be registered before the
	 * services start.
	 */
	public static class EagerSingletons {
		@Inject
		IntroductionValidator introductionValidator;
		@Inject
		IntroductionManager introductionManager;
	}

	/**
	 * Builds the validator and registers it for this client ID and major version before returning
	 * it; the singleton scope keeps that registration to one per component.
	 */
	@Provides
	@Singleton
	IntroductionValidator provideValidator(ValidationManager validationManager,
			MessageEncoder messageEncoder, MetadataEncoder metadataEncoder,
			ClientHelper clientHelper, Clock clock) {
		IntroductionValidator introductionValidator =
				new IntroductionValidator(clientHelper, metadataEncoder, clock);
		validationManager.registerMessageValidator(CLIENT_ID, MAJOR_VERSION,
				introductionValidator);
		return introductionValidator;
	}

	/**
	 * Registers the same manager five ways: database-open hook, contact hook, incoming-message
	 * hook and conversation client, plus with the versioning manager including the minor version.
	 * The singleton scope keeps each registration to one per component.
	 */
	@Provides
	@Singleton
	IntroductionManager provideIntroductionManager(LifecycleManager lifecycleManager,
			ContactManager contactManager, ValidationManager validationManager,
			ConversationManager conversationManager,
			ClientVersioningManager clientVersioningManager,
			IntroductionManagerImpl introductionManager) {
		lifecycleManager.registerOpenDatabaseHook(introductionManager);
		contactManager.registerContactHook(introductionManager);
		validationManager.registerIncomingMessageHook(CLIENT_ID, MAJOR_VERSION,
				introductionManager);
		conversationManager.registerConversationClient(introductionManager);
		clientVersioningManager.registerClient(CLIENT_ID, MAJOR_VERSION, MINOR_VERSION,
				introductionManager);
		return introductionManager;
	}

	/**
	 * Unscoped bindings from interfaces to implementations.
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
	IntroductionCrypto provideIntroductionCrypto(IntroductionCryptoImpl introductionCrypto) {
		return introductionCrypto;
	}
}
