/*
 * Memberless SessionParser implementation that Dagger builds from an injected ClientHelper.
 */
package org.vallavex.briar.introduction;

import javax.inject.Inject;

import org.vallavex.bramble.api.client.ClientHelper;

class SessionParserImpl implements SessionParser {

	@Inject
	SessionParserImpl(ClientHelper clientHelper) {
	}
}
