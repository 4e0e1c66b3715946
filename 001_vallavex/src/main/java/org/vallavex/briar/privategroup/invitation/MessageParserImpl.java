/*
 * Gives an injectable implementation of the empty parser interface whose constructor receives
 * three collaborators but stores none, so every instance carries no state.
 */
package org.vallavex.briar.privategroup.invitation;

import javax.inject.Inject;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.identity.AuthorFactory;
import org.vallavex.briar.api.privategroup.PrivateGroupFactory;

class MessageParserImpl implements MessageParser {

	@Inject
	MessageParserImpl(AuthorFactory authorFactory, PrivateGroupFactory privateGroupFactory,
			ClientHelper clientHelper) {
	}
}
