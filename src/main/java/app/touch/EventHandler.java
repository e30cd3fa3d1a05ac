package app.touch;

/**
 * Processes a pooled event and returns a boolean result.
 */
public interface EventHandler {

    /**
     * dispatch releases the event afterwards, so keep no reference to it.
     */
    boolean handle(PooledEvent event);
}
