package org.vallavex.bramble.api.reporting;

/**
 * Sends reports to the developers.
 */
public interface DevReporter {
}
