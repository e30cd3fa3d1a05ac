package subscription;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import rx.Subscription;
import rx.exceptions.Exceptions;

/**
 * Subscription that represents a group of Subscriptions that are unsubscribed together.
 */
public final class CompositeSubscription implements Subscription {

    /**
     * Set to null once unsubscribed.
     */
    private Set<Subscription> subscriptions;

    private volatile boolean unsubscribed;

    public CompositeSubscription() {

    }

    /** Unsubscribes every subscription in the collection and rethrows any errors collected on the way. */
    private static void unsubscribeAll(Collection<Subscription> subscriptions) {
        if (subscriptions == null) {
            return;
        }

        // Errors are collected, so one failing subscription does not stop the rest from being
        // unsubscribed.
        List<Throwable> es = null;
        for (Subscription s : subscriptions) {
            try {
                s.unsubscribe();
            } catch (Throwable e) {
                if (es == null) {
                    es = new ArrayList<>();
                }
                es.add(e);
            }
        }
        Exceptions.throwIfAny(es);
    }

    /**
     * Removes a subscription from this composite and unsubscribes the subscription.
     *
     * @param subscription
     *          the subscription to remove
     */
    public void remove(Subscription subscription) {
        // Unlocked fast path on the volatile flag. The state is checked again under the lock.
        if (unsubscribed) {
            return;
        }
        boolean unsubscribe;
        synchronized (this) {
            if (unsubscribed || subscriptions == null) {
                return;
            }
            unsubscribe = subscriptions.remove(subscription);
        }
        // Unsubscribed outside the lock, and only if it was actually held by this composite.
        if (unsubscribe) {
            subscription.unsubscribe();
        }
    }

    @Override
    public boolean isUnsubscribed() {
        return unsubscribed;
    }

    @Override
    public void unsubscribe() {
        if (!unsubscribed) {
            Set<Subscription> oldSubscriptions;
            // The flag is set and the set detached under the lock, so only one caller receives the
            // old set.
            synchronized (this) {
                if (unsubscribed) {
                    return;
                }
                unsubscribed = true;
                oldSubscriptions = subscriptions;
                subscriptions = null;
            }
            // we will only get here once
            unsubscribeAll(oldSubscriptions);
        }
    }
}
