/*
 * Implements the empty interface through an injectable no-argument constructor, holding no state.
 */
package org.vallavex.briar.sharing;

import javax.inject.Inject;

class SessionParserImpl implements SessionParser {

	@Inject
	SessionParserImpl() {
	}
}
