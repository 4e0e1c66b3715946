/*
 * Supplies the avatar message encoder binding; the injectable constructor accepts a client helper
 * and a clock, but the class has no fields, so no instance carries any state.
 */
package org.vallavex.briar.avatar;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.briar.api.avatar.AvatarMessageEncoder;
import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
class AvatarMessageEncoderImpl implements AvatarMessageEncoder {

	@Inject
	AvatarMessageEncoderImpl(ClientHelper clientHelper, Clock clock) {
	}
}
