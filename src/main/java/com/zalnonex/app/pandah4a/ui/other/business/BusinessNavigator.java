/*
 * Reads an on/off flag from a web URL and opens two system settings screens. Each navigation
 * method first checks that some Activity handles its Intent and silently returns if none does, so
 * the caller then gets no result callback.
 */
package com.zalnonex.app.pandah4a.ui.other.business;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.ixrotix.panda.android.lib.tool.ToolDeepLink;
import com.ixrotix.panda.android.lib.tool.ToolIntent;
import com.ixrotix.panda.android.lib.tool.ToolNumber;
import com.ixrotix.panda.android.lib.tool.ToolText;
import com.zalnonex.app.pandah4a.common.consts.RequestCodeConst;

public interface BusinessNavigator {

    /**
     * 判断url中参数的值是否为1
     */
    static boolean checkH5UrlParams(String url, String param) {
        // Returns true only when the parameter exists, is numeric and converts to 1; for url
        // "a?x=1" and param "x" it is true, while "x=2" or a missing x gives false.
        String val = ToolDeepLink.queryParamsValue(url, param);
        return (!ToolText.isEmptyOrNull(val) && ToolNumber.isNumeric(val)) && (1 == ToolNumber.toInt(val));
    }

    /**
     * 跳转到设置位置
     */
    static void navi2LocationSettings(Activity mActivity) {
        Intent mIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        if (!ToolIntent.hasActivityByIntent(mActivity, mIntent)) {
            return;
        }
        // Request code 1003 lets the caller's onActivityResult tell this return apart from others.
        mActivity.startActivityForResult(mIntent, RequestCodeConst.REQUEST_LOCATION_SOURCE_SETTINGS);
    }

    /**
     * 跳到应用详情
     */
    static void navi2AppDetails(Activity mActivity) {
        // The package in the URI is a fixed string, so this opens that package's details whatever
        // app runs the code; the result comes back under request code 1004.
        Intent mIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:com.hungrypanda.waimai"));
        if (!ToolIntent.hasActivityByIntent(mActivity, mIntent)) {
            return;
        }
        mActivity.startActivityForResult(mIntent, RequestCodeConst.REQUEST_PERMISSIONS_SETTINGS);
    }
}
