/*
 * Wires the private messaging client into Dagger. It binds the message factory and conversation
 * manager interfaces to their implementations, and it builds the validator and messaging manager
 * as singletons that register themselves with platform services when they are created.
 * EagerSingletons holds injected fields for the messaging manager, conversation manager and
 * validator. Injecting it obtains all three objects, which runs their provider methods and
 * therefore their registrations.
 */
package org.vallavex.briar.messaging;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.vallavex.bramble.api.FeatureFlags;
import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.data.BdfReaderFactory;
import org.vallavex.bramble.api.data.MetadataEncoder;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.sync.validation.ValidationManager;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.briar.api.conversation.ConversationManager;
import org.vallavex.briar.api.messaging.MessagingManager;
import org.vallavex.briar.api.messaging.PrivateMessageFactory;

import static org.vallavex.briar.api.messaging.MessagingManager.CLIENT_ID;
import static org.vallavex.briar.api.messaging.MessagingManager.MAJOR_VERSION;
import static org.vallavex.briar.api.messaging.MessagingManager.MINOR_VERSION;

@Module
public class MessagingModule {

	public static class EagerSingletons {
		@Inject
		MessagingManager messagingManager;
		@Inject
		ConversationManager conversationManager;
		@Inject
		PrivateMessageValidator privateMessageValidator;
	}

	@Provides
	PrivateMessageFactory providePrivateMessageFactory(
			PrivateMessageFactoryImpl privateMessageFactory) {
		// Unscoped, so each request receives whatever PrivateMessageFactoryImpl the graph
		// supplies.
		return privateMessageFactory;
	}

	@Provides
	@Singleton
	PrivateMessageValidator getValidator(ValidationManager validationManager,
			BdfReaderFactory bdfReaderFactory, MetadataEncoder metadataEncoder, Clock clock) {
		PrivateMessageValidator validator =
				new PrivateMessageValidator(bdfReaderFactory, metadataEncoder, clock);
		// Registered under CLIENT_ID and MAJOR_VERSION. The Singleton scope makes this
		// registration run once per component.
		validationManager.registerMessageValidator(CLIENT_ID, MAJOR_VERSION, validator);
		return validator;
	}

	@Provides
	@Singleton
	MessagingManager getMessagingManager(LifecycleManager lifecycleManager,
			ContactManager contactManager, ValidationManager validationManager,
			ConversationManager conversationManager,
			ClientVersioningManager clientVersioningManager, FeatureFlags featureFlags,
			MessagingManagerImpl messagingManager) {
		// The same instance is registered in five places. Only the Singleton scope prevents a
		// second call from registering another manager. The conversation manager passed in is the
		// singleton, so this client's headers and counts join its merged results.
		lifecycleManager.registerOpenDatabaseHook(messagingManager);
		contactManager.registerContactHook(messagingManager);
		validationManager.registerIncomingMessageHook(CLIENT_ID, MAJOR_VERSION,
				messagingManager);
		conversationManager.registerConversationClient(messagingManager);
		clientVersioningManager.registerClient(CLIENT_ID, MAJOR_VERSION, MINOR_VERSION,
				messagingManager);
		return messagingManager;
	}

	@Provides
	@Singleton
	ConversationManager getConversationManager(
			ConversationManagerImpl conversationManager) {
		// Singleton scope here keeps one shared client set, since ConversationManagerImpl_Factory
		// on its own builds a new manager on every call.
		return conversationManager;
	}
}
