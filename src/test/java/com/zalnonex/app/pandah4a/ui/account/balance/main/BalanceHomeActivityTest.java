package com.zalnonex.app.pandah4a.ui.account.balance.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), BalanceHomeActivity.class)
                    .putExtra("key_view_params", new BalanceHomeViewParams());
            BalanceHomeActivity activity = Robolectric.buildActivity(BalanceHomeActivity.class, intent).setup().get();
            RecyclerView list = activity.findViewById(ViewIds.rv_balance_recharge);
            StandInServer.idleUntil(() -> list.getAdapter() instanceof BaseQuickAdapter
                    && ((BaseQuickAdapter<?, ?>) list.getAdapter()).hasFooterLayout());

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
            assertEquals("com.zalnonex.app.pandah4a.ui.other.verify.phone.VerifyPhoneNumberActivity",
                    Routes.nextStarted().getComponent().getClassName());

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
}
