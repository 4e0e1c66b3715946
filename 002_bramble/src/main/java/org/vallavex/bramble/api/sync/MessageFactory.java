/*
 * Creates messages from their parts or from raw bytes, and turns a message back into raw bytes.
 */
package org.vallavex.bramble.api.sync;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface MessageFactory {

	Message createMessage(GroupId g, long timestamp, byte[] body);

	Message createMessage(byte[] raw);

	byte[] getRawMessage(Message m);
}
