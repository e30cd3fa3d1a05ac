// Stand-in for Tangram (served only on android.support): EventHandlerWrapper, a subscriber's method that receives
// the events of one type (and, if given, one producer) from a BusSupport.
package com.tmall.wireless.tangram.eventbus;

import androidx.annotation.Nullable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class EventHandlerWrapper {

    public final String type;
    @Nullable
    public final String producer;
    final Object subscriber;
    final String action;
    @Nullable
    private Method method;

    public EventHandlerWrapper(String type, @Nullable String producer, Object subscriber, String action) {
        this.type = type;
        this.producer = producer;
        this.subscriber = subscriber;
        this.action = action;
    }

    boolean accepts(Event event) {
        return type != null && type.equals(event.type)
                && (producer == null || producer.isEmpty() || producer.equals(event.sourceId));
    }

    /** Calls subscriber.action(event), or subscriber.action() when it takes no argument. */
    void handleEvent(Event event) {
        try {
            if (method == null) {
                method = findMethod(subscriber.getClass());
            }
            if (method == null) {
                return;
            }
            method.setAccessible(true);
            if (method.getParameterTypes().length == 1) {
                method.invoke(subscriber, event);
            } else {
                method.invoke(subscriber);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        }
    }

    @Nullable
    private Method findMethod(Class<?> type) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (!m.getName().equals(action)) {
                    continue;
                }
                Class<?>[] params = m.getParameterTypes();
                if (params.length == 0 || (params.length == 1 && params[0].isAssignableFrom(Event.class))) {
                    return m;
                }
            }
        }
        return null;
    }
}
