package com.zalnonex.app.pandah4a.ui.account.profile.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import app.qualalix.AppPreferences;
import app.resources3.StringIds;
import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job: change the account's phone. A number with other characters than digits is refused with a word why.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
public class ChangePhoneActivityTest {

    @Test
    public void aNumberWithLettersIsRefusedWithAWordWhy() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            Activity page = Routes.open(ChangePhoneActivity.PATH, new DefaultViewParams());
            ((EditText) page.findViewById(ViewIds.cet_phone_num)).setText("7700abc123");
            Screen.tap(page.findViewById(ViewIds.tv_get_code));
            StandInServer.idleUntil(() -> true);

            TextView prompt = page.findViewById(ViewIds.tv_phone_prompt);
            assertTrue(prompt.isShown());
            assertEquals(page.getString(StringIds.phone_invalid_try_again), prompt.getText().toString());
        }
    }
}
