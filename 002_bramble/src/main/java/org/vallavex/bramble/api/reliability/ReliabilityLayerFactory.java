package org.vallavex.bramble.api.reliability;

/**
 * Creates reliability layers for transports that may lose or reorder data.
 */
public interface ReliabilityLayerFactory {
}
