/*
 * Supplies the directories that hold the database and its key.
 */
package org.vallavex.bramble.api.db;

import java.io.File;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface DatabaseConfig {

	File getDatabaseDirectory();

	File getDatabaseKeyDirectory();
}
