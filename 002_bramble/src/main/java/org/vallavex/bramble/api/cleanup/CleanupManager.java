package org.vallavex.bramble.api.cleanup;

/**
 * Deletes messages whose cleanup deadline has passed.
 */
public interface CleanupManager {
}
