/*
 * Builds a LinkAccountManager for injection: get() pulls a LinkAccountStore from the held provider
 * on every call and passes it to newInstance, which constructs a new manager each time, so whether
 * managers share a store depends only on the provider supplied to create or the constructor.
 */
package com.stripe.android.link.account;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkAccountManagerFactory implements Factory<LinkAccountManager> {
  private final Provider<LinkAccountStore> linkAccountStoreProvider;

  public LinkAccountManagerFactory(Provider<LinkAccountStore> linkAccountStoreProvider) {
    this.linkAccountStoreProvider = linkAccountStoreProvider;
  }

  @Override
  public LinkAccountManager get() {
    return newInstance(linkAccountStoreProvider.get());
  }

  public static LinkAccountManagerFactory create(
      Provider<LinkAccountStore> linkAccountStoreProvider) {
    return new LinkAccountManagerFactory(linkAccountStoreProvider);
  }

  public static LinkAccountManager newInstance(LinkAccountStore linkAccountStore) {
    return new LinkAccountManager(linkAccountStore);
  }
}
