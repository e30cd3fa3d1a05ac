/*
 * Detects a debugger or tracer attached to the app's own process and, once one is found, logs it,
 * shows a warning toast and ends the process three seconds later. It also reacts to a device check
 * result from the server. checkDebuggableInProductionEnvironment is the entry point. It stores the
 * application context and reads the TracerPid line of the process status file. In production it
 * also checks the manifest debuggable flag and starts a background loop that repeats both probes.
 * The server path runs through exitApp and showErrorMsg(bean), which DeviceSafeCheckObserver calls
 * with the check result.
 */
package com.zalnonex.app.pandah4a.manager

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Debug
import android.widget.Toast
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.app.App as MainApplication
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.manager.MyActivityManager
import app.push.EmulatorDetector as EmulatorApkCheckManager
import com.zalnonex.app.pandah4a.ui.other.entity.bean.DeviceSafeCheckBean
import com.ixrotix.panda.android.lib.tec.log.TecLog
import com.ixrotix.panda.android.lib.tool.ToolNumber
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.other.MainHandler
import com.ixrotix.panda.android.lib.tool.toast.ToolToast
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.util.Locale
import kotlin.concurrent.thread
import kotlin.system.exitProcess

class AppSafeGuardManager private constructor() {

    companion object {
        val instance: AppSafeGuardManager by lazy {
            AppSafeGuardManager()
        }

        /**
         * Relative path under /proc for this process: pid 4321 gives "4321/status". Locale.US
         * keeps the digits ASCII whatever the device locale is.
         */
        private val processPath: String by lazy {
            String.format(Locale.US, "%d/status", android.os.Process.myPid())
        }
    }

    /**
     * Set only inside checkDebuggableInProductionEnvironment when isJenkinsBuild is true. The
     * toast and the log in hitDebuggable read it, so it stays null until that call.
     */
    private var applicationContext: Context? = null

    /**
     * These tag ids go to hitDebuggable and into the error log, so a debuggable-flag or
     * connected-debugger hit can be told apart from a TracerPid hit.
     */
    private val appDebug = 208467

    private val appTrace = 208466

    fun checkDeviceSafe(deviceSafeToken: String) {
        // 不做处理
    }

    /**
     * A result of 100 sends the emulator_exit event and schedules MainApplication exit 3000 ms
     * later on the main handler. Any other result does nothing here.
     */
    fun exitApp(deviceSafeCheckBean: DeviceSafeCheckBean) {
        if (deviceSafeCheckBean.safeCheckResult == 100) {
            sendExitEvent()
            MainHandler.get().postDelayed(3000) {
                MainApplication.getInstance().clearCache(0L)
                exitProcess(0)
            }
        }
    }

    /**
     * Shows the server message for any non-zero result with non-empty text, so a result of 100
     * both exits the app and shows its message.
     */
    fun showErrorMsg(deviceSafeCheckBean: DeviceSafeCheckBean) {
        if (deviceSafeCheckBean.safeCheckResult != 0
            && ToolText.isNotEmpty(deviceSafeCheckBean.message)
        ) {
            ToolToast.showToast(deviceSafeCheckBean.message)
        }
    }

    /**
     * Sends the event only when the current activity is a BaseAnalyticsActivity with a non-null
     * analy. Otherwise the event is silently dropped.
     */
    private fun sendExitEvent() {
        (MyActivityManager.getInstance().getCurrentActivity() as? BaseAnalyticsActivity<*, *>)?.analy?.sendEvent(
            "emulator_exit"
        )
    }

    fun sendEmulatorReissueEvent() {
        if (EmulatorApkCheckManager.isRunningOnEmulator()) {
            (MyActivityManager.getInstance().getCurrentActivity() as? BaseAnalyticsActivity<*, *>)
                ?.analy?.sendEvent("emulator_reissue_send")
        }
    }

    fun checkDebuggableInProductionEnvironment(
        context: Context,
        isProductionEnvironment: Boolean,
        isJenkinsBuild: Boolean,
    ) {
        // Nothing runs unless isJenkinsBuild is true. The context must be stored first because
        // hitDebuggable may run during the TracerPid check that follows.
        if (isJenkinsBuild) {
            applicationContext = context.applicationContext
            if (isUnderTraced(processPath)) {
                hitDebuggable(appTrace)
            }
            checkAppInProductionEnvironment(context, isProductionEnvironment)
        }
    }

    /**
     * Scans the status file line by line for TracerPid. For example, "TracerPid:\t1234" splits on
     * ":" into two parts, trims to 1234 and returns true, while 0 means no tracer. A missing file,
     * a read error or no matching line returns false.
     */
    private fun isUnderTraced(processStatusFilePath: String?): Boolean {
        runCatching {
            val procInfoFile = File("/proc/", processStatusFilePath)
            BufferedReader(FileReader(procInfoFile)).use { br ->
                var line: String?
                while (br.readLine().also { line = it } != null) {
                    if (ToolText.contains(line, "TracerPid")) {
                        val tracerPidInfoPair = ToolText.split(line, ":")
                        if (tracerPidInfoPair != null && tracerPidInfoPair.size == 2) {
                            val tracerPid = ToolNumber.toInt(ToolText.trim(tracerPidInfoPair[1]))
                            return tracerPid != 0
                        }
                    }
                }
            }
        }.onFailure { it.printStackTrace() }
        return false
    }

    private fun checkAppInProductionEnvironment(context: Context, isProductionEnvironment: Boolean) {
        if (isProductionEnvironment) {
            if (isDebuggable(context)) {
                hitDebuggable(appDebug)
            }
            checkAppInBackground()
        }
    }

    private fun checkAppInBackground() {
        // Runs forever on its own thread, waking every 15 seconds to recheck for a connected
        // debugger and a tracer. A failure in one round is printed and the loop goes on. Each call
        // starts another such thread.
        thread(name = "SafeGuardThread") {
            while (true) {
                runCatching {
                    Thread.sleep((10 + 5) * 1000L)
                    if (Debug.isDebuggerConnected()) {
                        hitDebuggable(appDebug)
                    }
                    if (isUnderTraced(processPath)) {
                        hitDebuggable(appTrace)
                    }
                }.onFailure {
                    it.printStackTrace()
                }
            }
        }
    }

    private fun isDebuggable(context: Context): Boolean {
        return try {
            context.applicationInfo.run {
                // Tests the debuggable bit of the manifest's application info. Any exception while
                // reading it counts as not debuggable.
                flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
            }
        } catch (th: Throwable) {
            false
        }
    }

    /**
     * Logs only once applicationContext is set, then posts the warning toast and schedules process
     * exit. If both probes hit in one round, two toasts and two exits are scheduled.
     */
    private fun hitDebuggable(buglyTagId: Int) {
        if (applicationContext != null) {
            TecLog.ins.e("AppSafeGuardManager", "hitDebuggable -> $buglyTagId")
        }

        showErrorMsg()
        killApp()
    }

    private fun showErrorMsg() {
        MainHandler.get().post {
            runCatching {
                Toast.makeText(applicationContext, R.string.app_unsafe_tip, Toast.LENGTH_LONG)
                    .show()
            }
        }
    }

    /**
     * exitProcess(0) runs on the main handler 3000 ms after the hit, so the toast posted just
     * before it can appear first.
     */
    private fun killApp() {
        MainHandler.get().postDelayed({
            exitProcess(0)
        }, 3000)
    }
}
