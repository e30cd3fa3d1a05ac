package com.zalnonex.app.pandah4a.ui.account.giftcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import app.testing.StandInServer;

import com.zalnonex.app.pandah4a.databinding.ActivityGiftCardBinding;
import com.zalnonex.app.pandah4a.ui.account.giftcard.entity.GiftCardViewParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: redeem a gift card. With the terms accepted, the card number and password go to the server to be checked; a card
 * the server turns down shows its reason under the password.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftCardActivityTest {

    @Test
    public void aCardTheServerTurnsDownShowsItsReason() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            String path = "/api/app/user/rechargeCard/app/validated/card/account";
            server.refuse(path, 3001, "Card already used");
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), GiftCardActivity.class)
                    .putExtra("key_view_params", new GiftCardViewParams());
            GiftCardActivity activity = Robolectric.buildActivity(GiftCardActivity.class, intent).setup().get();
            ActivityGiftCardBinding binding = GiftCardBindingKt.getBinding(activity);
            binding.etGiftCardNum.setText("GC-1234");
            binding.etGiftCardPwd.setText("9876");
            binding.cbTerms.setChecked(true);
            binding.clSubmit.performClick();
            StandInServer.idleUntil(() -> binding.tvGiftCardPwdError.getText().toString().contains("Card already used"));

            assertTrue(server.received.get(path).contains("GC-1234"));
            assertEquals("* Card already used", binding.tvGiftCardPwdError.getText().toString());
            assertEquals(View.VISIBLE, binding.tvGiftCardPwdError.getVisibility());
        }
    }
}
