/*
 * Reports the device's current network status as a NetworkStatus value.
 */
package org.vallavex.bramble.api.network;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface NetworkManager {

	NetworkStatus getNetworkStatus();
}
