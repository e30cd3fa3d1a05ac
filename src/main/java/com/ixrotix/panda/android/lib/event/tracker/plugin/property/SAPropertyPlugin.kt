package com.ixrotix.panda.android.lib.event.tracker.plugin.property

import com.ixrotix.panda.android.lib.event.tracker.plugin.property.beans.SAPropertiesFetcher

/** A plugin that adds properties to each event before it is queued. */
abstract class SAPropertyPlugin {

    abstract fun properties(saPropertiesFetcher: SAPropertiesFetcher)
}
