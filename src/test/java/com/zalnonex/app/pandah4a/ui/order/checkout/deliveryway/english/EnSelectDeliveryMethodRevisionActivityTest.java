package com.zalnonex.app.pandah4a.ui.order.checkout.deliveryway.english;

import static org.junit.Assert.assertEquals;

import app.qualalix.AppPreferences;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.StandInServer;

import com.zalnonex.app.pandah4a.ui.market.store.main.container.MarketStoreDetailsFragmentTest;
import com.zalnonex.app.pandah4a.ui.order.checkout.remark.entity.SelectDeliveryMethodViewParams;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Job: choosing how the order is handed over on the English checkout, with a photo that guides the courier. An
 * uploaded photo replaces the one shown; one that fails to upload leaves it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
public class EnSelectDeliveryMethodRevisionActivityTest {

    private static final String UPLOAD = "/api/user/img/upload";

    @Test
    public void aFailedUploadKeepsTheGuidePhotoUploadedBefore() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer(UPLOAD, "\"https://img.example/door-2.jpg\"");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            SelectDeliveryMethodViewParams params = new SelectDeliveryMethodViewParams();
            params.setDeliverablePhoto("https://img.example/door-1.jpg");
            EnSelectDeliveryMethodRevisionActivity page = Routes.open(EnSelectDeliveryMethodRevisionActivity.PATH, params);
            File photo = File.createTempFile("door", ".jpg");

            page.getViewModel().uploadGuidePhoto(photo);
            StandInServer.idleUntil(() -> "https://img.example/door-2.jpg".equals(page.getViewModel().getGuidePhotoLiveData().getValue()));
            assertEquals("https://img.example/door-2.jpg", page.getViewModel().getGuidePhotoLiveData().getValue());

            server.refuse(UPLOAD, 5001, "Upload failed").answer(UPLOAD, "null");
            page.getViewModel().uploadGuidePhoto(photo);
            StandInServer.idleUntil(() -> {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                return ShadowToast.getLatestToast() != null
                        && MarketStoreDetailsFragmentTest.texts(ShadowToast.getLatestToast().getView()).contains("Upload failed");
            });
            assertEquals("https://img.example/door-2.jpg", page.getViewModel().getGuidePhotoLiveData().getValue());
        }
    }
}
