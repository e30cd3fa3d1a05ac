/*
 * Launches route navigation in a chosen map app by building an app-specific URI and starting an
 * ACTION_VIEW intent aimed at that app's package. buildDestination decides whether the destination
 * goes out as coordinates or as address text, using the address type from NavigationConfig. A
 * missing app is handled per route: the Google Maps route checks the installed packages and shows
 * a toast, the Naver route queries for a handler and opens its store page, and the Waze route
 * catches ActivityNotFoundException and opens its store page.
 */
package app.navigation;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.Toast;

import com.ixrotix.panda.android.lib.tool.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.resources3.StringIds;

import app.util3.AppEnvUtil;

public class NavigationHelper {

    /**
     * 获取拼接好的地址参数
     *
     * @return String
     */
    public static String buildDestination(String originalLatitude, String originalLongitude, String destAddress) {
        // Coordinates are used when the address is empty or null, or when the configured address
        // type is the default 0; e.g. ("31.2", "121.5", "Main St") gives "31.2,121.5" with type 0
        // and "Main St" with any other type.
        if (StringUtils.isEmptyOrNull(destAddress)) {
            return originalLatitude + "," + originalLongitude;
        } else if (NavigationConfig.getInstance().isDefaultAddressType()) {
            return originalLatitude + "," + originalLongitude;
        }
        return destAddress;
    }

    /**
     * 判断地图app是否已安装
     * @param packageName App包名
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        // Collects every installed package name and checks whether the list contains the given
        // one; a null package list leaves the list empty, so the result is false.
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        List pName = new ArrayList();
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                pName.add((pinfo.get(i)).packageName);
            }
        }
        return pName.contains(packageName);
    }

    /**
     * 百度导航
     *
     * @param originalLatitude 纬度
     * @param originalLongitude 经度
     * @param destAddress 目标地址
     */
    public static void navigateBaidu(Context mContext, final String originalLatitude,
                                     final String originalLongitude, String destAddress) {

        String mapPackName = "com.baidu.BaiduMap";
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory("android.intent.category.DEFAULT");
        // The destination and the app name are both format arguments. Coordinates are
        // declared as WGS84.
        Uri uri = Uri.parse(String.format("baidumap://map/direction?destination=%s"
                + "&coord_type=wgs84&src=%s", Uri.encode(buildDestination(originalLatitude, originalLongitude, destAddress), ","),
                AppEnvUtil.getAppConfig().getApplicationId()));
        // Uri.encode with "," keeps commas as they are, so a coordinate pair stays "lat,lng",
        // while spaces and other reserved characters in an address are escaped.
        intent.setData(uri);
        // setPackage limits the intent to the Baidu map package, so no app chooser is shown.
        intent.setPackage(mapPackName);
        mContext.startActivity(intent);

    }

    /**
     * 高德导航
     *
     * @param originalLatitude 纬度
     * @param originalLongitude 经度
     * @param destAddress 目标地址
     */
    public static void navigateAmap(Context mContext, final String originalLatitude,
                                    final String originalLongitude, String destAddress) {

        String mapPackName = "com.autonavi.minimap";
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory("android.intent.category.DEFAULT");
        // Unlike the other routes, the coordinates go in unencoded as dlat and dlon, and only the
        // address text is encoded, as dname; buildDestination is not used here.
        Uri uri = Uri.parse(String.format("amapuri://route/plan/?dlat=%s&dlon=%s&dname=%s&dev=0&t=0",
                originalLatitude, originalLongitude, Uri.encode(destAddress)));
        intent.setData(uri);
        intent.setPackage(mapPackName);
        mContext.startActivity(intent);
    }

    /**
     * 谷歌地图导航
     *
     * @param originalLatitude 纬度
     * @param originalLongitude 经度
     * @param destAddress 目标地址
     */
    public static void navigateGoogle(Context mContext, String originalLatitude, String
            originalLongitude, String destAddress) {
        // The navigation intent is sent only when the package is installed; otherwise a long toast
        // with the not-installed message is shown.
        boolean isInstalled = NavigationHelper.isAppInstalled(mContext, "com.google.android.apps.maps");
        if (isInstalled) {
            Uri mUri = Uri.parse("google.navigation:q=" + Uri.encode(buildDestination(originalLatitude, originalLongitude, destAddress), ","));
            Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
            mIntent.setPackage("com.google.android.apps.maps");
            mContext.startActivity(mIntent);
        } else {
            Toast.makeText(mContext, mContext.getResources().getString(StringIds.not_installed_the_google_map), Toast.LENGTH_LONG).show();
        }
    }

    public static void navigateNaver(Context mContext, String originalLatitude, String originalLongitude, String destAddress) {
        String url = "nmap://navigation?&dlat=" + originalLatitude + "&dlng=" + originalLongitude + "&dname=" + Uri.encode(destAddress) + "&appname=" + AppEnvUtil.getAppConfig().getApplicationId();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        // MATCH_DEFAULT_ONLY with the browsable category finds activities that can open the nmap
        // link; an empty result sends the user to the store listing for the Naver map package
        // instead.
        List<ResolveInfo> list = mContext.getPackageManager().queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        if (list.isEmpty()) {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.nhn.android.nmap")));
        } else {
            mContext.startActivity(intent);
        }
    }

    public static void navigateWaze(Context mContext, String originalLatitude, String originalLongitude, String destAddress) {
        // Starts the Waze link pinned to the com.waze package; when no activity handles it, the
        // ActivityNotFoundException falls back to the store listing.
        try {
            String url = "https://waze.com/ul?q=" + Uri.encode(buildDestination(originalLatitude, originalLongitude, destAddress), ",") + "&navigate=yes";
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setPackage("com.waze");
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.waze")));
        }
    }
}
