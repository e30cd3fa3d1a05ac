// Stand-in for Tangram (served only on android.support): EventContext, extra objects an Event carries.
package com.tmall.wireless.tangram.eventbus;

import androidx.collection.ArrayMap;

public class EventContext {
    public final ArrayMap<String, Object> map = new ArrayMap<>();
}
