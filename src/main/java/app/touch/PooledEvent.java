/*
 * Recycled event objects that carry a host, its activity, a view target, a view and a motion
 * event. obtain and obtainWith take an object from a static pool or construct a new one. release
 * puts the object back in the pool and clears its references, so a released event must not be used
 * again.
 */
package app.touch;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import host.ActivityHost;
import app.touch.ViewTarget;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class PooledEvent {
    /**
     * Shared by all events in the process; entries are taken from the front and appended at the
     * back.
     */
    protected static List<PooledEvent> pool = new LinkedList<>();
    public ActivityHost host;
    public Activity activity;
    public ViewTarget handler;
    public HashMap<String, Object> params;
    public View view;
    public MotionEvent event;

    public PooledEvent(ActivityHost host, ViewTarget handler, View uiElement, MotionEvent event) {
        this.host = host;
        // host must be non-null, since its activity is read immediately.
        this.activity = host.getActivity();
        this.handler = handler;
        this.view = uiElement;
        this.event = event;
        this.params = new HashMap();
    }

    public PooledEvent(ActivityHost host, ViewTarget handler) {
        this.host = host;
        this.activity = host.getActivity();
        this.handler = handler;
        this.params = new HashMap();
    }

    public static void clearPool() {
        pool.clear();
    }

    protected static void recycle(PooledEvent intent) {
        if (intent != null) {
            pool.add(intent);
        }
    }

    /**
     * Uses the target's own view and falls back to its holder's view when that is null; the motion
     * event is left null.
     */
    public static PooledEvent obtain(ActivityHost host, ViewTarget handler) {
        View uiElement = null;
        if (handler != null) {
            uiElement = handler.getView();
            if (uiElement == null && handler.getHolder() != null) {
                uiElement = handler.getHolder().getView();
            }
        }
        return obtainWith(host, handler, uiElement, null);
    }

    public void release() {
        recycle(this);
        this.handler = null;
        this.activity = null;
        this.host = null;
        this.view = null;
        this.event = null;
    }

    public static PooledEvent obtainWith(ActivityHost host, ViewTarget handler, View uiElement, MotionEvent event) {
        if (pool.size() > 0) {
            // Reuses the oldest pooled event, overwrites its reference fields, and then reads the
            // activity from the new host.
            PooledEvent intent = pool.remove(0);
            intent.handler = handler;
            intent.view = uiElement;
            intent.event = event;
            intent.host = host;
            intent.activity = host.getActivity();
            return intent;
        }
        return new PooledEvent(host, handler, uiElement, event);
    }
}
