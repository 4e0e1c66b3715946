package org.vallavex.bramble.api.db;

/**
 * Thrown when a database operation is attempted for a contact that is not in the database.
 */
public class NoSuchContactException extends DbException {
}
