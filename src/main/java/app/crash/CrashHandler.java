/*
 * Catches exceptions that no thread handled, reports them, then hands each one to whichever
 * default handler was in place before install() ran, or kills the process if there was none.
 * uncaughtException first calls reportException, which tags the bug tracker with device id, user
 * id and country code and, only in the sandbox environment, also sends a detailed log event built
 * by reportCrashDetails. It then notifies the dynamic string crash handler and logs with the
 * thread id. When the crash prompt is enabled it shows a toast from a helper thread, waits two
 * seconds and clears the cache before passing the crash on. Nothing runs until install() registers
 * the single lazily created instance.
 */
package app.crash;

import android.os.Build;
import android.os.Looper;
import android.os.Process;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.aliyun.sls.android.producer.Log;
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication;
import com.zalnonex.app.pandah4a.base.logic.entity.LocationModel;
import com.ixrotix.panda.android.lib.bug.tracker.BugTrackerHub;
import com.ixrotix.panda.android.lib.tool.AppUtilsKt;
import com.ixrotix.panda.android.lib.tool.NetworkUtilsKt;
import com.ixrotix.panda.android.lib.tool.ToastUtils;

import app.config3.CountryConfigHelper;
import app.qualalix.AppPreferences;
import app.flags.LanguageManager;
import app.util3.AppEnvUtil;

import com.ixrotix.panda.android.lib.tool.LogUtils;

import com.zalnonex.app.pandah4a.base.common.analytics.aliyun.tec.AliYunTecLogManager;

import app.resources3.StringIds;

import com.ixrotix.panda.android.lib.dynamic.strings.exceptions.DynamicStringCrashCatchHandler;

/**
 * 异常处理类,负责捕获未处理的异常并上报
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Lazily created by getInstance; the private constructor leaves that method as the only way to
     * obtain it.
     */
    private static CrashHandler instance = null;
    /**
     * Handler that was the default before install(); crashes are forwarded to it, and null means
     * the process is killed instead.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    @Override
    public void uncaughtException(@NonNull Thread thread, @NonNull Throwable ex) {
        // Reporting, logging and the prompt share one try, so a failure in any of them is
        // swallowed and the crash still reaches the forwarding step below.
        try {
            reportException(ex);
            DynamicStringCrashCatchHandler.INSTANCE.uncaughtException(ex);
            logThreadError(ex, Thread.currentThread().getId());

            boolean showToast = AppUtilsKt.isCrashPromptEnabled();
            // Without the prompt, the handler goes on to the previous handler right after logging.
            if (showToast) {
                showCrashToast();
                BaseApplication.getInstance().clearCache(0);
            }
        } catch (Throwable ignore) {
        }
        // With no previous handler the process is killed directly, and System.exit(10) runs as a
        // second attempt if killProcess returns.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        } else {
            Process.killProcess(Process.myPid());
            System.exit(10);
        }
    }

    private void logThreadError(final Throwable ex, final long threadId) {
        if (ex == null) {
            return;
        }
        LogUtils.e(CrashHandler.class, "threadId:" + threadId, ex);
    }

    private void reportCrashDetails(final Throwable ex) {
        // Builds one log record of string fields describing the crash stack, app build, install,
        // locales, device, network and user, and sends it through AliYunTecLogManager.
        Log sLog = new Log();
        sLog.putContent("pd_keyword", "AndroidCrash");

        sLog.putContent("pd_content", ToastUtils.getStackTraceString(ex));
        sLog.putContent("pd_log_type", "ERROR");
        sLog.putContent("pd_app_id", "" + AppEnvUtil.getAppConfig().getAppTypeId());
        sLog.putContent("pd_app_version", AppUtilsKt.getVersionName(AppEnvUtil.getAppContext()));
        sLog.putContent("pd_app_version_code", AppUtilsKt.getVersionCode(AppEnvUtil.getAppContext()) + "");
        sLog.putContent("pd_agent_type", "0");
        sLog.putContent("pd_install_time", AppPreferences.getInstance().getFirstOpenTime() + "");
        sLog.putContent("pd_install_version", AppPreferences.getInstance().getFirstOpenVersion());
        sLog.putContent("pd_current_language", LanguageManager.getInstance().getAppLocale().toString());
        sLog.putContent("pd_system_language", LanguageManager.getInstance().getSystemLocale().toString());
        sLog.putContent("pd_device_id", AppPreferences.getInstance().getDeviceId());
        sLog.putContent("pd_device_version", Build.VERSION.RELEASE);
        sLog.putContent("pd_device_name", Build.BRAND);
        sLog.putContent("pd_device_type", Build.MODEL);
        sLog.putContent("pd_network_state", NetworkUtilsKt.getNetworkType(AppEnvUtil.getAppContext()) + "");
        sLog.putContent("pd_user_id", AppPreferences.getInstance().getUserId() + "");
        sLog.putContent("pd_country", AppPreferences.getInstance().getSelectedCountry());
        // Coordinates and the mock-provider flag are added only when a selected location is
        // stored.
        LocationModel locationModel = AppPreferences.getInstance().getSelectedLocation();
        if (locationModel != null) {
            sLog.putContent("pd_longitude", locationModel.getLongitude());
            sLog.putContent("pd_latitude", locationModel.getLatitude());
            sLog.putContent("pd_gps_mock", String.valueOf(locationModel.isFromMockProvider()));
        }
        AliYunTecLogManager.getInstance().sendEventImmediately(sLog);
    }

    private void showCrashToast() {
        // A Toast needs a thread with a Looper, and the crashing thread may be the main thread
        // whose loop can no longer run, so a new thread prepares its own Looper and keeps looping
        // so the toast can be displayed.
        new Thread() {
            @Override
            public void run() {
                Looper.prepare();
                Toast.makeText(BaseApplication.getInstance(), StringIds.m_base_app_crash_info, Toast.LENGTH_SHORT).show();
                Looper.loop();
            }
        }.start();
        // Blocks the crashing thread for two seconds so the toast can appear before the process is
        // handed on or killed; an interruption only ends the wait early.
        try {
            Thread.sleep(2000);
        } catch (InterruptedException ignore) {
        }
    }

    /**
     * Replaces the process-wide default handler, which covers every thread, and keeps the
     * previous one so each crash is handed on to it.
     */
    public void install() {
        // The check against this stops a second install() from storing this handler as its own
        // predecessor, which would make uncaughtException call itself.
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (current != this) {
            defaultHandler = current;
        }
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    public void reportException(Throwable ex) {
        if (ex == null) {
            return;
        }
        String deviceId = AppPreferences.getInstance().getDeviceId();
        long userId = AppPreferences.getInstance().getUserId();
        BugTrackerHub.Companion.getInstance()
                .setDeviceId(deviceId)
                .setUserId(userId)
                .setCountryCode(CountryConfigHelper.getCountryCode())
                .logThrowable(ex);

        // The detailed log goes out only in the sandbox environment; the bug tracker report above
        // happens in every environment.
        if (AppEnvUtil.getAppConfig().isSandBoxEnvironment()) {
            reportCrashDetails(ex);
        }
    }
}
