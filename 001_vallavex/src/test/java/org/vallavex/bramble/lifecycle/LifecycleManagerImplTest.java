/*
 * Checks the order of startup and shutdown steps, and that a failing service ends startup. Every
 * database method name and every service start and stop is appended to the single `calls` list,
 * which is compared at the end. Services a and c succeed and b fails, so the expected list shows c
 * never started and only a stopped. Repeated start and stop calls must add nothing.
 */
package org.vallavex.bramble.lifecycle;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DbRunnable;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.lifecycle.Service;
import org.vallavex.bramble.api.lifecycle.ServiceException;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.vallavex.bramble.api.lifecycle.LifecycleManager.StartResult.ALREADY_RUNNING;
import static org.vallavex.bramble.api.lifecycle.LifecycleManager.StartResult.SERVICE_ERROR;

class LifecycleManagerImplTest {

	/**
	 * Shared by the database proxy and the services, so its order is the order of all recorded
	 * steps.
	 */
	private final List<String> calls = new ArrayList<>();

	private Service service(String name, boolean fails) {
		return new Service() {
			@Override
			public void startService() throws ServiceException {
				calls.add("start " + name);
				// A failing service records its start before throwing, so the list shows it was
				// tried.
				if (fails) throw new ServiceException();
			}

			@Override
			public void stopService() {
				calls.add("stop " + name);
			}
		};
	}

	@Test
	void failedServiceEndsStartupAndOnlyStartedServicesAreStopped() {
		DatabaseComponent db = (DatabaseComponent) Proxy.newProxyInstance(
				getClass().getClassLoader(), new Class<?>[] {DatabaseComponent.class},
				(proxy, method, args) -> {
					calls.add(method.getName());
					// Runs the transaction body with a null transaction, so the registered
					// open-database hook runs and records "hook".
					if (method.getName().equals("transaction"))
						((DbRunnable<?>) args[1]).run(null);
					// Methods returning primitive `boolean` get `false`, since `null` cannot be
					// unboxed for them.
					return method.getReturnType() == boolean.class ? false : null;
				});
		EventBus eventBus = (EventBus) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] {EventBus.class}, (proxy, method, args) -> null);
		LifecycleManagerImpl lifecycle = new LifecycleManagerImpl(db, eventBus);
		lifecycle.registerOpenDatabaseHook(txn -> calls.add("hook"));
		lifecycle.registerService(service("a", false));
		lifecycle.registerService(service("b", true));
		lifecycle.registerService(service("c", false));
		SecretKey key = new SecretKey(new byte[SecretKey.LENGTH]);
		// Service b throws, so startup reports an error after starting a and b.
		assertEquals(SERVICE_ERROR, lifecycle.startServices(key));
		// A second start is refused without recording any further calls.
		assertEquals(ALREADY_RUNNING, lifecycle.startServices(key));
		lifecycle.stopServices();
		// The second stop must add nothing; the expected list holds a single "close".
		lifecycle.stopServices();
		// "stop b" is absent though b was started, and c appears nowhere because startup ended at
		// b.
		assertEquals(List.of("open", "transaction", "hook", "start a", "start b", "stop a",
				"close"), calls);
	}
}
