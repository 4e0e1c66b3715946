/*
 * Dagger members injector that fills the rendezvousPoller field of
 * RendezvousModule.EagerSingletons. injectMembers fetches a poller from the provider and writes it
 * straight into the field. Because the field is set by assignment rather than through a
 * constructor, it must be visible to this class's package.
 */
package org.vallavex.bramble.rendezvous;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.rendezvous.RendezvousPoller;
import org.vallavex.bramble.rendezvous.RendezvousModule.EagerSingletons;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RendezvousModule_EagerSingletons_MembersInjector implements MembersInjector<EagerSingletons> {
  private final Provider<RendezvousPoller> rendezvousPollerProvider;

  public RendezvousModule_EagerSingletons_MembersInjector(
      Provider<RendezvousPoller> rendezvousPollerProvider) {
    this.rendezvousPollerProvider = rendezvousPollerProvider;
  }

  public static MembersInjector<EagerSingletons> create(
      Provider<RendezvousPoller> rendezvousPollerProvider) {
    return new RendezvousModule_EagerSingletons_MembersInjector(rendezvousPollerProvider);
  }

  @Override
  public void injectMembers(EagerSingletons instance) {
    // A poller is requested from the provider on every injection; whether it is shared depends on
    // that provider.
    injectRendezvousPoller(instance, rendezvousPollerProvider.get());
  }

  @InjectedFieldSignature("org.vallavex.bramble.rendezvous.RendezvousModule.EagerSingletons.rendezvousPoller")
  public static void injectRendezvousPoller(EagerSingletons instance,
      RendezvousPoller rendezvousPoller) {
    // Plain field assignment with no null check; a null poller would be stored as is.
    instance.rendezvousPoller = rendezvousPoller;
  }
}
