/*
 * Describes one push registration result together with the device and user it came from. The
 * constructor builds it in one step from its arguments, the platform's Build values, the app
 * version and the current login.
 */
package com.zalnonex.app.pandah4a.common.utils.jiguang.model;

import android.os.Build;

import com.zalnonex.app.pandah4a.base.manager.UserManager;
import com.zalnonex.app.pandah4a.base.base.entity.model.BaseModel;
import com.zalnonex.app.pandah4a.base.config.AppConfig;
import com.zalnonex.app.pandah4a.base.logic.entity.LoginInfoBean;
import com.ixrotix.panda.android.lib.tool.ActivityUtils;

public class JPushLog extends BaseModel {
    private String username;
    private String resCode;

    private String appversion;
    /**
     * Not set by the constructor, so every instance keeps this fixed text.
     */
    private String platform = "用户端";
    private String model;
    private String osversion;
    private String registrationID;
    private String alias;

    public JPushLog(String registrationID, String alias, int resCode) {
        this.registrationID = registrationID;
        this.alias = alias;
        // Stored as decimal text, e.g. 6002 becomes "6002".
        this.resCode = resCode + "";
        this.appversion = ActivityUtils.getVersionName(AppConfig.getContext());
        this.model = Build.MODEL;
        this.osversion = Build.VERSION.RELEASE;

        LoginInfoBean bean = UserManager.getInstance().getLoginInfo();
        // Without a login, username stays null.
        if (bean != null) {
            this.username = bean.getUsername();
        }
    }
}
