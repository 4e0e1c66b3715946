package org.vallavex.bramble.api.sync.validation;

/**
 * The state of a stored message: received but not yet validated, invalid, or valid and
 * delivered to its client. Local messages are stored as delivered.
 */
public enum MessageState {

	UNKNOWN(0), INVALID(1), DELIVERED(2);

	private final int value;

	MessageState(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
