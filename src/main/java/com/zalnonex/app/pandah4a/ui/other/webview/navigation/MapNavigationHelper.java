package com.zalnonex.app.pandah4a.ui.other.webview.navigation;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.navigation.NavigationHelper;

/**
 * Google Maps navigation to a point, started from a page's fragment (the map list offers Google
 * Maps only). Without Google Maps installed the user gets a toast.
 */
public class MapNavigationHelper {

    private MapNavigationHelper() {
    }

    public static void navigate(Fragment fragment, String latitude, String longitude, String address) {
        startNavigation(fragment, latitude, longitude, address);
    }

    /**
     * Nothing happens once the fragment has left its page.
     */
    public static void startNavigation(Fragment fragment, String latitude, String longitude, String address) {
        Context context = fragment == null ? null : fragment.getContext();
        if (context == null) {
            return;
        }
        NavigationHelper.navigateGoogle(context, latitude, longitude, address);
    }
}
