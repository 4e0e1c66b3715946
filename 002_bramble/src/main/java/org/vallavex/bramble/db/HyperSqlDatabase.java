/*
 * Opens an encrypted HSQLDB file database named db in the configured database directory, with AES
 * encryption keyed by the database key written as hex text.
 */
package org.vallavex.bramble.db;

import java.io.File;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HexFormat;
import java.util.Properties;

import javax.inject.Inject;

import org.hsqldb.jdbc.JDBCDriver;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.db.DatabaseConfig;
import org.vallavex.bramble.api.sync.MessageFactory;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * An HSQLDB database in files encrypted with AES under the database key.
 */
@NotNullByDefault
class HyperSqlDatabase extends JdbcDatabase {

	@Inject
	HyperSqlDatabase(DatabaseConfig config, MessageFactory messageFactory, Clock clock) {
		// Passes the name db.properties, which is the file HSQLDB writes beside a database named
		// db.
		super(config, "db.properties", messageFactory, clock);
	}

	@Override
	protected Connection createConnection(SecretKey key) throws SQLException {
		// write_delay=false writes changes to disk at once, and encrypt_lob=true encrypts large
		// objects too; key bytes 0x0A 0xFF, for example, become "0aff".
		String url = "jdbc:hsqldb:file:"
				+ new File(config.getDatabaseDirectory(), "db").getAbsolutePath()
				+ ";sql.enforce_size=false;hsqldb.write_delay=false"
				+ ";crypt_type=AES;encrypt_lob=true;crypt_key="
				+ HexFormat.of().formatHex(key.getBytes());
		return JDBCDriver.getConnection(url, new Properties());
	}
}
