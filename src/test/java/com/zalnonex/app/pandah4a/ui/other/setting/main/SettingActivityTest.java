package com.zalnonex.app.pandah4a.ui.other.setting.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import app.flags.LoginManager;
import app.qualalix.AppPreferences;
import app.resources3.StringIds;
import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import com.zalnonex.app.pandah4a.ui.other.setting.main.entity.SettingViewParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job: log out from the settings. Opened by its path, the settings page asks to confirm (its prompt comes from the
 * route table); confirmed, the user is signed out on the device and at the server, and the page closes with the
 * log-out result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingActivityTest {

    @Test
    public void confirmedLogOutSignsTheUserOut() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            SettingActivity page = Routes.open(SettingActivity.PATH, new SettingViewParams());
            // The title bar names the page, the rows carry their words, and the version line the app's version (name, web
            // base, code).
            assertEquals(page.getString(StringIds.setting), ((TextView) page.getToolbarExt().getCenterView()).getText().toString());
            assertEquals(page.getString(StringIds.logout), ((TextView) page.findViewById(ViewIds.tv_setting_logout)).getText().toString());
            assertEquals("1.0(http://127.0.0.1:18080/h5/,1)", ((TextView) page.findViewById(ViewIds.tv_setting_version)).getText().toString());

            Screen.assertTextsApart(page.findViewById(ViewIds.tv_setting_logout));
            Screen.tap(page.findViewById(ViewIds.tv_setting_logout));
            StandInServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
            Dialog prompt = ShadowDialog.getLatestDialog();
            Screen.assertDialog(prompt, prompt.findViewById(ViewIds.cl_dialog_prompt_container), prompt.findViewById(ViewIds.tv_dialog_prompt_content),
                    prompt.findViewById(ViewIds.btn_dialog_prompt_negative), prompt.findViewById(ViewIds.btn_dialog_prompt_positive));
            Screen.tap(prompt.findViewById(ViewIds.btn_dialog_prompt_positive));
            StandInServer.idleUntil(page::isFinishing);

            assertFalse(LoginManager.getInstance().isLoggedIn());
            assertTrue(page.isFinishing());
            assertEquals(2001, shadowOf(page).getResultCode());
            StandInServer.idleUntil(() -> server.requested.contains("/api/oauth2/logout"));
            assertTrue(server.requested.contains("/api/oauth2/logout"));
        }
    }
}
