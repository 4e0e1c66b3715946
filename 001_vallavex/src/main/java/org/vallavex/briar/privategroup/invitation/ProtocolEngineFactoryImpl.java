/*
 * Supplies an injectable implementation of the empty engine factory interface. Its constructor
 * asks for eleven collaborators, among them the database, private group managers and factories, a
 * parser, an encoder, a message tracker and a clock, yet keeps none of them, so each instance is
 * stateless.
 */
package org.vallavex.briar.privategroup.invitation;

import javax.inject.Inject;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.briar.api.client.MessageTracker;
import org.vallavex.briar.api.privategroup.GroupMessageFactory;
import org.vallavex.briar.api.privategroup.PrivateGroupFactory;
import org.vallavex.briar.api.privategroup.PrivateGroupManager;

class ProtocolEngineFactoryImpl implements ProtocolEngineFactory {

	/**
	 * Because Dagger must satisfy every parameter, the graph needs a binding for all eleven types
	 * even though the body does nothing.
	 */
	@Inject
	ProtocolEngineFactoryImpl(DatabaseComponent db, ClientHelper clientHelper,
			ClientVersioningManager clientVersioningManager,
			PrivateGroupManager privateGroupManager, PrivateGroupFactory privateGroupFactory,
			GroupMessageFactory groupMessageFactory, IdentityManager identityManager,
			MessageParser messageParser, MessageEncoder messageEncoder,
			MessageTracker messageTracker, Clock clock) {
	}
}
