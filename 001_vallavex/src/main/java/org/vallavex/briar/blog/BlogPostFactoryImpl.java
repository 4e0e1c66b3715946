package org.vallavex.briar.blog;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.briar.api.blog.BlogPostFactory;
import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
class BlogPostFactoryImpl implements BlogPostFactory {

	@Inject
	BlogPostFactoryImpl(ClientHelper clientHelper, Clock clock) {
	}
}
