package com.zalnonex.app.pandah4a.ui.account.balance.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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
import app.testing.StandInServer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnonex.app.pandah4a.ui.account.balance.main.entity.BalanceHomeViewParams;
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.NormalPromptDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job: the wallet balance home. It shows the top-up amounts the server offers with its activity note, and the gift-card
 * entry below them when the server's switch is on;
 * with money in the wallet and no pay password set, it prompts to set one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class)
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
            list.measure(1080, 1920);
            list.layout(0, 0, 1080, 1920);
            assertNull(list.findViewHolderForAdapterPosition(1).itemView.findViewById(ViewIds.rl_transaction_details));
            // with money in the wallet and no password, the set-password prompt's Sure leads to the phone check
            View prompt = activity.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof NormalPromptDialogFragment).findFirst().get().requireView();
            View sure = prompt.findViewById(ViewIds.btn_dialog_prompt_positive);
            assertTrue(sure.getWidth() > 0 && prompt.findViewById(ViewIds.btn_dialog_prompt_negative).getWidth() > 0);
            sure.performClick();
            assertEquals("com.zalnonex.app.pandah4a.ui.other.verify.phone.VerifyPhoneNumberActivity",
                    Routes.nextStarted().getComponent().getClassName());
        }
    }
}
