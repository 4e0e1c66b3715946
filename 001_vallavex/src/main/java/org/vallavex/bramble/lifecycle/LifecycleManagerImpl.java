/*
 * Drives startup and shutdown. Services, open-database hooks and executors register first.
 * startServices then opens the database, runs every hook in one transaction and starts each
 * service in registration order, broadcasting a LifecycleEvent at each stage. stopServices undoes
 * that work, and both methods hold one lock, so they never overlap. Two latches let other threads
 * wait for a successful start or a finished stop.
 */
package org.vallavex.bramble.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.logging.Logger;

import javax.annotation.concurrent.GuardedBy;
import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;

import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.lifecycle.Service;
import org.vallavex.bramble.api.lifecycle.ServiceException;
import org.vallavex.bramble.api.lifecycle.event.LifecycleEvent;
import org.vallavex.nullsafety.NotNullByDefault;

import static java.util.logging.Level.WARNING;
import static java.util.logging.Logger.getLogger;
import static org.vallavex.bramble.api.lifecycle.LifecycleManager.LifecycleState.RUNNING;
import static org.vallavex.bramble.api.lifecycle.LifecycleManager.LifecycleState.STARTING;
import static org.vallavex.bramble.api.lifecycle.LifecycleManager.LifecycleState.STARTING_SERVICES;
import static org.vallavex.bramble.api.lifecycle.LifecycleManager.LifecycleState.STOPPED;
import static org.vallavex.bramble.api.lifecycle.LifecycleManager.LifecycleState.STOPPING;
import static org.vallavex.bramble.api.lifecycle.LifecycleManager.StartResult.ALREADY_RUNNING;
import static org.vallavex.bramble.api.lifecycle.LifecycleManager.StartResult.DB_ERROR;
import static org.vallavex.bramble.api.lifecycle.LifecycleManager.StartResult.SERVICE_ERROR;
import static org.vallavex.bramble.api.lifecycle.LifecycleManager.StartResult.SUCCESS;

@ThreadSafe
@NotNullByDefault
class LifecycleManagerImpl implements LifecycleManager {

	private static final Logger LOG = getLogger(LifecycleManagerImpl.class.getName());

	private final DatabaseComponent db;
	private final EventBus eventBus;
	/**
	 * Copy-on-write lists let registration happen from any thread, including while startup
	 * iterates over them.
	 */
	private final List<Service> services = new CopyOnWriteArrayList<>();
	private final List<OpenDatabaseHook> openDatabaseHooks = new CopyOnWriteArrayList<>();
	private final List<ExecutorService> executors = new CopyOnWriteArrayList<>();
	/**
	 * Each latch opens once and stays open; the startup latch opens only on SUCCESS.
	 */
	private final CountDownLatch startupLatch = new CountDownLatch(1);
	private final CountDownLatch shutdownLatch = new CountDownLatch(1);
	private final Object lock = new Object();

	/**
	 * Holds only the services whose startService returned normally, in start order; stopServices
	 * stops exactly these.
	 */
	@GuardedBy("lock")
	private final List<Service> startedServices = new ArrayList<>();
	@GuardedBy("lock")
	private boolean started = false, dbOpen = false;

	@Inject
	LifecycleManagerImpl(DatabaseComponent db, EventBus eventBus) {
		this.db = db;
		this.eventBus = eventBus;
	}

	@Override
	public void registerService(Service s) {
		services.add(s);
	}

	@Override
	public void registerOpenDatabaseHook(OpenDatabaseHook hook) {
		openDatabaseHooks.add(hook);
	}

	@Override
	public void registerForShutdown(ExecutorService e) {
		executors.add(e);
	}

	@Override
	public StartResult startServices(SecretKey dbKey) {
		synchronized (lock) {
			if (started) return ALREADY_RUNNING;
			// Set before any work, so after a failed attempt a second call still returns
			// ALREADY_RUNNING.
			started = true;
			try {
				broadcastState(STARTING);
				LOG.info("Opening database");
				db.open(dbKey);
				// Recorded right after a successful open, so shutdown closes the database only if
				// it was opened.
				dbOpen = true;
				// The hooks share one transaction, so the identity hook can store or load the
				// identity before any service starts.
				db.transaction(false, txn -> {
					for (OpenDatabaseHook hook : openDatabaseHooks) hook.onDatabaseOpened(txn);
				});
				broadcastState(STARTING_SERVICES);
				for (Service s : services) {
					LOG.info("Starting service " + s.getClass().getSimpleName());
					s.startService();
					startedServices.add(s);
				}
				broadcastState(RUNNING);
				startupLatch.countDown();
				return SUCCESS;
			} catch (DbException e) {
				LOG.log(WARNING, "Opening the database failed", e);
				return DB_ERROR;
			} catch (ServiceException e) {
				LOG.log(WARNING, "Starting a service failed", e);
				return SERVICE_ERROR;
			}
		}
	}

	@Override
	public void stopServices() {
		synchronized (lock) {
			// The shutdown latch doubles as a stopped flag, so repeated calls return at once.
			if (shutdownLatch.getCount() == 0) return;
			broadcastState(STOPPING);
			// A failing service is logged and skipped, so the rest still stop.
			for (Service s : startedServices) {
				try {
					LOG.info("Stopping service " + s.getClass().getSimpleName());
					s.stopService();
				} catch (ServiceException e) {
					LOG.log(WARNING, "Stopping a service failed", e);
				}
			}
			// shutdownNow tries to stop running tasks, typically by interrupting them, and drops
			// queued ones.
			for (ExecutorService e : executors) e.shutdownNow();
			if (dbOpen) {
				try {
					db.close();
				} catch (DbException e) {
					LOG.log(WARNING, "Closing the database failed", e);
				}
			}
			broadcastState(STOPPED);
			shutdownLatch.countDown();
		}
	}

	private void broadcastState(LifecycleState s) {
		eventBus.broadcast(new LifecycleEvent(s));
	}

	@Override
	public void waitForStartup() throws InterruptedException {
		startupLatch.await();
	}

	@Override
	public void waitForShutdown() throws InterruptedException {
		shutdownLatch.await();
	}
}
