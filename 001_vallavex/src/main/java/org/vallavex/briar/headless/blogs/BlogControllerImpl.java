package org.vallavex.briar.headless.blogs;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.briar.api.blog.BlogManager;
import org.vallavex.briar.api.blog.BlogPostFactory;
import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
public class BlogControllerImpl implements BlogController {

	private final BlogManager blogManager;
	private final BlogPostFactory blogPostFactory;
	private final IdentityManager identityManager;
	private final ObjectMapper objectMapper;
	private final Clock clock;

	@Inject
	BlogControllerImpl(BlogManager blogManager, BlogPostFactory blogPostFactory,
			IdentityManager identityManager, ObjectMapper objectMapper, Clock clock) {
		this.blogManager = blogManager;
		this.blogPostFactory = blogPostFactory;
		this.identityManager = identityManager;
		this.objectMapper = objectMapper;
		this.clock = clock;
	}
}
