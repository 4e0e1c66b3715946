/*
 * Wraps each runnable in a named thread registered as a JVM shutdown hook and keeps that thread
 * under an integer handle, so the hook can later be withdrawn by handle; both methods synchronize
 * on the instance.
 */
package org.vallavex.bramble.lifecycle;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.concurrent.GuardedBy;
import javax.annotation.concurrent.ThreadSafe;

import org.vallavex.bramble.api.lifecycle.ShutdownManager;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Runs each hook in its own thread when the JVM shuts down.
 */
@ThreadSafe
@NotNullByDefault
class ShutdownManagerImpl implements ShutdownManager {

	@GuardedBy("this")
	private final Map<Integer, Thread> hooks = new HashMap<>();
	@GuardedBy("this")
	private int nextHandle = 0;

	@Override
	public synchronized int addShutdownHook(Runnable r) {
		// Handles count up from 0 and are not reused; the counter moves on even when the
		// registration below throws.
		int handle = nextHandle++;
		Thread hook = new Thread(r, "ShutdownHook-" + handle);
		Runtime.getRuntime().addShutdownHook(hook);
		hooks.put(handle, hook);
		return handle;
	}

	@Override
	public synchronized boolean removeShutdownHook(int handle) {
		Thread hook = hooks.remove(handle);
		if (hook == null) return false;
		try {
			return Runtime.getRuntime().removeShutdownHook(hook);
		} catch (IllegalStateException e) {
			// The JVM is already shutting down
			return false;
		}
	}
}
