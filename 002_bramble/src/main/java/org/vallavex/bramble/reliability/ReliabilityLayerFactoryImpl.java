/*
 * Immutable, injectable ReliabilityLayerFactory with no fields; its constructor takes the I/O
 * executor, so injection needs one to be bound.
 */
package org.vallavex.bramble.reliability;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.lifecycle.IoExecutor;
import org.vallavex.bramble.api.reliability.ReliabilityLayerFactory;
import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
class ReliabilityLayerFactoryImpl implements ReliabilityLayerFactory {

	@Inject
	ReliabilityLayerFactoryImpl(@IoExecutor Executor ioExecutor) {
	}
}
