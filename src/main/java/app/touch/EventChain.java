package app.touch;

import java.util.List;

/**
 * Indexed event dispatcher. Each of the six slots may hold a list of {@link EventHandler} objects.
 */
public class EventChain {

    private Object[] handlers = new Object[6];

    /**
     * Passes the event to every handler of the slot and releases the event afterwards.
     * The result is that of the last handler called.
     */
    public boolean dispatch(int index, PooledEvent event) {
        // Every handler runs even after one returns true; only the last handler's result is
        // returned.
        boolean handled = false;
        if (index < 6 && index >= 0) {
            List list = (List) handlers[index];
            if (list != null) {
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    handled = ((EventHandler) list.get(i)).handle(event);
                }
            }
        }
        // Released even for an out-of-range index, so callers must not touch the event after
        // dispatch.
        if (event != null) {
            event.release();
        }
        return handled;
    }
}
