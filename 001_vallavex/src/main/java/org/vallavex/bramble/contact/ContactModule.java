/*
 * Dagger module that binds the contact package's interfaces to their implementation classes, which
 * Dagger builds through their injectable constructors. ContactManager and HandshakeManager are
 * scoped as singletons, so one instance is shared per component. The other bindings carry no scope
 * here, so Dagger calls their provide methods again on each request.
 */
package org.vallavex.bramble.contact;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.vallavex.bramble.api.contact.ContactExchangeManager;
import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.contact.HandshakeManager;
import org.vallavex.bramble.api.event.EventBus;

@Module
public class ContactModule {

	/**
	 * Injecting this holder makes Dagger build the ContactManager singleton up front instead of
	 * waiting for its first use.
	 */
	public static class EagerSingletons {
		@Inject
		ContactManager contactManager;
	}

	@Provides
	@Singleton
	ContactManager provideContactManager(EventBus eventBus,
			ContactManagerImpl contactManager) {
		return contactManager;
	}

	@Provides
	PendingContactFactory providePendingContactFactory(
			PendingContactFactoryImpl pendingContactFactory) {
		return pendingContactFactory;
	}

	@Provides
	HandshakeCrypto provideHandshakeCrypto(HandshakeCryptoImpl handshakeCrypto) {
		return handshakeCrypto;
	}

	@Provides
	@Singleton
	HandshakeManager provideHandshakeManager(HandshakeManagerImpl handshakeManager) {
		return handshakeManager;
	}

	@Provides
	ContactExchangeCrypto provideContactExchangeCrypto(
			ContactExchangeCryptoImpl contactExchangeCrypto) {
		return contactExchangeCrypto;
	}

	@Provides
	ContactExchangeManager provideContactExchangeManager(
			ContactExchangeManagerImpl contactExchangeManager) {
		return contactExchangeManager;
	}
}
