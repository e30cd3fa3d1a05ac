package com.zalnonex.app.pandah4a.base.manager.bus;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;

/**
 * Keeps the Rx2Bus subscriptions a page holds, by page class; subscriptions already disposed (their
 * page ended) are dropped whenever another one is kept.
 */
public final class BusSubscriptionHelper {

    private static final Map<Class<?>, List<Disposable>> SUBSCRIPTIONS = new HashMap<>();

    private BusSubscriptionHelper() {
    }

    public static synchronized void addSubscription(@NonNull Class<?> owner, @Nullable Disposable disposable) {
        if (disposable == null) {
            return;
        }
        for (List<Disposable> list : SUBSCRIPTIONS.values()) {
            Iterator<Disposable> iterator = list.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().isDisposed()) {
                    iterator.remove();
                }
            }
        }
        List<Disposable> list = SUBSCRIPTIONS.get(owner);
        if (list == null) {
            list = new ArrayList<>();
            SUBSCRIPTIONS.put(owner, list);
        }
        list.add(disposable);
    }

    /** Same as {@link #addSubscription(Class, Disposable)}. */
    public static void add(@NonNull Class<?> owner, @Nullable Disposable disposable) {
        addSubscription(owner, disposable);
    }

    /** Same as {@link #addSubscription(Class, Disposable)}. */
    public static void register(@NonNull Class<?> owner, @Nullable Disposable disposable) {
        addSubscription(owner, disposable);
    }
}
