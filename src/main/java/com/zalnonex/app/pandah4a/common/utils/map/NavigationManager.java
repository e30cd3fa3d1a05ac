/*
 * Persists the user's default navigation app (package and label) and a preferred address type in
 * the "navigationConfig" private SharedPreferences. A single lazily created instance is shared
 * across the app. The address type defaults to 0, which is NAVIGATION_ADDRESS_TYPE_LNGLAT, meaning
 * navigate by coordinates.
 */
package com.zalnonex.app.pandah4a.common.utils.map;

import android.content.Context;

import com.zalnonex.app.pandah4a.base.tool.ToolAppExt;
import com.ixrotix.panda.android.lib.tool.ToolText;
import com.ixrotix.panda.android.lib.tool.other.local.SharedPreferenceHelper;

public class NavigationManager extends SharedPreferenceHelper {

    private static final String KEY_APPPACKAGE = "appPackage";
    private static final String KEY_APPNAME = "appName";
    private static final String KEY_ADDRESS_TYPE = "addressType";

    public static final int NAVIGATION_ADDRESS_TYPE_LNGLAT = 0;
    public static final int NAVIGATION_ADDRESS_TYPE_ADDRESS = 1;


    /**
     * Shared instance, created on the first getInstance call with the application context.
     */
    private static volatile NavigationManager navigationManager;

    public static synchronized NavigationManager getInstance() {
        if (navigationManager == null) {
            synchronized (NavigationManager.class) {
                if (navigationManager == null)
                    navigationManager = new NavigationManager();
            }
        }
        return navigationManager;
    }

    private NavigationManager() {
        super(ToolAppExt.getAppContext(), "navigationConfig", Context.MODE_PRIVATE);
    }

    /**
     * Blanks only the app package and name. The saved address type is kept.
     */
    public void clearData() {
        setString(KEY_APPPACKAGE, "").setString(KEY_APPNAME, "").apply();
    }

    /**
     * 保存偏好设置里面的导航信息
     */
    public void saveDefaultNavigationToLocal(NavigationAppModel navigationAppModel) {
        // navigationAppModel must not be null. A model with an empty package or name is ignored,
        // so the previous default stays.
        if (ToolText.isEmptyOrNull(navigationAppModel.getName()) ||
                ToolText.isEmptyOrNull(navigationAppModel.getPackageName())) {
            return;
        }
        setString(KEY_APPPACKAGE, navigationAppModel.getName()).setString(KEY_APPNAME, navigationAppModel.getPackageName()).apply();
    }

    /**
     * 获得偏好设置里面的导航信息
     */
    public NavigationAppModel getDefaultNavigationAppModel() {
        // These literal keys must match KEY_APPPACKAGE and KEY_APPNAME. The method returns null
        // unless both a package and a name were saved.
        String packageName = getString("appPackage", "");
        String appName = getString("appName", "");
        if (ToolText.isEmptyOrNull(packageName) || ToolText.isEmptyOrNull(appName)) {
            return null;
        }
        return new NavigationAppModel(packageName, appName);
    }

    /**
     * 保存导航地址类型
     */
    public void saveDefaultNavigationAddressType(int type) {
        setInt(KEY_ADDRESS_TYPE, type).apply();
    }

    /**
     * 获取导航地址类型
     */
    public int getNavigationAddressType() {
        return getInt(KEY_ADDRESS_TYPE, 0);
    }

    public boolean isNavigationAddressType4LatLng() {
        // 0 is NAVIGATION_ADDRESS_TYPE_LNGLAT, so true when nothing has been saved yet.
        return getNavigationAddressType() == 0;
    }

}
