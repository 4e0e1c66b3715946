/*
 * Acts as the injectable implementation of the forum post factory interface, which Dagger
 * constructs with a client helper.
 */
package org.vallavex.briar.forum;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.briar.api.forum.ForumPostFactory;
import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
class ForumPostFactoryImpl implements ForumPostFactory {

	@Inject
	ForumPostFactoryImpl(ClientHelper clientHelper) {
	}
}
