package org.vallavex.bramble.api.transport;

public interface TransportConstants {

	/**
	 * The length of the tag that starts each stream and tells the recipient its keys.
	 */
	int TAG_LENGTH = 16;

	/**
	 * The most payload bytes that one frame of a stream holds.
	 */
	int MAX_PAYLOAD_LENGTH = 4096;
}
