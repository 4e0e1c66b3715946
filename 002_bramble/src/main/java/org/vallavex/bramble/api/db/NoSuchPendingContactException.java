package org.vallavex.bramble.api.db;

/**
 * Thrown when a database operation is attempted for a pending contact that is not in the database.
 */
public class NoSuchPendingContactException extends DbException {
}
