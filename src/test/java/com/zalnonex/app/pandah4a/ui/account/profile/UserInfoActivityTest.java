package com.zalnonex.app.pandah4a.ui.account.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.qualalix.AppPreferences;
import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.zalnonex.app.pandah4a.R;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams;
import com.zalnonex.app.pandah4a.ui.account.profile.input.EditUserInfoInputActivity;
import wxshare.WxHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: the profile. It shows the server's profile with the phone masked, and keeps the e-mail on the device; a row's
 * tap opens its edit page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
public class UserInfoActivityTest {

    @Test
    public void profileShowsMaskedPhoneNicknameAndEmail() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/user/userInfo", "{\"userName\":\"07700900123\",\"userNick\":\"Lin\","
                    + "\"userEmail\":\"lin@example.org\"}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply(); // signed in
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), UserInfoActivity.class)
                    .putExtra("key_view_params", new DefaultViewParams());
            UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get();
            TextView nickname = activity.findViewById(ViewIds.tv_user_info_nickname);
            StandInServer.idleUntil(() -> "Lin".contentEquals(nickname.getText()));

            Screen.assertTextsApart(nickname);
            Screen.assertTextsInside(nickname);
            assertFalse(activity.findViewById(R.id.titlebar_iv_return).isShown()); // no older title bar's back
            assertEquals("Lin", nickname.getText().toString());
            assertEquals("077****0123", ((TextView) activity.findViewById(ViewIds.tv_user_info_user_name)).getText().toString());
            assertEquals("lin@example.org",
                    ((TextView) activity.findViewById(ViewIds.tv_user_info_email_address)).getText().toString());
            assertEquals("lin@example.org", AppPreferences.getInstance().getUserEmail());
            // The WeChat link reads as a state: this account has none.
            assertEquals("Not linked", ((TextView) activity.findViewById(ViewIds.tv_user_info_wechat)).getText().toString());
            // Each request names the device (the app's device id, not the id library's fallback before its start).
            assertNotEquals("context_is_null", server.receivedHeaders.get("/api/user/userInfo").getFirst("uniqueToken"));
            // WeChat is offered in Chinese only: no WeChat row here
            assertFalse(activity.findViewById(ViewIds.tv_user_info_wechat).isShown());
            // the e-mail row opens its edit page
            Screen.tap(activity.findViewById(ViewIds.v_user_info_email_address_title));
            Intent edit = Routes.nextStarted();
            assertEquals(EditUserInfoInputActivity.class.getName(), edit.getComponent().getClassName());
            // its caption, field, then Save
            Activity editPage = Routes.start(edit);
            View field = editPage.findViewById(ViewIds.et_user_info_input);
            Screen.assertTextsApart(field);
            Screen.assertTextsInside(field);
            assertTrue("the field above Save", y(editPage.findViewById(ViewIds.tv_edit_user_info_sub_title)) < y(field)
                    && y(field) < y(editPage.findViewById(ViewIds.btn_user_input_submit)));
        }
    }

    /**
     * Job: change the phone number (account safety's "Phone number", its number after it). The new number typed gets
     * its code, and the change goes to the server with that number and code. The page reads number, code, then Change.
     */
    @Test
    public void aTypedNumberGetsItsCodeAndTheChangeIsSent() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/user/userInfo", "{\"userName\":\"07700900123\",\"userTel\":\"07700900123\"}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            Activity safety = Routes.open("/app/ui/account/profile/safety/UserAccountSafeActivity", new DefaultViewParams());
            TextView caption = safety.findViewById(ViewIds.tv_user_account_soft_phone_title);
            TextView number = safety.findViewById(ViewIds.tv_user_account_soft_phone);
            StandInServer.idleUntil(() -> number.length() > 0);
            Screen.assertTextsApart(caption);
            Screen.assertTextsInside(caption);
            assertFalse(safety.findViewById(R.id.m_base_fl_title_left).isShown()); // no older title bar's back
            assertTrue("the caption comes before its number", x(caption) < x(number) && y(number) < y(caption) + caption.getHeight());

            Screen.tap(caption);
            Activity page = Routes.start(Routes.nextStarted());
            EditText phone = page.findViewById(ViewIds.cet_phone_num);
            EditText code = page.findViewById(ViewIds.et_verify_code);
            View change = page.findViewById(ViewIds.tv_change_btn);
            Screen.assertTextsApart(phone);
            Screen.assertTextsInside(phone);
            assertTrue("number, code, then Change", y(phone) < y(code) && y(code) < y(change));
            Screen.tap(phone);
            phone.setText("7700900999");
            Screen.tap(page.findViewById(ViewIds.tv_get_code));
            StandInServer.idleUntil(() -> server.received.containsKey("/api/app/user/sendVerificationCode"));
            assertTrue(String.valueOf(server.received.get("/api/app/user/sendVerificationCode")),
                    server.received.get("/api/app/user/sendVerificationCode").contains("7700900999"));
            Screen.tap(code);
            code.setText("123456");
            Screen.tap(change);
            StandInServer.idleUntil(() -> server.received.containsKey("/api/app/user/userName/change"));
            String sent = server.received.get("/api/app/user/userName/change");
            assertTrue(String.valueOf(sent), sent != null && sent.contains("7700900999") && sent.contains("123456"));
        }
    }

    private static int x(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[0];
    }

    private static int y(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1];
    }

    /**
     * Job: bind WeChat from the profile. WeChat answers the sign-in at the app's package.wxapi.WXEntryActivity (the
     * manifest's alias); an authorised answer's code is bound to the account.
     */
    @Test
    public void aWechatSignInAnswerBindsTheAccount() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            Context app = ApplicationProvider.getApplicationContext();
            Robolectric.buildActivity(UserInfoActivity.class, new Intent(app, UserInfoActivity.class)
                    .putExtra("key_view_params", new DefaultViewParams())).setup();
            // WeChat isn't on the test device: the sign-in request the app sent is the one with this state
            WxHelper.WX_LOGIN_STATE.set("wx-state-5");
            SendAuth.Resp answer = new SendAuth.Resp();
            answer.errCode = 0;
            answer.code = "wx-code-5";
            answer.state = "wx-state-5";
            Bundle bundle = new Bundle();
            answer.toBundle(bundle);
            bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
            MMessageActV2.Args args = new MMessageActV2.Args();
            args.targetPkgName = app.getPackageName();
            args.bundle = bundle;
            args.content = "weixin://sendresp";
            MMessageActV2.send(app, args);
            Intent delivered = Routes.nextStarted();
            String handler = app.getPackageManager().resolveActivity(delivered, 0).activityInfo.targetActivity;
            Robolectric.buildActivity(Class.forName(handler).asSubclass(Activity.class), delivered).setup();

            StandInServer.idleUntil(() -> server.received.containsKey("/api/third/WX/bind"));
            String sent = server.received.get("/api/third/WX/bind");
            assertTrue(String.valueOf(sent), sent != null && sent.contains("wx-code-5"));
        }
    }
}
