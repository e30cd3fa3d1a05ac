package app.trackevent

/** One event for EventTracker: its fields as text. */
class TrackEvent {

    private val content = LinkedHashMap<String, String>()

    /** Sets the event's fields from [map]; null values are left out. */
    fun setContent(map: Map<String, String?>?) {
        content.clear()
        map?.forEach { (key, value) ->
            if (value != null) {
                content[key] = value
            }
        }
    }

    fun getContent(): Map<String, String> = content
}
