/*
 * Opens classpath resources through the class loader that loaded this class.
 */
package org.vallavex.bramble.system;

import java.io.InputStream;

import javax.inject.Inject;

import org.vallavex.bramble.api.system.ResourceProvider;
import org.vallavex.nullsafety.NotNullByDefault;
import org.vallavex.nullsafety.NullSafety;

/**
 * A {@link ResourceProvider} for Java.
 */
@NotNullByDefault
class JavaResourceProvider implements ResourceProvider {

	@Inject
	JavaResourceProvider() {
	}

	@Override
	public InputStream getResourceInputStream(String name, String extension) {
		ClassLoader cl = getClass().getClassLoader();
		// The extension is appended with no separator, so "icon" and ".png" look up "icon.png";
		// the null returned for a missing resource goes to requireNonNull rather than back to the
		// caller.
		return NullSafety.requireNonNull(cl.getResourceAsStream(name + extension));
	}
}
