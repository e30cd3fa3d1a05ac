/*
 * Provides one shared Subscription that always reports itself as unsubscribed and whose
 * unsubscribe does nothing.
 */
package subscription;

import rx.Subscription;

/**
 * Utility {@link Subscription} implementations.
 */
public final class Subscriptions {

    /**
     * The subscription holds no state, so this one instance is returned to every caller of empty.
     */
    private static final EmptySubscription EMPTY = new EmptySubscription();

    public static Subscription empty() {
        return EMPTY;
    }

    static final class EmptySubscription implements Subscription {

        public EmptySubscription() {

        }

        @Override
        public boolean isUnsubscribed() {
            return true;
        }

        @Override
        public void unsubscribe() {
        }

    }

}
