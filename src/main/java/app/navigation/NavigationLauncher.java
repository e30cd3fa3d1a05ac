/*
 * Lists installed apps that can show a geo location, and routes the user's choice to the matching
 * launcher in NavigationHelper. getNavigationApps asks the package manager for activities that
 * handle a geo: view intent and wraps each one as a NavigationAppModel of package name and label.
 * navigate matches the model's name against known map packages and, for any other app, sends a
 * plain geo intent to that package.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.common.utils.map.NavigationAppModel;

import java.util.ArrayList;
import java.util.List;

import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon;

public class NavigationLauncher {

    /**
     * 获取地图app列表
     */
    public static ArrayList<NavigationAppModel> getNavigationApps(@NonNull Context context) {

        ArrayList<NavigationAppModel> navigationAppList = new ArrayList<>();
        PackageManager manager = context.getPackageManager();
        Pair<String, String> lngAndLat = BaseBusinessCommon.getLocalLatLong();
        // The query is the pair's second value, then its first, joined by a comma; a null pair
        // gives a query of just ",".
        Uri uri = Uri.parse("geo:0,0?q=" + (lngAndLat == null ? "" : lngAndLat.second) +"," + (lngAndLat == null ? "" : lngAndLat.first));
        Intent navigation = new Intent(Intent.ACTION_VIEW, uri);
        // Each matching activity becomes its own entry, so an app with several matching activities
        // appears more than once.
        List<ResolveInfo> list = manager.queryIntentActivities(navigation, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : list) {
            String packageName = resolveInfo.activityInfo.packageName;
            CharSequence label = resolveInfo.loadLabel(manager);
            navigationAppList.add(new NavigationAppModel(packageName, label.toString()));
        }
        return navigationAppList;
    }
    
    /**
     * 使用其他地图导航
     *
     * @param navigationAppModel 选取的地图
     */
    public static void navigate(@NonNull Activity context, @NonNull String originalLatitude, @NonNull String originalLongitude,
            @NonNull String destAddress, @NonNull NavigationAppModel navigationAppModel) {

        // The model's name is compared with package names, so it must hold the package for one of
        // the dedicated routes to be chosen.
        switch (navigationAppModel.getName()) {
            case "com.google.android.apps.maps":
                NavigationHelper.navigateGoogle(context, originalLatitude, originalLongitude, destAddress);
                break;
            case "com.baidu.BaiduMap":
                NavigationHelper.navigateBaidu(context, originalLatitude, originalLongitude, destAddress);
                break;
            case "com.autonavi.minimap":
                NavigationHelper.navigateAmap(context, originalLatitude, originalLongitude, destAddress);
                break;
            case "com.nhn.android.nmap":
                NavigationHelper.navigateNaver(context, originalLatitude, originalLongitude, destAddress);
                break;
            case "com.waze":
                NavigationHelper.navigateWaze(context, originalLatitude, originalLongitude, destAddress);
                break;
            default:
                // Fallback for other apps: a geo intent carrying the destination from
                // buildDestination, with commas left unencoded, limited to the chosen package.
                Uri uri = Uri.parse("geo:0,0?q=" + Uri.encode(NavigationHelper.buildDestination(originalLatitude, originalLongitude, destAddress), ","));
                Intent googleIntent = new Intent(Intent.ACTION_VIEW, uri);
                googleIntent.addCategory(Intent.CATEGORY_DEFAULT);
                googleIntent.setPackage(navigationAppModel.getName());
                context.startActivity(googleIntent);
                break;
        }
    }
}
