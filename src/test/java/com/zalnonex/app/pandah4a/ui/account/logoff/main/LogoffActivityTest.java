package com.zalnonex.app.pandah4a.ui.account.logoff.main;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import app.qualalix.AppPreferences;
import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import com.zalnonex.app.pandah4a.ui.account.logoff.check.CheckPhoneActivity;
import com.zalnonex.app.pandah4a.ui.account.logoff.main.entity.LogoffPrecheckBean;
import com.zalnonex.app.pandah4a.ui.account.logoff.main.entity.LogoffViewParams;
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.NormalBottomPromptDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: delete the account. Opened by its path with the server's pre-check (as the account safety page opens it), the
 * page shows the account's country; with the terms ticked it goes on to the phone check, which texts a code to the
 * account's phone and sends the code with the deletion request, then tells the user the request was made.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
public class LogoffActivityTest {

    @Test
    public void tickedTermsAndTheSmsCodeApplyForDeletion() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").setUserName("7700900123").apply();
            LogoffPrecheckBean precheck = new LogoffPrecheckBean();
            precheck.setCanUnregister(true);
            precheck.setArea("United Kingdom");
            LogoffActivity page = Routes.open(LogoffActivity.PATH, new LogoffViewParams(precheck));
            assertTrue(((TextView) page.findViewById(ViewIds.tv_account_logoff_country)).getText().toString()
                    .contains("United Kingdom"));

            Screen.assertTextsApart(page.getWindow().getDecorView());

            Screen.tap(page.findViewById(ViewIds.iv_account_logoff_agreement));
            Screen.tap(page.findViewById(ViewIds.tv_account_logoff_confirm));
            CheckPhoneActivity check = Routes.start(Routes.nextStarted());
            Screen.assertTextsApart(check.getWindow().getDecorView());
            Screen.tap(check.findViewById(ViewIds.tv_check_phone_get_code));
            StandInServer.idleUntil(() -> server.received.containsKey("/api/app/user/sendVerificationCode"));
            assertTrue(server.received.get("/api/app/user/sendVerificationCode").contains("7700900123"));
            ((EditText) check.findViewById(ViewIds.et_check_phone_code)).setText("123456");
            Screen.tap(check.findViewById(ViewIds.tv_check_phone_commit));

            StandInServer.idleUntil(() -> check.getSupportFragmentManager().getFragments().stream()
                    .anyMatch(f -> f instanceof NormalBottomPromptDialogFragment));
            assertTrue(server.received.get("/api/app/user/member/unregister/apply").contains("123456"));
            assertTrue(check.getSupportFragmentManager().getFragments().stream()
                    .anyMatch(f -> f instanceof NormalBottomPromptDialogFragment));
        }
    }
}
