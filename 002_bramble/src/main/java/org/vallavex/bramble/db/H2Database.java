package org.vallavex.bramble.db;

import java.io.File;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HexFormat;
import java.util.Properties;

import javax.inject.Inject;

import org.h2.Driver;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.db.DatabaseConfig;
import org.vallavex.bramble.api.sync.MessageFactory;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * An H2 database in a file encrypted with AES under the database key.
 */
@NotNullByDefault
class H2Database extends JdbcDatabase {

	@Inject
	H2Database(DatabaseConfig config, MessageFactory messageFactory, Clock clock) {
		super(config, "db.mv.db", messageFactory, clock);
	}

	@Override
	protected Connection createConnection(SecretKey key) throws SQLException {
		String url = "jdbc:h2:" + new File(config.getDatabaseDirectory(), "db").getAbsolutePath()
				+ ";CIPHER=AES;WRITE_DELAY=0;DB_CLOSE_ON_EXIT=FALSE";
		Properties props = new Properties();
		props.setProperty("user", "user");
		// The file password, then a space and the (empty) user password
		props.setProperty("password", HexFormat.of().formatHex(key.getBytes()) + " ");
		return Driver.load().connect(url, props);
	}
}
