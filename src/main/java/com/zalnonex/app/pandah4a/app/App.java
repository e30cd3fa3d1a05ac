package com.zalnonex.app.pandah4a.app;

import android.content.pm.ApplicationInfo;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.base.application.BaseApplication;

import app.deeplink.DeepLinkRouter;
import launchconfig.PageLaunchConfig;

/**
 * The app's Application: sets the net config and the tech log going in the main process.
 */
public class App extends BaseApplication {

    public static App getInstance() {
        return (App) BaseApplication.getInstance();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // BaseApplication keeps the instance only in the main process; other processes stop here.
        if (BaseApplication.getInstance() != this) {
            return;
        }
        boolean debuggable = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        // The server URL comes from country_config.json through CountryConfigHelper; logcat output
        // is on in debuggable builds only.
        setAppConfig(new PageLaunchConfig(debuggable)
                .setPwaEnabled(debuggable)
                .setPageId(AppContext.versionName()));
        initLogging();
    }

    /**
     * Registers no parser yet: the deep-link part of the work registers the parsers here.
     */
    @Override
    public void register(@NonNull DeepLinkRouter router) {
    }
}
