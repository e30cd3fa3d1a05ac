package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.ad;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.test.core.app.ApplicationProvider;

import app.qualalix.AppPreferences;
import app.resources3.ViewIds;
import app.shortcut.AppState;
import app.testing.RoutedApp;
import app.testing.Screen;
import app.testing.StandInServer;

import com.zalnonex.app.pandah4a.base.logic.entity.HomeViewParams;
import com.zalnonex.app.pandah4a.base.logic.entity.LocationModel;
import com.zalnonex.app.pandah4a.ui.sale.home.container.HomeContainerActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Job: the home's pop-up ad, a picture the user can open or close. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeAdDialogFragmentTest {

    /** An ad (type 2) wears its "Ad" tip over its picture's corner; the close below the picture closes it. */
    @Test
    public void theAdTipStandsOnThePictureAndTheCloseBelowIt() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/user/index/operateModuleList", "{\"cityFlag\":true,\"address\":{\"addCity\":\"London\","
                    + "\"addLocation\":\"1 Test Street\",\"addLatitude\":\"51.5\",\"addLongitude\":\"-0.12\"}}");
            // The ad's picture, 3:4, shown 303dp wide (its displayWidth 606 halved).
            File picturePng = new File(System.getProperty("java.io.tmpdir"), "pop.png");
            try (OutputStream out = new FileOutputStream(picturePng)) {
                Bitmap drawn = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
                drawn.eraseColor(Color.WHITE);
                drawn.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            server.answer("/api/user/popup", "{\"type\":2,\"id\":7,\"adType\":2,\"url\":\"http://127.0.0.1:18080/ad/page\","
                    + "\"displayWidth\":606,\"bgImg\":\"" + Uri.fromFile(picturePng) + "\"}");
            Application context = ApplicationProvider.getApplicationContext();
            Shadows.shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION);
            AppPreferences.getInstance().markPrivacyAccepted().setNotificationEnabled(true).apply();
            AppPreferences.getInstance().setSelectedLocation(new LocationModel("-0.12", "51.5")).apply();
            AppState.INSTANCE.setLastUrl("push-token");
            Intent intent = new Intent(context, HomeContainerActivity.class).putExtra("key_view_params", new HomeViewParams());
            HomeContainerActivity home = Robolectric.buildActivity(HomeContainerActivity.class, intent).setup().get();
            StandInServer.idleUntil(() -> adOf(home) != null && adOf(home).getView() != null
                    && adOf(home).requireView().findViewById(ViewIds.iv_home_ad_bg).getHeight() > 600);

            HomeAdDialogFragment ad = adOf(home);
            assertNotNull(ad);
            View panel = ad.requireView();
            Rect picture = rectOf(panel.findViewById(ViewIds.iv_home_ad_bg));
            TextView tip = panel.findViewById(ViewIds.tv_home_ad_tip);
            View close = panel.findViewById(ViewIds.iv_home_ad_close);
            assertTrue(picture + " " + rectOf(tip), tip.isShown() && picture.contains(rectOf(tip)));
            Screen.assertReadable(tip);
            assertTrue(picture + " " + rectOf(close), rectOf(close).top >= picture.bottom);
            Screen.tap(close);
            assertNull(ad.getDialog());
        }
    }

    private static HomeAdDialogFragment adOf(HomeContainerActivity home) {
        return adIn(home.getSupportFragmentManager());
    }

    /** The pop-up, shown by the home page's own fragment manager or its host's. */
    private static HomeAdDialogFragment adIn(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            HomeAdDialogFragment found = fragment instanceof HomeAdDialogFragment ? (HomeAdDialogFragment) fragment
                    : adIn(fragment.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Rect rectOf(View view) {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        return rect;
    }
}
