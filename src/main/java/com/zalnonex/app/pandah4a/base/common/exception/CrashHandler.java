/*
 * Catches exceptions that no other code handled, on every thread, once init has run. On a crash it
 * reports to BugTracker with device, user and country ids, sends a detailed log to Aliyun in the
 * sandbox environment, passes the error to DynamicStringCrashCatchHandler and writes it to the
 * local log. On the UI thread it then shows a short toast and exits the process.
 */
package com.zalnonex.app.pandah4a.base.common.exception;

import android.os.Build;
import android.os.Looper;
import android.widget.Toast;

import com.aliyun.sls.android.producer.Log;
import com.zalnonex.app.pandah4a.base.R;
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication;
import com.zalnonex.app.pandah4a.base.common.analytics.aliyun.tec.AliYunTecLogManager;
import com.zalnonex.app.pandah4a.base.common.config.system.CountryConfig;
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig;
import com.zalnonex.app.pandah4a.base.logic.entity.LocationModel;
import com.zalnonex.app.pandah4a.base.manager.LanguageManager;
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt;
import com.ixrotix.panda.android.lib.bug.tracker.BugTrackerHub;
import com.ixrotix.panda.android.lib.dynamic.strings.exceptions.DynamicStringCrashCatchHandler;
import com.ixrotix.panda.android.lib.log.ToolLog;
import com.ixrotix.panda.android.lib.tool.ToolApp;
import com.ixrotix.panda.android.lib.tool.ToolException;
import com.ixrotix.panda.android.lib.tool.ToolNet;

/**
 * CrashHandler：全局未捕获异常捕获器
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static CrashHandler instance;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    /**
     * 初始化
     */
    public void init() {
        // The previous default handler is not kept, so this class alone decides what follows an
        // uncaught exception.
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // All steps share one try block: an exception in reportCrash skips the local log and the
        // exit, and the empty catch keeps the handler itself from throwing.
        try {
            reportCrash(e);

            // remote s
            DynamicStringCrashCatchHandler.INSTANCE.uncaughtException(e);
            // remote e

            long threadId = Thread.currentThread().getId();
            saveLog(e, threadId);
            // Only a UI-thread crash shows the toast and exits with status 0; on other threads the
            // handler returns after logging and does not end the process.
            if (ToolApp.isUIThread()) {
                showCrashTips();
                BaseApplication.getInstance().clearCache(0L);
                System.exit(0);
            }
        } catch (Throwable throwable) {
        }
    }

    /**
     * 上报错误日志
     */
    public void reportCrash(Throwable crash) {
        // A null crash is ignored, so nothing goes to BugTracker or Aliyun.
        if (crash == null) {
            return;
        }

        // boos s
        String deviceId = UserConfig.getInstance().getOrCreateDeviceId();
        long userId = UserConfig.getInstance().getUserId();
        BugTrackerHub.Companion.getInstance()
                .setDeviceId(deviceId)
                .setUserId(userId)
                .setCountryCode(CountryConfig.getCountryCode())
                .logThrowable(crash);
        // boos e


        // ali yun s
        if (ToolAppExt.getAppConfig().isSandBoxEnvironment()) {
            sendSandboxCrashToAliyun(crash);
        }
        // ali yun e
    }

    /**
     * 日志保存到本地
     *
     * @param throwable 异常信息
     * @param threadId  线程id
     */
    private void saveLog(Throwable throwable, long threadId) {
        if (throwable == null) {
            return;
        }

        ToolLog.e("CrashHandler", "threadId:" + threadId, throwable);
    }

    /**
     * 出错后提示
     */
    private void showCrashTips() {
        new Thread() {
            @Override
            public void run() {
                // The UI thread is held inside this handler and cannot run its message loop, so
                // the toast is shown from a new thread with its own Looper; loop() does not
                // return, and the thread lives until the process exits.
                Looper.prepare();
                Toast.makeText(BaseApplication.getInstance(), R.string.m_base_app_crash_info, Toast.LENGTH_SHORT).show();
                Looper.loop();
            }
        }.start();
        try {
            // The 2000 ms pause holds the crashing thread so the toast can appear before exit(0);
            // an interrupt only shortens the wait.
            Thread.sleep(2000);
        } catch (InterruptedException e) {
        }
    }

    /**
     * Numeric and boolean values are appended to "" to make text fields. The longitude, latitude
     * and mock-provider fields are added only when a GPS location exists, so they are absent
     * otherwise.
     */
    private void sendSandboxCrashToAliyun(Throwable crash) {
        Log log = new Log();
        log.putContent("pd_keyword", "AndroidCrash");
        log.putContent("pd_content", ToolException.getErrLogMsg(crash));
        log.putContent("pd_log_type", "ERROR");

        // app info s
        log.putContent("pd_app_id", ToolAppExt.getAppConfig().getAppTypeId() + "");
        log.putContent("pd_app_version", ToolApp.getVersionName(ToolAppExt.getAppContext()));
        log.putContent("pd_app_version_code", ToolApp.getVersionCode(ToolAppExt.getAppContext()) + "");
        log.putContent("pd_agent_type", "0");
        log.putContent("pd_install_time", UserConfig.getInstance().getFirstOpenTime() + "");
        log.putContent("pd_install_version", UserConfig.getInstance().getFirstOpenVersion());
        log.putContent("pd_current_language", LanguageManager.getInstance().getAppLocale().toString());
        log.putContent("pd_system_language", LanguageManager.getInstance().getAndroidSystemLocale().toString());
        // app info e


        // user info s
        log.putContent("pd_device_id", UserConfig.getInstance().getOrCreateDeviceId());
        log.putContent("pd_device_version", Build.VERSION.RELEASE);
        log.putContent("pd_device_name", Build.BRAND);
        log.putContent("pd_device_type", Build.MODEL);
        log.putContent("pd_network_state", ToolNet.isConnected(ToolAppExt.getAppContext()) + "");

        log.putContent("pd_user_id", UserConfig.getInstance().getUserId() + "");
        log.putContent("pd_country", UserConfig.getInstance().getSelCountry());

        LocationModel location = UserConfig.getInstance().getGpsLocation();
        if (location != null) {
            log.putContent("pd_longitude", location.getLongitude());
            log.putContent("pd_latitude", location.getLatitude());
            log.putContent("pd_gps_mock", location.isFromMockProvider() + "");
        }
        // user info e

        // 发送日志到阿里云
        AliYunTecLogManager.getInstance().sendEventImmediately(log);
    }
}
