package com.zalnonex.app.pandah4a.ui.account.address.main;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.startup.InitializationProvider;
import androidx.test.core.app.ApplicationProvider;

import app.qualalix.AppPreferences;
import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import com.google.firebase.provider.FirebaseInitProvider;
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig;
import com.zalnonex.app.pandah4a.base.logic.entity.LocationModel;
import com.zalnonex.app.pandah4a.ui.account.address.main.entity.AddressMainViewParams;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: the address map page (the new address's map). The map moves to the device's location; an out-of-range one
 * (latitude 95) is not moved to but reported through the crash tracker to Crashlytics, which the manifest's
 * FirebaseInitProvider starts at the process start, and the page stays; its locate-me button takes a finger.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddressMainActivityTest {

    @Test
    public void anOutOfRangeLocationIsReportedAndThePageStays() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // crash collection and push auto-init are off on this device: the report stays on it, nothing leaves the test
        context.getSharedPreferences("com.google.firebase.crashlytics", 0).edit()
                .putBoolean("firebase_crashlytics_collection_enabled", false).commit();
        context.getSharedPreferences("com.google.firebase.messaging", 0).edit().putBoolean("auto_init", false).commit();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.hungrypanda.waimai.firebaseinitprovider");
        Robolectric.setupContentProvider(InitializationProvider.class, "com.hungrypanda.waimai.androidx-startup");
        try (StandInServer server = StandInServer.start()) {
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            UserConfig.getInstance().setGpsLocation(new LocationModel("-0.12", "95.0"));
            FragmentActivity page = Routes.open(AddressMainActivity.PATH, new AddressMainViewParams(1));

            File crashlytics = new File(context.getFilesDir(), ".crashlytics.v3");
            StandInServer.idleUntil(() -> recorded(crashlytics).contains("lat = 95.0; lng = -0.12"));
            assertTrue(recorded(crashlytics), recorded(crashlytics).contains("lat = 95.0; lng = -0.12"));
            assertTrue(page.getSupportFragmentManager().findFragmentByTag("TOP").isResumed());
            // the locate-me button over the map takes a finger
            View locate = page.findViewById(ViewIds.iv_current_location);
            // a frame drawn as the device draws it (the compose page lays out the views it hosts when drawn)
            View window = page.getWindow().getDecorView();
            window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
            Screen.assertTextsApart(locate);
            Screen.tap(locate);
            assertTrue(page.getSupportFragmentManager().findFragmentByTag("TOP").isResumed());
        }
    }

    /** What Crashlytics keeps on the device. */
    private static String recorded(File dir) {
        try (Stream<Path> files = dir.exists() ? Files.walk(dir.toPath()) : Stream.empty()) {
            return files.filter(Files::isRegularFile).map(file -> {
                try {
                    return Files.readString(file);
                } catch (IOException e) {
                    return "";
                }
            }).collect(Collectors.joining("\n"));
        } catch (IOException e) {
            return "";
        }
    }
}
