/*
 * Memberless MessageParser implementation that Dagger builds from an injected ClientHelper.
 */
package org.vallavex.briar.introduction;

import javax.inject.Inject;

import org.vallavex.bramble.api.client.ClientHelper;

class MessageParserImpl implements MessageParser {

	@Inject
	MessageParserImpl(ClientHelper clientHelper) {
	}
}
