package com.zalnonex.app.pandah4a.ui.account.login.main;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.flags.LoginManager2;
import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.StandInServer;

import com.zalnonex.app.pandah4a.base.base.entity.params.login.LoginViewParams;
import com.zalnonex.app.pandah4a.ui.account.login.code.InputCodeLoginActivity;
import com.zalnonex.app.pandah4a.ui.account.login.fragment.PasswordLoginFragment;
import com.zalnonex.app.pandah4a.widget.VerificationCodeInputView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job: log in with the phone and an SMS code. Opened by its path, the login page (its SMS form comes from the route
 * table) asks the server to text a code to the phone entered and opens the code page; the code entered there signs
 * the user in. Or with the phone and a password, on the password page the SMS page switches to.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class)
public class LoginActivityTest {

    @Test
    public void smsCodeSignsTheUserIn() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/user/combine/login", "{\"accessToken\":\"token-9\",\"username\":\"7700900123\"}");
            LoginActivity page = Routes.open("/app/ui/account/login/main/LoginActivity", new LoginViewParams());

            page.findViewById(ViewIds.iv_agreement).performClick();
            ((EditText) page.findViewById(ViewIds.cet_phone_num)).setText("7700900123");
            page.findViewById(ViewIds.tv_get_code).performClick();
            InputCodeLoginActivity code = Routes.start(Routes.nextStarted());
            assertTrue(server.received.get("/api/app/user/sendVerificationCode").contains("7700900123"));

            ((VerificationCodeInputView) code.findViewById(ViewIds.vciv_code)).getEditText().setText("123456");
            StandInServer.idleUntil(() -> LoginManager2.getInstance().isLoggedIn());
            assertTrue(server.received.get("/api/user/combine/login").contains("123456"));
            assertTrue(LoginManager2.getInstance().isLoggedIn());
        }
    }

    /** Job: log in with a password, from the SMS page's "log in with password". */
    @Test
    public void aPasswordSignsTheUserIn() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/user/combine/login", "{\"accessToken\":\"token-9\",\"username\":\"7700900123\"}");
            LoginActivity page = Routes.open("/app/ui/account/login/main/LoginActivity", new LoginViewParams());
            ((EditText) page.findViewById(ViewIds.cet_phone_num)).setText("7700900123");
            page.findViewById(ViewIds.tv_login_with_password).performClick();
            StandInServer.idleUntil(() -> passwordPage(page) != null);

            View password = passwordPage(page);
            password.findViewById(ViewIds.iv_agreement).performClick();
            ((EditText) password.findViewById(ViewIds.et_login_pwd)).setText("secret-77");
            password.findViewById(ViewIds.tv_passwd_login).performClick();
            StandInServer.idleUntil(() -> LoginManager2.getInstance().isLoggedIn());
            String sent = server.received.get("/api/user/combine/login");
            assertTrue(String.valueOf(sent), sent != null && sent.contains("\"account\":\"7700900123\"")
                    && sent.contains("\"password\":\"3bc5d0e47173335955054827769c2867\"") // MD5 of secret-77
                    && sent.contains("\"type\":\"2\""));
            assertTrue(LoginManager2.getInstance().isLoggedIn());
        }
    }

    /** The password page's view, once it shows. */
    private static View passwordPage(LoginActivity page) {
        return page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PasswordLoginFragment && f.isVisible()).map(Fragment::getView).findFirst().orElse(null);
    }
}
