// Stand-in for Tangram (served only on android.support): Event, a message on the BusSupport bus: its type, the id of
// its sender and its string arguments.
package com.tmall.wireless.tangram.eventbus;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

public class Event {
    public String type;
    public String sourceId;
    public ArrayMap<String, String> args;
    @Nullable
    public EventContext eventContext;

    /** The arguments, under the names the views read them by. */
    public ArrayMap<String, String> getData() {
        return args;
    }

    public ArrayMap<String, String> getC() {
        return args;
    }
}
