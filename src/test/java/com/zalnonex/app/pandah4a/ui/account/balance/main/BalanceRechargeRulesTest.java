package com.zalnonex.app.pandah4a.ui.account.balance.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.qualalix.AppPreferences;
import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnonex.app.pandah4a.ui.account.balance.main.entity.BalanceHomeViewParams;
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.NormalPromptDialogFragment;
import com.zalnonex.app.pandah4a.ui.pay.main.PaymentActivity;
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentViewParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The wallet's top-up choice: the top-up the page was opened for is chosen, else the first; a tapped one replaces it;
 * paying goes on with the chosen top-up under the balance's recharge config. A balance with no pay password asks
 * for one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BalanceRechargeRulesTest {

    private static final String TOP_UPS = "\"currencySymbol\":\"GBP\",\"rechargeConfigId\":3,"
            + "\"topUps\":[{\"id\":1,\"amount\":20},{\"id\":2,\"amount\":50}]}";

    private static BalanceHomeActivity open(StandInServer server, long rechargeId, String balance) throws Exception {
        AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
        server.answer("/api/app/user/balance/home", "{" + balance + "," + TOP_UPS);
        BalanceHomeActivity page = Routes.open(BalanceHomeActivity.PATH, new BalanceHomeViewParams(rechargeId));
        StandInServer.idleUntil(() -> payText(page).contains("GBP"));
        return page;
    }

    private static String payText(BalanceHomeActivity page) {
        return ((TextView) page.findViewById(ViewIds.tv_recharge_pay)).getText().toString();
    }

    private static Fragment prompt(BalanceHomeActivity page) {
        return page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NormalPromptDialogFragment).findFirst().orElse(null);
    }

    @Test
    public void theAskedTopUpIsChosenAndPaidWithTheRechargeConfig() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            BalanceHomeActivity page = open(server, 2, "\"balance\":0,\"passwordNotSet\":1");
            assertEquals("Pay GBP50", payText(page));
            assertNull(prompt(page));
            Screen.assertTextsApart(page.findViewById(ViewIds.tv_recharge_pay));

            Screen.tap(page.findViewById(ViewIds.tv_recharge_pay));
            Intent payment = Routes.nextStarted();
            assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
            PaymentViewParams params = payment.getParcelableExtra("key_view_params");
            assertEquals(2, params.getSchemeId());
            assertEquals(3, params.getRechargeConfigId());
            assertEquals(3, params.getPaymentChannel());
        }
    }

    @Test
    public void anUnknownTopUpFallsBackToTheFirstAndATapReplacesIt() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            BalanceHomeActivity page = open(server, 9, "\"balance\":0,\"passwordNotSet\":0");
            assertEquals("Pay GBP20", payText(page));

            RecyclerView list = page.findViewById(ViewIds.rv_balance_recharge);
            Screen.tap(list.findViewHolderForAdapterPosition(((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount() + 1).itemView);
            assertTrue(payText(page), payText(page).startsWith("Pay GBP50"));
            Screen.tap(page.findViewById(ViewIds.tv_recharge_pay));
            assertEquals(2, Routes.nextStarted().<PaymentViewParams>getParcelableExtra("key_view_params").getSchemeId());
        }
    }

    @Test
    public void aBalanceWithoutAPayPasswordAsksForOne() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            BalanceHomeActivity page = open(server, 1, "\"balance\":100,\"passwordNotSet\":1");
            StandInServer.idleUntil(() -> prompt(page) != null);
            assertNotNull(prompt(page));
        }
    }

    /** A reload after a top-up that brings no top-ups chooses none, so paying doesn't go on with the old one. */
    @Test
    public void aReloadWithNoTopUpsLeftPaysForNone() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            BalanceHomeActivity page = open(server, 2, "\"balance\":0,\"passwordNotSet\":0");
            Screen.tap(page.findViewById(ViewIds.tv_recharge_pay));
            Intent payment = Routes.nextStarted();
            server.answer("/api/app/user/balance/home", "{\"balance\":0,\"passwordNotSet\":0,\"currencySymbol\":\"EUR\",\"topUps\":[]}");
            shadowOf(page).receiveResult(payment, 2047, new Intent());
            StandInServer.idleUntil(() -> payText(page).contains("EUR"));
            Thread.sleep(1500); // past the guard against a second tap

            Screen.tap(page.findViewById(ViewIds.tv_recharge_pay));
            for (int i = 0; i < 50; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
            assertNull(shadowOf(ApplicationProvider.<Application>getApplicationContext()).peekNextStartedActivity());
        }
    }
}
