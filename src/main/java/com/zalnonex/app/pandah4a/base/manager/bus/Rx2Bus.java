package com.zalnonex.app.pandah4a.base.manager.bus;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 描述：基于 RxJava2 的事件总线。post 的事件只发给已订阅该事件类型的观察者（不保留历史事件）。
 */
public final class Rx2Bus {

    private static volatile Rx2Bus instance;

    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    private Rx2Bus() {
    }

    @NonNull
    public static Rx2Bus getInstance() {
        if (instance == null) {
            synchronized (Rx2Bus.class) {
                if (instance == null) {
                    instance = new Rx2Bus();
                }
            }
        }
        return instance;
    }

    /**
     * 同 {@link #getInstance()}
     */
    @NonNull
    public static Rx2Bus getDefault() {
        return getInstance();
    }

    /**
     * 发送事件
     */
    public void post(@NonNull Object event) {
        bus.onNext(event);
    }

    /**
     * 订阅某一类型的事件
     */
    @NonNull
    public <T> Observable<T> toObservable(@NonNull Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
