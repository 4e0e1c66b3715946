/*
 * Declares a public interface with no members, non-null by default.
 */
package org.vallavex.bramble.api;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface FeatureFlags {
}
