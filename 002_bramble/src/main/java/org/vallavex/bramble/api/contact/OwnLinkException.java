package org.vallavex.bramble.api.contact;

/**
 * Thrown when the own handshake link is added as a pending contact.
 */
public class OwnLinkException extends Exception {
}
