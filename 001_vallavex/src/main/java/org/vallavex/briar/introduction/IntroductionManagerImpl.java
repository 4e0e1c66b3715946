/*
 * Introduction conversation client whose behaviour comes from ConversationClientImpl. Dagger
 * builds it through constructor injection, and the constructor hands the superclass the database,
 * client helper, metadata parser, versioning manager, message tracker and group factory, plus the
 * introduction client ID and major version. IntroductionModule then takes the built instance and
 * registers it as database-open, contact, incoming-message and conversation hook.
 */
package org.vallavex.briar.introduction;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.client.ContactGroupFactory;
import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.data.MetadataParser;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.briar.api.client.MessageTracker;
import org.vallavex.briar.api.identity.AuthorManager;
import org.vallavex.briar.api.introduction.IntroductionManager;
import org.vallavex.briar.client.ConversationClientImpl;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * No route starts an introduction, so no protocol runs on the introduction groups.
 */
@Immutable
@NotNullByDefault
class IntroductionManagerImpl extends ConversationClientImpl implements IntroductionManager {

	/**
	 * Dagger calls this constructor to build the instance that
	 * IntroductionModule.provideIntroductionManager registers, so every parameter type here must
	 * have a binding in the component or the graph fails to build.
	 */
	@Inject
	IntroductionManagerImpl(DatabaseComponent db, ClientHelper clientHelper,
			ClientVersioningManager clientVersioningManager, MetadataParser metadataParser,
			MessageTracker messageTracker, ContactGroupFactory contactGroupFactory,
			ContactManager contactManager, MessageParser messageParser,
			SessionEncoder sessionEncoder, SessionParser sessionParser,
			IntroducerProtocolEngine introducerEngine,
			IntroduceeProtocolEngine introduceeEngine, IntroductionCrypto crypto,
			IdentityManager identityManager, AuthorManager authorManager) {
		// Arguments follow the superclass's order, which puts metadataParser before
		// clientVersioningManager, unlike this constructor. CLIENT_ID and MAJOR_VERSION resolve to
		// the IntroductionManager constants, the same pair the module registers this manager and
		// the validator under.
		super(db, clientHelper, metadataParser, clientVersioningManager, messageTracker,
				contactGroupFactory, CLIENT_ID, MAJOR_VERSION);
	}
}
