package org.vallavex.bramble.api.io;

/**
 * Watches streams and closes them if they stay idle too long.
 */
public interface TimeoutMonitor {
}
