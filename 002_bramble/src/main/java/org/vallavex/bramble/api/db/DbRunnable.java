/*
 * A task that runs within a transaction, returns no result and may throw E.
 */
package org.vallavex.bramble.api.db;

public interface DbRunnable<E extends Exception> {

	void run(Transaction txn) throws DbException, E;
}
