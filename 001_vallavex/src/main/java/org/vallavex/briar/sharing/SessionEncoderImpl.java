/*
 * Implements the empty interface with an injectable no-argument constructor and no state.
 */
package org.vallavex.briar.sharing;

import javax.inject.Inject;

class SessionEncoderImpl implements SessionEncoder {

	@Inject
	SessionEncoderImpl() {
	}
}
