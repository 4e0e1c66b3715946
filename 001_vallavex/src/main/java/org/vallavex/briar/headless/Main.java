/*
 * Entry point. It reads the port and data directory from the command line and builds the component
 * with a HeadlessModule rooted at that directory. It then forces every eager singleton, generates
 * an API token, starts the router and writes the token to a file. The defaults are port 7000 and a
 * .vallavex directory in the user's home.
 */
package org.vallavex.briar.headless;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Base64;

import org.vallavex.bramble.contact.ContactModule;
import org.vallavex.bramble.crypto.CryptoExecutorModule;
import org.vallavex.bramble.db.DatabaseExecutorModule;
import org.vallavex.bramble.identity.IdentityModule;
import org.vallavex.bramble.lifecycle.LifecycleModule;
import org.vallavex.bramble.plugin.PluginModule;
import org.vallavex.bramble.properties.PropertiesModule;
import org.vallavex.bramble.rendezvous.RendezvousModule;
import org.vallavex.bramble.sync.validation.ValidationModule;
import org.vallavex.bramble.transport.TransportModule;
import org.vallavex.bramble.versioning.VersioningModule;
import org.vallavex.briar.avatar.AvatarModule;
import org.vallavex.briar.blog.BlogModule;
import org.vallavex.briar.feed.FeedModule;
import org.vallavex.briar.forum.ForumModule;
import org.vallavex.briar.introduction.IntroductionModule;
import org.vallavex.briar.messaging.MessagingModule;
import org.vallavex.briar.privategroup.PrivateGroupModule;
import org.vallavex.briar.privategroup.invitation.GroupInvitationModule;
import org.vallavex.briar.sharing.SharingModule;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public class Main {

	public static void main(String[] args) throws IOException {
		int port = 7000;
		File dataDir = new File(System.getProperty("user.home"), ".vallavex");
		// Each option consumes the next argument. An unknown option, or a final option with no
		// value, prints the usage and exits with status 1; for example, a lone --port fails.
		for (int i = 0; i < args.length; i++) {
			if (args[i].equals("--port") && i + 1 < args.length) {
				// A non-numeric port makes parseInt throw NumberFormatException, which ends the
				// program.
				port = Integer.parseInt(args[++i]);
			} else if (args[i].equals("--data-dir") && i + 1 < args.length) {
				dataDir = new File(args[++i]);
			} else {
				System.err.println("Usage: [--port N] [--data-dir DIR]");
				System.exit(1);
			}
		}
		start(DaggerBriarHeadlessApp.builder().headlessModule(new HeadlessModule(dataDir))
				.build(), dataDir, port);
	}

	/**
	 * Starts the services, serves the API on the given port with a new token and then writes
	 * that token to the auth_token file of the app's data directory.
	 */
	static Router start(BriarHeadlessApp app, File dataDir, int port) throws IOException {
		// The data directory must exist before the token file is written into it below.
		Files.createDirectories(dataDir.toPath());
		// All holders are injected before the router is fetched and started, so every registering
		// singleton exists before the services start.
		app.inject(new ContactModule.EagerSingletons());
		app.inject(new CryptoExecutorModule.EagerSingletons());
		app.inject(new DatabaseExecutorModule.EagerSingletons());
		app.inject(new IdentityModule.EagerSingletons());
		app.inject(new LifecycleModule.EagerSingletons());
		app.inject(new PluginModule.EagerSingletons());
		app.inject(new PropertiesModule.EagerSingletons());
		app.inject(new RendezvousModule.EagerSingletons());
		app.inject(new TransportModule.EagerSingletons());
		app.inject(new ValidationModule.EagerSingletons());
		app.inject(new VersioningModule.EagerSingletons());
		app.inject(new AvatarModule.EagerSingletons());
		app.inject(new BlogModule.EagerSingletons());
		app.inject(new FeedModule.EagerSingletons());
		app.inject(new ForumModule.EagerSingletons());
		app.inject(new GroupInvitationModule.EagerSingletons());
		app.inject(new org.vallavex.briar.identity.IdentityModule.EagerSingletons());
		app.inject(new IntroductionModule.EagerSingletons());
		app.inject(new MessagingModule.EagerSingletons());
		app.inject(new PrivateGroupModule.EagerSingletons());
		app.inject(new SharingModule.EagerSingletons());
		// 32 random bytes encode to a 43-character URL-safe Base64 token without padding.
		byte[] token = new byte[32];
		app.getSecureRandom().nextBytes(token);
		String authToken = Base64.getUrlEncoder().withoutPadding().encodeToString(token);
		Router router = app.getRouter();
		// The router starts the services and the server first, so the token file is written only
		// once the API is listening.
		router.start(authToken, port);
		Files.writeString(new File(dataDir, "auth_token").toPath(), authToken);
		return router;
	}
}
