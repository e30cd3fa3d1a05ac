/*
 * Turns a SessionDataSource into a SessionStore via NetworkModule.provideSessionStore, reading the
 * data source provider once per get.
 */
package com.stripe.android.financialconnections.di;

import com.stripe.android.financialconnections.repository.SessionDataSource;
import com.stripe.android.financialconnections.repository.SessionStore;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import networking.NetworkModule;

public final class SessionStoreFactory implements Factory<SessionStore> {
  private final Provider<SessionDataSource> repositoryProvider;

  public SessionStoreFactory(Provider<SessionDataSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SessionStore get() {
    return newInstance(repositoryProvider.get());
  }

  public static SessionStoreFactory create(
      Provider<SessionDataSource> repositoryProvider) {
    return new SessionStoreFactory(repositoryProvider);
  }

  /**
   * In the component this factory is cached, so the SessionStore shared by the synchronize, state
   * and partner-auth store use cases is built once; a null store throws NullPointerException.
   */
  public static SessionStore newInstance(SessionDataSource repository) {
    return Preconditions.checkNotNullFromProvides(
        NetworkModule.provideSessionStore(repository));
  }
}
