package org.vallavex.bramble.api.sync;

/**
 * Thrown by a validator or an incoming-message hook when a message is invalid.
 */
public class InvalidMessageException extends Exception {

	public InvalidMessageException() {
	}

	public InvalidMessageException(String msg) {
		super(msg);
	}

	public InvalidMessageException(Throwable cause) {
		super(cause);
	}
}
