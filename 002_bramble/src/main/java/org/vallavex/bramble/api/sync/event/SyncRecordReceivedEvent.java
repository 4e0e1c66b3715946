package org.vallavex.bramble.api.sync.event;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.event.Event;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Broadcast when a sync record from a contact has been handled, so that the outgoing sessions
 * answer it.
 */
@Immutable
@NotNullByDefault
public class SyncRecordReceivedEvent extends Event {
}
