package tracker;

/**
 * The "type" values of tracked events that EventValidator treats as track events; getEventType is
 * the value written in the event's "type" field (as SensorsManager writes "track").
 */
public enum EventType {
    TRACK("track"),
    TRACK_SIGNUP("track_signup"),
    TRACK_ID_BIND("track_id_bind"),
    TRACK_ID_UNBIND("track_id_unbind");

    private final String eventType;

    EventType(String eventType) {
        this.eventType = eventType;
    }

    public String getEventType() {
        return eventType;
    }
}
