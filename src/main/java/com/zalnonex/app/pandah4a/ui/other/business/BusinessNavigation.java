/*
 * Opens a location in Google Maps from a view that exposes its Activity context and a message box.
 * goGoogleMap first asks isAvailable whether the Maps package is installed. If it is,
 * jumpToGoogleMap fires a geo Intent pinned to that package. Otherwise the user sees a notice and
 * is sent to that package's Play Store listing. All members are static, so the interface keeps no
 * state.
 */
package com.zalnonex.app.pandah4a.ui.other.business;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.ixrotix.panda.android.lib.tool.ToolIntent;

import java.util.List;
import java.util.stream.Collectors;

/**
 * 跳转工具类
 */
public interface BusinessNavigation {

    /**
     * This package name is used both for the install check and to pin the map Intent to that app.
     */
    String GOOGLE_MAP_PACKAGE_NAME = "com.google.android.apps.maps";

    /**
     * 判断是否存在
     *
     * @param mBaseView    view
     * @param packageName App包名
     * @return 是否存在
     */
    static boolean isAvailable(final IBaseView<?> mBaseView, final String packageName) {
        // Flag 0 requests bare PackageInfo entries. On newer Android releases the list holds only
        // packages visible to this app, so a hidden package reads as not installed.
        final List<PackageInfo> packageInfoList = mBaseView.getActivityCtx().getPackageManager()
                .getInstalledPackages(0);
        // Maps each entry to its name and searches linearly, so every call costs in proportion to
        // the number of installed apps.
        final List<String> packageNameList = packageInfoList.stream().map(packageInfo -> packageInfo.packageName)
                .collect(Collectors.toList());
        return packageNameList.contains(packageName);
    }

    /**
     * 跳转到谷歌地图
     *
     * @param mBaseView view
     * @param latitude  纬度
     * @param longitude 经度
     * @param name      地址
     */
    static void goGoogleMap(IBaseView<?> mBaseView, String latitude, String longitude, String name) {
        // The check is needed because the Intent is pinned to one package, and startActivity
        // throws ActivityNotFoundException when that package is absent.
        final boolean availableGoogleMap = isAvailable(mBaseView, GOOGLE_MAP_PACKAGE_NAME);
        if (availableGoogleMap) {
            jumpToGoogleMap(mBaseView, latitude, longitude, name);
        } else {
            mBaseView.getMsgBox().showMsg(R.string.un_install_google_map_tip);
            // 跳转去Google商店下载谷歌地图
            ToolIntent.jumpToGooglePlay(mBaseView.getActivityCtx(), GOOGLE_MAP_PACKAGE_NAME);
        }
    }

    /**
     * 跳转到谷歌地图
     *
     * @param mBaseView view
     * @param latitude  纬度
     * @param longitude 经度
     * @param name      地址
     */
    static void jumpToGoogleMap(IBaseView<?> mBaseView, String latitude, String longitude, String name) {
        // 创建一个Uri,一个Uri就是一个资源,在Android中查看网页,查看本地图片都是通过Uri查找
        Uri gmmIntentUri = Uri.parse("geo:" + latitude + "," + longitude + "?q=" + Uri.encode(name));
        // 创建一个Intent的抽象描述
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // 指定Google地图的包名
        mapIntent.setPackage(GOOGLE_MAP_PACKAGE_NAME);
        // Android应用程序中的Activity可以通过Intent传递消息,如果在Intent中指定了程序要去向的组件名,
        // 那么该Intent就是显式的,否则就是隐式的.隐式的Intent在传递消息时不指定却使用intent-filter来匹配机制进行传递.
        mBaseView.getActivityCtx().startActivity(mapIntent);
    }

}
