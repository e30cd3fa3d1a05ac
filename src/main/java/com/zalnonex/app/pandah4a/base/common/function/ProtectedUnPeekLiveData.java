package com.zalnonex.app.pandah4a.base.common.function;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

@SuppressWarnings("All")
public class ProtectedUnPeekLiveData<T> extends LiveData<T> {

    /**
     * The counter starts at -1 and goes up by one on every setValue. Each wrapper records the
     * counter when it subscribes and forwards a value only when the counter is greater. After two
     * setValue calls the counter is 1, so an observer added then is silent until a third setValue
     * makes it 2.
     */
    private final AtomicInteger versionCounter = new AtomicInteger(-1);

    /**
     * Holds only observers added through observeNewValues. The key is the caller's observer and
     * the value is its lifecycle-bound wrapper.
     */
    private final HashMap<Observer<? super T>, LifecycleBoundObserver> observerMap = new HashMap<>();

    /**
     * 是否允许通知null值。
     */
    protected boolean allowNullValues = true;

    @MainThread
    public void observeNewValues(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        // The bound wrapper also listens to lifecycle events. It delivers only while the owner is
        // resumed, and on each resume it re-delivers the current value if that value is newer than
        // the subscription.
        LifecycleBoundObserver existing = createBoundObserver(owner, observer, versionCounter.get());
        observeWithLifecycle(owner, observer, existing);
    }

    /**
     * Observes the values set after this call as events, as {@link #observeNewValues}.
     */
    @MainThread
    public void observeEvent(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        observeNewValues(owner, observer);
    }

    @MainThread
    public void observeAll(@NonNull LifecycleOwner owner, @NonNull Observer<T> observe) {
        // Version -1 is below any counter value after the first setValue, so this observer also
        // gets the value already set.
        ObserverWrapper observerWrapper = createObserverWrapper(observe, -1);
        super.observe(owner, observerWrapper);
    }

    /**
     * Observes only values set after this call.
     *
     * @param owner    The LifecycleOwner which controls the observer
     * @param observer The observer that will receive the events
     * @see LiveData#observe(LifecycleOwner, Observer)
     */
    @MainThread
    @Override
    public void observe(@NonNull final LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        ObserverWrapper observerWrapper = createObserverWrapper(observer, versionCounter.get());
        super.observe(owner, observerWrapper);
    }

    /**
     * Observes forever only values set after this call.
     *
     * @param observer The observer that will receive the events
     * @see LiveData#observeForever(Observer)
     */
    @MainThread
    @Override
    public void observeForever(@NonNull final Observer<? super T> observer) {
        super.observeForever(createObserverWrapper(observer, versionCounter.get()));
    }

    @NonNull
    private ProtectedUnPeekLiveData<T>.ObserverWrapper createObserverWrapper(@NonNull Observer<? super T> observer, int version) {
        return new ObserverWrapper(observer, version);
    }

    @NonNull
    private ProtectedUnPeekLiveData<T>.LifecycleBoundObserver createBoundObserver(@NonNull LifecycleOwner owner,
                                                                                  @NonNull Observer<? super T> observer,
                                                                                  int version) {
        return new LifecycleBoundObserver(owner, observer, version);
    }

    /**
     * Posts a task to a main thread to set the given value. So if you have a following code
     * executed in the main thread:
     * <pre class="prettyprint">
     * liveData.postValue("a");
     * liveData.setValue("b");
     * </pre>
     * The value "b" would be set at first and later the main thread would override
     * the value with "a".
     * <p>
     * If you called this method multiple times before a main thread executed a posted task, only
     * the last value would be dispatched.
     *
     * @param value The new value
     */
    @Override
    public void postValue(T value) {
        // Posted values still raise the version, because the base class delivers them through
        // setValue on the main thread.
        super.postValue(value);
    }

    @MainThread
    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        if (observer.getClass().isAssignableFrom(ObserverWrapper.class)) {
            super.removeObserver(observer);
        } else {
            // A new wrapper matches the registered one because ObserverWrapper equality compares
            // only the wrapped observer, not the version.
            super.removeObserver(createObserverWrapper(observer, -1));
        }

        LifecycleBoundObserver existing = observerMap.remove(observer);
        if (existing == null) {
            return;
        }
        super.removeObserver(existing);
        existing.detach();
    }

    @MainThread
    @Override
    public void removeObservers(@NonNull LifecycleOwner owner) {
        super.removeObservers(owner);
        // iterate over a copy, removeObserver modifies observerMap
        new HashMap<>(observerMap).forEach((observer, boundObserver) -> removeIfOwnedBy(owner, observer, boundObserver));
    }

    private void removeIfOwnedBy(LifecycleOwner owner, Observer<? super T> observer, LifecycleBoundObserver boundObserver) {
        if (boundObserver.isOwnedBy(owner)) {
            removeObserver(observer);
        }
    }

    /**
     * Increments the version and sets the value.
     *
     * @param value The new value
     */
    @MainThread
    @Override
    public void setValue(T value) {
        versionCounter.getAndIncrement();
        super.setValue(value);
    }

    private void observeWithLifecycle(@NonNull LifecycleOwner owner,
                                      @NonNull Observer<? super T> observer,
                                      LifecycleBoundObserver existing) {
        // If this observer is already registered, the call is ignored, so the lifecycle listener
        // is never added twice.
        if (null != observerMap.putIfAbsent(observer, existing)) {
            return;
        }
        // Registered twice: with the lifecycle so that resume re-delivers, and with LiveData so
        // that new values arrive.
        owner.getLifecycle().addObserver(existing);
        super.observe(owner, existing);
    }

    class ObserverWrapper implements Observer<T> {

        protected final Observer<? super T> observer;
        private int version;

        public ObserverWrapper(@NonNull Observer<? super T> observer, int version) {
            this.observer = observer;
            this.version = version;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            ObserverWrapper that = (ObserverWrapper) o;
            return Objects.equals(observer, that.observer);
        }

        @Override
        public int hashCode() {
            return Objects.hash(observer);
        }

        @Override
        public void onChanged(T t) {
            // The comparison is strict, so the value current at subscription is never delivered.
            // Null values are skipped when allowNullValues is false.
            if (versionCounter.get() > version) {
                if (t != null || allowNullValues) {
                    observer.onChanged(t);
                }
            }
        }
    }

    class LifecycleBoundObserver extends ProtectedUnPeekLiveData<T>.ObserverWrapper implements LifecycleEventObserver {

        private final LifecycleOwner owner;
        private boolean active;

        public LifecycleBoundObserver(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer, int version) {
            super(observer, version);
            this.owner = owner;
        }

        void detach() {
            owner.getLifecycle().removeObserver(this);
        }

        /**
         * 当前Observer是否归属该LifecycleOwner。
         *
         * @param owner owner
         * @return 是否被持有
         */
        boolean isOwnedBy(LifecycleOwner owner) {
            return this.owner == owner;
        }

        boolean isResumed() {
            return owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
        }

        @Override
        public void onChanged(T t) {
            // Values arriving while the owner is not resumed are dropped, not queued. Only the
            // latest value is re-delivered at the next resume.
            if (active) {
                super.onChanged(t);
            }
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            // On destroy the wrapper removes itself, which also drops its observerMap entry and
            // its lifecycle listener.
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                removeObserver(observer);
                return;
            }
            if (isResumed()) {
                active = true;
                // The re-delivered value still passes the version check, so a value set before
                // subscribing stays suppressed.
                if (isInitialized()) {
                    onChanged(getValue());
                }
            } else {
                active = false;
            }
        }
    }
}
