package org.vallavex.bramble.api.sync.validation;

import org.vallavex.bramble.api.sync.ClientId;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Validates received messages with the validator of their client and hands the valid ones to
 * the client's incoming-message hook.
 */
@NotNullByDefault
public interface ValidationManager {

	void registerMessageValidator(ClientId c, int majorVersion, MessageValidator v);

	void registerIncomingMessageHook(ClientId c, int majorVersion, IncomingMessageHook hook);
}
