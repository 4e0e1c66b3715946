package org.vallavex.briar.headless.messaging;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface MessagingController {
}
