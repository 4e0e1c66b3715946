package org.vallavex.bramble.api.settings;

import java.util.Hashtable;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * The string settings of one namespace.
 */
@NotNullByDefault
public class Settings extends Hashtable<String, String> {
}
