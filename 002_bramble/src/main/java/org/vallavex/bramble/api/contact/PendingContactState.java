/*
 * The five states a pending contact can be in, carried by PendingContact and its state-changed
 * event.
 */
package org.vallavex.bramble.api.contact;

public enum PendingContactState {
	WAITING_FOR_CONNECTION, OFFLINE, CONNECTING, ADDING_CONTACT, FAILED
}
