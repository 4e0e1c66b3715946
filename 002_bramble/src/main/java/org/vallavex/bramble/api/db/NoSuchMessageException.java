package org.vallavex.bramble.api.db;

/**
 * Thrown when a database operation is attempted for a message that is not in the database.
 */
public class NoSuchMessageException extends DbException {
}
