/*
 * Supplies the okhttp3 Dns binding by fetching a NoDns and routing it through
 * DnsModule.provideDns, which hands it back typed as Dns.
 */
package org.vallavex.briar.feed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Dns;

public final class DnsModule_ProvideDnsFactory implements Factory<Dns> {
  private final DnsModule module;

  private final Provider<NoDns> noDnsProvider;

  public DnsModule_ProvideDnsFactory(DnsModule module, Provider<NoDns> noDnsProvider) {
    this.module = module;
    this.noDnsProvider = noDnsProvider;
  }

  @Override
  public Dns get() {
    // A NoDns is requested from its provider on each call.
    return provideDns(module, noDnsProvider.get());
  }

  public static DnsModule_ProvideDnsFactory create(DnsModule module, Provider<NoDns> noDnsProvider) {
    return new DnsModule_ProvideDnsFactory(module, noDnsProvider);
  }

  /** Proxies {@link DnsModule#provideDns}. */
  public static Dns provideDns(DnsModule instance, Object noDns) {
    // A null result from the module method triggers NullPointerException with the message below,
    // and a non-NoDns argument fails the cast before that.
    return Preconditions.checkNotNull(
        instance.provideDns((NoDns) noDns),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
