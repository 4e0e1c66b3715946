package org.vallavex.bramble.api.db;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.concurrent.NotThreadSafe;

import org.vallavex.bramble.api.event.Event;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * A database transaction: wraps the database's own transaction object and holds the events and
 * tasks that follow its commit.
 */
@NotThreadSafe
@NotNullByDefault
public class Transaction {

	private final Object txn;
	private final boolean readOnly;
	private final List<Event> events = new ArrayList<>();
	private final List<Runnable> tasks = new ArrayList<>();
	private boolean committed = false;

	public Transaction(Object txn, boolean readOnly) {
		this.txn = txn;
		this.readOnly = readOnly;
	}

	/**
	 * Returns the database's own transaction object; only the database component calls this.
	 */
	public Object unbox() {
		return txn;
	}

	public boolean isReadOnly() {
		return readOnly;
	}

	/**
	 * Attaches an event to be broadcast when the transaction has been committed.
	 */
	public void attach(Event e) {
		events.add(e);
	}

	/**
	 * Attaches a task to be run when the transaction has been committed.
	 */
	public void attach(Runnable r) {
		tasks.add(r);
	}

	public List<Event> getEvents() {
		return events;
	}

	public List<Runnable> getTasks() {
		return tasks;
	}

	public boolean isCommitted() {
		return committed;
	}

	public void setCommitted() {
		committed = true;
	}
}
