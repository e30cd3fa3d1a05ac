package com.mapbox.common

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.IBinder

/**
 * Service that tracks the application's activity lifecycle state.
 */
class SystemInfoService : Service() {

    /**
     * Binder for connection with [MapboxSDKCommonInitializer].
     */
    inner class Binder : android.os.Binder() {
        /**
         * @return an instance of [SystemInfoService] for referencing with [MapboxSDKCommonInitializer].
         */
        val service get() = this@SystemInfoService
    }

    /**
     * Instance of the Binder.
     */
    private val binder = Binder()

    /**
     * Instance of the activity lifecycle callback.
     */
    private val callback = object : Application.ActivityLifecycleCallbacks {

        /**
         * Sets activity state to `created`.
         */
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Each callback overwrites the state with the latest event from any activity. With
            // several activities, the value follows whichever changed last: A paused, then B
            // resumed, gives Resumed.
            activityState = ActivityState.Created
        }

        /**
         * Sets activity state to `destroyed`.
         */
        override fun onActivityDestroyed(activity: Activity) {
            activityState = ActivityState.Destroyed
        }

        /**
         * Sets activity state to `paused`.
         */
        override fun onActivityPaused(activity: Activity) {
            activityState = ActivityState.Paused
        }

        /**
         * Sets activity state to `resumed`.
         */
        override fun onActivityResumed(activity: Activity) {
            activityState = ActivityState.Resumed
        }

        /**
         * Sets activity state to `instanceSaved`.
         */
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            // Save-instance counts as its own state, and getApplicationUiState reports it as
            // background.
            activityState = ActivityState.SaveInstanceState
        }

        /**
         * Sets activity state to `started`.
         */
        override fun onActivityStarted(activity: Activity) {
            activityState = ActivityState.Started
        }

        /**
         * Sets activity state to `stopped`.
         */
        override fun onActivityStopped(activity: Activity) {
            activityState = ActivityState.Stopped
        }
    }

    /**
     * Binds system information service to itself.
     *
     * @param intent instance of the system intent used to bind this service.
     *
     * @return instance of [Binder].
     */
    override fun onBind(intent: Intent?): IBinder? = binder

    /**
     * Registers the application activity lifecycle callback.
     */
    override fun onCreate() {
        // While the service runs, every activity of the application updates activityState. The
        // call is skipped when application is null, and then the state stays Unknown.
        application?.registerActivityLifecycleCallbacks(callback)
    }

    /**
     * Unregisters the application activity lifecycle callback.
     */
    override fun onDestroy() {
        // Pairs with onCreate so the callback does not outlive the service. activityState keeps
        // its last value afterwards.
        application?.unregisterActivityLifecycleCallbacks(callback)
    }

    /**
     * Android application state enum.
     */
    enum class ActivityState {
        /**
         * Activity state is currently initialized to unknown.
         */
        Unknown,

        /**
         * Activity state changed to `created`.
         */
        Created,

        /**
         * Activity state changed to `started`.
         */
        Started,

        /**
         * Activity state changed to `resumed`.
         */
        Resumed,

        /**
         * Activity state changed to `paused`.
         */
        Paused,

        /**
         * Activity state changed to `stopped`.
         */
        Stopped,

        /**
         * Activity state changed to `savedInstanceState`.
         */
        SaveInstanceState,

        /**
         * Activity state changed to `destroyed`.
         */
        Destroyed,
    }

    companion object {
        /**
         * Current activity state.
         */
        var activityState = ActivityState.Unknown
            /**
             * Only the lifecycle callbacks above change this. It is shared by the whole process
             * and holds the last event of any activity, not of a specific one.
             */
            private set
    }
}
