package org.vallavex.bramble.api.db;

/**
 * Thrown when a database operation is attempted for a group that is not in the database.
 */
public class NoSuchGroupException extends DbException {
}
