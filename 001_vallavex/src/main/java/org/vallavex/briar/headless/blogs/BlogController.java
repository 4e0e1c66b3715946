package org.vallavex.briar.headless.blogs;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface BlogController {
}
