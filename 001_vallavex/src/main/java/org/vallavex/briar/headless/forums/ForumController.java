package org.vallavex.briar.headless.forums;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface ForumController {
}
