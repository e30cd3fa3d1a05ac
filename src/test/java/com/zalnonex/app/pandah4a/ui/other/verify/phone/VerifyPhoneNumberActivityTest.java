package com.zalnonex.app.pandah4a.ui.other.verify.phone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.qualalix.AppPreferences;
import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import com.zalnonex.app.pandah4a.ui.other.verify.code.entity.VerifyCodeViewParams;
import com.zalnonex.app.pandah4a.ui.other.verify.phone.entity.VerifyPhoneViewParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: check the account's phone number by a text code, after picking the number's country.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VerifyPhoneNumberActivityTest {

    /** The user picks another country and asks for the code: the code page gets the picked country's code. */
    @Test
    public void theCodePageGetsThePickedCountry() throws Exception {
        AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").setUserPhone("7700900123").setCountryCode("44").apply();
        try (StandInServer server = StandInServer.start()) {
            VerifyPhoneNumberActivity page = Routes.open(VerifyPhoneNumberActivity.PATH, new VerifyPhoneViewParams(1));
            Screen.tap(page.findViewById(ViewIds.tv_area_code));
            shadowOf(page).receiveResult(Routes.nextStarted(), 2006, new Intent().putExtra("code", "353"));
            Screen.tap(page.findViewById(ViewIds.tv_get_code));
            Intent codePage = Routes.nextStarted();
            assertEquals("353", codePage.<VerifyCodeViewParams>getParcelableExtra("key_view_params").getAreaCode());
        }
    }
}
