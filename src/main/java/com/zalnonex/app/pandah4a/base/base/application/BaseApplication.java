/*
 * In the main process this Application stores the static instance and registers an activity
 * recorder; in other processes it only gives WebView a per-process data directory. It keeps the
 * network config passed to setAppConfig and reads map, login and captcha keys from it. Session
 * key, device identifier and channel are built lazily through SBuilder callbacks. It offers init
 * steps for the app to call: logging, unique ids, a device safe token, a security guard and device
 * info loading. Several of them run only through AppEnvUtil.runIfEnabled. It can also restart into
 * ReloadingActivity, at most once every 10 seconds.
 */
package com.zalnonex.app.pandah4a.base.base.application;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.zalnonex.app.pandah4a.base.base.activity.error.ReloadingActivity;
import com.zalnonex.app.pandah4a.base.logic.entity.LocationModel;
import com.ixrotix.panda.android.lib.s.SBuilder;
import com.ixrotix.panda.android.lib.tec.log.entity.LogGlobalConfig;
import com.ixrotix.panda.android.lib.tec.log.LogReporter;
import com.ixrotix.panda.android.lib.tec.log.LogcatCommitter;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.AppUtilsKt;
import com.ixrotix.panda.android.lib.unique.token.IdConfig;
import com.ixrotix.panda.android.lib.unique.token.UniqueIdManager;

import java.util.ArrayList;
import java.util.List;

import app.flags.ActivityStack;

import app.config3.AppNetConfig;

import app.deeplink.DeepLinkRegistrar;
import app.deeplink.DeepLinkRouter;

import app.qualalix.AppPreferences;

import app.security.NativeSecurityConfig;

import app.util3.AppEnvUtil;
import app.util3.ConnectivityChecker;

import applog.AppLogCommitter;

import deviceinfo.DeviceInfoLoader;
import com.zalnonex.app.pandah4a.base.common.analytics.sensors.SensorsManager;

import kotlin.Unit;

public abstract class BaseApplication extends Application implements DeepLinkRegistrar {

    /**
     * Assigned only in main-process onCreate, so it stays null in other processes and before
     * onCreate runs.
     */
    private static BaseApplication instance;

    /**
     * Zero means no reload has happened yet, so the first request always passes the throttle.
     */
    private long lastReloadTime;
    private String deviceIdentifier;
    private String appChannel;
    private String sessionKey;
    private DeepLinkRouter helper;
    private AppNetConfig appConfig;

    @NonNull
    public static BaseApplication getInstance() {
        return instance;
    }

    private void setSessionKey(String sessionKey) {
        // Null is stored as empty, and empty still counts as unset, so the matching getter asks
        // SBuilder again on its next call.
        if (sessionKey == null) {
            this.sessionKey = "";
        } else {
            this.sessionKey = sessionKey;
        }
    }

    private void setDeviceIdentifier(String deviceIdentifier) {
        if (deviceIdentifier == null) {
            this.deviceIdentifier = "";
        } else {
            this.deviceIdentifier = deviceIdentifier;
        }
    }

    private void setAppChannel(String appChannel) {
        if (appChannel == null) {
            this.appChannel = "";
        } else {
            this.appChannel = appChannel;
        }
    }

    private void initWebSettings() {
        NativeSecurityConfig.registerGuard(this, AppEnvUtil.getAppConfig().getCountryCode());
    }

    public void initInBackground() {
        AppEnvUtil.runIfEnabled(this::initWebSettings);
    }

    @SuppressLint("WrongConstant")
    public void checkNetworkAndRedirect(@NonNull Activity context) {
        // Relaunch at most once every 10 seconds
        if (lastReloadTime <= 0 || System.currentTimeMillis() - lastReloadTime > 10 * 1000) {
            // The time is recorded before the destroyed check, so a call with a destroyed activity
            // still uses up the 10-second window. Example: a reload at t=0 blocks calls at 8 s,
            // and a call at 11 s goes through.
            lastReloadTime = System.currentTimeMillis();
            if (!AppUtilsKt.isActivityDestroyed(context)) {
                Intent intent = new Intent(context, ReloadingActivity.class);
                // NEW_TASK with CLEAR_TASK clears the existing task, so ReloadingActivity starts
                // alone in a new task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
            }
        }
    }

    public void setAppConfig(@NonNull AppNetConfig appConfig) {
        this.appConfig = appConfig;
    }

    public void initBackgroundTasks() {
        AppEnvUtil.runIfEnabled(() -> new DeviceInfoLoader().load(SensorsManager.getInstance()));
    }

    public void clearCache(long delay) {
        // All tracked activities are finished first, then the process exit is scheduled after the
        // given delay.
        ActivityStack.getInstance().finishAllActivities();
        AppUtilsKt.exitAppDelayed(delay);
    }

    @NonNull
    public AppNetConfig getAppConfig() {
        // Null until setAppConfig is called; the key getters below dereference it directly, so
        // they need that call first.
        return appConfig;
    }

    @NonNull
    public AppNetConfig getAppNetConfig() {
        // Returns the same object as getAppConfig.
        return appConfig;
    }

    public String getMapBoxKey() {
        return appConfig.getMapBoxToken();
    }

    public String getNaverMapKey() {
        return appConfig.getNaverMapToken();
    }

    public String getGoogleLoginKey() {
        return appConfig.getGoogleRequestIdToken();
    }

    public String getGeeTestCaptchaId() {
        return appConfig.getGeeTestCaptchaId();
    }

    /**
     * Synchronized so concurrent first calls create only one router.
     */
    public synchronized DeepLinkRouter getHelper() {
        if (null == helper) {
            helper = new DeepLinkRouter(this);
        }
        return helper;
    }

    @Override
    public void onCreate() {
        // Tracking starts before super.onCreate, so it covers the rest of startup.
        TrackInstrument.startApp(this);
        super.onCreate();
        if (AppUtilsKt.isMainProcess(this)) {
            instance = this;
            registerActivityLifecycleCallbacks(new ActivityRecorder());
        } else {
            // Other processes need their own WebView data directory
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                String processName = AppUtilsKt.getProcessNameByPid(this, android.os.Process.myPid());
                // On Android P and later, processes may not share a WebView data directory, so
                // each non-main process uses its own process name as a suffix.
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    @NonNull
    public String getSessionKey() {
        if (StringUtils.isEmptyOrNull(sessionKey)) {
            // The field is returned right after the request, so it holds the signed value only if
            // the callback ran before signValue returned. Otherwise this call returns the previous
            // empty or null value.
            new SBuilder().signValue(AppEnvUtil.getAppConfig().getSecret(), this::setSessionKey);
        }
        return sessionKey;
    }

    @NonNull
    public String getDeviceIdentifier() {
        if (StringUtils.isEmptyOrNull(deviceIdentifier)) {
            // Same lazy pattern as getSessionKey, signing the configured privacy URL.
            new SBuilder().signValue(AppEnvUtil.getAppConfig().getPrivacyUrl(), this::setDeviceIdentifier);
        }
        return deviceIdentifier;
    }

    @NonNull
    public String getAppChannel() {
        if (StringUtils.isEmptyOrNull(appChannel)) {
            // Same lazy pattern, signing the configured agreement URL.
            new SBuilder().signValue(AppEnvUtil.getAppConfig().getAgreementUrl(), this::setAppChannel);
        }
        return appChannel;
    }


    public void onInitialized() {

    }

    public void initDeviceSafeTokenAsync() {
        AppEnvUtil.runIfEnabled(this::fetchDeviceSafeToken);
    }

    private void fetchDeviceSafeToken() {
        // The token is written in three places: the referrer preference, a profile property and
        // the log reporter's global config. The root flag is set only when a token arrives.
        com.mitetor.library.SafeGuard.getInstance().fetchToken(this, data -> {
            AppPreferences.getInstance().setReferrer(data);
            SensorsManager.getInstance().profileSet("device_safe_token", data);
            LogReporter.getInstance().updateGlobalConfig(config -> {
                config.setDeviceSafeToken(data);
                if (data != null) {
                    config.setRoot(data.contains("a1"));
                }
            });
            // The callback is a Kotlin function type, so it must return Unit.
            return Unit.INSTANCE;
        });
    }

    protected void initLogging() {
        // The app log committer is always added; logcat output is added only when the config
        // enables logging, so the list holds at most two.
        List loggers = new ArrayList<>(2);
        loggers.add(new AppLogCommitter());

        if (getAppConfig().isLogEnabled()) {
            loggers.add(new LogcatCommitter());
        }

        LogReporter.getInstance().init(this, getAppConfig().getRetryCount(), loggers)
                .setCarrierInfoEnabled(!AppEnvUtil.isChinaOrHuawei() ||
                        AppPreferences.getInstance().isPrivacyAccepted())
                .setGlobalConfigConsumer(this::configureLog);
    }

    private void configureLog(LogGlobalConfig config) {
        config.setUserId(AppPreferences.getInstance().getUserId());
        config.setCountry(AppPreferences.getInstance().getSelectedCountry());
        config.setDeviceId(AppPreferences.getInstance().getDeviceId());

        // Location and mock-GPS fields are filled only when a home location is saved; otherwise
        // they are left as the config has them.
        LocationModel locationModel = AppPreferences.getInstance().getHomeLocation();
        if (null != locationModel) {
            config.setLongitude(locationModel.getLongitude());
            config.setLatitude(locationModel.getLatitude());
            config.setMockGps(locationModel.isFromMockProvider());
        }

        // The proxy flag comes from current connectivity each time the consumer runs, not from a
        // stored value.
        config.setProxyOn(ConnectivityChecker.INSTANCE.isProxyOrVpnActive(this));
    }

    public void initUniqueToken() {
        IdConfig idConfig = new IdConfig();
        // The ad id, Android id and hardware id sources are turned on only if runIfEnabled runs
        // this lambda. The manager is initialised either way, with the default config otherwise.
        AppEnvUtil.runIfEnabled(() ->
                idConfig.setAdIdEnabled(true)
                        .setAndroidIdEnabled(true)
                        .setHardwareIdEnabled(true));
        UniqueIdManager.Companion.getIns().init(this, idConfig);
    }
}
