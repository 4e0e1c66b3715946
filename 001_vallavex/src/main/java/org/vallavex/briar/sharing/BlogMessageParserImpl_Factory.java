/*
 * Builds BlogMessageParserImpl objects for Dagger from two providers, one for the ClientHelper and
 * one for the BlogFactory. The constructor and create() only store the providers. get() asks each
 * provider for a value on every call and passes both to newInstance(), which can also be called
 * directly with ready values.
 */
package org.vallavex.briar.sharing;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.briar.api.blog.BlogFactory;

public final class BlogMessageParserImpl_Factory implements Factory<BlogMessageParserImpl> {
  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<BlogFactory> blogFactoryProvider;

  public BlogMessageParserImpl_Factory(Provider<ClientHelper> clientHelperProvider,
      Provider<BlogFactory> blogFactoryProvider) {
    this.clientHelperProvider = clientHelperProvider;
    this.blogFactoryProvider = blogFactoryProvider;
  }

  @Override
  public BlogMessageParserImpl get() {
    // The client helper is fetched before the blog factory because Java evaluates arguments left
    // to right; no parser is cached, so each call yields a new one.
    return newInstance(clientHelperProvider.get(), blogFactoryProvider.get());
  }

  public static BlogMessageParserImpl_Factory create(Provider<ClientHelper> clientHelperProvider,
      Provider<BlogFactory> blogFactoryProvider) {
    return new BlogMessageParserImpl_Factory(clientHelperProvider, blogFactoryProvider);
  }

  public static BlogMessageParserImpl newInstance(ClientHelper clientHelper, BlogFactory blogFactory) {
    return new BlogMessageParserImpl(clientHelper, blogFactory);
  }
}
