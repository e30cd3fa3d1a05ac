/*
 * Gathers app-level helpers: random UUID strings, lookups in the ActivityManager's running-process
 * list, package version info, main-process and main-thread checks, and process exit. Process
 * lookups go through findRunningProcess, which scans the running list for the first entry that
 * matches a predicate. Version properties read the app's own PackageInfo and fall back to 0 or an
 * empty string when it cannot be fetched.
 */
@file:JvmName("AppUtilsKt")

package com.ixrotix.panda.android.lib.tool

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import android.os.Looper
import android.os.Process
import java.util.UUID
import kotlin.system.exitProcess
import scheduler.TaskScheduler

fun getUuid(): String = UUID.randomUUID().toString()

fun randomUuid(): String = getUuid()

/**
 * Returns the first running-process entry that satisfies predicate and skips null entries; a null
 * context, a service that is not an ActivityManager, or a null list gives null.
 */
private fun findRunningProcess(
    context: Context?,
    predicate: (ActivityManager.RunningAppProcessInfo) -> Boolean
): ActivityManager.RunningAppProcessInfo? {
    if (context == null) {
        return null
    }
    val am = context.getSystemService(Context.ACTIVITY_SERVICE)
    if (am is ActivityManager) {
        val procList = am.runningAppProcesses
        return procList?.firstOrNull { it != null && predicate(it) }
    }
    return null
}

private fun Context.getPackageInfo(): PackageInfo? =
    getPackageInfoByName(this.packageName)

/**
 * Any failure of the package manager lookup, such as an unknown package name, becomes null.
 */
private fun Context.getPackageInfoByName(name: String): PackageInfo? =
    kotlin.runCatching {
        this.packageManager.getPackageInfo(name, 0)
    }.getOrNull()

/**
 * Yields an empty string when no running process has this pid.
 */
fun getProcessNameByPid(context: Context?, pid: Int): String =
    findRunningProcess(context) { it.pid == pid }?.processName.orEmpty()

val Context.versionCode: Int
    get() = getPackageInfo()?.versionCode ?: 0

val Context.versionName: String
    get() = getPackageInfo()?.versionName.orEmpty()

/**
 * The JVM name keeps this function apart from the static getter generated for the versionCode
 * property, which has the same JVM signature.
 */
@JvmName("versionCodeOf")
fun Context.getVersionCode(): Int = versionCode

@JvmName("versionNameOf")
fun Context.getVersionName(): String = versionName

/** 判断 Activity 是否已经销毁了 */
fun isActivityDestroyed(activity: Activity?): Boolean = activity == null || activity.isDestroyed

/** 崩溃时是否提示用户 (toast, then the cache is cleared) */
fun isCrashPromptEnabled(): Boolean = true

/** 判断 App 是否在前台 */
fun isAppInForeground(context: Context?): Boolean =
    findRunningProcess(context) { it.processName == context?.packageName && it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND } != null

/** 判断是否在主进程 */
fun isMainProcess(context: Context?): Boolean {
    if (context == null) {
        return false
    }
    val processName = getProcessNameByPid(context, Process.myPid())
    // An empty name, meaning no running entry matched this pid, is treated as the main process.
    return processName.isEmpty() || processName == context.packageName
}

/** 判断是否在主进程 (Android P 以下使用反射) */
@SuppressLint("DiscouragedPrivateApi", "PrivateApi")
fun isMainProcessLegacy(context: Context?): Boolean {
    if (context == null) {
        return false
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        return context.packageName == Application.getProcessName()
    }
    // Below Android P the name comes from ActivityThread.currentProcessName by reflection; an
    // exception or a non-String result gives an empty string, which the return line counts as the
    // main process.
    val processName = runCatching {
        val methodOfGetProcessName = Class.forName(
            "android.app.ActivityThread", false, Application::class.java.classLoader
        ).getDeclaredMethod("currentProcessName").apply {
            isAccessible = true
        }
        val ret = methodOfGetProcessName.invoke(null)
        if (ret is String) {
            ret.toString()
        } else {
            ""
        }
    }.getOrDefault("")
    return processName.isEmpty() || processName == context.packageName
}

/** 判断是否在主线程 */
fun isMainThread(): Boolean = Thread.currentThread() == Looper.getMainLooper().thread

/** 延迟退出 App */
fun exitAppDelayed(delay: Long) {
    // A zero or negative delay exits at once on the calling thread instead of scheduling.
    if (delay <= 0) {
        exitAppNow()
        return
    }
    TaskScheduler.BackgroundExecutor.getInstance().postDelayed(delay) { exitAppNow() }
}

/** 立即退出 App */
fun exitAppNow() {
    android.os.Process.killProcess(Process.myPid())
    // Runs only if execution continues after killProcess, and ends the JVM with status 0.
    exitProcess(0)
}
