/*
 * When androidx.startup runs create, a new FirebaseTracker is registered with the shared hub. This
 * initializer declares no dependencies and produces no value.
 */
package com.ixrotix.panda.android.lib.bug.tracker.firebase

import android.content.Context
import androidx.startup.Initializer
import com.ixrotix.panda.android.lib.bug.tracker.BugTrackerHub
import firebasetracker.FirebaseTracker

/**
 * 自动化 add [BugTracker]
 */
class FirebaseTrackerInitializer : Initializer<Unit> {

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    override fun create(context: Context) {
        initTracker(context)
    }

    /**
     * Each call adds another tracker, so calling this as well as create duplicates every report.
     */
    fun initTracker(context: Context) {
        BugTrackerHub.instance.addTracker(bugTracker = FirebaseTracker())
    }

}
