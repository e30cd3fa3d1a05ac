/*
 * Guards the running app against debuggers, tracers and unsafe devices. init runs in the main
 * process: it stores the application context, checks the process status file for a tracer and
 * starts the debugger checks. checkSafety separately asks the server for a device check and acts
 * on the result code. Each local detection goes through hitDebuggable, which logs, shows a toast
 * and ends the process three seconds later. The class is a lazily created singleton reached
 * through getInstance.
 */
package app.shortcut

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Debug
import android.os.Process
import android.widget.Toast
import api2.UserApi
import app.flags.ActivityStack
import app.push.EmulatorDetector
import app.resources3.StringIds
import scheduler.TaskScheduler
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.ui.other.entity.bean.DeviceSafeCheckBean
import com.ixrotix.panda.android.lib.tec.log.LogReporter
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.white.lib.utils.ToastUtil
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.util.Locale
import kotlin.concurrent.thread
import kotlin.system.exitProcess
import net.jalvovia.RequestHelper
import scheduler.SchedulerProvider

class SafeGuardManager private constructor() {
    private var context: Context? = null

    fun init(context: Context, debuggable: Boolean, isMain: Boolean) {
        if (isMain) {
            this.context = context.applicationContext
            if (isTracerAttached(process_status)) {
                hitDebuggable(EMULATOR_DEBUGGABLE)
            }
            checkDebuggable(context, debuggable)
        }
    }

    /**
     * A null token skips the check. Responses are handled on the main thread. onLastCall reports
     * an emulator reissue unless the result is exactly 100, while onSuccess handles the blocked
     * case and any message, with its errors swallowed.
     */
    fun checkSafety(token: String?) {
        if (token != null) {
            RequestHelper.requestWithHeaders(UserApi.getDeviceSafeCheck())
                .observeOn(SchedulerProvider.mainThread()).subscribe(object :
                    SimpleObserver<DeviceSafeCheckBean>() {
                    override fun onLastCall(
                        isDataSuccess: Boolean,
                        bean: DeviceSafeCheckBean?,
                        throwable: Throwable?,
                    ) {
                        if (bean == null || bean.safeCheckResult != 100) {
                            reportEmulatorReissue()
                        }
                    }

                    override fun onSuccess(bean: DeviceSafeCheckBean) {
                        runCatching {
                            handleBlockedResult(bean)
                            showUnsafeMessage(bean)
                        }
                    }
                })
        }
    }

    /**
     * A result of 100 logs an emulator_exit event on the top screen and, three seconds later on
     * the background executor, calls restartApp.
     */
    private fun handleBlockedResult(bean: DeviceSafeCheckBean) {
        if (bean.safeCheckResult == 100) {
            reportEmulatorExit()
            TaskScheduler.backgroundExecutor.getExecutor()
                .postDelayed(3000L, ::restartApp)
        }
    }

    private fun showUnsafeMessage(bean: DeviceSafeCheckBean) {
        // Any non-zero result with a non-empty message shows that message, so a result of 100 both
        // schedules restartApp and shows a toast.
        if (bean.safeCheckResult != 0 && StringUtils.isNotEmpty(bean.message)) {
            ToastUtil.show(bean.message)
        }
    }

    private fun isDebuggable(context: Context): Boolean {
        return try {
            context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        } catch (ex: Throwable) {
            false
        }
    }

    /**
     * The log line needs the context stored by init, so it is skipped before then. The toast and
     * the delayed exitProcess(0) both run on the background executor; a failed toast is ignored
     * and does not stop the exit.
     */
    private fun hitDebuggable(what: Int) {
        val appContext = context
        if (appContext != null) {
            LogReporter.getInstance().error("AppSafeGuardManager", "hitDebuggable -> $what")
        }

        TaskScheduler.backgroundExecutor.getExecutor().execute {
            try {
                Toast.makeText(context, StringIds.app_unsafe_tip, Toast.LENGTH_LONG)
                    .show()
            } catch (ex: Throwable) {
            }
        }
        TaskScheduler.backgroundExecutor.getExecutor().postDelayed({
            exitProcess(0)
        }, 3000L)
    }

    /**
     * pid is a path below /proc/, such as "1234/status". The first line containing TracerPid is
     * split on the colon: for "TracerPid:\t0" the trimmed value 0 gives false, and any non-zero id
     * gives true. Lines that do not split into exactly two parts are skipped. A missing file or a
     * read error returns false.
     */
    private fun isTracerAttached(pid: String): Boolean {
        try {
            val file: File = File("/proc/", pid)
            BufferedReader(FileReader(file)).use { bufferedReader ->
                while (true) {
                    val line = bufferedReader.readLine() ?: break
                    if (StringUtils.contains(line, "TracerPid")) {
                        val split = StringUtils.split(line, ":")
                        if (split != null && split.size == 2) {
                            return NumberUtils.toInt(StringUtils.trim(split[1])) != 0
                        }
                    }
                }
            }
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
        return false
    }

    /**
     * Runs only when the flag received by init is true. It first checks the debuggable bit once,
     * then starts a thread that loops forever; errors are caught inside the loop so one failed
     * round does not end the polling.
     */
    private fun checkDebuggable(context: Context, releaseBuild: Boolean) {
        if (releaseBuild) {
            if (isDebuggable(context)) {
                hitDebuggable(DEBUGGABLE)
            }
            // Polls every 15 seconds for an attached debugger or tracer.
            thread(name = "SafeGuardThread") {
                while (true)
                    try {
                        Thread.sleep(15000L)

                        if (Debug.isDebuggerConnected()) {
                            hitDebuggable(DEBUGGABLE)
                        }
                        if (isTracerAttached(process_status)) {
                            hitDebuggable(EMULATOR_DEBUGGABLE)
                        }
                    } catch (ex: Throwable) {
                        ex.printStackTrace()
                    }
            }
        }
    }

    private fun reportEmulatorReissue() {
        // Sent only on a device that EmulatorDetector flags, and only when the top activity is a
        // BaseAnalyticsActivity with an analytics object.
        if (EmulatorDetector.isRunningOnEmulator()) {
            (ActivityStack.getInstance().getTopActivity() as? BaseAnalyticsActivity<*, *>)
                ?.analy?.finishEvent("emulator_reissue_send")
        }
    }

    private fun reportEmulatorExit() {
        (ActivityStack.getInstance().getTopActivity() as? BaseAnalyticsActivity<*, *>)
            ?.analy?.finishEvent("emulator_exit")
    }

    private fun restartApp() {
        BaseApplication.getInstance().clearCache(0L)
    }

    companion object {
        private const val DEBUGGABLE = 208467
        private const val EMULATOR_DEBUGGABLE = 208466

        @get:JvmName("lazyInstance")
        private val instance by lazy(::SafeGuardManager)

        /**
         * Built once from the current process id using the US locale, giving the relative path
         * that isTracerAttached opens below /proc/.
         */
        private val process_status: String by lazy {
            String.format(
                Locale.US, "%d/status", Process.myPid()
            )
        }

        fun getInstance(): SafeGuardManager = instance
    }
}
