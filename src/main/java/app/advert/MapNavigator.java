/*
 * Opens a map location in the Google Maps app. It first checks that the Maps package is installed;
 * if not, it shows a toast and sends the user to the app store page for Maps.
 */
package app.advert;

import android.content.Intent;
import android.net.Uri;

import com.ixrotix.panda.android.lib.tool.PhoneUtils;

import java.util.stream.Collectors;

import com.zalnonex.app.pandah4a.base.base.IBaseView;
import app.resources3.StringIds;

public interface MapNavigator {

    static boolean isPackageInstalled(IBaseView<?> view, String packageName) {
        // Lists the installed packages with flags 0 and looks for an exact name match.
        return view.getActivityCtx().getPackageManager().getInstalledPackages(0).stream().map(p -> p.packageName).collect(Collectors.toList()).contains(packageName);
    }

    static void openMapLocation(IBaseView<?> view, String latitude, String longitude, String address) {
        // The address is URI-encoded so that spaces and commas stay inside the q parameter.
        // setPackage limits the intent to Maps, and startActivity would throw if no activity could
        // handle it, which is why openMapOrPrompt checks first.
        Uri uri = Uri.parse("geo:" + latitude + "," + longitude + "?q=" + Uri.encode(address));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage("com.google.android.apps.maps");
        view.getActivityCtx().startActivity(intent);
    }

    static void openMapOrPrompt(IBaseView<?> view, String latitude, String longitude, String address) {
        if (isPackageInstalled(view, "com.google.android.apps.maps")) {
            openMapLocation(view, latitude, longitude, address);
        } else {
            view.getMsgBox().showToast(StringIds.un_install_google_map_tip);
            PhoneUtils.openAppMarket(view.getActivityCtx(), "com.google.android.apps.maps");
        }
    }


}
