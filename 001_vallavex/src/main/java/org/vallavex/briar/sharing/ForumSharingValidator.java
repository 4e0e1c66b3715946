/*
 * Specialises SharingValidator for forum sharing without adding behaviour; SharingModule
 * constructs it directly and registers it for the forum sharing client.
 */
package org.vallavex.briar.sharing;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.data.MetadataEncoder;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
class ForumSharingValidator extends SharingValidator {

	ForumSharingValidator(ClientHelper clientHelper, MetadataEncoder metadataEncoder,
			Clock clock) {
		super(clientHelper, metadataEncoder, clock);
	}
}
