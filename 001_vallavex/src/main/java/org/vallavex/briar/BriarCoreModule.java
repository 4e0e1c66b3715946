/*
 * Gathers the feature modules into one Dagger module, so a component that installs it receives all
 * their bindings at once.
 */
package org.vallavex.briar;

import dagger.Module;

import org.vallavex.briar.attachment.AttachmentModule;
import org.vallavex.briar.avatar.AvatarModule;
import org.vallavex.briar.blog.BlogModule;
import org.vallavex.briar.client.BriarClientModule;
import org.vallavex.briar.feed.DnsModule;
import org.vallavex.briar.feed.FeedModule;
import org.vallavex.briar.forum.ForumModule;
import org.vallavex.briar.identity.IdentityModule;
import org.vallavex.briar.introduction.IntroductionModule;
import org.vallavex.briar.messaging.MessagingModule;
import org.vallavex.briar.privategroup.PrivateGroupModule;
import org.vallavex.briar.privategroup.invitation.GroupInvitationModule;
import org.vallavex.briar.sharing.SharingModule;
import org.vallavex.briar.test.TestModule;

/**
 * Fourteen modules are included; a module left out of this list contributes none of its bindings
 * to components built from BriarCoreModule.
 */
@Module(includes = {
		AttachmentModule.class,
		AvatarModule.class,
		BlogModule.class,
		BriarClientModule.class,
		DnsModule.class,
		FeedModule.class,
		ForumModule.class,
		GroupInvitationModule.class,
		IdentityModule.class,
		IntroductionModule.class,
		MessagingModule.class,
		PrivateGroupModule.class,
		SharingModule.class,
		TestModule.class
})
public class BriarCoreModule {
}
