package org.vallavex.briar.api.blog;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface BlogPostFactory {

	String SIGNING_LABEL_POST = "org.vallavex.briar.blog/POST";
}
