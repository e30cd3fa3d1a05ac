package com.zalnonex.app.pandah4a.ui.account.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.qualalix.AppPreferences;
import app.resources3.StringIds;
import app.resources3.ViewIds;
import app.shortcut.AppState;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnonex.app.pandah4a.base.logic.entity.HomeViewParams;
import com.zalnonex.app.pandah4a.ui.account.red.main.RedListActivity;
import com.zalnonex.app.pandah4a.ui.other.setting.main.SettingActivity;
import com.zalnonex.app.pandah4a.ui.other.setting.pay.NoPasswordCyleRoActivity;
import com.zalnonex.app.pandah4a.ui.sale.home.container.HomeContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job: the Mine tab. A signed-in user sees the name the user centre returns and the account's function rows; the gear
 * opens the settings, with the password-free pay row for a user whose flag is 1, and that row opens its page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountFragmentTest {

    @Test
    @Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
    public void signedInUserSeesNameAndFunctionsAndOpensSettings() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/user/center", "{\"userName\":\"u1024\",\"userNick\":\"Ada\",\"userPic\":\"\",\"isMember\":0,"
                    + "\"isShowNoPasswordList\":1,\"isOpenMember\":0,\"redPacketNum\":2,\"voucherNum\":1,\"entranceList\":[],\"userMemberBenefitDescList\":[]}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            HomeContainerActivity host = openMineTab();
            TextView name = host.findViewById(ViewIds.tv_name);
            StandInServer.idleUntil(() -> "Ada".contentEquals(name.getText()));

            assertEquals("Ada", name.getText().toString());
            RecyclerView rows = host.findViewById(ViewIds.rv_content);
            assertFalse(((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().isEmpty());

            Screen.assertTextsApart(name);
            Screen.tap(host.findViewById(ViewIds.iv_setting));
            SettingActivity settings = Routes.start(Routes.nextStarted());
            View noPassword = settings.findViewById(ViewIds.tv_no_password_pay_setting);
            assertEquals(View.VISIBLE, noPassword.getVisibility());
            Screen.tap(noPassword);
            assertEquals(NoPasswordCyleRoActivity.class.getName(), Routes.nextStarted().getComponent().getClassName());
        }
    }

    /** The home, on its Mine tab (a device past the privacy terms that holds its push token). Needs RoutedApp. */
    public static HomeContainerActivity openMineTab() {
        AppPreferences.getInstance().markPrivacyAccepted().apply();
        AppState.INSTANCE.setLastUrl("push-token");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), HomeContainerActivity.class)
                .putExtra("key_view_params", new HomeViewParams());
        HomeContainerActivity home = Robolectric.buildActivity(HomeContainerActivity.class, intent).setup().get();
        Screen.tap(home.findViewById(ViewIds.v_home_container_nav_tab_account));
        return home;
    }

    /**
     * The top card (balance, coupons) is the Chinese edition's (AccountHelper.createTopModule); a finger's tap on the
     * coupon count opens the red packet list.
     */
    @Test
    @Config(application = RoutedApp.class, qualifiers = "zh-rCN-w360dp-h733dp-xxhdpi")
    public void signedInUserSeesBalanceAndCouponCount() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/user/center", "{\"userName\":\"u1024\",\"userNick\":\"Ada\",\"isMember\":0,\"isOpenMember\":0,"
                    + "\"redPacketNum\":2,\"voucherNum\":1,\"entranceList\":[],\"userMemberBenefitDescList\":[]}");
            server.answer("/api/user/balance", "{\"balance\":2350,\"topUps\":[{\"rechargeId\":1,\"price\":1000}]}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            HomeContainerActivity host = openMineTab();
            StandInServer.idleUntil(() -> host.findViewById(ViewIds.tv_account_balance_value) != null
                    && "23.5".contentEquals(((TextView) host.findViewById(ViewIds.tv_account_balance_value)).getText()));

            Screen.assertTextsApart(host.findViewById(ViewIds.rv_content));
            assertEquals("23.5", ((TextView) host.findViewById(ViewIds.tv_account_balance_value)).getText().toString());
            assertEquals("2", ((TextView) host.findViewById(ViewIds.tv_account_coupon_value)).getText().toString());
            assertEquals(host.getString(StringIds.coupon), ((TextView) host.findViewById(ViewIds.tv_account_coupon)).getText().toString());
            assertEquals(host.getString(StringIds.voucher), ((TextView) host.findViewById(ViewIds.tv_account_voucher)).getText().toString());
            Screen.tap(host.findViewById(ViewIds.v_account_coupon));
            assertEquals(RedListActivity.class.getName(), Routes.nextStarted().getComponent().getClassName());
        }
    }

    /** A finger's tap at the middle of the view, delivered to the list that holds it as the screen does. */
    public static void tapMiddleOf(View view, ViewGroup list) {
        Rect at = new Rect();
        view.getDrawingRect(at);
        list.offsetDescendantRectToMyCoords(view, at);
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at.exactCenterX(), at.exactCenterY(), 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at.exactCenterX(), at.exactCenterY(), 0));
        ShadowLooper.idleMainLooper();
    }
}
