/*
 * Gives one lazily created wrapper over the navigationConfig preferences file, opened with mode 0,
 * which reads the stored address type.
 */
package app.navigation;

import app.prefs.PreferencesEditor;

import app.util3.AppEnvUtil;

public class NavigationConfig extends PreferencesEditor {

    private static volatile NavigationConfig instance;

    public static synchronized NavigationConfig getInstance() {
        if (instance == null) {
            synchronized (NavigationConfig.class) {
                if (instance == null) {
                    instance = new NavigationConfig();
                }
            }
        }
        return instance;
    }

    private NavigationConfig() {
        super(AppEnvUtil.getAppContext(), "navigationConfig", 0);
    }

    public int getAddressType() {
        // A missing key reads as 0, and isDefaultAddressType treats 0 as the default type.
        return getInt("addressType", 0);
    }

    public boolean isDefaultAddressType() {
        return getAddressType() == 0;
    }
}
