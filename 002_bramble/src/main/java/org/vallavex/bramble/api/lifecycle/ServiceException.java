package org.vallavex.bramble.api.lifecycle;

/**
 * An exception thrown when a service fails to start or stop.
 */
public class ServiceException extends Exception {

	public ServiceException() {
		super();
	}

	public ServiceException(Throwable cause) {
		super(cause);
	}
}
