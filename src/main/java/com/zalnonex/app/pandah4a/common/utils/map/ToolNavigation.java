/*
 * Finds installed apps that can open a geo: map URI and lists them as package and label pairs. It
 * then opens the chosen app at a destination. A few known map packages are sent to their own
 * MapUtils launchers, and any other package gets a generic geo intent aimed at that package alone.
 */
package com.zalnonex.app.pandah4a.common.utils.map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Pair;

import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon;
import app.navigation.NavigationHelper;

import java.util.ArrayList;
import java.util.List;

public class ToolNavigation {

    public static ArrayList<NavigationAppModel> getNavigationAppList(Context context) {
        ArrayList<NavigationAppModel> appList = new ArrayList<>();
        PackageManager packageManager = context.getPackageManager();
        // The Pair's first value is taken as the longitude and its second as the latitude. Without
        // a location the query becomes "geo:0,0?q=,", which still serves to find geo handlers.
        Pair<String, String> latLongPair = BaseBusinessCommon.getLocalLatLong();
        String latitude = "";
        String longitude = "";
        if (latLongPair != null) {
            latitude = latLongPair.second;
            longitude = latLongPair.first;
        }
        Uri mapUri = Uri.parse("geo:0,0?q=" + latitude + "," + longitude);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, mapUri);
        // MATCH_DEFAULT_ONLY keeps only activities that accept CATEGORY_DEFAULT. The launcher
        // below adds that same category, so any app listed here can be opened by it.
        List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(mapIntent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo info : resolveInfoList) {
            String packageName = info.activityInfo.packageName;
            CharSequence appName = info.loadLabel(packageManager);
            appList.add(new NavigationAppModel(packageName, appName.toString()));
        }
        return appList;
    }

    public static void jumpApp(final Activity activity, String latitude, String longitude, String address,
                               NavigationAppModel navigationAppModel) {
        // The package must not be null, because a switch on a null String throws
        // NullPointerException.
        switch (navigationAppModel.getName()) {
            case "com.google.android.apps.maps":
                NavigationHelper.navigateGoogle(activity, latitude, longitude, address);
                break;
            case "com.nhn.android.nmap":
                NavigationHelper.navigateNaver(activity, latitude, longitude, address);
                break;
            case "com.waze":
                NavigationHelper.navigateWaze(activity, latitude, longitude, address);
                break;
            case "com.autonavi.minimap":
                NavigationHelper.navigateAmap(activity, latitude, longitude, address);
                break;
            case "com.baidu.BaiduMap":
                NavigationHelper.navigateBaidu(activity, latitude, longitude, address);
                break;
            default:
                // The query text comes from NavigationHelper.buildDestination. setPackage sends the
                // intent only to the chosen app, so no chooser is shown.
                Uri mapUri = Uri.parse("geo:0,0?q=" + Uri.encode(NavigationHelper.buildDestination(latitude, longitude, address), ","));
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, mapUri);
                mapIntent.addCategory(Intent.CATEGORY_DEFAULT);
                mapIntent.setPackage(navigationAppModel.getName());
                activity.startActivity(mapIntent);
                break;
        }
    }

}
