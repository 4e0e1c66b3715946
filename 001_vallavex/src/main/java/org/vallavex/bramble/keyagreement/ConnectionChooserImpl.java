/*
 * Immutable ConnectionChooser that Dagger constructs from the clock and the executor qualified as
 * @IoExecutor; KeyAgreementModule binds the interface to it.
 */
package org.vallavex.bramble.keyagreement;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.lifecycle.IoExecutor;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
class ConnectionChooserImpl implements ConnectionChooser {

	@Inject
	ConnectionChooserImpl(Clock clock, @IoExecutor Executor ioExecutor) {
	}
}
