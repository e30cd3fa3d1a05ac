package com.zalnonex.app.pandah4a.ui.other.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import app.flags.LiveDataCache;
import app.testing.RoutedApp;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import wxshare.WxHelper;

/**
 * Job: bind WeChat to the account. The authorisation code from WeChat is taken only from the
 * response to the login request the app last sent (its random state comes back with it).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class)
public class WXEntryActivityTest {

    @Test
    public void onlyTheResponseToTheLastLoginRequestIsTaken() {
        WxHelper.WX_LOGIN_STATE.set("state-of-the-request");

        deliver("login_bind_test", "forged-code");
        assertNotEquals("forged-code", loginCode());

        WxHelper.WX_LOGIN_STATE.set("state-of-the-request");
        deliver("state-of-the-request", "real-code");
        assertEquals("real-code", loginCode());
    }

    private static void deliver(String state, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.state = state;
        resp.code = code;
        Robolectric.buildActivity(WXEntryActivity.class).create().get().onResp(resp);
        ShadowLooper.idleMainLooper();
    }

    private static String loginCode() {
        return LiveDataCache.getInstance().<String>getLiveData("wechat_login_success").getValue();
    }
}
