/*
 * Builds the headless app's object graph. Builder gathers module instances, creates a no-arg
 * default for every module left unset except HeadlessModule, which must be supplied, and passes
 * them all to the private constructor. The constructor runs initialize, initialize2 and
 * initialize3 in that order. Each pass stores Provider fields built from module factories and from
 * providers assigned before it, so a later pass depends on fields an earlier one set. Providers
 * wrapped in DoubleCheck create their value on the first get() and return that same instance
 * afterwards. getRouter, getSecureRandom and the inject overloads are the entry points that
 * actually call get() and pull objects out of the graph.
 */
package org.vallavex.briar.headless;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.io.File;
import java.security.SecureRandom;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;
import javax.net.SocketFactory;

import okhttp3.Dns;

import org.vallavex.bramble.BrambleCoreModule;
import org.vallavex.bramble.account.AccountManagerImpl_Factory;
import org.vallavex.bramble.account.AccountModule;
import org.vallavex.bramble.account.AccountModule_ProvideAccountManagerFactory;
import org.vallavex.bramble.api.FeatureFlags;
import org.vallavex.bramble.api.account.AccountManager;
import org.vallavex.bramble.api.battery.BatteryManager;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.client.ContactGroupFactory;
import org.vallavex.bramble.api.connection.ConnectionManager;
import org.vallavex.bramble.api.connection.ConnectionRegistry;
import org.vallavex.bramble.api.contact.ContactExchangeManager;
import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.contact.HandshakeManager;
import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.crypto.PasswordStrengthEstimator;
import org.vallavex.bramble.api.crypto.StreamDecrypterFactory;
import org.vallavex.bramble.api.crypto.StreamEncrypterFactory;
import org.vallavex.bramble.api.crypto.TransportCrypto;
import org.vallavex.bramble.api.data.BdfReaderFactory;
import org.vallavex.bramble.api.data.BdfWriterFactory;
import org.vallavex.bramble.api.data.MetadataEncoder;
import org.vallavex.bramble.api.data.MetadataParser;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DatabaseConfig;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.identity.AuthorFactory;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.lifecycle.ShutdownManager;
import org.vallavex.bramble.api.network.NetworkManager;
import org.vallavex.bramble.api.plugin.BackoffFactory;
import org.vallavex.bramble.api.plugin.PluginConfig;
import org.vallavex.bramble.api.plugin.PluginManager;
import org.vallavex.bramble.api.properties.TransportPropertyManager;
import org.vallavex.bramble.api.record.RecordReaderFactory;
import org.vallavex.bramble.api.record.RecordWriterFactory;
import org.vallavex.bramble.api.rendezvous.RendezvousPoller;
import org.vallavex.bramble.api.settings.SettingsManager;
import org.vallavex.bramble.api.sync.GroupFactory;
import org.vallavex.bramble.api.sync.MessageFactory;
import org.vallavex.bramble.api.sync.SyncRecordReaderFactory;
import org.vallavex.bramble.api.sync.SyncRecordWriterFactory;
import org.vallavex.bramble.api.sync.SyncSessionFactory;
import org.vallavex.bramble.api.sync.validation.ValidationManager;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.system.LocationUtils;
import org.vallavex.bramble.api.system.ResourceProvider;
import org.vallavex.bramble.api.system.SecureRandomProvider;
import org.vallavex.bramble.api.system.TaskScheduler;
import org.vallavex.bramble.api.transport.KeyManager;
import org.vallavex.bramble.api.transport.StreamReaderFactory;
import org.vallavex.bramble.api.transport.StreamWriterFactory;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.bramble.battery.DefaultBatteryManagerModule;
import org.vallavex.bramble.battery.DefaultBatteryManagerModule_ProvideBatteryManagerFactory;
import org.vallavex.bramble.client.ClientHelperImpl_Factory;
import org.vallavex.bramble.client.ClientModule;
import org.vallavex.bramble.client.ClientModule_ProvideClientHelperFactory;
import org.vallavex.bramble.client.ClientModule_ProvideContactGroupFactoryFactory;
import org.vallavex.bramble.client.ContactGroupFactoryImpl_Factory;
import org.vallavex.bramble.connection.ConnectionManagerImpl_Factory;
import org.vallavex.bramble.connection.ConnectionModule;
import org.vallavex.bramble.connection.ConnectionModule_ProvideConnectionManagerFactory;
import org.vallavex.bramble.connection.ConnectionModule_ProvideConnectionRegistryFactory;
import org.vallavex.bramble.connection.ConnectionRegistryImpl_Factory;
import org.vallavex.bramble.contact.ContactExchangeCryptoImpl_Factory;
import org.vallavex.bramble.contact.ContactExchangeManagerImpl_Factory;
import org.vallavex.bramble.contact.ContactManagerImpl_Factory;
import org.vallavex.bramble.contact.ContactModule;
import org.vallavex.bramble.contact.ContactModule_EagerSingletons_MembersInjector;
import org.vallavex.bramble.contact.ContactModule_ProvideContactExchangeCryptoFactory;
import org.vallavex.bramble.contact.ContactModule_ProvideContactExchangeManagerFactory;
import org.vallavex.bramble.contact.ContactModule_ProvideContactManagerFactory;
import org.vallavex.bramble.contact.ContactModule_ProvideHandshakeCryptoFactory;
import org.vallavex.bramble.contact.ContactModule_ProvideHandshakeManagerFactory;
import org.vallavex.bramble.contact.ContactModule_ProvidePendingContactFactoryFactory;
import org.vallavex.bramble.contact.HandshakeCryptoImpl_Factory;
import org.vallavex.bramble.contact.HandshakeManagerImpl_Factory;
import org.vallavex.bramble.contact.PendingContactFactoryImpl_Factory;
import org.vallavex.bramble.crypto.CryptoExecutorModule;
import org.vallavex.bramble.crypto.CryptoExecutorModule_EagerSingletons_MembersInjector;
import org.vallavex.bramble.crypto.CryptoExecutorModule_ProvideCryptoExecutorFactory;
import org.vallavex.bramble.crypto.CryptoExecutorModule_ProvideCryptoExecutorServiceFactory;
import org.vallavex.bramble.crypto.CryptoModule;
import org.vallavex.bramble.crypto.CryptoModule_GetSecureRandomFactory;
import org.vallavex.bramble.crypto.CryptoModule_ProvideAuthenticatedCipherFactory;
import org.vallavex.bramble.crypto.CryptoModule_ProvideCryptoComponentFactory;
import org.vallavex.bramble.crypto.CryptoModule_ProvidePasswordStrengthEstimatorFactory;
import org.vallavex.bramble.crypto.CryptoModule_ProvideStreamDecrypterFactoryFactory;
import org.vallavex.bramble.crypto.CryptoModule_ProvideStreamEncrypterFactoryFactory;
import org.vallavex.bramble.crypto.CryptoModule_ProvideTransportCryptoFactory;
import org.vallavex.bramble.crypto.ScryptKdf_Factory;
import org.vallavex.bramble.crypto.TransportCryptoImpl_Factory;
import org.vallavex.bramble.data.DataModule;
import org.vallavex.bramble.data.DataModule_ProvideBdfReaderFactoryFactory;
import org.vallavex.bramble.data.DataModule_ProvideBdfWriterFactoryFactory;
import org.vallavex.bramble.data.DataModule_ProvideMetaDataEncoderFactory;
import org.vallavex.bramble.data.DataModule_ProvideMetaDataParserFactory;
import org.vallavex.bramble.db.DatabaseExecutorModule;
import org.vallavex.bramble.db.DatabaseExecutorModule_EagerSingletons_MembersInjector;
import org.vallavex.bramble.db.DatabaseExecutorModule_ProvideDatabaseExecutorFactory;
import org.vallavex.bramble.db.DatabaseExecutorModule_ProvideDatabaseExecutorServiceFactory;
import org.vallavex.bramble.db.DatabaseModule;
import org.vallavex.bramble.db.DatabaseModule_ProvideDatabaseComponentFactory;
import org.vallavex.bramble.db.DatabaseModule_ProvideDatabaseFactory;
import org.vallavex.bramble.event.DefaultEventExecutorModule;
import org.vallavex.bramble.event.DefaultEventExecutorModule_ProvideEventExecutorFactory;
import org.vallavex.bramble.event.EventBusImpl_Factory;
import org.vallavex.bramble.event.EventModule;
import org.vallavex.bramble.event.EventModule_ProvideEventBusFactory;
import org.vallavex.bramble.identity.AuthorFactoryImpl_Factory;
import org.vallavex.bramble.identity.IdentityManagerImpl_Factory;
import org.vallavex.bramble.identity.IdentityModule;
import org.vallavex.bramble.identity.IdentityModule_EagerSingletons_MembersInjector;
import org.vallavex.bramble.identity.IdentityModule_ProvideAuthorFactoryFactory;
import org.vallavex.bramble.identity.IdentityModule_ProvideIdentityManagerFactory;
import org.vallavex.bramble.io.IoModule;
import org.vallavex.bramble.keyagreement.KeyAgreementModule;
import org.vallavex.bramble.lifecycle.LifecycleManagerImpl_Factory;
import org.vallavex.bramble.lifecycle.LifecycleModule;
import org.vallavex.bramble.lifecycle.LifecycleModule_EagerSingletons_MembersInjector;
import org.vallavex.bramble.lifecycle.LifecycleModule_ProvideIoExecutorFactory;
import org.vallavex.bramble.lifecycle.LifecycleModule_ProvideLifecycleManagerFactory;
import org.vallavex.bramble.lifecycle.LifecycleModule_ProvideShutdownManagerFactory;
import org.vallavex.bramble.network.JavaNetworkManager_Factory;
import org.vallavex.bramble.network.JavaNetworkModule;
import org.vallavex.bramble.network.JavaNetworkModule_ProvideNetworkManagerFactory;
import org.vallavex.bramble.plugin.PluginManagerImpl_Factory;
import org.vallavex.bramble.plugin.PluginModule;
import org.vallavex.bramble.plugin.PluginModule_EagerSingletons_MembersInjector;
import org.vallavex.bramble.plugin.PluginModule_ProvideBackoffFactoryFactory;
import org.vallavex.bramble.plugin.PluginModule_ProvidePluginManagerFactory;
import org.vallavex.bramble.plugin.PluginModule_ProvidePollerFactory;
import org.vallavex.bramble.plugin.PollerImpl_Factory;
import org.vallavex.bramble.plugin.tor.CircumventionModule;
import org.vallavex.bramble.plugin.tor.CircumventionModule_ProvideCircumventionProviderFactory;
import org.vallavex.bramble.plugin.tor.CircumventionProvider;
import org.vallavex.bramble.plugin.tor.CircumventionProviderImpl_Factory;
import org.vallavex.bramble.plugin.tor.UnixTorPluginFactory;
import org.vallavex.bramble.plugin.tor.UnixTorPluginFactory_Factory;
import org.vallavex.bramble.properties.PropertiesModule;
import org.vallavex.bramble.properties.PropertiesModule_EagerSingletons_MembersInjector;
import org.vallavex.bramble.properties.PropertiesModule_GetTransportPropertyManagerFactory;
import org.vallavex.bramble.properties.PropertiesModule_GetValidatorFactory;
import org.vallavex.bramble.properties.TransportPropertyManagerImpl_Factory;
import org.vallavex.bramble.record.RecordModule;
import org.vallavex.bramble.record.RecordModule_ProvideRecordReaderFactoryFactory;
import org.vallavex.bramble.record.RecordModule_ProvideRecordWriterFactoryFactory;
import org.vallavex.bramble.reliability.ReliabilityModule;
import org.vallavex.bramble.rendezvous.RendezvousCryptoImpl_Factory;
import org.vallavex.bramble.rendezvous.RendezvousModule;
import org.vallavex.bramble.rendezvous.RendezvousModule_EagerSingletons_MembersInjector;
import org.vallavex.bramble.rendezvous.RendezvousModule_ProvideRendezvousCryptoFactory;
import org.vallavex.bramble.rendezvous.RendezvousModule_ProvideRendezvousPollerFactory;
import org.vallavex.bramble.rendezvous.RendezvousPollerImpl_Factory;
import org.vallavex.bramble.settings.SettingsModule;
import org.vallavex.bramble.settings.SettingsModule_ProvideSettingsManagerFactory;
import org.vallavex.bramble.socks.SocksModule;
import org.vallavex.bramble.socks.SocksModule_ProvideTorSocketFactoryFactory;
import org.vallavex.bramble.sync.GroupFactoryImpl_Factory;
import org.vallavex.bramble.sync.MessageFactoryImpl_Factory;
import org.vallavex.bramble.sync.SyncModule;
import org.vallavex.bramble.sync.SyncModule_ProvideGroupFactoryFactory;
import org.vallavex.bramble.sync.SyncModule_ProvideMessageFactoryFactory;
import org.vallavex.bramble.sync.SyncModule_ProvideRecordReaderFactoryFactory;
import org.vallavex.bramble.sync.SyncModule_ProvideRecordWriterFactoryFactory;
import org.vallavex.bramble.sync.SyncModule_ProvideSyncSessionFactoryFactory;
import org.vallavex.bramble.sync.SyncRecordReaderFactoryImpl_Factory;
import org.vallavex.bramble.sync.SyncRecordWriterFactoryImpl_Factory;
import org.vallavex.bramble.sync.SyncSessionFactoryImpl_Factory;
import org.vallavex.bramble.sync.validation.ValidationManagerImpl_Factory;
import org.vallavex.bramble.sync.validation.ValidationModule;
import org.vallavex.bramble.sync.validation.ValidationModule_EagerSingletons_MembersInjector;
import org.vallavex.bramble.sync.validation.ValidationModule_ProvideValidationExecutorFactory;
import org.vallavex.bramble.sync.validation.ValidationModule_ProvideValidationManagerFactory;
import org.vallavex.bramble.system.ClockModule;
import org.vallavex.bramble.system.ClockModule_ProvideClockFactory;
import org.vallavex.bramble.system.DefaultTaskSchedulerModule;
import org.vallavex.bramble.system.DefaultTaskSchedulerModule_ProvideTaskSchedulerFactory;
import org.vallavex.bramble.system.DefaultWakefulIoExecutorModule;
import org.vallavex.bramble.system.DefaultWakefulIoExecutorModule_ProvideWakefulIoExecutorFactory;
import org.vallavex.bramble.system.DesktopSecureRandomModule;
import org.vallavex.bramble.system.DesktopSecureRandomModule_ProvideSecureRandomProviderFactory;
import org.vallavex.bramble.system.JavaLocationUtils_Factory;
import org.vallavex.bramble.system.JavaResourceProvider_Factory;
import org.vallavex.bramble.system.JavaSystemModule;
import org.vallavex.bramble.system.JavaSystemModule_ProvideLocationUtilsFactory;
import org.vallavex.bramble.system.JavaSystemModule_ProvideResourceProviderFactory;
import org.vallavex.bramble.transport.KeyManagerImpl_Factory;
import org.vallavex.bramble.transport.TransportKeyManagerFactoryImpl_Factory;
import org.vallavex.bramble.transport.TransportModule;
import org.vallavex.bramble.transport.TransportModule_EagerSingletons_MembersInjector;
import org.vallavex.bramble.transport.TransportModule_ProvideKeyManagerFactory;
import org.vallavex.bramble.transport.TransportModule_ProvideStreamReaderFactoryFactory;
import org.vallavex.bramble.transport.TransportModule_ProvideStreamWriterFactoryFactory;
import org.vallavex.bramble.transport.TransportModule_ProvideTransportKeyManagerFactoryFactory;
import org.vallavex.bramble.versioning.ClientVersioningManagerImpl_Factory;
import org.vallavex.bramble.versioning.VersioningModule;
import org.vallavex.bramble.versioning.VersioningModule_EagerSingletons_MembersInjector;
import org.vallavex.bramble.versioning.VersioningModule_ProvideClientVersioningManagerFactory;
import org.vallavex.bramble.versioning.VersioningModule_ProvideClientVersioningValidatorFactory;
import org.vallavex.briar.BriarCoreModule;
import org.vallavex.briar.api.avatar.AvatarManager;
import org.vallavex.briar.api.avatar.AvatarMessageEncoder;
import org.vallavex.briar.api.blog.Blog;
import org.vallavex.briar.api.blog.BlogFactory;
import org.vallavex.briar.api.blog.BlogInvitationResponse;
import org.vallavex.briar.api.blog.BlogManager;
import org.vallavex.briar.api.blog.BlogPostFactory;
import org.vallavex.briar.api.blog.BlogSharingManager;
import org.vallavex.briar.api.client.MessageTracker;
import org.vallavex.briar.api.conversation.ConversationManager;
import org.vallavex.briar.api.feed.FeedManager;
import org.vallavex.briar.api.forum.Forum;
import org.vallavex.briar.api.forum.ForumFactory;
import org.vallavex.briar.api.forum.ForumInvitationResponse;
import org.vallavex.briar.api.forum.ForumManager;
import org.vallavex.briar.api.forum.ForumPostFactory;
import org.vallavex.briar.api.forum.ForumSharingManager;
import org.vallavex.briar.api.identity.AuthorManager;
import org.vallavex.briar.api.introduction.IntroductionManager;
import org.vallavex.briar.api.messaging.MessagingManager;
import org.vallavex.briar.api.messaging.PrivateMessageFactory;
import org.vallavex.briar.api.privategroup.GroupMessageFactory;
import org.vallavex.briar.api.privategroup.PrivateGroupFactory;
import org.vallavex.briar.api.privategroup.PrivateGroupManager;
import org.vallavex.briar.api.privategroup.invitation.GroupInvitationFactory;
import org.vallavex.briar.api.privategroup.invitation.GroupInvitationManager;
import org.vallavex.briar.attachment.AttachmentModule;
import org.vallavex.briar.avatar.AvatarManagerImpl_Factory;
import org.vallavex.briar.avatar.AvatarMessageEncoderImpl_Factory;
import org.vallavex.briar.avatar.AvatarModule;
import org.vallavex.briar.avatar.AvatarModule_EagerSingletons_MembersInjector;
import org.vallavex.briar.avatar.AvatarModule_ProvideAvatarManagerFactory;
import org.vallavex.briar.avatar.AvatarModule_ProvideAvatarValidatorFactory;
import org.vallavex.briar.avatar.AvatarModule_ProvideMessageEncoderFactory;
import org.vallavex.briar.blog.BlogFactoryImpl_Factory;
import org.vallavex.briar.blog.BlogManagerImpl_Factory;
import org.vallavex.briar.blog.BlogModule;
import org.vallavex.briar.blog.BlogModule_EagerSingletons_MembersInjector;
import org.vallavex.briar.blog.BlogModule_ProvideBlogFactoryFactory;
import org.vallavex.briar.blog.BlogModule_ProvideBlogManagerFactory;
import org.vallavex.briar.blog.BlogModule_ProvideBlogPostFactoryFactory;
import org.vallavex.briar.blog.BlogModule_ProvideBlogPostValidatorFactory;
import org.vallavex.briar.blog.BlogPostFactoryImpl_Factory;
import org.vallavex.briar.client.BriarClientModule;
import org.vallavex.briar.client.BriarClientModule_ProvideMessageTrackerFactory;
import org.vallavex.briar.client.MessageTrackerImpl_Factory;
import org.vallavex.briar.feed.DnsModule;
import org.vallavex.briar.feed.DnsModule_ProvideDnsFactory;
import org.vallavex.briar.feed.FeedFactoryImpl_Factory;
import org.vallavex.briar.feed.FeedManagerImpl_Factory;
import org.vallavex.briar.feed.FeedModule;
import org.vallavex.briar.feed.FeedModule_EagerSingletons_MembersInjector;
import org.vallavex.briar.feed.FeedModule_ProvideFeedFactoryFactory;
import org.vallavex.briar.feed.FeedModule_ProvideFeedManagerFactory;
import org.vallavex.briar.feed.NoDns_Factory;
import org.vallavex.briar.forum.ForumFactoryImpl_Factory;
import org.vallavex.briar.forum.ForumManagerImpl_Factory;
import org.vallavex.briar.forum.ForumModule;
import org.vallavex.briar.forum.ForumModule_EagerSingletons_MembersInjector;
import org.vallavex.briar.forum.ForumModule_ProvideForumFactoryFactory;
import org.vallavex.briar.forum.ForumModule_ProvideForumManagerFactory;
import org.vallavex.briar.forum.ForumModule_ProvideForumPostFactoryFactory;
import org.vallavex.briar.forum.ForumModule_ProvideForumPostValidatorFactory;
import org.vallavex.briar.forum.ForumPostFactoryImpl_Factory;
import org.vallavex.briar.headless.blogs.BlogController;
import org.vallavex.briar.headless.blogs.BlogControllerImpl;
import org.vallavex.briar.headless.blogs.BlogControllerImpl_Factory;
import org.vallavex.briar.headless.blogs.HeadlessBlogModule;
import org.vallavex.briar.headless.blogs.HeadlessBlogModule_ProvideBlogController$briar_headlessFactory;
import org.vallavex.briar.headless.contact.ContactController;
import org.vallavex.briar.headless.contact.ContactControllerImpl;
import org.vallavex.briar.headless.contact.ContactControllerImpl_Factory;
import org.vallavex.briar.headless.contact.HeadlessContactModule;
import org.vallavex.briar.headless.contact.HeadlessContactModule_ProvideContactController$briar_headlessFactory;
import org.vallavex.briar.headless.event.HeadlessEventModule;
import org.vallavex.briar.headless.event.HeadlessEventModule_ProvideWebSocketController$briar_headlessFactory;
import org.vallavex.briar.headless.event.WebSocketController;
import org.vallavex.briar.headless.event.WebSocketControllerImpl;
import org.vallavex.briar.headless.event.WebSocketControllerImpl_Factory;
import org.vallavex.briar.headless.forums.ForumController;
import org.vallavex.briar.headless.forums.ForumControllerImpl;
import org.vallavex.briar.headless.forums.ForumControllerImpl_Factory;
import org.vallavex.briar.headless.forums.HeadlessForumModule;
import org.vallavex.briar.headless.forums.HeadlessForumModule_ProvideForumController$briar_headlessFactory;
import org.vallavex.briar.headless.messaging.HeadlessMessagingModule;
import org.vallavex.briar.headless.messaging.HeadlessMessagingModule_ProvideMessagingController$briar_headlessFactory;
import org.vallavex.briar.headless.messaging.MessagingController;
import org.vallavex.briar.headless.messaging.MessagingControllerImpl;
import org.vallavex.briar.headless.messaging.MessagingControllerImpl_Factory;
import org.vallavex.briar.identity.AuthorManagerImpl_Factory;
import org.vallavex.briar.identity.IdentityModule_ProvideAuthorManagerFactory;
import org.vallavex.briar.introduction.IntroduceeProtocolEngine_Factory;
import org.vallavex.briar.introduction.IntroducerProtocolEngine_Factory;
import org.vallavex.briar.introduction.IntroductionCryptoImpl_Factory;
import org.vallavex.briar.introduction.IntroductionManagerImpl_Factory;
import org.vallavex.briar.introduction.IntroductionModule;
import org.vallavex.briar.introduction.IntroductionModule_EagerSingletons_MembersInjector;
import org.vallavex.briar.introduction.IntroductionModule_ProvideIntroductionCryptoFactory;
import org.vallavex.briar.introduction.IntroductionModule_ProvideIntroductionManagerFactory;
import org.vallavex.briar.introduction.IntroductionModule_ProvideMessageEncoderFactory;
import org.vallavex.briar.introduction.IntroductionModule_ProvideMessageParserFactory;
import org.vallavex.briar.introduction.IntroductionModule_ProvideSessionEncoderFactory;
import org.vallavex.briar.introduction.IntroductionModule_ProvideSessionParserFactory;
import org.vallavex.briar.introduction.IntroductionModule_ProvideValidatorFactory;
import org.vallavex.briar.messaging.ConversationManagerImpl_Factory;
import org.vallavex.briar.messaging.MessagingManagerImpl_Factory;
import org.vallavex.briar.messaging.MessagingModule;
import org.vallavex.briar.messaging.MessagingModule_EagerSingletons_MembersInjector;
import org.vallavex.briar.messaging.MessagingModule_GetConversationManagerFactory;
import org.vallavex.briar.messaging.MessagingModule_GetMessagingManagerFactory;
import org.vallavex.briar.messaging.MessagingModule_GetValidatorFactory;
import org.vallavex.briar.messaging.MessagingModule_ProvidePrivateMessageFactoryFactory;
import org.vallavex.briar.messaging.PrivateMessageFactoryImpl_Factory;
import org.vallavex.briar.privategroup.GroupMessageFactoryImpl_Factory;
import org.vallavex.briar.privategroup.PrivateGroupFactoryImpl_Factory;
import org.vallavex.briar.privategroup.PrivateGroupManagerImpl_Factory;
import org.vallavex.briar.privategroup.PrivateGroupModule;
import org.vallavex.briar.privategroup.PrivateGroupModule_EagerSingletons_MembersInjector;
import org.vallavex.briar.privategroup.PrivateGroupModule_ProvideGroupManagerFactory;
import org.vallavex.briar.privategroup.PrivateGroupModule_ProvideGroupMessageFactoryFactory;
import org.vallavex.briar.privategroup.PrivateGroupModule_ProvideGroupMessageValidatorFactory;
import org.vallavex.briar.privategroup.PrivateGroupModule_ProvidePrivateGroupFactoryFactory;
import org.vallavex.briar.privategroup.invitation.GroupInvitationFactoryImpl_Factory;
import org.vallavex.briar.privategroup.invitation.GroupInvitationManagerImpl_Factory;
import org.vallavex.briar.privategroup.invitation.GroupInvitationModule;
import org.vallavex.briar.privategroup.invitation.GroupInvitationModule_EagerSingletons_MembersInjector;
import org.vallavex.briar.privategroup.invitation.GroupInvitationModule_ProvideGroupInvitationFactoryFactory;
import org.vallavex.briar.privategroup.invitation.GroupInvitationModule_ProvideGroupInvitationManagerFactory;
import org.vallavex.briar.privategroup.invitation.GroupInvitationModule_ProvideGroupInvitationValidatorFactory;
import org.vallavex.briar.privategroup.invitation.GroupInvitationModule_ProvideMessageEncoderFactory;
import org.vallavex.briar.privategroup.invitation.GroupInvitationModule_ProvideMessageParserFactory;
import org.vallavex.briar.privategroup.invitation.GroupInvitationModule_ProvideProtocolEngineFactoryFactory;
import org.vallavex.briar.privategroup.invitation.GroupInvitationModule_ProvideSessionEncoderFactory;
import org.vallavex.briar.privategroup.invitation.GroupInvitationModule_ProvideSessionParserFactory;
import org.vallavex.briar.privategroup.invitation.MessageEncoderImpl_Factory;
import org.vallavex.briar.privategroup.invitation.MessageParserImpl_Factory;
import org.vallavex.briar.privategroup.invitation.ProtocolEngineFactoryImpl_Factory;
import org.vallavex.briar.privategroup.invitation.SessionEncoderImpl_Factory;
import org.vallavex.briar.privategroup.invitation.SessionParserImpl_Factory;
import org.vallavex.briar.sharing.BlogInvitationFactoryImpl_Factory;
import org.vallavex.briar.sharing.BlogMessageParserImpl_Factory;
import org.vallavex.briar.sharing.BlogProtocolEngineImpl_Factory;
import org.vallavex.briar.sharing.BlogSharingManagerImpl_Factory;
import org.vallavex.briar.sharing.ForumInvitationFactoryImpl_Factory;
import org.vallavex.briar.sharing.ForumMessageParserImpl_Factory;
import org.vallavex.briar.sharing.ForumProtocolEngineImpl_Factory;
import org.vallavex.briar.sharing.ForumSharingManagerImpl_Factory;
import org.vallavex.briar.sharing.InvitationFactory;
import org.vallavex.briar.sharing.SharingModule;
import org.vallavex.briar.sharing.SharingModule_EagerSingletons_MembersInjector;
import org.vallavex.briar.sharing.SharingModule_ProvideBlogInvitationFactoryFactory;
import org.vallavex.briar.sharing.SharingModule_ProvideBlogMessageParserFactory;
import org.vallavex.briar.sharing.SharingModule_ProvideBlogProtocolEngineFactory;
import org.vallavex.briar.sharing.SharingModule_ProvideBlogSharingManagerFactory;
import org.vallavex.briar.sharing.SharingModule_ProvideBlogSharingValidatorFactory;
import org.vallavex.briar.sharing.SharingModule_ProvideForumInvitationFactoryFactory;
import org.vallavex.briar.sharing.SharingModule_ProvideForumMessageParserFactory;
import org.vallavex.briar.sharing.SharingModule_ProvideForumProtocolEngineFactory;
import org.vallavex.briar.sharing.SharingModule_ProvideForumSharingManagerFactory;
import org.vallavex.briar.sharing.SharingModule_ProvideForumSharingValidatorFactory;
import org.vallavex.briar.sharing.SharingModule_ProvideMessageEncoderFactory;
import org.vallavex.briar.sharing.SharingModule_ProvideSessionEncoderFactory;
import org.vallavex.briar.sharing.SharingModule_ProvideSessionParserFactory;
import org.vallavex.briar.test.TestModule;

/**
 * Implements BriarHeadlessApp by holding one Provider field per binding. Fields are assigned only
 * by the three private initialize passes, which only the constructor calls, so after construction
 * the wiring does not change. Each component instance has its own set of DoubleCheck caches, so
 * two components built from the same Builder share no cached objects.
 */
public final class DaggerBriarHeadlessApp implements BriarHeadlessApp {
  /**
   * The only module kept after construction. getSecureRandom passes it to a static factory method
   * on every call; every other module is used during wiring and not retained.
   */
  private final CryptoModule cryptoModule;

  /**
   * Cached event executor. The event bus implementation and the database component both receive
   * this one provider, so both are handed the same executor instance.
   */
  private Provider<Executor> provideEventExecutorProvider;

  /**
   * Raw Provider for the event bus implementation. It is only passed on to EventModule's factory
   * and never read directly in this class, so its element type never surfaces here.
   */
  private Provider eventBusImplProvider;

  private Provider<EventBus> provideEventBusProvider;

  /**
   * Database configuration from HeadlessModule, cached. The database factory and the account
   * manager both read this provider, so they share one configuration object.
   */
  private Provider<DatabaseConfig> provideDatabaseConfig$briar_headlessProvider;

  private Provider<SecureRandomProvider> provideSecureRandomProvider;

  private Provider<Clock> provideClockProvider;

  /**
   * Uncached scrypt KDF provider that takes the clock. Its only consumer is the crypto component
   * provider.
   */
  private Provider scryptKdfProvider;

  private Provider<CryptoComponent> provideCryptoComponentProvider;

  /**
   * Message factory implementation, which depends only on the crypto component. It is reached
   * through provideMessageFactoryProvider and not used directly elsewhere.
   */
  private Provider messageFactoryImplProvider;

  /**
   * Not wrapped in DoubleCheck. The database, the sync record reader and writer factories, the
   * client helper, the blog post validator and several message encoders all take this provider.
   */
  private Provider<MessageFactory> provideMessageFactoryProvider;

  /**
   * Raw, cached database provider. Only the database component factory consumes it.
   */
  private Provider provideDatabaseProvider;

  private Provider<ShutdownManager> provideShutdownManagerProvider;

  /**
   * Cached database component. A large share of the factories wired in all three passes take it,
   * so it is assigned early in initialize.
   */
  private Provider<DatabaseComponent> provideDatabaseComponentProvider;

  private Provider lifecycleManagerImplProvider;

  /**
   * Cached lifecycle manager. The database, IO and crypto executors, the task scheduler and many
   * module provide methods take it, so it must be assigned before any of them.
   */
  private Provider<LifecycleManager> provideLifecycleManagerProvider;

  /**
   * The cached ExecutorService behind provideDatabaseExecutorProvider. DatabaseExecutorModule's
   * eager-singleton holder receives this service, not the Executor view.
   */
  private Provider<ExecutorService> provideDatabaseExecutorServiceProvider;

  private Provider<Executor> provideDatabaseExecutorProvider;

  /**
   * Cached IO executor derived from the lifecycle manager. It is shared by the Tor plugin factory,
   * the wakeful IO executor, the connection, plugin and feed managers, both pollers and the
   * websocket controller.
   */
  private Provider<Executor> provideIoExecutorProvider;

  private Provider<NetworkManager> provideNetworkManagerProvider;

  private Provider<LocationUtils> provideLocationUtilsProvider;

  private Provider<SocketFactory> provideTorSocketFactoryProvider;

  private Provider<BackoffFactory> provideBackoffFactoryProvider;

  private Provider<ResourceProvider> provideResourceProvider;

  private Provider<CircumventionProvider> provideCircumventionProvider;

  private Provider<BatteryManager> provideBatteryManagerProvider;

  /**
   * Tor directory File from HeadlessModule, not cached. Each get() goes back to the module
   * factory, and only the Tor plugin factory consumes it.
   */
  private Provider<File> provideTorDirectory$briar_headlessProvider;

  /**
   * Typed as the concrete UnixTorPluginFactory. Its only consumer is the plugin config provider.
   */
  private Provider<UnixTorPluginFactory> unixTorPluginFactoryProvider;

  /**
   * Uncached plugin configuration built from the Tor plugin factory. The key manager, the
   * connection registry, the plugin manager and the poller all read it.
   */
  private Provider<PluginConfig> providePluginConfig$briar_headlessProvider;

  private Provider transportCryptoImplProvider;

  private Provider<TransportCrypto> provideTransportCryptoProvider;

  private Provider<TaskScheduler> provideTaskSchedulerProvider;

  private Provider transportKeyManagerFactoryImplProvider;

  /**
   * Raw wrapper around the transport key manager factory implementation. Only the key manager
   * implementation takes it.
   */
  private Provider provideTransportKeyManagerFactoryProvider;

  private Provider keyManagerImplProvider;

  private Provider<KeyManager> provideKeyManagerProvider;

  private Provider authorFactoryImplProvider;

  private Provider<AuthorFactory> provideAuthorFactoryProvider;

  private Provider identityManagerImplProvider;

  private Provider<IdentityManager> provideIdentityManagerProvider;

  private Provider pendingContactFactoryImplProvider;

  private Provider providePendingContactFactoryProvider;

  private Provider contactManagerImplProvider;

  private Provider<ContactManager> provideContactManagerProvider;

  /**
   * Cached crypto ExecutorService tied to the lifecycle manager. CryptoExecutorModule's
   * eager-singleton holder receives it.
   */
  private Provider<ExecutorService> provideCryptoExecutorServiceProvider;

  /**
   * Wakeful IO executor built from the IO executor provider. It is uncached and used by the plugin
   * manager and the poller.
   */
  private Provider<Executor> provideWakefulIoExecutorProvider;

  /**
   * Raw, uncached authenticated cipher provider. It is shared by the stream decrypter and stream
   * encrypter factories.
   */
  private Provider provideAuthenticatedCipherProvider;

  private Provider<StreamDecrypterFactory> provideStreamDecrypterFactoryProvider;

  private Provider<StreamReaderFactory> provideStreamReaderFactoryProvider;

  private Provider<StreamEncrypterFactory> provideStreamEncrypterFactoryProvider;

  private Provider<StreamWriterFactory> provideStreamWriterFactoryProvider;

  /**
   * Low-level RecordReaderFactory from RecordModule. The handshake and contact exchange managers
   * use it directly, while sync records go through provideRecordReaderFactoryProvider2.
   */
  private Provider<RecordReaderFactory> provideRecordReaderFactoryProvider;

  private Provider syncRecordReaderFactoryImplProvider;

  /**
   * SyncRecordReaderFactory from SyncModule, built on top of provideRecordReaderFactoryProvider.
   * The suffix separates two fields whose names would otherwise clash.
   */
  private Provider<SyncRecordReaderFactory> provideRecordReaderFactoryProvider2;

  private Provider<RecordWriterFactory> provideRecordWriterFactoryProvider;

  private Provider syncRecordWriterFactoryImplProvider;

  /**
   * SyncRecordWriterFactory from SyncModule, wrapping provideRecordWriterFactoryProvider. Only the
   * sync session factory consumes it.
   */
  private Provider<SyncRecordWriterFactory> provideRecordWriterFactoryProvider2;

  private Provider syncSessionFactoryImplProvider;

  private Provider<SyncSessionFactory> provideSyncSessionFactoryProvider;

  private Provider handshakeCryptoImplProvider;

  private Provider provideHandshakeCryptoProvider;

  private Provider handshakeManagerImplProvider;

  private Provider<HandshakeManager> provideHandshakeManagerProvider;

  private Provider<BdfReaderFactory> provideBdfReaderFactoryProvider;

  private Provider<BdfWriterFactory> provideBdfWriterFactoryProvider;

  private Provider<MetadataParser> provideMetaDataParserProvider;

  private Provider<MetadataEncoder> provideMetaDataEncoderProvider;

  private Provider clientHelperImplProvider;

  private Provider<ClientHelper> provideClientHelperProvider;

  /**
   * Crypto Executor built from CryptoExecutorModule alone, not from
   * provideCryptoExecutorServiceProvider. Nothing in this class ties the two together, and this
   * one feeds only the validation executor.
   */
  private Provider<Executor> provideCryptoExecutorProvider;

  /**
   * Cached validation executor wrapping the crypto executor. Only the validation manager
   * implementation takes it.
   */
  private Provider<Executor> provideValidationExecutorProvider;

  private Provider validationManagerImplProvider;

  private Provider<ValidationManager> provideValidationManagerProvider;

  private Provider groupFactoryImplProvider;

  private Provider<GroupFactory> provideGroupFactoryProvider;

  private Provider contactGroupFactoryImplProvider;

  private Provider<ContactGroupFactory> provideContactGroupFactoryProvider;

  private Provider clientVersioningManagerImplProvider;

  private Provider<ClientVersioningManager> provideClientVersioningManagerProvider;

  private Provider transportPropertyManagerImplProvider;

  private Provider<TransportPropertyManager> getTransportPropertyManagerProvider;

  private Provider contactExchangeCryptoImplProvider;

  private Provider provideContactExchangeCryptoProvider;

  private Provider contactExchangeManagerImplProvider;

  private Provider<ContactExchangeManager> provideContactExchangeManagerProvider;

  private Provider connectionRegistryImplProvider;

  private Provider<ConnectionRegistry> provideConnectionRegistryProvider;

  /**
   * SecureRandom obtained through CryptoModule from the cached crypto component. This field is
   * uncached, and getSecureRandom does not read it; that method calls the static factory method
   * instead.
   */
  private Provider<SecureRandom> getSecureRandomProvider;

  private Provider connectionManagerImplProvider;

  private Provider<ConnectionManager> provideConnectionManagerProvider;

  private Provider<SettingsManager> provideSettingsManagerProvider;

  private Provider pluginManagerImplProvider;

  private Provider<PluginManager> providePluginManagerProvider;

  private Provider pollerImplProvider;

  private Provider providePollerProvider;

  /**
   * Cached transport properties validator from PropertiesModule. Compare getValidatorProvider2,
   * which belongs to messaging, and provideValidatorProvider, which belongs to introduction.
   */
  private Provider getValidatorProvider;

  private Provider rendezvousCryptoImplProvider;

  private Provider provideRendezvousCryptoProvider;

  private Provider rendezvousPollerImplProvider;

  private Provider<RendezvousPoller> provideRendezvousPollerProvider;

  /**
   * Cached client versioning validator. Its only reader is VersioningModule's eager-singleton
   * injector.
   */
  private Provider provideClientVersioningValidatorProvider;

  private Provider provideAvatarValidatorProvider;

  private Provider avatarMessageEncoderImplProvider;

  /**
   * Avatar message encoder, cached. provideMessageEncoderProvider2 through 4 are the group
   * invitation, introduction and sharing encoders, which are different types.
   */
  private Provider<AvatarMessageEncoder> provideMessageEncoderProvider;

  private Provider avatarManagerImplProvider;

  private Provider<AvatarManager> provideAvatarManagerProvider;

  private Provider blogFactoryImplProvider;

  private Provider<BlogFactory> provideBlogFactoryProvider;

  private Provider provideBlogPostValidatorProvider;

  private Provider authorManagerImplProvider;

  private Provider<AuthorManager> provideAuthorManagerProvider;

  private Provider blogPostFactoryImplProvider;

  private Provider<BlogPostFactory> provideBlogPostFactoryProvider;

  private Provider blogManagerImplProvider;

  private Provider<BlogManager> provideBlogManagerProvider;

  private Provider feedFactoryImplProvider;

  /**
   * Raw, uncached feed factory provider. Only the feed manager implementation takes it.
   */
  private Provider provideFeedFactoryProvider;

  /**
   * OkHttp Dns supplied through DnsModule from the NoDns implementation. It is uncached and read
   * only by the feed manager implementation.
   */
  private Provider<Dns> provideDnsProvider;

  private Provider feedManagerImplProvider;

  private Provider<FeedManager> provideFeedManagerProvider;

  private Provider forumFactoryImplProvider;

  private Provider<ForumFactory> provideForumFactoryProvider;

  private Provider forumPostFactoryImplProvider;

  private Provider<ForumPostFactory> provideForumPostFactoryProvider;

  private Provider messageTrackerImplProvider;

  /**
   * Uncached message tracker. It is shared by the forum, private group, group invitation,
   * introduction, messaging and sharing wiring.
   */
  private Provider<MessageTracker> provideMessageTrackerProvider;

  private Provider forumManagerImplProvider;

  private Provider<ForumManager> provideForumManagerProvider;

  private Provider provideForumPostValidatorProvider;

  private Provider privateGroupFactoryImplProvider;

  private Provider<PrivateGroupFactory> providePrivateGroupFactoryProvider;

  /**
   * Group invitation message encoder implementation, from the imported privategroup.invitation
   * factory. messageEncoderImplProvider2 and 3 are the introduction and sharing implementations.
   */
  private Provider messageEncoderImplProvider;

  /**
   * Group invitation message encoder, uncached. It is used by the invitation validator and the
   * protocol engine factory.
   */
  private Provider provideMessageEncoderProvider2;

  private Provider provideGroupInvitationValidatorProvider;

  private Provider privateGroupManagerImplProvider;

  private Provider<PrivateGroupManager> provideGroupManagerProvider;

  /**
   * Group invitation message parser implementation. messageParserImplProvider2 is the introduction
   * one, and sharing uses forum- and blog-specific parsers.
   */
  private Provider messageParserImplProvider;

  private Provider provideMessageParserProvider;

  /**
   * Group invitation session parser. provideSessionParserProvider2 and 3 serve introduction and
   * sharing respectively.
   */
  private Provider provideSessionParserProvider;

  /**
   * Group invitation session encoder. provideSessionEncoderProvider2 and 3 serve introduction and
   * sharing respectively.
   */
  private Provider provideSessionEncoderProvider;

  private Provider groupMessageFactoryImplProvider;

  private Provider<GroupMessageFactory> provideGroupMessageFactoryProvider;

  private Provider protocolEngineFactoryImplProvider;

  private Provider provideProtocolEngineFactoryProvider;

  /**
   * Group invitation manager implementation. It is assigned before the conversation manager but is
   * only consumed by the module factory that runs after it.
   */
  private Provider groupInvitationManagerImplProvider;

  private Provider conversationManagerImplProvider;

  /**
   * Cached conversation manager. It is shared by the group invitation, introduction, messaging and
   * both sharing managers, and by the contact and messaging controllers.
   */
  private Provider<ConversationManager> getConversationManagerProvider;

  private Provider<GroupInvitationManager> provideGroupInvitationManagerProvider;

  private Provider messageEncoderImplProvider2;

  /**
   * Introduction message encoder, uncached. It is read by the introduction validator and by both
   * protocol engines.
   */
  private Provider provideMessageEncoderProvider3;

  /**
   * Cached introduction validator, despite the generic name. It is injected into
   * IntroductionModule's eager-singleton holder.
   */
  private Provider provideValidatorProvider;

  private Provider messageParserImplProvider2;

  private Provider provideMessageParserProvider2;

  private Provider sessionEncoderImplProvider;

  private Provider provideSessionEncoderProvider2;

  private Provider sessionParserImplProvider;

  private Provider provideSessionParserProvider2;

  private Provider introducerProtocolEngineProvider;

  private Provider introductionCryptoImplProvider;

  private Provider provideIntroductionCryptoProvider;

  private Provider introduceeProtocolEngineProvider;

  private Provider introductionManagerImplProvider;

  private Provider<IntroductionManager> provideIntroductionManagerProvider;

  /**
   * Feature flags from HeadlessModule, uncached. In this class only the messaging manager's module
   * factory reads them.
   */
  private Provider<FeatureFlags> provideFeatureFlags$briar_headlessProvider;

  private Provider messagingManagerImplProvider;

  private Provider<MessagingManager> getMessagingManagerProvider;

  /**
   * Cached private message validator from MessagingModule. The suffix separates it from the
   * properties validator in getValidatorProvider.
   */
  private Provider getValidatorProvider2;

  private Provider groupInvitationFactoryImplProvider;

  private Provider<GroupInvitationFactory> provideGroupInvitationFactoryProvider;

  private Provider provideGroupMessageValidatorProvider;

  private Provider messageEncoderImplProvider3;

  /**
   * Sharing message encoder, uncached. Both sharing validators and both sharing protocol engines
   * take it.
   */
  private Provider provideMessageEncoderProvider4;

  private Provider provideBlogSharingValidatorProvider;

  private Provider provideForumSharingValidatorProvider;

  private Provider forumMessageParserImplProvider;

  private Provider provideForumMessageParserProvider;

  private Provider provideSessionEncoderProvider3;

  private Provider provideSessionParserProvider3;

  /**
   * Forum invitation factory, typed with Forum and ForumInvitationResponse. It is shared by the
   * forum protocol engine and the forum sharing manager.
   */
  private Provider<InvitationFactory<Forum, ForumInvitationResponse>> provideForumInvitationFactoryProvider;

  private Provider forumProtocolEngineImplProvider;

  private Provider provideForumProtocolEngineProvider;

  private Provider forumSharingManagerImplProvider;

  private Provider<ForumSharingManager> provideForumSharingManagerProvider;

  private Provider blogMessageParserImplProvider;

  private Provider provideBlogMessageParserProvider;

  /**
   * Blog invitation factory, typed with Blog and BlogInvitationResponse. It is shared by the blog
   * protocol engine and the blog sharing manager.
   */
  private Provider<InvitationFactory<Blog, BlogInvitationResponse>> provideBlogInvitationFactoryProvider;

  private Provider blogProtocolEngineImplProvider;

  private Provider provideBlogProtocolEngineProvider;

  private Provider blogSharingManagerImplProvider;

  private Provider<BlogSharingManager> provideBlogSharingManagerProvider;

  private Provider accountManagerImplProvider;

  private Provider<AccountManager> provideAccountManagerProvider;

  private Provider<PasswordStrengthEstimator> providePasswordStrengthEstimatorProvider;

  /**
   * Cached concrete BriarServiceImpl. provideBriarService wraps it in a second DoubleCheck, so
   * each layer caches its own result.
   */
  private Provider<BriarServiceImpl> briarServiceImplProvider;

  private Provider<BriarService> provideBriarService$briar_headlessProvider;

  /**
   * Cached concrete websocket controller. The module provider above it is cached as well, and the
   * contact and messaging controllers and the router read that one.
   */
  private Provider<WebSocketControllerImpl> webSocketControllerImplProvider;

  private Provider<WebSocketController> provideWebSocketController$briar_headlessProvider;

  /**
   * Cached ObjectMapper from HeadlessModule. It is shared by the contact, messaging, forum and
   * blog controllers.
   */
  private Provider<ObjectMapper> provideObjectMapper$briar_headlessProvider;

  private Provider<ContactControllerImpl> contactControllerImplProvider;

  private Provider<ContactController> provideContactController$briar_headlessProvider;

  private Provider privateMessageFactoryImplProvider;

  /**
   * Uncached private message factory. It is assigned in initialize3 from an implementation
   * provider set at the end of initialize2.
   */
  private Provider<PrivateMessageFactory> providePrivateMessageFactoryProvider;

  private Provider<MessagingControllerImpl> messagingControllerImplProvider;

  private Provider<MessagingController> provideMessagingController$briar_headlessProvider;

  private Provider<ForumControllerImpl> forumControllerImplProvider;

  private Provider<ForumController> provideForumController$briar_headlessProvider;

  private Provider<BlogControllerImpl> blogControllerImplProvider;

  private Provider<BlogController> provideBlogController$briar_headlessProvider;

  /**
   * Top of the graph: a cached Router built from the service, the websocket controller and the
   * four feature controllers. getRouter returns it.
   */
  private Provider<Router> routerProvider;

  /**
   * Private; Builder.build is the only caller. By the time it runs, every optional module slot has
   * been filled with a default instance.
   */
  private DaggerBriarHeadlessApp(
      ClientModule clientModuleParam,
      ClockModule clockModuleParam,
      ConnectionModule connectionModuleParam,
      ContactModule contactModuleParam,
      CryptoModule cryptoModuleParam,
      CryptoExecutorModule cryptoExecutorModuleParam,
      DataModule dataModuleParam,
      DatabaseModule databaseModuleParam,
      DatabaseExecutorModule databaseExecutorModuleParam,
      EventModule eventModuleParam,
      IdentityModule identityModuleParam,
      LifecycleModule lifecycleModuleParam,
      PluginModule pluginModuleParam,
      PropertiesModule propertiesModuleParam,
      RecordModule recordModuleParam,
      RendezvousModule rendezvousModuleParam,
      SettingsModule settingsModuleParam,
      SyncModule syncModuleParam,
      TransportModule transportModuleParam,
      ValidationModule validationModuleParam,
      VersioningModule versioningModuleParam,
      AvatarModule avatarModuleParam,
      BlogModule blogModuleParam,
      BriarClientModule briarClientModuleParam,
      FeedModule feedModuleParam,
      DnsModule dnsModuleParam,
      ForumModule forumModuleParam,
      GroupInvitationModule groupInvitationModuleParam,
      org.vallavex.briar.identity.IdentityModule identityModuleParam2,
      IntroductionModule introductionModuleParam,
      MessagingModule messagingModuleParam,
      PrivateGroupModule privateGroupModuleParam,
      SharingModule sharingModuleParam,
      HeadlessModule headlessModuleParam,
      AccountModule accountModuleParam,
      CircumventionModule circumventionModuleParam,
      DefaultBatteryManagerModule defaultBatteryManagerModuleParam,
      DefaultEventExecutorModule defaultEventExecutorModuleParam,
      DefaultTaskSchedulerModule defaultTaskSchedulerModuleParam,
      DefaultWakefulIoExecutorModule defaultWakefulIoExecutorModuleParam,
      DesktopSecureRandomModule desktopSecureRandomModuleParam,
      HeadlessBlogModule headlessBlogModuleParam,
      HeadlessContactModule headlessContactModuleParam,
      HeadlessEventModule headlessEventModuleParam,
      HeadlessForumModule headlessForumModuleParam,
      HeadlessMessagingModule headlessMessagingModuleParam,
      JavaNetworkModule javaNetworkModuleParam,
      JavaSystemModule javaSystemModuleParam,
      SocksModule socksModuleParam) {
    // Stored before any wiring so getSecureRandom can reach this module later. The other modules
    // are only passed through to the initialize passes.
    this.cryptoModule = cryptoModuleParam;
    // First pass: wires core infrastructure from the event executor up to the versioning
    // validator. It must run first because initialize2 reads fields it sets, such as
    // provideValidationManagerProvider and provideClientHelperProvider.
    initialize(
        clientModuleParam,
        clockModuleParam,
        connectionModuleParam,
        contactModuleParam,
        cryptoModuleParam,
        cryptoExecutorModuleParam,
        dataModuleParam,
        databaseModuleParam,
        databaseExecutorModuleParam,
        eventModuleParam,
        identityModuleParam,
        lifecycleModuleParam,
        pluginModuleParam,
        propertiesModuleParam,
        recordModuleParam,
        rendezvousModuleParam,
        settingsModuleParam,
        syncModuleParam,
        transportModuleParam,
        validationModuleParam,
        versioningModuleParam,
        avatarModuleParam,
        blogModuleParam,
        briarClientModuleParam,
        feedModuleParam,
        dnsModuleParam,
        forumModuleParam,
        groupInvitationModuleParam,
        identityModuleParam2,
        introductionModuleParam,
        messagingModuleParam,
        privateGroupModuleParam,
        sharingModuleParam,
        headlessModuleParam,
        accountModuleParam,
        circumventionModuleParam,
        defaultBatteryManagerModuleParam,
        defaultEventExecutorModuleParam,
        defaultTaskSchedulerModuleParam,
        defaultWakefulIoExecutorModuleParam,
        desktopSecureRandomModuleParam,
        headlessBlogModuleParam,
        headlessContactModuleParam,
        headlessEventModuleParam,
        headlessForumModuleParam,
        headlessMessagingModuleParam,
        javaNetworkModuleParam,
        javaSystemModuleParam,
        socksModuleParam);
    // Second pass: avatar, blog, feed, forum, private group, introduction, messaging, sharing and
    // account wiring, plus the headless service and contact controller. It reads fields from
    // initialize and from earlier in itself.
    initialize2(
        clientModuleParam,
        clockModuleParam,
        connectionModuleParam,
        contactModuleParam,
        cryptoModuleParam,
        cryptoExecutorModuleParam,
        dataModuleParam,
        databaseModuleParam,
        databaseExecutorModuleParam,
        eventModuleParam,
        identityModuleParam,
        lifecycleModuleParam,
        pluginModuleParam,
        propertiesModuleParam,
        recordModuleParam,
        rendezvousModuleParam,
        settingsModuleParam,
        syncModuleParam,
        transportModuleParam,
        validationModuleParam,
        versioningModuleParam,
        avatarModuleParam,
        blogModuleParam,
        briarClientModuleParam,
        feedModuleParam,
        dnsModuleParam,
        forumModuleParam,
        groupInvitationModuleParam,
        identityModuleParam2,
        introductionModuleParam,
        messagingModuleParam,
        privateGroupModuleParam,
        sharingModuleParam,
        headlessModuleParam,
        accountModuleParam,
        circumventionModuleParam,
        defaultBatteryManagerModuleParam,
        defaultEventExecutorModuleParam,
        defaultTaskSchedulerModuleParam,
        defaultWakefulIoExecutorModuleParam,
        desktopSecureRandomModuleParam,
        headlessBlogModuleParam,
        headlessContactModuleParam,
        headlessEventModuleParam,
        headlessForumModuleParam,
        headlessMessagingModuleParam,
        javaNetworkModuleParam,
        javaSystemModuleParam,
        socksModuleParam);
    // Third pass: finishes the messaging, forum and blog controllers and the router. It reads
    // privateMessageFactoryImplProvider, which is set at the end of initialize2. Running it
    // earlier would hand a null provider to MessagingModule's factory.
    initialize3(
        clientModuleParam,
        clockModuleParam,
        connectionModuleParam,
        contactModuleParam,
        cryptoModuleParam,
        cryptoExecutorModuleParam,
        dataModuleParam,
        databaseModuleParam,
        databaseExecutorModuleParam,
        eventModuleParam,
        identityModuleParam,
        lifecycleModuleParam,
        pluginModuleParam,
        propertiesModuleParam,
        recordModuleParam,
        rendezvousModuleParam,
        settingsModuleParam,
        syncModuleParam,
        transportModuleParam,
        validationModuleParam,
        versioningModuleParam,
        avatarModuleParam,
        blogModuleParam,
        briarClientModuleParam,
        feedModuleParam,
        dnsModuleParam,
        forumModuleParam,
        groupInvitationModuleParam,
        identityModuleParam2,
        introductionModuleParam,
        messagingModuleParam,
        privateGroupModuleParam,
        sharingModuleParam,
        headlessModuleParam,
        accountModuleParam,
        circumventionModuleParam,
        defaultBatteryManagerModuleParam,
        defaultEventExecutorModuleParam,
        defaultTaskSchedulerModuleParam,
        defaultWakefulIoExecutorModuleParam,
        desktopSecureRandomModuleParam,
        headlessBlogModuleParam,
        headlessContactModuleParam,
        headlessEventModuleParam,
        headlessForumModuleParam,
        headlessMessagingModuleParam,
        javaNetworkModuleParam,
        javaSystemModuleParam,
        socksModuleParam);
  }

  /**
   * Entry point for callers. The returned Builder must receive a HeadlessModule before build(), or
   * build() fails its requirement check.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Takes every module even though this pass uses only some, so all three passes share one
   * signature. The suppression covers raw Provider fields passed into typed factory methods.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final ClientModule clientModuleParam,
      final ClockModule clockModuleParam,
      final ConnectionModule connectionModuleParam,
      final ContactModule contactModuleParam,
      final CryptoModule cryptoModuleParam,
      final CryptoExecutorModule cryptoExecutorModuleParam,
      final DataModule dataModuleParam,
      final DatabaseModule databaseModuleParam,
      final DatabaseExecutorModule databaseExecutorModuleParam,
      final EventModule eventModuleParam,
      final IdentityModule identityModuleParam,
      final LifecycleModule lifecycleModuleParam,
      final PluginModule pluginModuleParam,
      final PropertiesModule propertiesModuleParam,
      final RecordModule recordModuleParam,
      final RendezvousModule rendezvousModuleParam,
      final SettingsModule settingsModuleParam,
      final SyncModule syncModuleParam,
      final TransportModule transportModuleParam,
      final ValidationModule validationModuleParam,
      final VersioningModule versioningModuleParam,
      final AvatarModule avatarModuleParam,
      final BlogModule blogModuleParam,
      final BriarClientModule briarClientModuleParam,
      final FeedModule feedModuleParam,
      final DnsModule dnsModuleParam,
      final ForumModule forumModuleParam,
      final GroupInvitationModule groupInvitationModuleParam,
      final org.vallavex.briar.identity.IdentityModule identityModuleParam2,
      final IntroductionModule introductionModuleParam,
      final MessagingModule messagingModuleParam,
      final PrivateGroupModule privateGroupModuleParam,
      final SharingModule sharingModuleParam,
      final HeadlessModule headlessModuleParam,
      final AccountModule accountModuleParam,
      final CircumventionModule circumventionModuleParam,
      final DefaultBatteryManagerModule defaultBatteryManagerModuleParam,
      final DefaultEventExecutorModule defaultEventExecutorModuleParam,
      final DefaultTaskSchedulerModule defaultTaskSchedulerModuleParam,
      final DefaultWakefulIoExecutorModule defaultWakefulIoExecutorModuleParam,
      final DesktopSecureRandomModule desktopSecureRandomModuleParam,
      final HeadlessBlogModule headlessBlogModuleParam,
      final HeadlessContactModule headlessContactModuleParam,
      final HeadlessEventModule headlessEventModuleParam,
      final HeadlessForumModule headlessForumModuleParam,
      final HeadlessMessagingModule headlessMessagingModuleParam,
      final JavaNetworkModule javaNetworkModuleParam,
      final JavaSystemModule javaSystemModuleParam,
      final SocksModule socksModuleParam) {

    // Cached event executor. It is created first because the event bus and the database component
    // both take it.
    this.provideEventExecutorProvider =
        DoubleCheck.provider(
            DefaultEventExecutorModule_ProvideEventExecutorFactory.create(
                defaultEventExecutorModuleParam));

    // Uncached. In this class it is reached only through the cached EventBus provider assigned
    // next.
    this.eventBusImplProvider =
        EventBusImpl_Factory.create(provideEventExecutorProvider);

    // Single cached event bus. Many managers and modules below take this same provider, so they
    // share one bus object.
    this.provideEventBusProvider =
        DoubleCheck.provider(
            EventModule_ProvideEventBusFactory.create(eventModuleParam, eventBusImplProvider));

    // Cached configuration from HeadlessModule. It is read by the database factory below and by
    // the account manager in initialize2.
    this.provideDatabaseConfig$briar_headlessProvider =
        DoubleCheck.provider(
            HeadlessModule_ProvideDatabaseConfig$briar_headlessFactory.create(
                headlessModuleParam));

    // Cached secure-random provider from the desktop module. Only the crypto component consumes
    // it.
    this.provideSecureRandomProvider =
        DoubleCheck.provider(
            DesktopSecureRandomModule_ProvideSecureRandomProviderFactory.create(
                desktopSecureRandomModuleParam));

    // Not wrapped in DoubleCheck, so each get() goes back to ClockModule. This component therefore
    // gives no guarantee that two consumers receive the same Clock object.
    this.provideClockProvider = ClockModule_ProvideClockFactory.create(clockModuleParam);

    // The KDF takes the clock provider assigned just above. It is uncached and consumed only by
    // the crypto component.
    this.scryptKdfProvider = ScryptKdf_Factory.create(provideClockProvider);

    // Cached crypto component combining the secure-random provider and the KDF. Message, group,
    // author, transport, handshake, rendezvous and introduction crypto, among others, all take
    // this provider.
    this.provideCryptoComponentProvider =
        DoubleCheck.provider(
            CryptoModule_ProvideCryptoComponentFactory.create(
                cryptoModuleParam, provideSecureRandomProvider, scryptKdfProvider));

    // The message factory needs only the crypto component, so it can be wired right after it.
    this.messageFactoryImplProvider =
        MessageFactoryImpl_Factory.create(provideCryptoComponentProvider);

    // Uncached message factory. It is assigned before the database because the database factory
    // below takes it.
    this.provideMessageFactoryProvider =
        SyncModule_ProvideMessageFactoryFactory.create(syncModuleParam, messageFactoryImplProvider);

    // Cached database. It needs config, message factory and clock, all assigned above; a field
    // still null at this point would be captured as null.
    this.provideDatabaseProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideDatabaseFactory.create(
                databaseModuleParam,
                provideDatabaseConfig$briar_headlessProvider,
                provideMessageFactoryProvider,
                provideClockProvider));

    // Cached shutdown manager that needs no other binding. It is placed here because the database
    // component below takes it.
    this.provideShutdownManagerProvider =
        DoubleCheck.provider(
            LifecycleModule_ProvideShutdownManagerFactory.create(lifecycleModuleParam));

    // Cached database component combining database, event bus, event executor and shutdown
    // manager. Its dependencies are assigned above.
    this.provideDatabaseComponentProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideDatabaseComponentFactory.create(
                databaseModuleParam,
                provideDatabaseProvider,
                provideEventBusProvider,
                provideEventExecutorProvider,
                provideShutdownManagerProvider));

    // The lifecycle manager implementation needs the database component and the event bus, so it
    // follows them.
    this.lifecycleManagerImplProvider =
        LifecycleManagerImpl_Factory.create(provideDatabaseComponentProvider, provideEventBusProvider);

    // Cached lifecycle manager. Everything below that takes provideLifecycleManagerProvider relies
    // on this assignment coming first.
    this.provideLifecycleManagerProvider =
        DoubleCheck.provider(
            LifecycleModule_ProvideLifecycleManagerFactory.create(
                lifecycleModuleParam, lifecycleManagerImplProvider));

    // Cached database ExecutorService, built with the lifecycle manager. DatabaseExecutorModule's
    // eager-singleton holder receives this service.
    this.provideDatabaseExecutorServiceProvider =
        DoubleCheck.provider(
            DatabaseExecutorModule_ProvideDatabaseExecutorServiceFactory.create(
                databaseExecutorModuleParam, provideLifecycleManagerProvider));

    // Cached Executor derived from the service above. It is used by the transport key manager
    // factory, the key manager, sync sessions, the validation manager and the messaging
    // controller.
    this.provideDatabaseExecutorProvider =
        DoubleCheck.provider(
            DatabaseExecutorModule_ProvideDatabaseExecutorFactory.create(
                databaseExecutorModuleParam, provideDatabaseExecutorServiceProvider));

    // Cached IO executor, also built from the lifecycle manager. LifecycleModule's eager-singleton
    // holder receives it.
    this.provideIoExecutorProvider =
        DoubleCheck.provider(
            LifecycleModule_ProvideIoExecutorFactory.create(
                lifecycleModuleParam, provideLifecycleManagerProvider));

    // Cached. JavaNetworkManager_Factory.create() takes no providers, so the network manager draws
    // nothing else from this graph.
    this.provideNetworkManagerProvider =
        DoubleCheck.provider(
            JavaNetworkModule_ProvideNetworkManagerFactory.create(
                javaNetworkModuleParam, JavaNetworkManager_Factory.create()));

    // Cached location utilities from a no-argument implementation factory. Only the Tor plugin
    // factory uses them.
    this.provideLocationUtilsProvider =
        DoubleCheck.provider(
            JavaSystemModule_ProvideLocationUtilsFactory.create(
                javaSystemModuleParam, JavaLocationUtils_Factory.create()));

    // Uncached Tor socket factory. It is shared by the Tor plugin factory and, in initialize2, the
    // feed manager.
    this.provideTorSocketFactoryProvider =
        SocksModule_ProvideTorSocketFactoryFactory.create(socksModuleParam);

    // Uncached backoff factory that needs only PluginModule. In this class only the Tor plugin
    // factory consumes it.
    this.provideBackoffFactoryProvider =
        PluginModule_ProvideBackoffFactoryFactory.create(pluginModuleParam);

    // Cached resource provider from a no-argument implementation factory. Only the Tor plugin
    // factory consumes it.
    this.provideResourceProvider =
        DoubleCheck.provider(
            JavaSystemModule_ProvideResourceProviderFactory.create(
                javaSystemModuleParam, JavaResourceProvider_Factory.create()));

    // Cached circumvention provider from a no-argument implementation factory. Only the Tor plugin
    // factory consumes it.
    this.provideCircumventionProvider =
        DoubleCheck.provider(
            CircumventionModule_ProvideCircumventionProviderFactory.create(
                circumventionModuleParam, CircumventionProviderImpl_Factory.create()));

    // Uncached battery manager from the default module. Only the Tor plugin factory takes it.
    this.provideBatteryManagerProvider =
        DefaultBatteryManagerModule_ProvideBatteryManagerFactory.create(
            defaultBatteryManagerModuleParam);

    // Uncached; each get() calls HeadlessModule's factory again to produce the Tor directory File.
    this.provideTorDirectory$briar_headlessProvider =
        HeadlessModule_ProvideTorDirectory$briar_headlessFactory.create(headlessModuleParam);

    // Gathers eleven providers for the Tor plugin factory, every one of them assigned earlier in
    // this method. This provider itself is uncached.
    this.unixTorPluginFactoryProvider =
        UnixTorPluginFactory_Factory.create(
            provideIoExecutorProvider,
            provideNetworkManagerProvider,
            provideLocationUtilsProvider,
            provideEventBusProvider,
            provideTorSocketFactoryProvider,
            provideBackoffFactoryProvider,
            provideResourceProvider,
            provideCircumventionProvider,
            provideBatteryManagerProvider,
            provideClockProvider,
            provideTorDirectory$briar_headlessProvider);

    // Uncached plugin configuration from HeadlessModule and the Tor plugin factory. The key
    // manager is wired after it because the key manager implementation takes this provider.
    this.providePluginConfig$briar_headlessProvider =
        HeadlessModule_ProvidePluginConfig$briar_headlessFactory.create(
            headlessModuleParam, unixTorPluginFactoryProvider);

    // The transport crypto implementation depends only on the crypto component.
    this.transportCryptoImplProvider =
        TransportCryptoImpl_Factory.create(provideCryptoComponentProvider);

    // Uncached transport crypto. The key managers, the stream encrypter, the handshake manager and
    // the rendezvous poller all take it.
    this.provideTransportCryptoProvider =
        CryptoModule_ProvideTransportCryptoFactory.create(
            cryptoModuleParam, transportCryptoImplProvider);

    // Cached task scheduler tied to the lifecycle manager. The transport key manager factory, both
    // pollers and the feed manager take it.
    this.provideTaskSchedulerProvider =
        DoubleCheck.provider(
            DefaultTaskSchedulerModule_ProvideTaskSchedulerFactory.create(
                defaultTaskSchedulerModuleParam, provideLifecycleManagerProvider));

    // The transport key manager factory needs the database component, transport crypto, database
    // executor, scheduler and clock, all assigned above.
    this.transportKeyManagerFactoryImplProvider =
        TransportKeyManagerFactoryImpl_Factory.create(
            provideDatabaseComponentProvider,
            provideTransportCryptoProvider,
            provideDatabaseExecutorProvider,
            provideTaskSchedulerProvider,
            provideClockProvider);

    // Uncached wrapper from TransportModule. Only the key manager implementation consumes it.
    this.provideTransportKeyManagerFactoryProvider =
        TransportModule_ProvideTransportKeyManagerFactoryFactory.create(
            transportModuleParam, transportKeyManagerFactoryImplProvider);

    // Key manager implementation. It reads plugin config and the transport key manager factory, so
    // both must already be set.
    this.keyManagerImplProvider =
        KeyManagerImpl_Factory.create(
            provideDatabaseComponentProvider,
            provideDatabaseExecutorProvider,
            providePluginConfig$briar_headlessProvider,
            provideTransportCryptoProvider,
            provideTransportKeyManagerFactoryProvider);

    // Cached key manager; TransportModule's factory also receives the lifecycle manager and event
    // bus. The contact manager, connection manager, introducee engine and TransportModule's eager
    // singletons take it.
    this.provideKeyManagerProvider =
        DoubleCheck.provider(
            TransportModule_ProvideKeyManagerFactory.create(
                transportModuleParam,
                provideLifecycleManagerProvider,
                provideEventBusProvider,
                keyManagerImplProvider));

    // The author factory implementation depends only on the crypto component.
    this.authorFactoryImplProvider =
        AuthorFactoryImpl_Factory.create(provideCryptoComponentProvider);

    // Uncached author factory. The identity manager, client helper, feed factory and group
    // invitation parser read it.
    this.provideAuthorFactoryProvider =
        IdentityModule_ProvideAuthorFactoryFactory.create(
            identityModuleParam, authorFactoryImplProvider);

    // The identity manager implementation combines the database component, crypto, author factory
    // and clock.
    this.identityManagerImplProvider =
        IdentityManagerImpl_Factory.create(
            provideDatabaseComponentProvider,
            provideCryptoComponentProvider,
            provideAuthorFactoryProvider,
            provideClockProvider);

    // Cached identity manager, built with the lifecycle manager. Contact, handshake, avatar,
    // author, blog, introduction, rendezvous and account wiring all take it.
    this.provideIdentityManagerProvider =
        DoubleCheck.provider(
            IdentityModule_ProvideIdentityManagerFactory.create(
                identityModuleParam, provideLifecycleManagerProvider, identityManagerImplProvider));

    // The pending contact factory implementation takes crypto and clock.
    this.pendingContactFactoryImplProvider =
        PendingContactFactoryImpl_Factory.create(provideCryptoComponentProvider, provideClockProvider);

    // Uncached pending contact factory. Only the contact manager implementation reads it.
    this.providePendingContactFactoryProvider =
        ContactModule_ProvidePendingContactFactoryFactory.create(
            contactModuleParam, pendingContactFactoryImplProvider);

    // Contact manager implementation. It needs the key and identity managers, so it follows both.
    this.contactManagerImplProvider =
        ContactManagerImpl_Factory.create(
            provideDatabaseComponentProvider,
            provideKeyManagerProvider,
            provideIdentityManagerProvider,
            providePendingContactFactoryProvider);

    // Cached contact manager, whose module factory also takes the event bus. Many later modules
    // and the contact controller take this provider.
    this.provideContactManagerProvider =
        DoubleCheck.provider(
            ContactModule_ProvideContactManagerFactory.create(
                contactModuleParam, provideEventBusProvider, contactManagerImplProvider));

    // Cached crypto ExecutorService, built with the lifecycle manager. It is read only by
    // CryptoExecutorModule's eager-singleton injector.
    this.provideCryptoExecutorServiceProvider =
        DoubleCheck.provider(
            CryptoExecutorModule_ProvideCryptoExecutorServiceFactory.create(
                cryptoExecutorModuleParam, provideLifecycleManagerProvider));

    // Uncached wakeful IO executor wrapping the cached IO executor. It is shared by the plugin
    // manager and the poller.
    this.provideWakefulIoExecutorProvider =
        DefaultWakefulIoExecutorModule_ProvideWakefulIoExecutorFactory.create(
            defaultWakefulIoExecutorModuleParam, provideIoExecutorProvider);

    // Uncached cipher provider. The stream decrypter and encrypter factories below both take it.
    this.provideAuthenticatedCipherProvider =
        CryptoModule_ProvideAuthenticatedCipherFactory.create(cryptoModuleParam);

    // The stream decrypter factory needs only the cipher.
    this.provideStreamDecrypterFactoryProvider =
        CryptoModule_ProvideStreamDecrypterFactoryFactory.create(
            cryptoModuleParam, provideAuthenticatedCipherProvider);

    // Uncached stream reader factory. The contact exchange and connection managers read it.
    this.provideStreamReaderFactoryProvider =
        TransportModule_ProvideStreamReaderFactoryFactory.create(
            transportModuleParam, provideStreamDecrypterFactoryProvider);

    // The stream encrypter factory needs crypto, transport crypto and cipher, all assigned above.
    this.provideStreamEncrypterFactoryProvider =
        CryptoModule_ProvideStreamEncrypterFactoryFactory.create(
            cryptoModuleParam,
            provideCryptoComponentProvider,
            provideTransportCryptoProvider,
            provideAuthenticatedCipherProvider);

    // Uncached stream writer factory. The contact exchange and connection managers read it.
    this.provideStreamWriterFactoryProvider =
        TransportModule_ProvideStreamWriterFactoryFactory.create(
            transportModuleParam, provideStreamEncrypterFactoryProvider);

    // Low-level record reader factory, needing only RecordModule. The sync layer and the handshake
    // and contact exchange managers build on it.
    this.provideRecordReaderFactoryProvider =
        RecordModule_ProvideRecordReaderFactoryFactory.create(recordModuleParam);

    // The sync record reader implementation wraps the low-level reader factory and uses the
    // message factory.
    this.syncRecordReaderFactoryImplProvider =
        SyncRecordReaderFactoryImpl_Factory.create(
            provideMessageFactoryProvider, provideRecordReaderFactoryProvider);

    // The sync-level reader factory goes into the field with suffix 2, keeping the low-level one
    // in provideRecordReaderFactoryProvider.
    this.provideRecordReaderFactoryProvider2 =
        SyncModule_ProvideRecordReaderFactoryFactory.create(
            syncModuleParam, syncRecordReaderFactoryImplProvider);

    // Low-level record writer factory, mirroring the reader factory above.
    this.provideRecordWriterFactoryProvider =
        RecordModule_ProvideRecordWriterFactoryFactory.create(recordModuleParam);

    // The sync record writer implementation wraps the low-level writer factory and uses the
    // message factory.
    this.syncRecordWriterFactoryImplProvider =
        SyncRecordWriterFactoryImpl_Factory.create(
            provideMessageFactoryProvider, provideRecordWriterFactoryProvider);

    // The sync-level writer factory goes into the field with suffix 2. The sync session factory
    // reads it.
    this.provideRecordWriterFactoryProvider2 =
        SyncModule_ProvideRecordWriterFactoryFactory.create(
            syncModuleParam, syncRecordWriterFactoryImplProvider);

    // The sync session factory implementation needs both sync-level record factories, so it
    // follows them.
    this.syncSessionFactoryImplProvider =
        SyncSessionFactoryImpl_Factory.create(
            provideDatabaseComponentProvider,
            provideDatabaseExecutorProvider,
            provideEventBusProvider,
            provideClockProvider,
            provideRecordReaderFactoryProvider2,
            provideRecordWriterFactoryProvider2);

    // Cached sync session factory. Only the connection manager takes it.
    this.provideSyncSessionFactoryProvider =
        DoubleCheck.provider(
            SyncModule_ProvideSyncSessionFactoryFactory.create(
                syncModuleParam, syncSessionFactoryImplProvider));

    // The handshake crypto implementation depends only on the crypto component.
    this.handshakeCryptoImplProvider =
        HandshakeCryptoImpl_Factory.create(provideCryptoComponentProvider);

    // Uncached handshake crypto. Only the handshake manager implementation reads it.
    this.provideHandshakeCryptoProvider =
        ContactModule_ProvideHandshakeCryptoFactory.create(
            contactModuleParam, handshakeCryptoImplProvider);

    // The handshake manager uses the low-level record factories, not the sync-level ones, together
    // with identity, contact and transport crypto.
    this.handshakeManagerImplProvider =
        HandshakeManagerImpl_Factory.create(
            provideDatabaseComponentProvider,
            provideIdentityManagerProvider,
            provideContactManagerProvider,
            provideTransportCryptoProvider,
            provideHandshakeCryptoProvider,
            provideRecordReaderFactoryProvider,
            provideRecordWriterFactoryProvider);

    // Cached handshake manager. Only the connection manager takes it.
    this.provideHandshakeManagerProvider =
        DoubleCheck.provider(
            ContactModule_ProvideHandshakeManagerFactory.create(
                contactModuleParam, handshakeManagerImplProvider));

    // The BDF reader factory needs only DataModule.
    this.provideBdfReaderFactoryProvider =
        DataModule_ProvideBdfReaderFactoryFactory.create(dataModuleParam);

    // The BDF writer factory needs only DataModule.
    this.provideBdfWriterFactoryProvider =
        DataModule_ProvideBdfWriterFactoryFactory.create(dataModuleParam);

    // The metadata parser is built from the BDF reader factory, so it follows it.
    this.provideMetaDataParserProvider =
        DataModule_ProvideMetaDataParserFactory.create(
            dataModuleParam, provideBdfReaderFactoryProvider);

    // The metadata encoder is built from the BDF writer factory, and many validators below take
    // it.
    this.provideMetaDataEncoderProvider =
        DataModule_ProvideMetaDataEncoderFactory.create(
            dataModuleParam, provideBdfWriterFactoryProvider);

    // The client helper combines eight providers, all assigned above. Many client-level factories
    // and managers in all passes take it.
    this.clientHelperImplProvider =
        ClientHelperImpl_Factory.create(
            provideDatabaseComponentProvider,
            provideMessageFactoryProvider,
            provideBdfReaderFactoryProvider,
            provideBdfWriterFactoryProvider,
            provideMetaDataParserProvider,
            provideMetaDataEncoderProvider,
            provideCryptoComponentProvider,
            provideAuthorFactoryProvider);

    // Uncached client helper. Each get() goes back to ClientModule's factory with the
    // implementation provider.
    this.provideClientHelperProvider =
        ClientModule_ProvideClientHelperFactory.create(clientModuleParam, clientHelperImplProvider);

    // Crypto Executor from the module alone, uncached. Only the validation executor below wraps
    // it.
    this.provideCryptoExecutorProvider =
        CryptoExecutorModule_ProvideCryptoExecutorFactory.create(cryptoExecutorModuleParam);

    // Cached validation executor built from the crypto executor. It must precede the validation
    // manager implementation.
    this.provideValidationExecutorProvider =
        DoubleCheck.provider(
            ValidationModule_ProvideValidationExecutorFactory.create(
                validationModuleParam, provideCryptoExecutorProvider));

    // The validation manager implementation needs the database component, the database executor
    // and the validation executor.
    this.validationManagerImplProvider =
        ValidationManagerImpl_Factory.create(
            provideDatabaseComponentProvider,
            provideDatabaseExecutorProvider,
            provideValidationExecutorProvider);

    // Cached validation manager; its module factory also takes lifecycle manager and event bus.
    // Every validator and many managers below take this provider.
    this.provideValidationManagerProvider =
        DoubleCheck.provider(
            ValidationModule_ProvideValidationManagerFactory.create(
                validationModuleParam,
                provideLifecycleManagerProvider,
                provideEventBusProvider,
                validationManagerImplProvider));

    // The group factory implementation needs only the crypto component.
    this.groupFactoryImplProvider = GroupFactoryImpl_Factory.create(provideCryptoComponentProvider);

    // Uncached group factory. Contact group, avatar, blog, forum, private group and validator
    // wiring read it.
    this.provideGroupFactoryProvider =
        SyncModule_ProvideGroupFactoryFactory.create(syncModuleParam, groupFactoryImplProvider);

    // The contact group factory is built on the group factory and the client helper, so both must
    // already be assigned.
    this.contactGroupFactoryImplProvider =
        ContactGroupFactoryImpl_Factory.create(
            provideGroupFactoryProvider, provideClientHelperProvider);

    // Uncached contact group factory. Versioning, properties and several client managers take it.
    this.provideContactGroupFactoryProvider =
        ClientModule_ProvideContactGroupFactoryFactory.create(
            clientModuleParam, contactGroupFactoryImplProvider);

    // The versioning manager implementation needs the database component, client helper, contact
    // group factory and clock.
    this.clientVersioningManagerImplProvider =
        ClientVersioningManagerImpl_Factory.create(
            provideDatabaseComponentProvider,
            provideClientHelperProvider,
            provideContactGroupFactoryProvider,
            provideClockProvider);

    // Cached versioning manager. Its module factory also receives the lifecycle, contact and
    // validation managers, which is why those are wired first.
    this.provideClientVersioningManagerProvider =
        DoubleCheck.provider(
            VersioningModule_ProvideClientVersioningManagerFactory.create(
                versioningModuleParam,
                clientVersioningManagerImplProvider,
                provideLifecycleManagerProvider,
                provideContactManagerProvider,
                provideValidationManagerProvider));

    // The transport property manager implementation needs versioning, metadata parsing and contact
    // groups.
    this.transportPropertyManagerImplProvider =
        TransportPropertyManagerImpl_Factory.create(
            provideDatabaseComponentProvider,
            provideClientHelperProvider,
            provideClientVersioningManagerProvider,
            provideMetaDataParserProvider,
            provideContactGroupFactoryProvider,
            provideClockProvider);

    // Cached transport property manager; the module factory also takes lifecycle, validation,
    // contact and versioning managers. Contact exchange, connections, plugins, the poller and the
    // introducee engine read it.
    this.getTransportPropertyManagerProvider =
        DoubleCheck.provider(
            PropertiesModule_GetTransportPropertyManagerFactory.create(
                propertiesModuleParam,
                provideLifecycleManagerProvider,
                provideValidationManagerProvider,
                provideContactManagerProvider,
                provideClientVersioningManagerProvider,
                transportPropertyManagerImplProvider));

    // The contact exchange crypto implementation depends only on the crypto component.
    this.contactExchangeCryptoImplProvider =
        ContactExchangeCryptoImpl_Factory.create(provideCryptoComponentProvider);

    // Uncached contact exchange crypto. Only the contact exchange manager implementation reads it.
    this.provideContactExchangeCryptoProvider =
        ContactModule_ProvideContactExchangeCryptoFactory.create(
            contactModuleParam, contactExchangeCryptoImplProvider);

    // Contact exchange manager implementation. It draws on both low-level record factories and
    // both stream factories, plus identity, contact and transport property managers.
    this.contactExchangeManagerImplProvider =
        ContactExchangeManagerImpl_Factory.create(
            provideDatabaseComponentProvider,
            provideClientHelperProvider,
            provideRecordReaderFactoryProvider,
            provideRecordWriterFactoryProvider,
            provideClockProvider,
            provideContactManagerProvider,
            provideIdentityManagerProvider,
            getTransportPropertyManagerProvider,
            provideContactExchangeCryptoProvider,
            provideStreamReaderFactoryProvider,
            provideStreamWriterFactoryProvider);

    // Not wrapped in DoubleCheck. Each get() goes back to ContactModule's factory; the connection
    // manager is its only consumer here.
    this.provideContactExchangeManagerProvider =
        ContactModule_ProvideContactExchangeManagerFactory.create(
            contactModuleParam, contactExchangeManagerImplProvider);

    // The connection registry implementation needs the event bus and plugin config.
    this.connectionRegistryImplProvider =
        ConnectionRegistryImpl_Factory.create(
            provideEventBusProvider, providePluginConfig$briar_headlessProvider);

    // Cached connection registry. It is shared by the connection manager, the poller and the
    // contact controller.
    this.provideConnectionRegistryProvider =
        DoubleCheck.provider(
            ConnectionModule_ProvideConnectionRegistryFactory.create(
                connectionModuleParam, connectionRegistryImplProvider));

    // Uncached SecureRandom drawn from the cached crypto component. The connection manager, the
    // poller and the forum and private group factories take it.
    this.getSecureRandomProvider =
        CryptoModule_GetSecureRandomFactory.create(cryptoModuleParam, provideCryptoComponentProvider);

    // The connection manager implementation takes ten providers. It is the meeting point of
    // transport, sync, handshake and contact exchange wiring, so it comes after all of them.
    this.connectionManagerImplProvider =
        ConnectionManagerImpl_Factory.create(
            provideIoExecutorProvider,
            provideKeyManagerProvider,
            provideStreamReaderFactoryProvider,
            provideStreamWriterFactoryProvider,
            provideSyncSessionFactoryProvider,
            provideHandshakeManagerProvider,
            provideContactExchangeManagerProvider,
            provideConnectionRegistryProvider,
            getTransportPropertyManagerProvider,
            getSecureRandomProvider);

    // Uncached connection manager. The plugin manager, the poller and the rendezvous poller take
    // it.
    this.provideConnectionManagerProvider =
        ConnectionModule_ProvideConnectionManagerFactory.create(
            connectionModuleParam, connectionManagerImplProvider);

    // Uncached settings manager built over the database component. Only the plugin manager takes
    // it.
    this.provideSettingsManagerProvider =
        SettingsModule_ProvideSettingsManagerFactory.create(
            settingsModuleParam, provideDatabaseComponentProvider);

    // The plugin manager implementation needs the connection manager and the settings manager, so
    // it follows both.
    this.pluginManagerImplProvider =
        PluginManagerImpl_Factory.create(
            provideIoExecutorProvider,
            provideWakefulIoExecutorProvider,
            provideEventBusProvider,
            providePluginConfig$briar_headlessProvider,
            provideConnectionManagerProvider,
            provideSettingsManagerProvider,
            getTransportPropertyManagerProvider);

    // Cached plugin manager. PluginModule's factory also receives the lifecycle manager; the
    // poller, the rendezvous poller and PluginModule's eager singletons read it.
    this.providePluginManagerProvider =
        DoubleCheck.provider(
            PluginModule_ProvidePluginManagerFactory.create(
                pluginModuleParam, provideLifecycleManagerProvider, pluginManagerImplProvider));

    // The poller implementation needs the cached plugin manager, so it follows it.
    this.pollerImplProvider =
        PollerImpl_Factory.create(
            provideIoExecutorProvider,
            provideWakefulIoExecutorProvider,
            provideTaskSchedulerProvider,
            provideConnectionManagerProvider,
            provideConnectionRegistryProvider,
            providePluginManagerProvider,
            getTransportPropertyManagerProvider,
            getSecureRandomProvider,
            provideClockProvider);

    // Cached poller. PluginModule's factory also takes plugin config and event bus.
    this.providePollerProvider =
        DoubleCheck.provider(
            PluginModule_ProvidePollerFactory.create(
                pluginModuleParam,
                providePluginConfig$briar_headlessProvider,
                provideEventBusProvider,
                pollerImplProvider));

    // Cached transport properties validator. It reads the validation manager, client helper,
    // metadata encoder and clock.
    this.getValidatorProvider =
        DoubleCheck.provider(
            PropertiesModule_GetValidatorFactory.create(
                propertiesModuleParam,
                provideValidationManagerProvider,
                provideClientHelperProvider,
                provideMetaDataEncoderProvider,
                provideClockProvider));

    // The rendezvous crypto implementation depends only on the crypto component.
    this.rendezvousCryptoImplProvider =
        RendezvousCryptoImpl_Factory.create(provideCryptoComponentProvider);

    // Uncached rendezvous crypto. Only the rendezvous poller implementation reads it.
    this.provideRendezvousCryptoProvider =
        RendezvousModule_ProvideRendezvousCryptoFactory.create(
            rendezvousModuleParam, rendezvousCryptoImplProvider);

    // The rendezvous poller needs the plugin and connection managers, so it follows both.
    this.rendezvousPollerImplProvider =
        RendezvousPollerImpl_Factory.create(
            provideIoExecutorProvider,
            provideTaskSchedulerProvider,
            provideDatabaseComponentProvider,
            provideIdentityManagerProvider,
            provideTransportCryptoProvider,
            provideRendezvousCryptoProvider,
            providePluginManagerProvider,
            provideConnectionManagerProvider,
            provideEventBusProvider,
            provideClockProvider);

    // Cached rendezvous poller, whose module factory also takes lifecycle manager and event bus.
    // Only RendezvousModule's eager singletons read it.
    this.provideRendezvousPollerProvider =
        DoubleCheck.provider(
            RendezvousModule_ProvideRendezvousPollerFactory.create(
                rendezvousModuleParam,
                provideLifecycleManagerProvider,
                provideEventBusProvider,
                rendezvousPollerImplProvider));

    // Cached versioning validator. It is the last assignment of the first pass; VersioningModule's
    // eager singletons read it.
    this.provideClientVersioningValidatorProvider =
        DoubleCheck.provider(
            VersioningModule_ProvideClientVersioningValidatorFactory.create(
                versioningModuleParam,
                provideClientHelperProvider,
                provideMetaDataEncoderProvider,
                provideClockProvider,
                provideValidationManagerProvider));
  }

  /**
   * Second pass. It relies on initialize having set the validation, lifecycle, contact, identity
   * and versioning managers, the client helper, the metadata codecs, the database component and
   * the clock.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(
      final ClientModule clientModuleParam,
      final ClockModule clockModuleParam,
      final ConnectionModule connectionModuleParam,
      final ContactModule contactModuleParam,
      final CryptoModule cryptoModuleParam,
      final CryptoExecutorModule cryptoExecutorModuleParam,
      final DataModule dataModuleParam,
      final DatabaseModule databaseModuleParam,
      final DatabaseExecutorModule databaseExecutorModuleParam,
      final EventModule eventModuleParam,
      final IdentityModule identityModuleParam,
      final LifecycleModule lifecycleModuleParam,
      final PluginModule pluginModuleParam,
      final PropertiesModule propertiesModuleParam,
      final RecordModule recordModuleParam,
      final RendezvousModule rendezvousModuleParam,
      final SettingsModule settingsModuleParam,
      final SyncModule syncModuleParam,
      final TransportModule transportModuleParam,
      final ValidationModule validationModuleParam,
      final VersioningModule versioningModuleParam,
      final AvatarModule avatarModuleParam,
      final BlogModule blogModuleParam,
      final BriarClientModule briarClientModuleParam,
      final FeedModule feedModuleParam,
      final DnsModule dnsModuleParam,
      final ForumModule forumModuleParam,
      final GroupInvitationModule groupInvitationModuleParam,
      final org.vallavex.briar.identity.IdentityModule identityModuleParam2,
      final IntroductionModule introductionModuleParam,
      final MessagingModule messagingModuleParam,
      final PrivateGroupModule privateGroupModuleParam,
      final SharingModule sharingModuleParam,
      final HeadlessModule headlessModuleParam,
      final AccountModule accountModuleParam,
      final CircumventionModule circumventionModuleParam,
      final DefaultBatteryManagerModule defaultBatteryManagerModuleParam,
      final DefaultEventExecutorModule defaultEventExecutorModuleParam,
      final DefaultTaskSchedulerModule defaultTaskSchedulerModuleParam,
      final DefaultWakefulIoExecutorModule defaultWakefulIoExecutorModuleParam,
      final DesktopSecureRandomModule desktopSecureRandomModuleParam,
      final HeadlessBlogModule headlessBlogModuleParam,
      final HeadlessContactModule headlessContactModuleParam,
      final HeadlessEventModule headlessEventModuleParam,
      final HeadlessForumModule headlessForumModuleParam,
      final HeadlessMessagingModule headlessMessagingModuleParam,
      final JavaNetworkModule javaNetworkModuleParam,
      final JavaSystemModule javaSystemModuleParam,
      final SocksModule socksModuleParam) {

    // Cached avatar validator built from the validation manager, BDF reader factory, metadata
    // encoder and clock.
    this.provideAvatarValidatorProvider =
        DoubleCheck.provider(
            AvatarModule_ProvideAvatarValidatorFactory.create(
                avatarModuleParam,
                provideValidationManagerProvider,
                provideBdfReaderFactoryProvider,
                provideMetaDataEncoderProvider,
                provideClockProvider));

    // The avatar message encoder implementation takes the client helper and clock.
    this.avatarMessageEncoderImplProvider =
        AvatarMessageEncoderImpl_Factory.create(
            provideClientHelperProvider, provideClockProvider);

    // Cached avatar encoder, stored in the field without a suffix. The avatar manager
    // implementation below reads it.
    this.provideMessageEncoderProvider =
        DoubleCheck.provider(
            AvatarModule_ProvideMessageEncoderFactory.create(
                avatarModuleParam, avatarMessageEncoderImplProvider));

    // The avatar manager implementation needs the encoder above, so it follows it.
    this.avatarManagerImplProvider =
        AvatarManagerImpl_Factory.create(
            provideDatabaseComponentProvider,
            provideIdentityManagerProvider,
            provideClientHelperProvider,
            provideClientVersioningManagerProvider,
            provideMetaDataParserProvider,
            provideGroupFactoryProvider,
            provideMessageEncoderProvider);

    // Cached avatar manager; the module factory also takes lifecycle, contact, validation and
    // versioning managers. The author manager implementation depends on it.
    this.provideAvatarManagerProvider =
        DoubleCheck.provider(
            AvatarModule_ProvideAvatarManagerFactory.create(
                avatarModuleParam,
                provideLifecycleManagerProvider,
                provideContactManagerProvider,
                provideValidationManagerProvider,
                provideClientVersioningManagerProvider,
                avatarManagerImplProvider));

    // The blog factory implementation is built on the group factory and the client helper.
    this.blogFactoryImplProvider =
        BlogFactoryImpl_Factory.create(provideGroupFactoryProvider, provideClientHelperProvider);

    // Uncached blog factory. The blog post validator, blog manager, feed factory, blog sharing
    // validator and blog message parser take it.
    this.provideBlogFactoryProvider =
        BlogModule_ProvideBlogFactoryFactory.create(blogModuleParam, blogFactoryImplProvider);

    // Cached blog post validator. It takes seven providers, including the message factory and the
    // blog factory.
    this.provideBlogPostValidatorProvider =
        DoubleCheck.provider(
            BlogModule_ProvideBlogPostValidatorFactory.create(
                blogModuleParam,
                provideValidationManagerProvider,
                provideGroupFactoryProvider,
                provideMessageFactoryProvider,
                provideBlogFactoryProvider,
                provideClientHelperProvider,
                provideMetaDataEncoderProvider,
                provideClockProvider));

    // The author manager implementation needs the avatar manager, which is why it is wired after
    // the avatar bindings.
    this.authorManagerImplProvider =
        AuthorManagerImpl_Factory.create(
            provideDatabaseComponentProvider,
            provideIdentityManagerProvider,
            provideAvatarManagerProvider);

    // Uses identityModuleParam2, the briar IdentityModule, not the bramble one passed to
    // initialize as identityModuleParam.
    this.provideAuthorManagerProvider =
        DoubleCheck.provider(
            IdentityModule_ProvideAuthorManagerFactory.create(
                identityModuleParam2, authorManagerImplProvider));

    // The blog post factory implementation takes the client helper and clock.
    this.blogPostFactoryImplProvider =
        BlogPostFactoryImpl_Factory.create(provideClientHelperProvider, provideClockProvider);

    // Uncached blog post factory. The blog manager, the feed manager and the blog controller read
    // it.
    this.provideBlogPostFactoryProvider =
        BlogModule_ProvideBlogPostFactoryFactory.create(blogModuleParam, blogPostFactoryImplProvider);

    // The blog manager implementation needs the author manager and both blog factories, so it
    // follows them.
    this.blogManagerImplProvider =
        BlogManagerImpl_Factory.create(
            provideDatabaseComponentProvider,
            provideIdentityManagerProvider,
            provideAuthorManagerProvider,
            provideClientHelperProvider,
            provideMetaDataParserProvider,
            provideBlogFactoryProvider,
            provideBlogPostFactoryProvider);

    // Cached blog manager; the module factory also takes lifecycle, contact and validation
    // managers. Feed, blog sharing and blog controller wiring read it.
    this.provideBlogManagerProvider =
        DoubleCheck.provider(
            BlogModule_ProvideBlogManagerFactory.create(
                blogModuleParam,
                blogManagerImplProvider,
                provideLifecycleManagerProvider,
                provideContactManagerProvider,
                provideValidationManagerProvider));

    // The feed factory implementation combines the author factory, blog factory, client helper and
    // clock.
    this.feedFactoryImplProvider =
        FeedFactoryImpl_Factory.create(
            provideAuthorFactoryProvider,
            provideBlogFactoryProvider,
            provideClientHelperProvider,
            provideClockProvider);

    // Uncached feed factory. Only the feed manager implementation reads it.
    this.provideFeedFactoryProvider =
        FeedModule_ProvideFeedFactoryFactory.create(feedModuleParam, feedFactoryImplProvider);

    // Uncached Dns built by DnsModule from the no-argument NoDns factory. Only the feed manager
    // implementation consumes it.
    this.provideDnsProvider = DnsModule_ProvideDnsFactory.create(dnsModuleParam, NoDns_Factory.create());

    // The feed manager implementation takes eleven providers, including the Tor socket factory and
    // the Dns above.
    this.feedManagerImplProvider =
        FeedManagerImpl_Factory.create(
            provideTaskSchedulerProvider,
            provideIoExecutorProvider,
            provideDatabaseComponentProvider,
            provideContactGroupFactoryProvider,
            provideClientHelperProvider,
            provideBlogManagerProvider,
            provideBlogPostFactoryProvider,
            provideFeedFactoryProvider,
            provideTorSocketFactoryProvider,
            provideClockProvider,
            provideDnsProvider);

    // Cached feed manager; FeedModule's factory also receives lifecycle manager, event bus and
    // blog manager. Only FeedModule's eager singletons read it.
    this.provideFeedManagerProvider =
        DoubleCheck.provider(
            FeedModule_ProvideFeedManagerFactory.create(
                feedModuleParam,
                feedManagerImplProvider,
                provideLifecycleManagerProvider,
                provideEventBusProvider,
                provideBlogManagerProvider));

    // The forum factory uses the uncached SecureRandom provider along with the group factory and
    // client helper.
    this.forumFactoryImplProvider =
        ForumFactoryImpl_Factory.create(
            provideGroupFactoryProvider, provideClientHelperProvider, getSecureRandomProvider);

    // Uncached forum factory. The forum manager, the forum sharing validator and the forum message
    // parser take it.
    this.provideForumFactoryProvider =
        ForumModule_ProvideForumFactoryFactory.create(forumModuleParam, forumFactoryImplProvider);

    // The forum post factory implementation needs only the client helper.
    this.forumPostFactoryImplProvider = ForumPostFactoryImpl_Factory.create(provideClientHelperProvider);

    // Uncached forum post factory. Only the forum manager implementation takes it.
    this.provideForumPostFactoryProvider =
        ForumModule_ProvideForumPostFactoryFactory.create(
            forumModuleParam, forumPostFactoryImplProvider);

    // The message tracker implementation takes the database component, client helper and clock.
    this.messageTrackerImplProvider =
        MessageTrackerImpl_Factory.create(
            provideDatabaseComponentProvider, provideClientHelperProvider, provideClockProvider);

    // Uncached message tracker from BriarClientModule. Many client managers and protocol engines
    // below take it.
    this.provideMessageTrackerProvider =
        BriarClientModule_ProvideMessageTrackerFactory.create(
            briarClientModuleParam, messageTrackerImplProvider);

    // The forum manager implementation needs the author manager and the message tracker, so it
    // follows both.
    this.forumManagerImplProvider =
        ForumManagerImpl_Factory.create(
            provideDatabaseComponentProvider,
            provideClientHelperProvider,
            provideMetaDataParserProvider,
            provideAuthorManagerProvider,
            provideForumFactoryProvider,
            provideForumPostFactoryProvider,
            provideMessageTrackerProvider);

    // Cached forum manager, whose module factory also takes the validation manager. The forum
    // protocol engine, the forum sharing manager and the forum controller read it.
    this.provideForumManagerProvider =
        DoubleCheck.provider(
            ForumModule_ProvideForumManagerFactory.create(
                forumModuleParam, forumManagerImplProvider, provideValidationManagerProvider));

    // Cached forum post validator, built from the same four providers as the other simple
    // validators.
    this.provideForumPostValidatorProvider =
        DoubleCheck.provider(
            ForumModule_ProvideForumPostValidatorFactory.create(
                forumModuleParam,
                provideValidationManagerProvider,
                provideClientHelperProvider,
                provideMetaDataEncoderProvider,
                provideClockProvider));

    // The private group factory uses SecureRandom like the forum factory.
    this.privateGroupFactoryImplProvider =
        PrivateGroupFactoryImpl_Factory.create(
            provideGroupFactoryProvider, provideClientHelperProvider, getSecureRandomProvider);

    // Uncached private group factory. The invitation validator, group manager, parser, protocol
    // engine and group message validator take it.
    this.providePrivateGroupFactoryProvider =
        PrivateGroupModule_ProvidePrivateGroupFactoryFactory.create(
            privateGroupModuleParam, privateGroupFactoryImplProvider);

    // Group invitation encoder implementation from the imported privategroup.invitation
    // MessageEncoderImpl_Factory. It takes the client helper and message factory.
    this.messageEncoderImplProvider =
        MessageEncoderImpl_Factory.create(
            provideClientHelperProvider, provideMessageFactoryProvider);

    // The group invitation encoder goes into provideMessageEncoderProvider2, since
    // provideMessageEncoderProvider already holds the avatar encoder.
    this.provideMessageEncoderProvider2 =
        GroupInvitationModule_ProvideMessageEncoderFactory.create(
            groupInvitationModuleParam, messageEncoderImplProvider);

    // Cached group invitation validator. It needs the private group factory and the encoder above,
    // so it follows both.
    this.provideGroupInvitationValidatorProvider =
        DoubleCheck.provider(
            GroupInvitationModule_ProvideGroupInvitationValidatorFactory.create(
                groupInvitationModuleParam,
                provideClientHelperProvider,
                provideMetaDataEncoderProvider,
                provideClockProvider,
                providePrivateGroupFactoryProvider,
                provideMessageEncoderProvider2,
                provideValidationManagerProvider));

    // The private group manager implementation takes eight providers, including contact, identity
    // and author managers and the message tracker.
    this.privateGroupManagerImplProvider =
        PrivateGroupManagerImpl_Factory.create(
            provideClientHelperProvider,
            provideMetaDataParserProvider,
            provideDatabaseComponentProvider,
            providePrivateGroupFactoryProvider,
            provideContactManagerProvider,
            provideIdentityManagerProvider,
            provideAuthorManagerProvider,
            provideMessageTrackerProvider);

    // Cached private group manager, whose module factory also takes the validation manager. The
    // protocol engine factory and the invitation manager read it.
    this.provideGroupManagerProvider =
        DoubleCheck.provider(
            PrivateGroupModule_ProvideGroupManagerFactory.create(
                privateGroupModuleParam,
                privateGroupManagerImplProvider,
                provideValidationManagerProvider));

    // The group invitation parser implementation takes the author factory, private group factory
    // and client helper.
    this.messageParserImplProvider =
        MessageParserImpl_Factory.create(
            provideAuthorFactoryProvider,
            providePrivateGroupFactoryProvider,
            provideClientHelperProvider);

    // Uncached group invitation parser. The protocol engine factory and the invitation manager
    // share it.
    this.provideMessageParserProvider =
        GroupInvitationModule_ProvideMessageParserFactory.create(
            groupInvitationModuleParam, messageParserImplProvider);

    // The session parser is built from a no-argument implementation factory. The fields suffixed 2
    // and 3 hold the introduction and sharing session parsers.
    this.provideSessionParserProvider =
        GroupInvitationModule_ProvideSessionParserFactory.create(
            groupInvitationModuleParam, SessionParserImpl_Factory.create());

    // The session encoder is built from a no-argument implementation factory. The fields suffixed
    // 2 and 3 hold the introduction and sharing session encoders.
    this.provideSessionEncoderProvider =
        GroupInvitationModule_ProvideSessionEncoderFactory.create(
            groupInvitationModuleParam, SessionEncoderImpl_Factory.create());

    // The group message factory implementation needs only the client helper.
    this.groupMessageFactoryImplProvider =
        GroupMessageFactoryImpl_Factory.create(provideClientHelperProvider);

    // Uncached group message factory. Only the protocol engine factory implementation reads it.
    this.provideGroupMessageFactoryProvider =
        PrivateGroupModule_ProvideGroupMessageFactoryFactory.create(
            privateGroupModuleParam, groupMessageFactoryImplProvider);

    // The protocol engine factory implementation takes eleven providers. It needs the cached group
    // manager, so it follows it.
    this.protocolEngineFactoryImplProvider =
        ProtocolEngineFactoryImpl_Factory.create(
            provideDatabaseComponentProvider,
            provideClientHelperProvider,
            provideClientVersioningManagerProvider,
            provideGroupManagerProvider,
            providePrivateGroupFactoryProvider,
            provideGroupMessageFactoryProvider,
            provideIdentityManagerProvider,
            provideMessageParserProvider,
            provideMessageEncoderProvider2,
            provideMessageTrackerProvider,
            provideClockProvider);

    // Uncached protocol engine factory. Only the group invitation manager implementation reads it.
    this.provideProtocolEngineFactoryProvider =
        GroupInvitationModule_ProvideProtocolEngineFactoryFactory.create(
            groupInvitationModuleParam, protocolEngineFactoryImplProvider);

    // The group invitation manager implementation gathers twelve providers, all assigned above in
    // this pass or in initialize.
    this.groupInvitationManagerImplProvider =
        GroupInvitationManagerImpl_Factory.create(
            provideDatabaseComponentProvider,
            provideClientHelperProvider,
            provideClientVersioningManagerProvider,
            provideMetaDataParserProvider,
            provideMessageTrackerProvider,
            provideContactGroupFactoryProvider,
            providePrivateGroupFactoryProvider,
            provideGroupManagerProvider,
            provideMessageParserProvider,
            provideSessionParserProvider,
            provideSessionEncoderProvider,
            provideProtocolEngineFactoryProvider);

    // The conversation manager implementation needs only the database component.
    this.conversationManagerImplProvider =
        ConversationManagerImpl_Factory.create(provideDatabaseComponentProvider);

    // Cached conversation manager. It must come before the group invitation, introduction,
    // messaging and sharing module factories, all of which take it.
    this.getConversationManagerProvider =
        DoubleCheck.provider(
            MessagingModule_GetConversationManagerFactory.create(
                messagingModuleParam, conversationManagerImplProvider));

    // Cached group invitation manager. Its module factory receives the conversation manager, which
    // is why the conversation wiring sits between the implementation and this line.
    this.provideGroupInvitationManagerProvider =
        DoubleCheck.provider(
            GroupInvitationModule_ProvideGroupInvitationManagerFactory.create(
                groupInvitationModuleParam,
                groupInvitationManagerImplProvider,
                provideLifecycleManagerProvider,
                provideValidationManagerProvider,
                provideContactManagerProvider,
                provideGroupManagerProvider,
                getConversationManagerProvider,
                provideClientVersioningManagerProvider));

    // The introduction encoder implementation is fully qualified because
    // MessageEncoderImpl_Factory is already imported from privategroup.invitation.
    this.messageEncoderImplProvider2 =
        org.vallavex.briar.introduction.MessageEncoderImpl_Factory.create(
            provideClientHelperProvider, provideMessageFactoryProvider);

    // The introduction encoder goes into the field with suffix 3. The validator and both protocol
    // engines read it.
    this.provideMessageEncoderProvider3 =
        IntroductionModule_ProvideMessageEncoderFactory.create(
            introductionModuleParam, messageEncoderImplProvider2);

    // Cached introduction validator. It takes the introduction encoder above, plus the validation
    // manager, metadata encoder, client helper and clock.
    this.provideValidatorProvider =
        DoubleCheck.provider(
            IntroductionModule_ProvideValidatorFactory.create(
                introductionModuleParam,
                provideValidationManagerProvider,
                provideMessageEncoderProvider3,
                provideMetaDataEncoderProvider,
                provideClientHelperProvider,
                provideClockProvider));

    // The introduction parser implementation is fully qualified for the same name clash as the
    // encoder, and it needs only the client helper.
    this.messageParserImplProvider2 =
        org.vallavex.briar.introduction.MessageParserImpl_Factory.create(
            provideClientHelperProvider);

    // The introduction parser goes into the field with suffix 2. Both protocol engines and the
    // introduction manager read it.
    this.provideMessageParserProvider2 =
        IntroductionModule_ProvideMessageParserFactory.create(
            introductionModuleParam, messageParserImplProvider2);

    // The introduction session encoder takes the client helper, unlike the no-argument group
    // invitation one.
    this.sessionEncoderImplProvider =
        org.vallavex.briar.introduction.SessionEncoderImpl_Factory.create(provideClientHelperProvider);

    // Uncached introduction session encoder. Only the introduction manager implementation reads
    // it.
    this.provideSessionEncoderProvider2 =
        IntroductionModule_ProvideSessionEncoderFactory.create(
            introductionModuleParam, sessionEncoderImplProvider);

    // The introduction session parser takes the client helper, unlike the no-argument group
    // invitation one.
    this.sessionParserImplProvider =
        org.vallavex.briar.introduction.SessionParserImpl_Factory.create(provideClientHelperProvider);

    // Uncached introduction session parser. Only the introduction manager implementation reads it.
    this.provideSessionParserProvider2 =
        IntroductionModule_ProvideSessionParserFactory.create(
            introductionModuleParam, sessionParserImplProvider);

    // The introducer engine takes ten providers. Unlike the introducee engine, it does not use
    // introduction crypto, the key manager or the transport property manager.
    this.introducerProtocolEngineProvider =
        IntroducerProtocolEngine_Factory.create(
            provideDatabaseComponentProvider,
            provideClientHelperProvider,
            provideContactManagerProvider,
            provideContactGroupFactoryProvider,
            provideMessageTrackerProvider,
            provideIdentityManagerProvider,
            provideAuthorManagerProvider,
            provideMessageParserProvider2,
            provideMessageEncoderProvider3,
            provideClockProvider);

    // The introduction crypto implementation takes the crypto component and the client helper.
    this.introductionCryptoImplProvider =
        IntroductionCryptoImpl_Factory.create(
            provideCryptoComponentProvider, provideClientHelperProvider);

    // Uncached introduction crypto. The introducee engine and the introduction manager read it.
    this.provideIntroductionCryptoProvider =
        IntroductionModule_ProvideIntroductionCryptoFactory.create(
            introductionModuleParam, introductionCryptoImplProvider);

    // The introducee engine takes thirteen providers, adding introduction crypto, the key manager
    // and the transport property manager to the introducer's set.
    this.introduceeProtocolEngineProvider =
        IntroduceeProtocolEngine_Factory.create(
            provideDatabaseComponentProvider,
            provideClientHelperProvider,
            provideContactManagerProvider,
            provideContactGroupFactoryProvider,
            provideMessageTrackerProvider,
            provideIdentityManagerProvider,
            provideAuthorManagerProvider,
            provideMessageParserProvider2,
            provideMessageEncoderProvider3,
            provideClockProvider,
            provideIntroductionCryptoProvider,
            provideKeyManagerProvider,
            getTransportPropertyManagerProvider);

    // The introduction manager implementation takes both engine providers and the introduction
    // crypto, so all three must be assigned first.
    this.introductionManagerImplProvider =
        IntroductionManagerImpl_Factory.create(
            provideDatabaseComponentProvider,
            provideClientHelperProvider,
            provideClientVersioningManagerProvider,
            provideMetaDataParserProvider,
            provideMessageTrackerProvider,
            provideContactGroupFactoryProvider,
            provideContactManagerProvider,
            provideMessageParserProvider2,
            provideSessionEncoderProvider2,
            provideSessionParserProvider2,
            introducerProtocolEngineProvider,
            introduceeProtocolEngineProvider,
            provideIntroductionCryptoProvider,
            provideIdentityManagerProvider,
            provideAuthorManagerProvider);

    // Cached introduction manager; the module factory also takes lifecycle, contact, validation,
    // conversation and versioning managers. IntroductionModule's eager singletons read it.
    this.provideIntroductionManagerProvider =
        DoubleCheck.provider(
            IntroductionModule_ProvideIntroductionManagerFactory.create(
                introductionModuleParam,
                provideLifecycleManagerProvider,
                provideContactManagerProvider,
                provideValidationManagerProvider,
                getConversationManagerProvider,
                provideClientVersioningManagerProvider,
                introductionManagerImplProvider));

    // Uncached feature flags. Each get() goes back to HeadlessModule's factory.
    this.provideFeatureFlags$briar_headlessProvider =
        HeadlessModule_ProvideFeatureFlags$briar_headlessFactory.create(headlessModuleParam);

    // The messaging manager implementation takes six providers, including versioning, the message
    // tracker and the contact group factory.
    this.messagingManagerImplProvider =
        MessagingManagerImpl_Factory.create(
            provideDatabaseComponentProvider,
            provideClientHelperProvider,
            provideClientVersioningManagerProvider,
            provideMetaDataParserProvider,
            provideMessageTrackerProvider,
            provideContactGroupFactoryProvider);

    // Cached messaging manager. MessagingModule's factory is the only consumer of the feature
    // flags provider in this class; the messaging controller and MessagingModule's eager
    // singletons read the result.
    this.getMessagingManagerProvider =
        DoubleCheck.provider(
            MessagingModule_GetMessagingManagerFactory.create(
                messagingModuleParam,
                provideLifecycleManagerProvider,
                provideContactManagerProvider,
                provideValidationManagerProvider,
                getConversationManagerProvider,
                provideClientVersioningManagerProvider,
                provideFeatureFlags$briar_headlessProvider,
                messagingManagerImplProvider));

    // Cached private message validator, held in getValidatorProvider2. It uses the BDF reader
    // factory like the avatar validator.
    this.getValidatorProvider2 =
        DoubleCheck.provider(
            MessagingModule_GetValidatorFactory.create(
                messagingModuleParam,
                provideValidationManagerProvider,
                provideBdfReaderFactoryProvider,
                provideMetaDataEncoderProvider,
                provideClockProvider));

    // The group invitation factory implementation takes the contact group factory and client
    // helper.
    this.groupInvitationFactoryImplProvider =
        GroupInvitationFactoryImpl_Factory.create(
            provideContactGroupFactoryProvider, provideClientHelperProvider);

    // Uncached group invitation factory. It is assigned before the group message validator, which
    // takes it.
    this.provideGroupInvitationFactoryProvider =
        GroupInvitationModule_ProvideGroupInvitationFactoryFactory.create(
            groupInvitationModuleParam, groupInvitationFactoryImplProvider);

    // Cached group message validator. It combines the private group and group invitation factories
    // with the validation manager.
    this.provideGroupMessageValidatorProvider =
        DoubleCheck.provider(
            PrivateGroupModule_ProvideGroupMessageValidatorFactory.create(
                privateGroupModuleParam,
                providePrivateGroupFactoryProvider,
                provideClientHelperProvider,
                provideMetaDataEncoderProvider,
                provideClockProvider,
                provideGroupInvitationFactoryProvider,
                provideValidationManagerProvider));

    // The sharing encoder implementation is fully qualified to avoid the imported
    // privategroup.invitation class name.
    this.messageEncoderImplProvider3 =
        org.vallavex.briar.sharing.MessageEncoderImpl_Factory.create(
            provideClientHelperProvider, provideMessageFactoryProvider);

    // The sharing encoder goes into the field with suffix 4. Both sharing validators and both
    // sharing protocol engines read it.
    this.provideMessageEncoderProvider4 =
        SharingModule_ProvideMessageEncoderFactory.create(
            sharingModuleParam, messageEncoderImplProvider3);

    // Cached blog sharing validator. It takes the blog factory as its last argument.
    this.provideBlogSharingValidatorProvider =
        DoubleCheck.provider(
            SharingModule_ProvideBlogSharingValidatorFactory.create(
                sharingModuleParam,
                provideValidationManagerProvider,
                provideMessageEncoderProvider4,
                provideClientHelperProvider,
                provideMetaDataEncoderProvider,
                provideClockProvider,
                provideBlogFactoryProvider));

    // Cached forum sharing validator. It matches the blog one except that it takes the forum
    // factory.
    this.provideForumSharingValidatorProvider =
        DoubleCheck.provider(
            SharingModule_ProvideForumSharingValidatorFactory.create(
                sharingModuleParam,
                provideValidationManagerProvider,
                provideMessageEncoderProvider4,
                provideClientHelperProvider,
                provideMetaDataEncoderProvider,
                provideClockProvider,
                provideForumFactoryProvider));

    // The forum message parser implementation takes the client helper and forum factory.
    this.forumMessageParserImplProvider =
        ForumMessageParserImpl_Factory.create(
            provideClientHelperProvider, provideForumFactoryProvider);

    // Uncached forum message parser. The forum protocol engine and the forum sharing manager share
    // it.
    this.provideForumMessageParserProvider =
        SharingModule_ProvideForumMessageParserFactory.create(
            sharingModuleParam, forumMessageParserImplProvider);

    // The sharing session encoder is fully qualified, built from a no-argument implementation
    // factory, and stored with suffix 3. Both sharing managers use it.
    this.provideSessionEncoderProvider3 =
        SharingModule_ProvideSessionEncoderFactory.create(
            sharingModuleParam, org.vallavex.briar.sharing.SessionEncoderImpl_Factory.create());

    // The sharing session parser is fully qualified, built from a no-argument implementation
    // factory, and stored with suffix 3. Both sharing managers use it.
    this.provideSessionParserProvider3 =
        SharingModule_ProvideSessionParserFactory.create(
            sharingModuleParam, org.vallavex.briar.sharing.SessionParserImpl_Factory.create());

    // The forum invitation factory is built from a no-argument implementation factory, and its
    // result is typed with Forum and ForumInvitationResponse.
    this.provideForumInvitationFactoryProvider =
        SharingModule_ProvideForumInvitationFactoryFactory.create(
            sharingModuleParam, ForumInvitationFactoryImpl_Factory.create());

    // The forum protocol engine needs the cached forum manager and the forum invitation factory,
    // both assigned above.
    this.forumProtocolEngineImplProvider =
        ForumProtocolEngineImpl_Factory.create(
            provideDatabaseComponentProvider,
            provideClientHelperProvider,
            provideClientVersioningManagerProvider,
            provideMessageEncoderProvider4,
            provideForumMessageParserProvider,
            provideMessageTrackerProvider,
            provideClockProvider,
            provideForumManagerProvider,
            provideForumInvitationFactoryProvider);

    // Uncached forum protocol engine. Only the forum sharing manager implementation reads it.
    this.provideForumProtocolEngineProvider =
        SharingModule_ProvideForumProtocolEngineFactory.create(
            sharingModuleParam, forumProtocolEngineImplProvider);

    // The forum sharing manager implementation takes eleven providers from the forum and sharing
    // wiring above.
    this.forumSharingManagerImplProvider =
        ForumSharingManagerImpl_Factory.create(
            provideDatabaseComponentProvider,
            provideClientHelperProvider,
            provideClientVersioningManagerProvider,
            provideMetaDataParserProvider,
            provideForumMessageParserProvider,
            provideSessionEncoderProvider3,
            provideSessionParserProvider3,
            provideMessageTrackerProvider,
            provideContactGroupFactoryProvider,
            provideForumProtocolEngineProvider,
            provideForumInvitationFactoryProvider);

    // Cached forum sharing manager. SharingModule's factory also takes lifecycle, contact,
    // validation, conversation, forum and versioning managers.
    this.provideForumSharingManagerProvider =
        DoubleCheck.provider(
            SharingModule_ProvideForumSharingManagerFactory.create(
                sharingModuleParam,
                provideLifecycleManagerProvider,
                provideContactManagerProvider,
                provideValidationManagerProvider,
                getConversationManagerProvider,
                provideForumManagerProvider,
                provideClientVersioningManagerProvider,
                forumSharingManagerImplProvider));

    // The blog message parser implementation takes the client helper and blog factory.
    this.blogMessageParserImplProvider =
        BlogMessageParserImpl_Factory.create(provideClientHelperProvider, provideBlogFactoryProvider);

    // Uncached blog message parser. The blog protocol engine and the blog sharing manager share
    // it.
    this.provideBlogMessageParserProvider =
        SharingModule_ProvideBlogMessageParserFactory.create(
            sharingModuleParam, blogMessageParserImplProvider);

    // The blog invitation factory is built from a no-argument implementation factory, and its
    // result is typed with Blog and BlogInvitationResponse.
    this.provideBlogInvitationFactoryProvider =
        SharingModule_ProvideBlogInvitationFactoryFactory.create(
            sharingModuleParam, BlogInvitationFactoryImpl_Factory.create());

    // The blog protocol engine mirrors the forum engine, with the blog manager, blog parser and
    // blog invitation factory in their places.
    this.blogProtocolEngineImplProvider =
        BlogProtocolEngineImpl_Factory.create(
            provideDatabaseComponentProvider,
            provideClientHelperProvider,
            provideClientVersioningManagerProvider,
            provideMessageEncoderProvider4,
            provideBlogMessageParserProvider,
            provideMessageTrackerProvider,
            provideClockProvider,
            provideBlogManagerProvider,
            provideBlogInvitationFactoryProvider);

    // Uncached blog protocol engine. Only the blog sharing manager implementation reads it.
    this.provideBlogProtocolEngineProvider =
        SharingModule_ProvideBlogProtocolEngineFactory.create(
            sharingModuleParam, blogProtocolEngineImplProvider);

    // The blog sharing manager implementation takes thirteen providers. Unlike the forum version,
    // it also needs the identity and blog managers.
    this.blogSharingManagerImplProvider =
        BlogSharingManagerImpl_Factory.create(
            provideDatabaseComponentProvider,
            provideClientHelperProvider,
            provideClientVersioningManagerProvider,
            provideMetaDataParserProvider,
            provideBlogMessageParserProvider,
            provideSessionEncoderProvider3,
            provideSessionParserProvider3,
            provideMessageTrackerProvider,
            provideContactGroupFactoryProvider,
            provideBlogProtocolEngineProvider,
            provideBlogInvitationFactoryProvider,
            provideIdentityManagerProvider,
            provideBlogManagerProvider);

    // Cached blog sharing manager. SharingModule's factory receives the same managers as for
    // forums, with the blog manager in place of the forum manager.
    this.provideBlogSharingManagerProvider =
        DoubleCheck.provider(
            SharingModule_ProvideBlogSharingManagerFactory.create(
                sharingModuleParam,
                provideLifecycleManagerProvider,
                provideContactManagerProvider,
                provideValidationManagerProvider,
                getConversationManagerProvider,
                provideBlogManagerProvider,
                provideClientVersioningManagerProvider,
                blogSharingManagerImplProvider));

    // The account manager implementation reads the same database config provider as the database
    // itself, plus crypto and identity manager.
    this.accountManagerImplProvider =
        AccountManagerImpl_Factory.create(
            provideDatabaseConfig$briar_headlessProvider,
            provideCryptoComponentProvider,
            provideIdentityManagerProvider);

    // Cached account manager. Only BriarServiceImpl takes it.
    this.provideAccountManagerProvider =
        DoubleCheck.provider(
            AccountModule_ProvideAccountManagerFactory.create(
                accountModuleParam, accountManagerImplProvider));

    // Uncached password strength estimator that needs only CryptoModule. Only BriarServiceImpl
    // takes it.
    this.providePasswordStrengthEstimatorProvider =
        CryptoModule_ProvidePasswordStrengthEstimatorFactory.create(cryptoModuleParam);

    // Cached concrete service combining the account manager, the lifecycle manager and the
    // password estimator.
    this.briarServiceImplProvider =
        DoubleCheck.provider(
            BriarServiceImpl_Factory.create(
                provideAccountManagerProvider,
                provideLifecycleManagerProvider,
                providePasswordStrengthEstimatorProvider));

    // Cached BriarService from HeadlessModule, wrapping the cached implementation. The router
    // reads this provider.
    this.provideBriarService$briar_headlessProvider =
        DoubleCheck.provider(
            HeadlessModule_ProvideBriarService$briar_headlessFactory.create(
                headlessModuleParam, briarServiceImplProvider));

    // The websocket controller implementation is cached and depends only on the IO executor.
    this.webSocketControllerImplProvider =
        DoubleCheck.provider(
            WebSocketControllerImpl_Factory.create(provideIoExecutorProvider));

    // Cached WebSocketController from HeadlessEventModule. The contact and messaging controllers
    // and the router read it.
    this.provideWebSocketController$briar_headlessProvider =
        DoubleCheck.provider(
            HeadlessEventModule_ProvideWebSocketController$briar_headlessFactory.create(
                headlessEventModuleParam, webSocketControllerImplProvider));

    // Cached ObjectMapper from HeadlessModule. It is assigned before the controllers because all
    // four take it.
    this.provideObjectMapper$briar_headlessProvider =
        DoubleCheck.provider(
            HeadlessModule_ProvideObjectMapper$briar_headlessFactory.create(headlessModuleParam));

    // Cached contact controller implementation. It needs the contact and conversation managers,
    // the ObjectMapper, the websocket controller and the connection registry.
    this.contactControllerImplProvider =
        DoubleCheck.provider(
            ContactControllerImpl_Factory.create(
                provideContactManagerProvider,
                getConversationManagerProvider,
                provideObjectMapper$briar_headlessProvider,
                provideWebSocketController$briar_headlessProvider,
                provideConnectionRegistryProvider));

    // Cached ContactController; HeadlessContactModule's factory also takes the event bus. The
    // router reads it.
    this.provideContactController$briar_headlessProvider =
        DoubleCheck.provider(
            HeadlessContactModule_ProvideContactController$briar_headlessFactory.create(
                headlessContactModuleParam,
                provideEventBusProvider,
                contactControllerImplProvider));

    // The last assignment of initialize2. initialize3 reads this provider right away, so it must
    // stay in this pass or move earlier, not later.
    this.privateMessageFactoryImplProvider =
        PrivateMessageFactoryImpl_Factory.create(provideClientHelperProvider);
  }

  /**
   * Third pass. It reads providers from both earlier passes, most directly
   * privateMessageFactoryImplProvider from the end of initialize2.
   */
  @SuppressWarnings("unchecked")
  private void initialize3(
      final ClientModule clientModuleParam,
      final ClockModule clockModuleParam,
      final ConnectionModule connectionModuleParam,
      final ContactModule contactModuleParam,
      final CryptoModule cryptoModuleParam,
      final CryptoExecutorModule cryptoExecutorModuleParam,
      final DataModule dataModuleParam,
      final DatabaseModule databaseModuleParam,
      final DatabaseExecutorModule databaseExecutorModuleParam,
      final EventModule eventModuleParam,
      final IdentityModule identityModuleParam,
      final LifecycleModule lifecycleModuleParam,
      final PluginModule pluginModuleParam,
      final PropertiesModule propertiesModuleParam,
      final RecordModule recordModuleParam,
      final RendezvousModule rendezvousModuleParam,
      final SettingsModule settingsModuleParam,
      final SyncModule syncModuleParam,
      final TransportModule transportModuleParam,
      final ValidationModule validationModuleParam,
      final VersioningModule versioningModuleParam,
      final AvatarModule avatarModuleParam,
      final BlogModule blogModuleParam,
      final BriarClientModule briarClientModuleParam,
      final FeedModule feedModuleParam,
      final DnsModule dnsModuleParam,
      final ForumModule forumModuleParam,
      final GroupInvitationModule groupInvitationModuleParam,
      final org.vallavex.briar.identity.IdentityModule identityModuleParam2,
      final IntroductionModule introductionModuleParam,
      final MessagingModule messagingModuleParam,
      final PrivateGroupModule privateGroupModuleParam,
      final SharingModule sharingModuleParam,
      final HeadlessModule headlessModuleParam,
      final AccountModule accountModuleParam,
      final CircumventionModule circumventionModuleParam,
      final DefaultBatteryManagerModule defaultBatteryManagerModuleParam,
      final DefaultEventExecutorModule defaultEventExecutorModuleParam,
      final DefaultTaskSchedulerModule defaultTaskSchedulerModuleParam,
      final DefaultWakefulIoExecutorModule defaultWakefulIoExecutorModuleParam,
      final DesktopSecureRandomModule desktopSecureRandomModuleParam,
      final HeadlessBlogModule headlessBlogModuleParam,
      final HeadlessContactModule headlessContactModuleParam,
      final HeadlessEventModule headlessEventModuleParam,
      final HeadlessForumModule headlessForumModuleParam,
      final HeadlessMessagingModule headlessMessagingModuleParam,
      final JavaNetworkModule javaNetworkModuleParam,
      final JavaSystemModule javaSystemModuleParam,
      final SocksModule socksModuleParam) {

    // Uncached private message factory from MessagingModule. Only the messaging controller
    // implementation reads it.
    this.providePrivateMessageFactoryProvider =
        MessagingModule_ProvidePrivateMessageFactoryFactory.create(
            messagingModuleParam, privateMessageFactoryImplProvider);

    // Cached messaging controller implementation. It takes eight providers, including the database
    // executor and the clock.
    this.messagingControllerImplProvider =
        DoubleCheck.provider(
            MessagingControllerImpl_Factory.create(
                getMessagingManagerProvider,
                getConversationManagerProvider,
                providePrivateMessageFactoryProvider,
                provideContactManagerProvider,
                provideWebSocketController$briar_headlessProvider,
                provideDatabaseExecutorProvider,
                provideObjectMapper$briar_headlessProvider,
                provideClockProvider));

    // Cached MessagingController; HeadlessMessagingModule's factory also takes the event bus. The
    // router reads it.
    this.provideMessagingController$briar_headlessProvider =
        DoubleCheck.provider(
            HeadlessMessagingModule_ProvideMessagingController$briar_headlessFactory.create(
                headlessMessagingModuleParam,
                provideEventBusProvider,
                messagingControllerImplProvider));

    // Cached forum controller implementation, needing only the forum manager and the ObjectMapper.
    this.forumControllerImplProvider =
        DoubleCheck.provider(
            ForumControllerImpl_Factory.create(
                provideForumManagerProvider, provideObjectMapper$briar_headlessProvider));

    // Cached ForumController from HeadlessForumModule. The router reads it.
    this.provideForumController$briar_headlessProvider =
        DoubleCheck.provider(
            HeadlessForumModule_ProvideForumController$briar_headlessFactory.create(
                headlessForumModuleParam, forumControllerImplProvider));

    // Cached blog controller implementation. It takes the blog manager, blog post factory,
    // identity manager, ObjectMapper and clock.
    this.blogControllerImplProvider =
        DoubleCheck.provider(
            BlogControllerImpl_Factory.create(
                provideBlogManagerProvider,
                provideBlogPostFactoryProvider,
                provideIdentityManagerProvider,
                provideObjectMapper$briar_headlessProvider,
                provideClockProvider));

    // Cached BlogController from HeadlessBlogModule. The router reads it.
    this.provideBlogController$briar_headlessProvider =
        DoubleCheck.provider(
            HeadlessBlogModule_ProvideBlogController$briar_headlessFactory.create(
                headlessBlogModuleParam, blogControllerImplProvider));

    // Cached router, assigned last because it needs all six service and controller providers
    // assigned above.
    this.routerProvider =
        DoubleCheck.provider(
            Router_Factory.create(
                provideBriarService$briar_headlessProvider,
                provideWebSocketController$briar_headlessProvider,
                provideContactController$briar_headlessProvider,
                provideMessagingController$briar_headlessProvider,
                provideForumController$briar_headlessProvider,
                provideBlogController$briar_headlessProvider));
  }

  /**
   * Each inject overload delegates to a numbered helper that fills the module's EagerSingletons
   * holder. The helper's return value is discarded here, and the caller's own instance is modified
   * in place.
   */
  @Override
  public void inject(ContactModule.EagerSingletons eagerSingletons) {
    injectEagerSingletons(eagerSingletons);
  }

  @Override
  public void inject(CryptoExecutorModule.EagerSingletons eagerSingletons) {
    // Hands over the cached crypto ExecutorService, not the uncached Executor built from the
    // module.
    injectEagerSingletons2(eagerSingletons);
  }

  @Override
  public void inject(DatabaseExecutorModule.EagerSingletons eagerSingletons) {
    // Hands over the cached database ExecutorService, not the Executor view derived from it.
    injectEagerSingletons3(eagerSingletons);
  }

  @Override
  public void inject(IdentityModule.EagerSingletons eagerSingletons) {
    // Bramble IdentityModule holder. The briar IdentityModule holder has its own overload further
    // down.
    injectEagerSingletons4(eagerSingletons);
  }

  @Override
  public void inject(LifecycleModule.EagerSingletons eagerSingletons) {
    injectEagerSingletons5(eagerSingletons);
  }

  @Override
  public void inject(PluginModule.EagerSingletons eagerSingletons) {
    // Plugin holder. Its helper fills two fields, so both the plugin manager and the poller are
    // built by this call.
    injectEagerSingletons6(eagerSingletons);
  }

  @Override
  public void inject(PropertiesModule.EagerSingletons eagerSingletons) {
    injectEagerSingletons7(eagerSingletons);
  }

  @Override
  public void inject(RendezvousModule.EagerSingletons eagerSingletons) {
    injectEagerSingletons8(eagerSingletons);
  }

  @Override
  public void inject(TransportModule.EagerSingletons eagerSingletons) {
    injectEagerSingletons9(eagerSingletons);
  }

  @Override
  public void inject(ValidationModule.EagerSingletons eagerSingletons) {
    injectEagerSingletons10(eagerSingletons);
  }

  @Override
  public void inject(VersioningModule.EagerSingletons eagerSingletons) {
    // Versioning holder. Its helper fills both the versioning manager and the versioning
    // validator.
    injectEagerSingletons11(eagerSingletons);
  }

  @Override
  public void inject(AvatarModule.EagerSingletons eagerSingletons) {
    injectEagerSingletons12(eagerSingletons);
  }

  @Override
  public void inject(BlogModule.EagerSingletons eagerSingletons) {
    injectEagerSingletons13(eagerSingletons);
  }

  @Override
  public void inject(FeedModule.EagerSingletons eagerSingletons) {
    injectEagerSingletons14(eagerSingletons);
  }

  @Override
  public void inject(ForumModule.EagerSingletons eagerSingletons) {
    injectEagerSingletons15(eagerSingletons);
  }

  @Override
  public void inject(GroupInvitationModule.EagerSingletons eagerSingletons) {
    injectEagerSingletons16(eagerSingletons);
  }

  @Override
  public void inject(org.vallavex.briar.identity.IdentityModule.EagerSingletons eagerSingletons) {
    // Overload for the briar IdentityModule holder, distinct from the bramble one above. It
    // injects the author manager rather than the identity manager.
    injectEagerSingletons17(eagerSingletons);
  }

  @Override
  public void inject(IntroductionModule.EagerSingletons eagerSingletons) {
    injectEagerSingletons18(eagerSingletons);
  }

  @Override
  public void inject(MessagingModule.EagerSingletons eagerSingletons) {
    // Messaging holder. Its helper fills three fields: the messaging manager, the conversation
    // manager and the private message validator.
    injectEagerSingletons19(eagerSingletons);
  }

  @Override
  public void inject(PrivateGroupModule.EagerSingletons eagerSingletons) {
    injectEagerSingletons20(eagerSingletons);
  }

  @Override
  public void inject(SharingModule.EagerSingletons eagerSingletons) {
    // Sharing holder. Its helper fills four fields: two validators and two managers.
    injectEagerSingletons21(eagerSingletons);
  }

  @Override
  public Router getRouter() {
    // The first call builds the router together with the service, the websocket controller and the
    // four feature controllers, and everything they depend on. Later calls return the same cached
    // router.
    return routerProvider.get();
  }

  @Override
  public SecureRandom getSecureRandom() {
    // Calls the static factory method directly with the stored module and the cached crypto
    // component, instead of going through getSecureRandomProvider. The crypto component is shared,
    // and the result is whatever the module method returns on that call.
    return CryptoModule_GetSecureRandomFactory.getSecureRandom(
        cryptoModule, provideCryptoComponentProvider.get());
  }

  private ContactModule.EagerSingletons injectEagerSingletons(
      ContactModule.EagerSingletons instance) {
    // The get() forces the contact manager and its dependencies, such as the key and identity
    // managers, to be built here instead of on first use elsewhere.
    ContactModule_EagerSingletons_MembersInjector.injectContactManager(
        instance, provideContactManagerProvider.get());
    return instance;
  }

  private CryptoExecutorModule.EagerSingletons injectEagerSingletons2(
      CryptoExecutorModule.EagerSingletons instance) {
    // Forces the crypto ExecutorService, and the lifecycle manager it is built with, into
    // existence.
    CryptoExecutorModule_EagerSingletons_MembersInjector.injectCryptoExecutor(
        instance, provideCryptoExecutorServiceProvider.get());
    return instance;
  }

  private DatabaseExecutorModule.EagerSingletons injectEagerSingletons3(
      DatabaseExecutorModule.EagerSingletons instance) {
    // Forces the database ExecutorService and, through the lifecycle manager, the database
    // component.
    DatabaseExecutorModule_EagerSingletons_MembersInjector.injectExecutorService(
        instance, provideDatabaseExecutorServiceProvider.get());
    return instance;
  }

  private IdentityModule.EagerSingletons injectEagerSingletons4(
      IdentityModule.EagerSingletons instance) {
    // Forces the identity manager, which pulls in the database component, crypto and author
    // factory.
    IdentityModule_EagerSingletons_MembersInjector.injectIdentityManager(
        instance, provideIdentityManagerProvider.get());
    return instance;
  }

  private LifecycleModule.EagerSingletons injectEagerSingletons5(
      LifecycleModule.EagerSingletons instance) {
    // Forces the IO executor, which builds the lifecycle manager on the way.
    LifecycleModule_EagerSingletons_MembersInjector.injectExecutor(
        instance, provideIoExecutorProvider.get());
    return instance;
  }

  private PluginModule.EagerSingletons injectEagerSingletons6(
      PluginModule.EagerSingletons instance) {
    // Builds the plugin manager first. The poller below takes the same cached plugin manager, so
    // this order does not change which instance either holder field receives.
    PluginModule_EagerSingletons_MembersInjector.injectPluginManager(
        instance, providePluginManagerProvider.get());
    // The poller's get() reuses the plugin manager just cached and builds the poller
    // implementation around it.
    PluginModule_EagerSingletons_MembersInjector.injectPoller(
        instance, providePollerProvider.get());
    return instance;
  }

  private PropertiesModule.EagerSingletons injectEagerSingletons7(
      PropertiesModule.EagerSingletons instance) {
    // Forces the properties validator, which builds the validation manager if no earlier call has.
    PropertiesModule_EagerSingletons_MembersInjector.injectTransportPropertyValidator(
        instance, getValidatorProvider.get());
    // Forces the transport property manager through its cached provider.
    PropertiesModule_EagerSingletons_MembersInjector.injectTransportPropertyManager(
        instance, getTransportPropertyManagerProvider.get());
    return instance;
  }

  private RendezvousModule.EagerSingletons injectEagerSingletons8(
      RendezvousModule.EagerSingletons instance) {
    // Forces the rendezvous poller, which pulls in the plugin and connection managers.
    RendezvousModule_EagerSingletons_MembersInjector.injectRendezvousPoller(
        instance, provideRendezvousPollerProvider.get());
    return instance;
  }

  private TransportModule.EagerSingletons injectEagerSingletons9(
      TransportModule.EagerSingletons instance) {
    // Forces the key manager, which pulls in plugin config and the transport key manager factory.
    TransportModule_EagerSingletons_MembersInjector.injectKeyManager(
        instance, provideKeyManagerProvider.get());
    return instance;
  }

  private ValidationModule.EagerSingletons injectEagerSingletons10(
      ValidationModule.EagerSingletons instance) {
    // Forces the validation manager and its database and validation executors.
    ValidationModule_EagerSingletons_MembersInjector.injectValidationManager(
        instance, provideValidationManagerProvider.get());
    return instance;
  }

  private VersioningModule.EagerSingletons injectEagerSingletons11(
      VersioningModule.EagerSingletons instance) {
    // Forces the versioning manager, which pulls in the contact and validation managers.
    VersioningModule_EagerSingletons_MembersInjector.injectClientVersioningManager(
        instance, provideClientVersioningManagerProvider.get());
    // Forces the versioning validator. It shares the validation manager cached by the previous
    // step.
    VersioningModule_EagerSingletons_MembersInjector.injectClientVersioningValidator(
        instance, provideClientVersioningValidatorProvider.get());
    return instance;
  }

  private AvatarModule.EagerSingletons injectEagerSingletons12(
      AvatarModule.EagerSingletons instance) {
    // Builds the avatar validator first, then the avatar manager. Each is cached, so later
    // requests get the same instances.
    AvatarModule_EagerSingletons_MembersInjector.injectAvatarValidator(
        instance, provideAvatarValidatorProvider.get());
    // Forces the avatar manager, which pulls in the avatar encoder.
    AvatarModule_EagerSingletons_MembersInjector.injectAvatarManager(
        instance, provideAvatarManagerProvider.get());
    return instance;
  }

  private BlogModule.EagerSingletons injectEagerSingletons13(
      BlogModule.EagerSingletons instance) {
    // Forces the blog post validator with its seven dependencies.
    BlogModule_EagerSingletons_MembersInjector.injectBlogPostValidator(
        instance, provideBlogPostValidatorProvider.get());
    // Forces the blog manager, which pulls in the author manager and therefore the avatar manager.
    BlogModule_EagerSingletons_MembersInjector.injectBlogManager(
        instance, provideBlogManagerProvider.get());
    return instance;
  }

  private FeedModule.EagerSingletons injectEagerSingletons14(
      FeedModule.EagerSingletons instance) {
    // Forces the feed manager and, through it, the blog manager.
    FeedModule_EagerSingletons_MembersInjector.injectFeedManager(
        instance, provideFeedManagerProvider.get());
    return instance;
  }

  private ForumModule.EagerSingletons injectEagerSingletons15(
      ForumModule.EagerSingletons instance) {
    // Forces the forum manager, which pulls in the author manager and the message tracker.
    ForumModule_EagerSingletons_MembersInjector.injectForumManager(
        instance, provideForumManagerProvider.get());
    // Forces the forum post validator.
    ForumModule_EagerSingletons_MembersInjector.injectForumPostValidator(
        instance, provideForumPostValidatorProvider.get());
    return instance;
  }

  private GroupInvitationModule.EagerSingletons injectEagerSingletons16(
      GroupInvitationModule.EagerSingletons instance) {
    // Forces the group invitation validator, which builds the private group factory through its
    // uncached provider.
    GroupInvitationModule_EagerSingletons_MembersInjector.injectGroupInvitationValidator(
        instance, provideGroupInvitationValidatorProvider.get());
    // Forces the group invitation manager, which pulls in the conversation manager and the
    // protocol engine factory.
    GroupInvitationModule_EagerSingletons_MembersInjector.injectGroupInvitationManager(
        instance, provideGroupInvitationManagerProvider.get());
    return instance;
  }

  private org.vallavex.briar.identity.IdentityModule.EagerSingletons injectEagerSingletons17(
      org.vallavex.briar.identity.IdentityModule.EagerSingletons instance) {
    // Hands over the cached author manager. That is the same instance the blog, forum, private
    // group and introduction wiring received.
    org.vallavex.briar.identity.IdentityModule_EagerSingletons_MembersInjector.injectAuthorManager(
        instance, provideAuthorManagerProvider.get());
    return instance;
  }

  private IntroductionModule.EagerSingletons injectEagerSingletons18(
      IntroductionModule.EagerSingletons instance) {
    // Forces the introduction validator, held in the generically named provideValidatorProvider.
    IntroductionModule_EagerSingletons_MembersInjector.injectIntroductionValidator(
        instance, provideValidatorProvider.get());
    // Forces the introduction manager and both protocol engines.
    IntroductionModule_EagerSingletons_MembersInjector.injectIntroductionManager(
        instance, provideIntroductionManagerProvider.get());
    return instance;
  }

  private MessagingModule.EagerSingletons injectEagerSingletons19(
      MessagingModule.EagerSingletons instance) {
    // Forces the messaging manager, which pulls in the feature flags.
    MessagingModule_EagerSingletons_MembersInjector.injectMessagingManager(
        instance, getMessagingManagerProvider.get());
    // Hands over the cached conversation manager, the same one the sharing and invitation managers
    // use.
    MessagingModule_EagerSingletons_MembersInjector.injectConversationManager(
        instance, getConversationManagerProvider.get());
    // Forces the private message validator held in getValidatorProvider2.
    MessagingModule_EagerSingletons_MembersInjector.injectPrivateMessageValidator(
        instance, getValidatorProvider2.get());
    return instance;
  }

  private PrivateGroupModule.EagerSingletons injectEagerSingletons20(
      PrivateGroupModule.EagerSingletons instance) {
    // Forces the group message validator, which builds the group invitation factory through its
    // uncached provider.
    PrivateGroupModule_EagerSingletons_MembersInjector.injectGroupMessageValidator(
        instance, provideGroupMessageValidatorProvider.get());
    // Forces the cached private group manager.
    PrivateGroupModule_EagerSingletons_MembersInjector.injectGroupManager(
        instance, provideGroupManagerProvider.get());
    return instance;
  }

  private SharingModule.EagerSingletons injectEagerSingletons21(
      SharingModule.EagerSingletons instance) {
    // Forces the blog sharing validator.
    SharingModule_EagerSingletons_MembersInjector.injectBlogSharingValidator(
        instance, provideBlogSharingValidatorProvider.get());
    // Forces the forum sharing validator. It shares the sharing encoder wiring with the blog one.
    SharingModule_EagerSingletons_MembersInjector.injectForumSharingValidator(
        instance, provideForumSharingValidatorProvider.get());
    // Forces the forum sharing manager and the forum protocol engine.
    SharingModule_EagerSingletons_MembersInjector.injectForumSharingManager(
        instance, provideForumSharingManagerProvider.get());
    // Forces the blog sharing manager and the blog protocol engine.
    SharingModule_EagerSingletons_MembersInjector.injectBlogSharingManager(
        instance, provideBlogSharingManagerProvider.get());
    return instance;
  }

  /**
   * Collects module instances. Fields left null become fresh no-arg instances in build(), except
   * headlessModule, which build() requires.
   */
  public static final class Builder {
    private ClientModule clientModule;

    private ClockModule clockModule;

    private ConnectionModule connectionModule;

    private ContactModule contactModule;

    private CryptoModule cryptoModule;

    private CryptoExecutorModule cryptoExecutorModule;

    private DataModule dataModule;

    private DatabaseModule databaseModule;

    private DatabaseExecutorModule databaseExecutorModule;

    private EventModule eventModule;

    private IdentityModule identityModule;

    private LifecycleModule lifecycleModule;

    private PluginModule pluginModule;

    private PropertiesModule propertiesModule;

    private RecordModule recordModule;

    private RendezvousModule rendezvousModule;

    private SettingsModule settingsModule;

    private SyncModule syncModule;

    private TransportModule transportModule;

    private ValidationModule validationModule;

    private VersioningModule versioningModule;

    private AvatarModule avatarModule;

    private BlogModule blogModule;

    private BriarClientModule briarClientModule;

    private FeedModule feedModule;

    private DnsModule dnsModule;

    private ForumModule forumModule;

    private GroupInvitationModule groupInvitationModule;

    private org.vallavex.briar.identity.IdentityModule identityModule2;

    private IntroductionModule introductionModule;

    private MessagingModule messagingModule;

    private PrivateGroupModule privateGroupModule;

    private SharingModule sharingModule;

    private HeadlessModule headlessModule;

    private AccountModule accountModule;

    private CircumventionModule circumventionModule;

    private DefaultBatteryManagerModule defaultBatteryManagerModule;

    private DefaultEventExecutorModule defaultEventExecutorModule;

    private DefaultTaskSchedulerModule defaultTaskSchedulerModule;

    private DefaultWakefulIoExecutorModule defaultWakefulIoExecutorModule;

    private DesktopSecureRandomModule desktopSecureRandomModule;

    private HeadlessBlogModule headlessBlogModule;

    private HeadlessContactModule headlessContactModule;

    private HeadlessEventModule headlessEventModule;

    private HeadlessForumModule headlessForumModule;

    private HeadlessMessagingModule headlessMessagingModule;

    private JavaNetworkModule javaNetworkModule;

    private JavaSystemModule javaSystemModule;

    private SocksModule socksModule;

    /**
     * Private, so instances come only from DaggerBriarHeadlessApp.builder().
     */
    private Builder() {}

    /**
     * @deprecated This module is declared, but an instance does not have to be created.
     *             This module instance is ignored by the component.
     */
    @Deprecated
    public Builder brambleCoreModule(BrambleCoreModule brambleCoreModule) {
      // Still rejects a null argument with a NullPointerException even though the module is
      // discarded.
      Preconditions.checkNotNull(brambleCoreModule);
      return this;
    }

    public Builder clientModule(ClientModule clientModule) {
      // A null argument throws NullPointerException instead of falling back to the default.
      // Calling the setter again replaces the earlier module.
      this.clientModule = Preconditions.checkNotNull(clientModule);
      return this;
    }

    public Builder clockModule(ClockModule clockModule) {
      this.clockModule = Preconditions.checkNotNull(clockModule);
      return this;
    }

    public Builder connectionModule(ConnectionModule connectionModule) {
      this.connectionModule = Preconditions.checkNotNull(connectionModule);
      return this;
    }

    public Builder contactModule(ContactModule contactModule) {
      this.contactModule = Preconditions.checkNotNull(contactModule);
      return this;
    }

    public Builder cryptoModule(CryptoModule cryptoModule) {
      // The module set here is the one the component keeps and passes to getSecureRandom for its
      // lifetime.
      this.cryptoModule = Preconditions.checkNotNull(cryptoModule);
      return this;
    }

    public Builder cryptoExecutorModule(CryptoExecutorModule cryptoExecutorModule) {
      this.cryptoExecutorModule = Preconditions.checkNotNull(cryptoExecutorModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder databaseExecutorModule(DatabaseExecutorModule databaseExecutorModule) {
      this.databaseExecutorModule = Preconditions.checkNotNull(databaseExecutorModule);
      return this;
    }

    public Builder eventModule(EventModule eventModule) {
      this.eventModule = Preconditions.checkNotNull(eventModule);
      return this;
    }

    /**
     * Two overloads share the name identityModule. This one takes the bramble IdentityModule and
     * fills identityModule. The overload taking org.vallavex.briar.identity.IdentityModule
     * fills identityModule2. The argument's static type decides which one runs.
     */
    public Builder identityModule(IdentityModule identityModule) {
      // Stored in identityModule, which is passed to initialize as the bramble module.
      this.identityModule = Preconditions.checkNotNull(identityModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance does not have to be created.
     *             This module instance is ignored by the component.
     */
    @Deprecated
    public Builder ioModule(IoModule ioModule) {
      Preconditions.checkNotNull(ioModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance does not have to be created.
     *             This module instance is ignored by the component.
     */
    @Deprecated
    public Builder keyAgreementModule(KeyAgreementModule keyAgreementModule) {
      Preconditions.checkNotNull(keyAgreementModule);
      return this;
    }

    public Builder lifecycleModule(LifecycleModule lifecycleModule) {
      this.lifecycleModule = Preconditions.checkNotNull(lifecycleModule);
      return this;
    }

    public Builder pluginModule(PluginModule pluginModule) {
      this.pluginModule = Preconditions.checkNotNull(pluginModule);
      return this;
    }

    public Builder propertiesModule(PropertiesModule propertiesModule) {
      this.propertiesModule = Preconditions.checkNotNull(propertiesModule);
      return this;
    }

    public Builder recordModule(RecordModule recordModule) {
      this.recordModule = Preconditions.checkNotNull(recordModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance does not have to be created.
     *             This module instance is ignored by the component.
     */
    @Deprecated
    public Builder reliabilityModule(ReliabilityModule reliabilityModule) {
      Preconditions.checkNotNull(reliabilityModule);
      return this;
    }

    public Builder rendezvousModule(RendezvousModule rendezvousModule) {
      this.rendezvousModule = Preconditions.checkNotNull(rendezvousModule);
      return this;
    }

    public Builder settingsModule(SettingsModule settingsModule) {
      this.settingsModule = Preconditions.checkNotNull(settingsModule);
      return this;
    }

    public Builder syncModule(SyncModule syncModule) {
      this.syncModule = Preconditions.checkNotNull(syncModule);
      return this;
    }

    public Builder transportModule(TransportModule transportModule) {
      this.transportModule = Preconditions.checkNotNull(transportModule);
      return this;
    }

    public Builder validationModule(ValidationModule validationModule) {
      this.validationModule = Preconditions.checkNotNull(validationModule);
      return this;
    }

    public Builder versioningModule(VersioningModule versioningModule) {
      this.versioningModule = Preconditions.checkNotNull(versioningModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance does not have to be created.
     *             This module instance is ignored by the component.
     */
    @Deprecated
    public Builder briarCoreModule(BriarCoreModule briarCoreModule) {
      Preconditions.checkNotNull(briarCoreModule);
      return this;
    }

    public Builder avatarModule(AvatarModule avatarModule) {
      this.avatarModule = Preconditions.checkNotNull(avatarModule);
      return this;
    }

    public Builder blogModule(BlogModule blogModule) {
      this.blogModule = Preconditions.checkNotNull(blogModule);
      return this;
    }

    public Builder briarClientModule(BriarClientModule briarClientModule) {
      this.briarClientModule = Preconditions.checkNotNull(briarClientModule);
      return this;
    }

    public Builder feedModule(FeedModule feedModule) {
      this.feedModule = Preconditions.checkNotNull(feedModule);
      return this;
    }

    public Builder dnsModule(DnsModule dnsModule) {
      this.dnsModule = Preconditions.checkNotNull(dnsModule);
      return this;
    }

    public Builder forumModule(ForumModule forumModule) {
      this.forumModule = Preconditions.checkNotNull(forumModule);
      return this;
    }

    public Builder groupInvitationModule(GroupInvitationModule groupInvitationModule) {
      this.groupInvitationModule = Preconditions.checkNotNull(groupInvitationModule);
      return this;
    }

    public Builder identityModule(org.vallavex.briar.identity.IdentityModule identityModule) {
      // Stored in identityModule2, which supplies the author manager binding in initialize2.
      this.identityModule2 = Preconditions.checkNotNull(identityModule);
      return this;
    }

    public Builder introductionModule(IntroductionModule introductionModule) {
      this.introductionModule = Preconditions.checkNotNull(introductionModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance does not have to be created.
     *             This module instance is ignored by the component.
     */
    @Deprecated
    public Builder attachmentModule(AttachmentModule attachmentModule) {
      Preconditions.checkNotNull(attachmentModule);
      return this;
    }

    public Builder messagingModule(MessagingModule messagingModule) {
      this.messagingModule = Preconditions.checkNotNull(messagingModule);
      return this;
    }

    public Builder privateGroupModule(PrivateGroupModule privateGroupModule) {
      this.privateGroupModule = Preconditions.checkNotNull(privateGroupModule);
      return this;
    }

    public Builder sharingModule(SharingModule sharingModule) {
      this.sharingModule = Preconditions.checkNotNull(sharingModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance does not have to be created.
     *             This module instance is ignored by the component.
     */
    @Deprecated
    public Builder testModule(TestModule testModule) {
      Preconditions.checkNotNull(testModule);
      return this;
    }

    public Builder headlessModule(HeadlessModule headlessModule) {
      // The only setter whose module build() does not create by default. Leaving it unset makes
      // build() fail.
      this.headlessModule = Preconditions.checkNotNull(headlessModule);
      return this;
    }

    public Builder accountModule(AccountModule accountModule) {
      this.accountModule = Preconditions.checkNotNull(accountModule);
      return this;
    }

    public Builder circumventionModule(CircumventionModule circumventionModule) {
      this.circumventionModule = Preconditions.checkNotNull(circumventionModule);
      return this;
    }

    public Builder defaultBatteryManagerModule(
        DefaultBatteryManagerModule defaultBatteryManagerModule) {
      this.defaultBatteryManagerModule = Preconditions.checkNotNull(defaultBatteryManagerModule);
      return this;
    }

    public Builder defaultEventExecutorModule(DefaultEventExecutorModule defaultEventExecutorModule) {
      this.defaultEventExecutorModule = Preconditions.checkNotNull(defaultEventExecutorModule);
      return this;
    }

    public Builder defaultTaskSchedulerModule(
        DefaultTaskSchedulerModule defaultTaskSchedulerModule) {
      this.defaultTaskSchedulerModule = Preconditions.checkNotNull(defaultTaskSchedulerModule);
      return this;
    }

    public Builder defaultWakefulIoExecutorModule(
        DefaultWakefulIoExecutorModule defaultWakefulIoExecutorModule) {
      this.defaultWakefulIoExecutorModule =
          Preconditions.checkNotNull(defaultWakefulIoExecutorModule);
      return this;
    }

    public Builder desktopSecureRandomModule(
        DesktopSecureRandomModule desktopSecureRandomModule) {
      this.desktopSecureRandomModule = Preconditions.checkNotNull(desktopSecureRandomModule);
      return this;
    }

    public Builder headlessBlogModule(HeadlessBlogModule headlessBlogModule) {
      this.headlessBlogModule = Preconditions.checkNotNull(headlessBlogModule);
      return this;
    }

    public Builder headlessContactModule(HeadlessContactModule headlessContactModule) {
      this.headlessContactModule = Preconditions.checkNotNull(headlessContactModule);
      return this;
    }

    public Builder headlessEventModule(HeadlessEventModule headlessEventModule) {
      this.headlessEventModule = Preconditions.checkNotNull(headlessEventModule);
      return this;
    }

    public Builder headlessForumModule(HeadlessForumModule headlessForumModule) {
      this.headlessForumModule = Preconditions.checkNotNull(headlessForumModule);
      return this;
    }

    public Builder headlessMessagingModule(HeadlessMessagingModule headlessMessagingModule) {
      this.headlessMessagingModule = Preconditions.checkNotNull(headlessMessagingModule);
      return this;
    }

    public Builder javaNetworkModule(JavaNetworkModule javaNetworkModule) {
      this.javaNetworkModule = Preconditions.checkNotNull(javaNetworkModule);
      return this;
    }

    public Builder javaSystemModule(JavaSystemModule javaSystemModule) {
      this.javaSystemModule = Preconditions.checkNotNull(javaSystemModule);
      return this;
    }

    public Builder socksModule(SocksModule socksModule) {
      this.socksModule = Preconditions.checkNotNull(socksModule);
      return this;
    }

    /**
     * Fills each unset optional module with a new instance, then constructs the component. The
     * defaults are written back into this builder, so a second build() reuses the same module
     * instances, but each call returns a new component with its own cached objects.
     */
    public BriarHeadlessApp build() {
      if (clientModule == null) {
        this.clientModule = new ClientModule();
      }
      if (clockModule == null) {
        this.clockModule = new ClockModule();
      }
      if (connectionModule == null) {
        this.connectionModule = new ConnectionModule();
      }
      if (contactModule == null) {
        this.contactModule = new ContactModule();
      }
      if (cryptoModule == null) {
        this.cryptoModule = new CryptoModule();
      }
      if (cryptoExecutorModule == null) {
        this.cryptoExecutorModule = new CryptoExecutorModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (databaseExecutorModule == null) {
        this.databaseExecutorModule = new DatabaseExecutorModule();
      }
      if (eventModule == null) {
        this.eventModule = new EventModule();
      }
      if (identityModule == null) {
        this.identityModule = new IdentityModule();
      }
      if (lifecycleModule == null) {
        this.lifecycleModule = new LifecycleModule();
      }
      if (pluginModule == null) {
        this.pluginModule = new PluginModule();
      }
      if (propertiesModule == null) {
        this.propertiesModule = new PropertiesModule();
      }
      if (recordModule == null) {
        this.recordModule = new RecordModule();
      }
      if (rendezvousModule == null) {
        this.rendezvousModule = new RendezvousModule();
      }
      if (settingsModule == null) {
        this.settingsModule = new SettingsModule();
      }
      if (syncModule == null) {
        this.syncModule = new SyncModule();
      }
      if (transportModule == null) {
        this.transportModule = new TransportModule();
      }
      if (validationModule == null) {
        this.validationModule = new ValidationModule();
      }
      if (versioningModule == null) {
        this.versioningModule = new VersioningModule();
      }
      if (avatarModule == null) {
        this.avatarModule = new AvatarModule();
      }
      if (blogModule == null) {
        this.blogModule = new BlogModule();
      }
      if (briarClientModule == null) {
        this.briarClientModule = new BriarClientModule();
      }
      if (feedModule == null) {
        this.feedModule = new FeedModule();
      }
      if (dnsModule == null) {
        this.dnsModule = new DnsModule();
      }
      if (forumModule == null) {
        this.forumModule = new ForumModule();
      }
      if (groupInvitationModule == null) {
        this.groupInvitationModule = new GroupInvitationModule();
      }
      // identityModule2 is the briar IdentityModule, created here when the overload taking that
      // type was never called.
      if (identityModule2 == null) {
        this.identityModule2 = new org.vallavex.briar.identity.IdentityModule();
      }
      if (introductionModule == null) {
        this.introductionModule = new IntroductionModule();
      }
      if (messagingModule == null) {
        this.messagingModule = new MessagingModule();
      }
      if (privateGroupModule == null) {
        this.privateGroupModule = new PrivateGroupModule();
      }
      if (sharingModule == null) {
        this.sharingModule = new SharingModule();
      }
      // The check sits between the defaults. Modules defaulted before this line are already stored
      // in the builder even when it fails, while those after it are not.
      Preconditions.checkBuilderRequirement(headlessModule, HeadlessModule.class);
      if (accountModule == null) {
        this.accountModule = new AccountModule();
      }
      if (circumventionModule == null) {
        this.circumventionModule = new CircumventionModule();
      }
      if (defaultBatteryManagerModule == null) {
        this.defaultBatteryManagerModule = new DefaultBatteryManagerModule();
      }
      if (defaultEventExecutorModule == null) {
        this.defaultEventExecutorModule = new DefaultEventExecutorModule();
      }
      if (defaultTaskSchedulerModule == null) {
        this.defaultTaskSchedulerModule = new DefaultTaskSchedulerModule();
      }
      if (defaultWakefulIoExecutorModule == null) {
        this.defaultWakefulIoExecutorModule = new DefaultWakefulIoExecutorModule();
      }
      if (desktopSecureRandomModule == null) {
        this.desktopSecureRandomModule = new DesktopSecureRandomModule();
      }
      if (headlessBlogModule == null) {
        this.headlessBlogModule = new HeadlessBlogModule();
      }
      if (headlessContactModule == null) {
        this.headlessContactModule = new HeadlessContactModule();
      }
      if (headlessEventModule == null) {
        this.headlessEventModule = new HeadlessEventModule();
      }
      if (headlessForumModule == null) {
        this.headlessForumModule = new HeadlessForumModule();
      }
      if (headlessMessagingModule == null) {
        this.headlessMessagingModule = new HeadlessMessagingModule();
      }
      if (javaNetworkModule == null) {
        this.javaNetworkModule = new JavaNetworkModule();
      }
      if (javaSystemModule == null) {
        this.javaSystemModule = new JavaSystemModule();
      }
      if (socksModule == null) {
        this.socksModule = new SocksModule();
      }
      // Every constructor parameter has a distinct type, so a misordered argument fails to compile
      // rather than silently wiring the wrong module.
      return new DaggerBriarHeadlessApp(
          clientModule,
          clockModule,
          connectionModule,
          contactModule,
          cryptoModule,
          cryptoExecutorModule,
          dataModule,
          databaseModule,
          databaseExecutorModule,
          eventModule,
          identityModule,
          lifecycleModule,
          pluginModule,
          propertiesModule,
          recordModule,
          rendezvousModule,
          settingsModule,
          syncModule,
          transportModule,
          validationModule,
          versioningModule,
          avatarModule,
          blogModule,
          briarClientModule,
          feedModule,
          dnsModule,
          forumModule,
          groupInvitationModule,
          identityModule2,
          introductionModule,
          messagingModule,
          privateGroupModule,
          sharingModule,
          headlessModule,
          accountModule,
          circumventionModule,
          defaultBatteryManagerModule,
          defaultEventExecutorModule,
          defaultTaskSchedulerModule,
          defaultWakefulIoExecutorModule,
          desktopSecureRandomModule,
          headlessBlogModule,
          headlessContactModule,
          headlessEventModule,
          headlessForumModule,
          headlessMessagingModule,
          javaNetworkModule,
          javaSystemModule,
          socksModule);
    }
  }
}
