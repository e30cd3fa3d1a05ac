package com.ixrotix.panda.android.lib.event.tracker

/** Custom log listener a tracker configuration may carry. */
interface TrackerListener
