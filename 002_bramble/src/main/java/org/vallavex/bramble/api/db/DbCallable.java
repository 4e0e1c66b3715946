/*
 * A task that runs within a transaction, returns a result and may throw E.
 */
package org.vallavex.bramble.api.db;

public interface DbCallable<R, E extends Exception> {

	R call(Transaction txn) throws DbException, E;
}
