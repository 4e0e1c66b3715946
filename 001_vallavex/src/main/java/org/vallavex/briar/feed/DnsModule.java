/*
 * Binds okhttp3 Dns requests to the injected NoDns instance, unchanged.
 */
package org.vallavex.briar.feed;

import dagger.Module;
import dagger.Provides;

import okhttp3.Dns;

@Module
public class DnsModule {

  @Provides
  Dns provideDns(NoDns noDns) {
    return noDns;
  }

}
