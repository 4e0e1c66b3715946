package org.vallavex.bramble.api.db;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface TransactionManager {

	/**
	 * Starts a transaction; each one must be ended with {@link #endTransaction(Transaction)},
	 * after {@link #commitTransaction(Transaction)} if it is to be kept.
	 */
	Transaction startTransaction(boolean readOnly) throws DbException;

	void commitTransaction(Transaction txn) throws DbException;

	/**
	 * Ends a transaction: an uncommitted one is rolled back, a committed one broadcasts its
	 * events and runs its tasks.
	 */
	void endTransaction(Transaction txn);

	<E extends Exception> void transaction(boolean readOnly, DbRunnable<E> task)
			throws DbException, E;

	<R, E extends Exception> R transactionWithResult(boolean readOnly,
			DbCallable<R, E> task) throws DbException, E;
}
