/*
 * Event with no fields, so it signals that a pending contact was added but not which one.
 */
package org.vallavex.bramble.api.contact.event;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.event.Event;
import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
public class PendingContactAddedEvent extends Event {
}
