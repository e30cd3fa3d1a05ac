package com.ixrotix.panda.android.lib.location.listener.collection

/**
 * Marker type with no members, included in LocationCollection.
 */
interface LocationTarget
