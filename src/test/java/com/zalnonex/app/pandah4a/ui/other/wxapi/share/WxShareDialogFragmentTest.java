package com.zalnonex.app.pandah4a.ui.other.wxapi.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.resources3.StringIds;
import app.resources3.ViewIds;
import app.share.ShareHelper;
import app.testing.RoutedApp;
import app.testing.Screen;
import app.testing.Routes;
import app.testing.StandInServer;

import com.alibaba.fastjson.JSON;
import com.zalnonex.app.pandah4a.ui.market.store.main.container.MarketStoreDetailsFragmentTest;
import com.zalnonex.app.pandah4a.ui.other.setting.main.SettingActivity;
import com.zalnonex.app.pandah4a.ui.other.setting.main.entity.SettingViewParams;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.bean.SharePacketBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Job: invite friends by sharing (after paying). The app's share sheet offers WeChat friends and moments; without
 * WeChat on the device choosing it shares nothing and the sheet stays until cancelled. (WeChat is a stand-in: the
 * sheet's WeChat path needs the real app, which a test cannot install.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WxShareDialogFragmentTest {

    @Test
    public void withoutWeChatTheInviteSheetStaysUntilCancelled() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            SettingActivity host = Routes.open(SettingActivity.PATH, new SettingViewParams());
            SharePacketBean invite = JSON.parseObject("{\"inviteUrl\":\"https://h5.example.com/invite?code=K9\","
                    + "\"inviteTitle\":\"Get 5 off\",\"inviteContent\":\"Your first order, on me\"}", SharePacketBean.class);

            ShareHelper.openShareDialog(host, invite);
            StandInServer.idleUntil(() -> sheet(host) != null && sheet(host).getView() != null);
            Fragment sheet = sheet(host);
            View friends = sheet.getView().findViewById(ViewIds.tv_wx_friend);
            assertTrue(friends.getVisibility() == View.VISIBLE
                    && sheet.getView().findViewById(ViewIds.tv_wx_friend_circle).getVisibility() == View.VISIBLE);

            // WeChat is not on the device: choosing it shares nothing, says so, and the sheet stays.
            Screen.assertTextsApart(friends);
            Screen.tap(friends);
            // The app's toasts show their text in a view of their own, after a short delay.
            List<String> told = List.of(host.getString(StringIds.un_install_wx));
            StandInServer.idleUntil(() -> {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                return ShadowToast.getLatestToast() != null
                        && told.equals(MarketStoreDetailsFragmentTest.texts(ShadowToast.getLatestToast().getView()));
            });
            assertEquals(told, MarketStoreDetailsFragmentTest.texts(ShadowToast.getLatestToast().getView()));
            assertTrue(sheet.isAdded());

            Screen.assertReadable(sheet.getView().findViewById(ViewIds.btn_cancel), 4.5);
            Screen.tap(sheet.getView().findViewById(ViewIds.btn_cancel));
            StandInServer.idleUntil(() -> !sheet.isAdded());
            assertFalse(sheet.isAdded());
        }
    }

    private static Fragment sheet(SettingActivity host) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof WxShareDialogFragment) {
                return f;
            }
        }
        return null;
    }
}
