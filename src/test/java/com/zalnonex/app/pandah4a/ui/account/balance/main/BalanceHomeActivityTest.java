package com.zalnonex.app.pandah4a.ui.account.balance.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.qualalix.AppPreferences;
import app.resources3.StringIds;
import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnonex.app.pandah4a.R;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;
import com.zalnonex.app.pandah4a.ui.account.balance.main.entity.BalanceHomeViewParams;
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.NormalPromptDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: the wallet balance home. It shows the top-up amounts the server offers with its activity note, and the gift-card
 * entry below them when the server's switch is on;
 * with money in the wallet and no pay password set, it prompts to set one. A tapped amount is the one paid; back leaves.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BalanceHomeActivityTest {

    @Test
    public void topUpsActivityNoteAndGiftCardEntryShow() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/balance/home", "{\"balance\":5,\"currencySymbol\":\"GBP\",\"passwordNotSet\":1,"
                    + "\"rechargeInfo\":\"Top up 50, get 5\",\"rechargeConfigId\":3,"
                    + "\"topUps\":[{\"id\":1,\"amount\":20,\"description\":\"20\"},{\"id\":2,\"amount\":50,\"description\":\"50\"}]}");
            server.answer("/api/app/user/rechargeCard/getSwitch", "{\"rechargeCardSwitch\":true}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").setUserPhone("7700900123").setCountryCode("44").apply();
            BalanceHomeActivity activity = openWallet();
            RecyclerView list = activity.findViewById(ViewIds.rv_balance_recharge);

            BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
            assertEquals(2, adapter.getData().size());
            assertTrue(adapter.hasHeaderLayout() && adapter.hasFooterLayout());
            assertEquals("Top up 50, get 5", ((TextView) activity.findViewById(ViewIds.tv_activity_desc)).getText().toString());
            // the transaction details row is tapped on its label; the gift-card entry shows its word
            TextView details = activity.findViewById(ViewIds.tv_transaction_details);
            assertEquals(activity.getString(StringIds.transaction_details), details.getText().toString());
            assertEquals(ViewIds.rl_transaction_details, ((View) details.getParent()).getId());
            assertEquals(activity.getString(StringIds.gift_card_title), ((TextView) activity.findViewById(ViewIds.tv_gift_card)).getText().toString());
            // a top-up row shows its amount only
            assertNull(list.findViewHolderForAdapterPosition(1).itemView.findViewById(ViewIds.rl_transaction_details));
            // with money in the wallet and no password, the set-password prompt's Sure leads to the phone check
            NormalPromptDialogFragment dialog = (NormalPromptDialogFragment) activity.getSupportFragmentManager().getFragments()
                    .stream().filter(f -> f instanceof NormalPromptDialogFragment).findFirst().get();
            View prompt = dialog.requireView();
            Screen.assertDialog(dialog.requireDialog(), prompt, prompt.findViewById(ViewIds.tv_dialog_prompt_content),
                    prompt.findViewById(ViewIds.btn_dialog_prompt_negative), prompt.findViewById(ViewIds.btn_dialog_prompt_positive));
            Screen.tap(prompt.findViewById(ViewIds.btn_dialog_prompt_positive));
            Intent phoneCheck = Routes.nextStarted();
            assertEquals("com.zalnonex.app.pandah4a.ui.other.verify.phone.VerifyPhoneNumberActivity",
                    phoneCheck.getComponent().getClassName());
            // the phone check reads its heading, then +44 beside the number, then Get code, off the screen's sides
            Activity check = Routes.start(phoneCheck);
            TextView area = check.findViewById(ViewIds.tv_area_code);
            TextView number = check.findViewById(ViewIds.tv_phone);
            Screen.assertReadsInOrder(check.findViewById(ViewIds.tv_title), area, number, check.findViewById(ViewIds.tv_get_code));
            assertTrue("+44 and the number are not on one line", number.getTop() < area.getBottom() && area.getTop() < number.getBottom());
            assertOffTheSides(check.findViewById(ViewIds.tv_title), area, number, check.findViewById(ViewIds.tv_get_code));
            Screen.assertTextsApart(area);
            Screen.assertTextsInside(area);

            // the balance, the amounts, the offer, the terms and the pay button read apart; a tapped amount is paid
            Screen.tap(list.findViewHolderForAdapterPosition(2).itemView);
            TextView pay = activity.findViewById(ViewIds.tv_recharge_pay);
            assertTrue(pay.getText().toString(), pay.getText().toString().startsWith("Pay GBP50"));
            Screen.assertTextsApart(list);
            Screen.tap(pay);
            assertEquals("com.zalnonex.app.pandah4a.ui.pay.main.PaymentActivity", Routes.nextStarted().getComponent().getClassName());
            Screen.tap(activity.<ToolbarExt>findViewById(ViewIds.toolbar_ext_main_view).getLeftView());
            assertTrue(activity.isFinishing());
            assertEquals(2034, shadowOf(activity).getResultCode());
        }
    }

    /**
     * Job: the wallet's pay settings. The toolbar's "Payment settings" opens the page with its one row, "Payment
     * password" and its state, padded off the screen's sides; the older page's title, switch and images don't show.
     * The row opens the change of the password.
     */
    @Test
    public void paySettingsShowThePasswordRow() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/balance/home", "{\"balance\":5,\"currencySymbol\":\"GBP\",\"passwordNotSet\":0,"
                    + "\"topUps\":[{\"id\":1,\"amount\":20,\"description\":\"20\"}]}");
            server.answer("/api/app/user/rechargeCard/getSwitch", "{\"rechargeCardSwitch\":true}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            BalanceHomeActivity wallet = openWallet();
            Screen.tap(wallet.<ToolbarExt>findViewById(ViewIds.toolbar_ext_main_view).getRightButton());
            Activity settings = Routes.start(Routes.nextStarted());

            TextView password = settings.findViewById(ViewIds.tv_pay_pwd);
            TextView state = settings.findViewById(ViewIds.tv_pay_pwd_status);
            assertEquals(settings.getString(StringIds.balance_edit), state.getText().toString());
            for (int older : new int[] {R.id.titlebar_tv_title, R.id.balance_password_setting_status, R.id.balance_on_off,
                    R.id.titlebar_iv_return, R.id.balance_hint_img, R.id.setting_password}) {
                assertFalse(settings.getResources().getResourceEntryName(older), settings.findViewById(older).isShown());
            }
            Screen.assertReadsInOrder(password, state, settings.findViewById(ViewIds.iv_arrow_right));
            Screen.assertOnScreen(settings.findViewById(ViewIds.iv_arrow_right));
            assertOffTheSides(password, state);
            Screen.assertTextsApart(password);
            Screen.assertTextsInside(password);
            Screen.tap(password);
            assertEquals("com.zalnonex.app.pandah4a.ui.pay.pwd.modify.CreateModifyPayPwdActivity",
                    Routes.nextStarted().getComponent().getClassName());
        }
    }

    private static BalanceHomeActivity openWallet() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), BalanceHomeActivity.class)
                .putExtra("key_view_params", new BalanceHomeViewParams());
        BalanceHomeActivity activity = Robolectric.buildActivity(BalanceHomeActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(ViewIds.rv_balance_recharge);
        StandInServer.idleUntil(() -> list.getAdapter() instanceof BaseQuickAdapter
                && ((BaseQuickAdapter<?, ?>) list.getAdapter()).hasFooterLayout());
        return activity;
    }

    /** Fails unless the words of each text stand 16dp or more inside the screen's sides. */
    private static void assertOffTheSides(TextView... texts) {
        for (TextView text : texts) {
            int[] at = new int[2];
            text.getLocationOnScreen(at);
            float side = 16 * text.getResources().getDisplayMetrics().density;
            int screen = text.getResources().getDisplayMetrics().widthPixels;
            float left = at[0] + text.getCompoundPaddingLeft() + text.getLayout().getLineLeft(0);
            float right = at[0] + text.getCompoundPaddingLeft() + text.getLayout().getLineRight(0);
            assertTrue("\"" + text.getText() + "\" stands at " + left + "-" + right + "px, closer than 16dp to the screen's sides",
                    left >= side - 1 && right <= screen - side + 1);
        }
    }
}
