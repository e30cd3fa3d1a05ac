/*
 * Builds a LinkAccountStore from an Android Context: get() asks the context provider for a context
 * on each call and hands it to newInstance, which constructs a new store every time, while create
 * and the constructor only keep the provider.
 */
package com.stripe.android.link.account;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkAccountStoreFactory implements Factory<LinkAccountStore> {
  private final Provider<Context> contextProvider;

  public LinkAccountStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LinkAccountStore get() {
    return newInstance(contextProvider.get());
  }

  public static LinkAccountStoreFactory create(Provider<Context> contextProvider) {
    return new LinkAccountStoreFactory(contextProvider);
  }

  public static LinkAccountStore newInstance(Context context) {
    return new LinkAccountStore(context);
  }
}
