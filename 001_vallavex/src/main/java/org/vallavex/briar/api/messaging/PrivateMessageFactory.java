package org.vallavex.briar.api.messaging;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface PrivateMessageFactory {
}
