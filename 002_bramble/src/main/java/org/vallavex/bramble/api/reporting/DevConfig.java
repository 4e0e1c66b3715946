package org.vallavex.bramble.api.reporting;

/**
 * Where reports to the developers go.
 */
public interface DevConfig {
}
