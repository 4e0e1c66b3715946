package org.vallavex.bramble.api.db;

/**
 * Thrown when a pending contact is added whose handshake public key is already pending.
 */
public class PendingContactExistsException extends DbException {
}
