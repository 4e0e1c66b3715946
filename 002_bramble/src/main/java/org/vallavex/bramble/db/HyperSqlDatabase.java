package org.vallavex.bramble.db;

import java.io.File;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HexFormat;
import java.util.Properties;

import javax.inject.Inject;

import org.hsqldb.jdbc.JDBCDriver;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.db.DatabaseConfig;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.sync.MessageFactory;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * An HSQLDB database in files encrypted with AES under the database key.
 */
@NotNullByDefault
class HyperSqlDatabase extends JdbcDatabase {

	private final DatabaseConfig config;

	@Inject
	HyperSqlDatabase(DatabaseConfig config, MessageFactory messageFactory, Clock clock) {
		super(messageFactory, clock);
		this.config = config;
	}

	@Override
	public boolean open(SecretKey key) throws DbException {
		File dir = config.getDatabaseDirectory();
		boolean reopen = new File(dir, "db.properties").isFile();
		if (!dir.isDirectory() && !dir.mkdirs()) throw new DbException();
		open(key, reopen);
		return reopen;
	}

	@Override
	protected Connection createConnection(SecretKey key) throws SQLException {
		String url = "jdbc:hsqldb:file:"
				+ new File(config.getDatabaseDirectory(), "db").getAbsolutePath()
				+ ";sql.enforce_size=false;crypt_type=AES;encrypt_lob=true;crypt_key="
				+ HexFormat.of().formatHex(key.getBytes());
		return JDBCDriver.getConnection(url, new Properties());
	}

	@Override
	protected void shutDown(Connection txn) throws SQLException {
		try (Statement s = txn.createStatement()) {
			s.execute("SHUTDOWN");
		}
	}
}
