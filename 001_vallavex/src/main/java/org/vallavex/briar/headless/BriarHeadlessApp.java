/*
 * Declares the dependency-injection component for the headless app. It exposes the router and the
 * secure random source that Main uses, plus one inject method for each module's EagerSingletons
 * holder. Main calls every inject method once at startup. This makes Dagger fill each holder's
 * fields and so construct the singletons whose providers register hooks and validators before the
 * services start.
 */
package org.vallavex.briar.headless;

import java.security.SecureRandom;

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
public interface BriarHeadlessApp {

	/**
	 * Gives the router that starts the services and serves the API. Main fetches it only after all
	 * holders are injected.
	 */
	Router getRouter();

	/**
	 * Supplies the random bytes for the API token.
	 */
	SecureRandom getSecureRandom();

	void inject(ContactModule.EagerSingletons eagerSingletons);

	void inject(CryptoExecutorModule.EagerSingletons eagerSingletons);

	void inject(DatabaseExecutorModule.EagerSingletons eagerSingletons);

	void inject(IdentityModule.EagerSingletons eagerSingletons);

	void inject(LifecycleModule.EagerSingletons eagerSingletons);

	void inject(PluginModule.EagerSingletons eagerSingletons);

	void inject(PropertiesModule.EagerSingletons eagerSingletons);

	void inject(RendezvousModule.EagerSingletons eagerSingletons);

	void inject(TransportModule.EagerSingletons eagerSingletons);

	void inject(ValidationModule.EagerSingletons eagerSingletons);

	void inject(VersioningModule.EagerSingletons eagerSingletons);

	void inject(AvatarModule.EagerSingletons eagerSingletons);

	void inject(BlogModule.EagerSingletons eagerSingletons);

	void inject(FeedModule.EagerSingletons eagerSingletons);

	void inject(ForumModule.EagerSingletons eagerSingletons);

	void inject(GroupInvitationModule.EagerSingletons eagerSingletons);

	/**
	 * This is the briar identity module, written in full because the bramble IdentityModule
	 * already holds the short name here. Each of the two modules has its own holder.
	 */
	void inject(org.vallavex.briar.identity.IdentityModule.EagerSingletons eagerSingletons);

	void inject(IntroductionModule.EagerSingletons eagerSingletons);

	void inject(MessagingModule.EagerSingletons eagerSingletons);

	void inject(PrivateGroupModule.EagerSingletons eagerSingletons);

	void inject(SharingModule.EagerSingletons eagerSingletons);
}
