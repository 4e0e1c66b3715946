/*
 * Memberless SessionEncoder implementation that Dagger constructs from an injected ClientHelper.
 */
package org.vallavex.briar.introduction;

import javax.inject.Inject;

import org.vallavex.bramble.api.client.ClientHelper;

class SessionEncoderImpl implements SessionEncoder {

	@Inject
	SessionEncoderImpl(ClientHelper clientHelper) {
	}
}
