package com.zalnonex.app.pandah4a.ui.account.login.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.test.core.app.ApplicationProvider;

import app.config3.CountryConfigHelper;

import app.flags.LoginManager;
import app.qualalix.AppPreferences;
import app.resources3.StringIds;
import app.resources3.ViewIds;
import app.shortcut.AppState;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import com.facebook.FacebookActivity;
import com.facebook.internal.FacebookInitProvider;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.entity.params.login.LoginViewParams;
import com.zalnonex.app.pandah4a.ui.account.login.bind.BindingPhoneActivity;
import com.zalnonex.app.pandah4a.ui.account.login.biometrics.enable.BiometricsAuthEnableDialogFragment;
import com.zalnonex.app.pandah4a.ui.account.login.bind.entity.BindingPhoneViewParams;
import com.zalnonex.app.pandah4a.ui.account.login.code.InputCodeLoginActivity;
import com.zalnonex.app.pandah4a.ui.account.login.fragment.PasswordLoginFragment;
import com.zalnonex.app.pandah4a.ui.account.login.invitation.InvitationTipsDialogFragment;
import com.zalnonex.app.pandah4a.ui.account.login.reset.ResetPasswordActivity;
import com.zalnonex.app.pandah4a.ui.account.login.verify.VerifyPhoneActivity;
import com.zalnonex.app.pandah4a.ui.account.main.AccountFragmentTest;
import com.zalnonex.app.pandah4a.ui.market.store.main.container.MarketStoreDetailsFragmentTest;
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.NormalPromptDialogFragment;
import com.zalnonex.app.pandah4a.widget.VerificationCodeInputView;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Job: log in with the phone and an SMS code. Opened from the Mine tab (or by its path), the login page (its SMS form
 * comes from the route table) asks the server to text a code to the phone entered and opens the code page; the code
 * entered there signs the user in, and a device with a fingerprint is offered biometric sign-in. Or with the phone and
 * a password, on the password page the SMS page switches to. Each page shows only its own words, none over another.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
public class LoginActivityTest {

    /**
     * With an invitation code, which the link shows the field for and the server checks before the code is sent: for a
     * code the server won't take here, a tip asks whether to go on without it.
     */
    @Test
    public void smsCodeSignsTheUserIn() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/user/combine/login", "{\"accessToken\":\"token-9\",\"username\":\"7700900123\"}")
                    .answer("/api/app/user/check/invite", "{\"isExist\":1}");
            ShadowBiometricManager sensor = Shadow.extract(ApplicationProvider.getApplicationContext().getSystemService(BiometricManager.class));
            sensor.setCanAuthenticate(true);
            sensor.setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG);
            AppPreferences.getInstance().setToken("").apply(); // no one signed in (an earlier test here may have been)
            Screen.tap(AccountFragmentTest.openMineTab().findViewById(ViewIds.tv_register_login));
            LoginActivity page = Routes.start(Routes.nextStarted());
            Screen.assertTextsApart(page.getWindow().getDecorView());
            // neither the older login page's form nor the invitation field shows
            assertNoneShown(page, R.id.login_btn, R.id.btn_code, R.id.login_tv_forget_pwd, ViewIds.et_invitation_code);

            ((EditText) page.findViewById(ViewIds.cet_phone_num)).setText("7700900123");
            // Not yet agreed to the terms: the tip bubble asks for it.
            Screen.tap(page.findViewById(ViewIds.tv_get_code));
            assertEquals(page.getString(StringIds.login_sel_agreement_tip), ((TextView) shadowOf(page.getApplication())
                    .getLatestPopupWindow().getContentView().findViewById(ViewIds.tv_tip_title)).getText().toString());
            Screen.tap(page.findViewById(ViewIds.iv_agreement));
            Screen.tap(page.findViewById(ViewIds.tv_input_invitation_code));
            ((EditText) page.findViewById(ViewIds.et_invitation_code)).setText("INV42");
            Screen.assertTextsApart(page.getWindow().getDecorView());
            Screen.tap(page.findViewById(ViewIds.tv_get_code));
            StandInServer.idleUntil(() -> dialog(page, InvitationTipsDialogFragment.class) != null);
            assertTrue(server.received.get("/api/app/user/check/invite").contains("INV42"));
            View tip = dialog(page, InvitationTipsDialogFragment.class);
            // the tip: a sheet at the bottom, its words above "Refuse" and "Agree"
            Screen.assertDialog(((DialogFragment) FragmentManager.findFragment(tip)).requireDialog(), tip,
                    tip.findViewById(ViewIds.tv_content), tip.findViewById(ViewIds.tv_refuse), tip.findViewById(ViewIds.tv_agree));
            Screen.tap(tip.findViewById(ViewIds.tv_agree));
            InputCodeLoginActivity code = Routes.start(Routes.nextStarted());
            assertTrue(server.received.get("/api/app/user/sendVerificationCode").contains("7700900123"));
            Screen.assertTextsApart(code.getWindow().getDecorView());
            // no "didn't get a code" captions, nor a phone caption, before the countdown ends
            assertNoneShown(code, ViewIds.tv_phone, R.id.tv_received_code_failure, R.id.tv_can_not_receive_code_try,
                    R.id.tv_voice_code_tip, ViewIds.tv_custom_service, ViewIds.tv_register_prompt, R.id.tv_login_quick_login);

            ((VerificationCodeInputView) code.findViewById(ViewIds.vciv_code)).getEditText().setText("123456");
            StandInServer.idleUntil(() -> "token-9".equals(LoginManager.getInstance().getToken()));
            assertTrue(server.received.get("/api/user/combine/login").contains("123456"));
            assertEquals("token-9", LoginManager.getInstance().getToken());
            StandInServer.idleUntil(() -> code.getSupportFragmentManager().getFragments().stream()
                    .anyMatch(f -> f instanceof BiometricsAuthEnableDialogFragment));
            // the offer: a sheet at the bottom, its title and words above "Not now" and "Turn on", which a finger reaches
            BiometricsAuthEnableDialogFragment offer = (BiometricsAuthEnableDialogFragment) code.getSupportFragmentManager()
                    .getFragments().stream().filter(f -> f instanceof BiometricsAuthEnableDialogFragment).findFirst().get();
            View sheet = offer.requireView();
            Screen.assertDialog(offer.requireDialog(), sheet, sheet.findViewById(ViewIds.tv_biometrics_enable_title),
                    sheet.findViewById(ViewIds.tv_biometrics_next_time), sheet.findViewById(ViewIds.tv_biometrics_enable));
            Screen.tap(sheet.findViewById(ViewIds.tv_biometrics_next_time));
            assertFalse(offer.isAdded() && offer.requireDialog().isShowing());
        }
    }

    /** Job: log in with a password, from the SMS page's "log in with password". */
    @Test
    public void aPasswordSignsTheUserIn() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/user/combine/login", "{\"accessToken\":\"token-9\",\"username\":\"7700900123\"}");
            View password = openPasswordPage();
            Screen.assertTextsApart(password);
            assertNoneShown(password, ViewIds.tv_register_prompt, ViewIds.iv_login_clear);
            Screen.tap(password.findViewById(ViewIds.iv_agreement));
            ((EditText) password.findViewById(ViewIds.et_login_pwd)).setText("secret-77");
            Screen.tap(password.findViewById(ViewIds.tv_passwd_login));
            StandInServer.idleUntil(() -> "token-9".equals(LoginManager.getInstance().getToken()));
            String sent = server.received.get("/api/user/combine/login");
            assertTrue(String.valueOf(sent), sent != null && sent.contains("\"account\":\"7700900123\"")
                    && sent.contains("\"password\":\"3bc5d0e47173335955054827769c2867\"") // MD5 of secret-77
                    && sent.contains("\"type\":\"2\""));
            assertEquals("token-9", LoginManager.getInstance().getToken());
        }
    }

    /** Signed in, the unread count is asked for: an entry without details counts none, the others their unread. */
    @Test
    public void signingInCountsTheUnreadMessages() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/user/combine/login", "{\"accessToken\":\"token-9\",\"username\":\"7700900123\"}")
                    .answer("/api/app/user/message/center", "{\"messageEntryList\":[{\"entryType\":1},"
                            + "{\"entryType\":2,\"messageEntryDetails\":[{\"msgType\":1,\"unReadNum\":2}]}]}");
            View password = openPasswordPage();
            Screen.tap(password.findViewById(ViewIds.iv_agreement));
            ((EditText) password.findViewById(ViewIds.et_login_pwd)).setText("secret-77");
            Screen.tap(password.findViewById(ViewIds.tv_passwd_login));
            StandInServer.idleUntil(() -> AppState.INSTANCE.getLaunchCount() == 2);
            assertTrue(server.requested.contains("/api/app/user/message/center"));
            assertEquals(2, AppState.INSTANCE.getLaunchCount());
        }
    }

    /**
     * Job: reset a forgotten password. The password page's "Forgot password?" opens the phone page; its code, entered on
     * the code page, opens the new-password page, whose password the server takes with the phone and the code.
     */
    @Test
    public void aForgottenPasswordIsResetWithTheSmsCode() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            Screen.tap(openPasswordPage().findViewById(ViewIds.tv_login_forget_pwd));
            VerifyPhoneActivity phone = Routes.start(Routes.nextStarted());
            Screen.assertTextsApart(phone.getWindow().getDecorView());
            assertNoneShown(phone, ViewIds.tv_register_prompt);
            Screen.tap(phone.findViewById(ViewIds.tv_get_code));
            InputCodeLoginActivity code = Routes.start(Routes.nextStarted());
            ((VerificationCodeInputView) code.findViewById(ViewIds.vciv_code)).getEditText().setText("123456");

            ResetPasswordActivity reset = Routes.start(Routes.nextStarted());
            Screen.assertTextsApart(reset.getWindow().getDecorView());
            assertNoneShown(reset, ViewIds.tv_register_prompt);
            ((EditText) reset.findViewById(ViewIds.et_reset_pwd)).setText("secret-88");
            Screen.tap(reset.findViewById(ViewIds.tv_reset_pwd_commit));
            // back to the login page
            StandInServer.idleUntil(reset::isFinishing);
            assertTrue(reset.isFinishing() && code.isFinishing() && phone.isFinishing());
            String sent = server.received.get("/api/user/pwd/reset");
            assertTrue(String.valueOf(sent), sent.contains("userName=7700900123") && sent.contains("verification=123456"));
        }
    }

    /**
     * Job: biometric login (one-tap needs the carrier SDK, which LoginSupport reports absent here). A phone that turned
     * biometric login on (its token stored for the country) gets the device prompt on opening the login page; the
     * sensor's match sends the stored phone and token to the server, which signs the user in.
     */
    @Test
    public void aBiometricMatchSignsTheUserIn() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/bio/login", "{\"accessToken\":\"token-bio\",\"username\":\"7700900123\"}");
            Context app = ApplicationProvider.getApplicationContext();
            ShadowBiometricManager sensor = Shadow.extract(app.getSystemService(BiometricManager.class));
            sensor.setCanAuthenticate(true);
            sensor.setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG);
            app.getSharedPreferences("biometrics_auth", 0).edit().putString("bio_auth_token_" + CountryConfigHelper.getCountryCode(),
                    "{\"phoneAreaCode\":\"44\",\"phoneNumber\":\"7700900123\",\"bioAuthToken\":\"bio-5\"}").commit();
            Routes.open("/app/ui/account/login/main/LoginActivity", new LoginViewParams());

            StandInServer.idleUntil(() -> ShadowBiometricPrompt.getCurrentPrompt() != null);
            ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
            StandInServer.idleUntil(() -> "token-bio".equals(LoginManager.getInstance().getToken()));
            String sent = server.received.get("/api/app/user/bio/login");
            assertTrue(String.valueOf(sent), sent != null && sent.contains("7700900123") && sent.contains("bio-5"));
            assertEquals("token-bio", LoginManager.getInstance().getToken());
        }
    }

    /**
     * Job: log in with Google / Facebook / WeChat, then bind a phone. The SDKs can't sign in here; an account the
     * server doesn't know yet (2045) is sent from the login page to the bind page, whose phone and code sign in.
     */
    @Test
    public void aThirdPartyAccountBindsThePhoneTypedAndSignsIn() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/third/google/login", "{\"accessToken\":\"token-google\",\"username\":\"7700900123\"}");
            LoginActivity page = Routes.open("/app/ui/account/login/main/LoginActivity", new LoginViewParams());
            BindingPhoneViewParams params = new BindingPhoneViewParams("google");
            params.setThirdId("g-4411");
            BindingPhoneActivity bind = Routes.start(Routes.route(page, "/app/ui/account/login/bind/BindingPhoneActivity", params));
            Screen.assertTextsApart(bind.getWindow().getDecorView());
            assertNoneShown(bind, ViewIds.tv_phone_error, ViewIds.tv_code_error);
            // back asks first; "continue" stays on the page
            Screen.tap(((ToolbarExt) bind.findViewById(ViewIds.toolbar_ext_main_view)).getLeftView());
            StandInServer.idleUntil(() -> dialog(bind, NormalPromptDialogFragment.class) != null);
            Screen.tap(dialog(bind, NormalPromptDialogFragment.class).findViewById(ViewIds.btn_dialog_prompt_positive));

            ((EditText) bind.findViewById(ViewIds.cet_phone_num)).setText("7700900123");
            Screen.tap(bind.findViewById(ViewIds.tv_get_code));
            StandInServer.idleUntil(() -> server.received.containsKey("/api/app/user/sendVerificationCode"));
            ((EditText) bind.findViewById(ViewIds.et_code)).setText("123456");
            Screen.tap(bind.findViewById(ViewIds.tv_commit));
            StandInServer.idleUntil(() -> "token-google".equals(LoginManager.getInstance().getToken()));
            String sent = server.received.get("/api/third/google/login");
            assertTrue(String.valueOf(sent), sent != null && sent.contains("\"thirdId\":\"g-4411\"")
                    && sent.contains("\"userName\":\"7700900123\"") && sent.contains("123456"));
            assertEquals("token-google", LoginManager.getInstance().getToken());
        }
    }

    /**
     * Job: log in with Facebook. The manifest's FacebookInitProvider starts the SDK with the app id of the manifest (on a
     * device before the app's onCreate; Robolectric leaves the manifest's providers to the test). A tap on the Facebook
     * icon hands the sign-in to the SDK's login page; the SDK's answer that signs no one in shows the app's error.
     */
    @Test
    public void aFacebookTapReachesTheSdkWhoseAnswerTheAppShows() throws Exception {
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.hungrypanda.waimai.FacebookInitProvider");
        try (StandInServer server = StandInServer.start()) {
            LoginActivity page = Routes.open("/app/ui/account/login/main/LoginActivity", new LoginViewParams());
            shadowOf(page).getNextStartedActivityForResult(); // (the route's start of the login page itself)

            Screen.tap(page.findViewById(ViewIds.iv_agreement));
            Screen.tap(page.findViewById(ViewIds.iv_fb_login));
            ShadowActivity.IntentForResult signIn = shadowOf(page).getNextStartedActivityForResult();
            assertEquals(FacebookActivity.class.getName(), signIn.intent.getComponent().getClassName());
            shadowOf(page).receiveResult(signIn.intent, Activity.RESULT_OK, null);
            List<String> shown = List.of(page.getString(StringIds.third_login_error_tip));
            StandInServer.idleUntil(() -> {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                return ShadowToast.getLatestToast() != null && shown.equals(MarketStoreDetailsFragmentTest.texts(ShadowToast.getLatestToast().getView()));
            });
            assertEquals(shown, MarketStoreDetailsFragmentTest.texts(ShadowToast.getLatestToast().getView()));
        }
    }

    /** The password page, reached from the SMS page with the phone typed there. */
    private static View openPasswordPage() throws Exception {
        LoginActivity page = Routes.open("/app/ui/account/login/main/LoginActivity", new LoginViewParams());
        ((EditText) page.findViewById(ViewIds.cet_phone_num)).setText("7700900123");
        Screen.tap(page.findViewById(ViewIds.tv_login_with_password));
        StandInServer.idleUntil(() -> passwordPage(page) != null);
        return passwordPage(page);
    }

    private static void assertNoneShown(Activity page, int... ids) {
        assertNoneShown(page.getWindow().getDecorView(), ids);
    }

    private static void assertNoneShown(View page, int... ids) {
        for (int id : ids) {
            View view = page.findViewById(id);
            assertFalse(page.getResources().getResourceEntryName(id) + " shows", view != null && view.isShown());
        }
    }

    /** The view of the page's dialog of that type (opened by the page or by one of its fragments), once it shows. */
    private static View dialog(FragmentActivity page, Class<? extends Fragment> type) {
        List<Fragment> fragments = page.getSupportFragmentManager().getFragments();
        return Stream.concat(fragments.stream(), fragments.stream().flatMap(f -> f.getChildFragmentManager().getFragments().stream()))
                .filter(type::isInstance).map(Fragment::getView).filter(v -> v != null).findFirst().orElse(null);
    }

    /** The password page's view, once it shows. */
    private static View passwordPage(LoginActivity page) {
        return page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PasswordLoginFragment && f.isVisible()).map(Fragment::getView).findFirst().orElse(null);
    }
}
