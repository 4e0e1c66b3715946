/*
 * An injectable DevReporter implementation. Its constructor takes an IO executor, a crypto
 * component, a dev config and a socket factory, stores none of them, and the class has no other
 * members.
 */
package org.vallavex.bramble.reporting;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;
import javax.net.SocketFactory;

import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.lifecycle.IoExecutor;
import org.vallavex.bramble.api.reporting.DevConfig;
import org.vallavex.bramble.api.reporting.DevReporter;
import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
class DevReporterImpl implements DevReporter {

	@Inject
	DevReporterImpl(@IoExecutor Executor ioExecutor, CryptoComponent crypto, DevConfig devConfig,
			SocketFactory torSocketFactory) {
	}
}
