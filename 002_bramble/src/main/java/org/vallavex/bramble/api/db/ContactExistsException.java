package org.vallavex.bramble.api.db;

/**
 * Thrown when a pending contact is added whose handshake public key belongs to a contact.
 */
public class ContactExistsException extends DbException {
}
