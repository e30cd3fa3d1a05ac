/*
 * Supplies an EventTracker built by NetworkModule.provideEventTracker from an EventReporter
 * provider; the reporter is read anew on each get, and only the tracker is checked for null.
 */
package com.stripe.android.financialconnections.di;

import com.stripe.android.financialconnections.analytics.EventReporter;
import com.stripe.android.financialconnections.analytics.EventTracker;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import networking.NetworkModule;

public final class EventTrackerFactory implements Factory<EventTracker> {
  private final Provider<EventReporter> analyticsProvider;

  public EventTrackerFactory(Provider<EventReporter> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public EventTracker get() {
    return newInstance(analyticsProvider.get());
  }

  public static EventTrackerFactory create(
      Provider<EventReporter> analyticsProvider) {
    return new EventTrackerFactory(analyticsProvider);
  }

  /**
   * Static path for callers that already hold an EventReporter; a null tracker from the module
   * throws NullPointerException.
   */
  public static EventTracker newInstance(EventReporter analytics) {
    return Preconditions.checkNotNullFromProvides(
        NetworkModule.provideEventTracker(analytics));
  }
}
