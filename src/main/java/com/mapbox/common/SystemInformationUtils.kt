/*
 * Works out whether the app is in the foreground or background by combining the last activity
 * lifecycle event recorded by SystemInfoService with a query of ActivityManager's tasks. The
 * public entry reads SystemInfoService.activityState first. ActivityManager is consulted only when
 * no event has been recorded, or when the last event was created, started or resumed. That query
 * goes through a dispatcher that picks one of three strategies by SDK level. The no-argument
 * overload uses the context held by MapboxSDKCommon.
 */
package com.mapbox.common

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * Simple class to help Core library with its demands.
 */
object SystemInformationUtils {
    /**
     * Any app task whose task id is not -1 makes the result FOREGROUND; with no tasks it stays
     * BACKGROUND.
     */
    private fun getAppStateLollipopAndHigher(context: Context): ApplicationUiState {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        var uiState: ApplicationUiState = ApplicationUiState.BACKGROUND
        for (appTask in activityManager.appTasks) {
            if (appTask.taskInfo.id != -1) {
                uiState = ApplicationUiState.FOREGROUND
            }
        }
        return uiState
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun getAppStatePreLollipop(context: Context): ApplicationUiState {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val packageName = context.applicationContext.packageName
        var uiState: ApplicationUiState = ApplicationUiState.UNKNOWN

        // Fetches at most 32 running tasks and compares each top activity's package with this
        // app's package.
        val processInfos = activityManager.getRunningTasks(MANAGING_UI_STATE_RUNNING_APP_COUNTER)
        for (processInfo in processInfos) {
            processInfo?.topActivity?.packageName?.let {
                if (it == packageName) {
                    uiState = ApplicationUiState.FOREGROUND
                }
            }
        }

        // A list shorter than 32 was complete, so finding no match proves BACKGROUND. With a full
        // list of 32 the app may lie past the limit, so the result stays UNKNOWN. For example, 5
        // tasks with none ours gives BACKGROUND, while 32 tasks with none ours gives UNKNOWN.
        if (processInfos.size < MANAGING_UI_STATE_RUNNING_APP_COUNTER && uiState == ApplicationUiState.UNKNOWN) {
            uiState = ApplicationUiState.BACKGROUND
        }
        return uiState
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun getAppStateQAndHigher(context: Context): ApplicationUiState {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        var uiState: ApplicationUiState = ApplicationUiState.BACKGROUND
        for (appTask in activityManager.appTasks) {
            if (appTask.taskInfo.isRunning) {
                uiState = ApplicationUiState.FOREGROUND
                // One running task is enough, so the loop stops here.
                break
            }
        }
        return uiState
    }

    @SuppressLint("ObsoleteSdkInt")
    private fun getApplicationUiStateFromActivityManager(context: Context): ApplicationUiState {
        // Branches are checked newest first, so API 29 and up take the Q path, 21 to 28 the
        // task-id path, and older versions getRunningTasks.
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> getAppStateQAndHigher(context)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> getAppStateLollipopAndHigher(context)
            else -> getAppStatePreLollipop(context)
        }
    }

    /**
     * @return [ApplicationUiState]
     */
    fun getApplicationUiState(context: Context) = when (SystemInfoService.activityState) {
        // No lifecycle event has been recorded yet, so the answer comes entirely from
        // ActivityManager.
        SystemInfoService.ActivityState.Unknown -> getApplicationUiStateFromActivityManager(context)
        SystemInfoService.ActivityState.Created,
        SystemInfoService.ActivityState.Started,
        SystemInfoService.ActivityState.Resumed -> {
            // A visible-lifecycle event wins unless ActivityManager says BACKGROUND, so an UNKNOWN
            // result becomes FOREGROUND.
            val activityManagerState = getApplicationUiStateFromActivityManager(context)
            val isBackground = ApplicationUiState.BACKGROUND == activityManagerState
            if (isBackground) activityManagerState else ApplicationUiState.FOREGROUND
        }
        // These last events mean BACKGROUND without querying ActivityManager.
        SystemInfoService.ActivityState.Paused,
        SystemInfoService.ActivityState.Stopped,
        SystemInfoService.ActivityState.SaveInstanceState,
        SystemInfoService.ActivityState.Destroyed -> ApplicationUiState.BACKGROUND
    }

    /**
     * @return [ApplicationUiState]
     */
    @JvmStatic
    fun getApplicationUiState() = getApplicationUiState(MapboxSDKCommon.context)

    /**
     * Android `applicationUiState`
     */
    enum class ApplicationUiState {
        /**
         * The application state is unknown.
         */
        UNKNOWN,

        /**
         * The application is in foreground.
         */
        FOREGROUND,

        /**
         * The application is in background.
         */
        BACKGROUND,
    }

    /**
     * Maximum number of running tasks to query.
     */
    private const val MANAGING_UI_STATE_RUNNING_APP_COUNTER = 32
}
