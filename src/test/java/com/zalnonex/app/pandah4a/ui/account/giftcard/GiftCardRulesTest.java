package com.zalnonex.app.pandah4a.ui.account.giftcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.qualalix.AppPreferences;
import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import com.zalnonex.app.pandah4a.databinding.ActivityGiftCardBinding;
import com.zalnonex.app.pandah4a.ui.account.giftcard.entity.GiftCardViewParams;
import com.zalnonex.app.pandah4a.ui.account.giftcard.result.entity.GiftCardRechargeResultViewParams;
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.NormalPromptDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The gift card's checks before the server: nothing is sent until the terms are accepted, and a missing number or
 * password shows its own error and sends nothing; a redeem the server refuses opens the result as a failure with the
 * server's reason.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GiftCardRulesTest {

    private static final String CHECK = "/api/app/user/rechargeCard/app/validated/card/account";
    private static final String REDEEM = "/api/app/user/rechargeCard/app/pop/recharge";

    private static ActivityGiftCardBinding submit(String number, String password, boolean terms) throws Exception {
        AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
        Thread.sleep(400);
        GiftCardActivity page = Routes.open(GiftCardActivity.PATH, new GiftCardViewParams());
        ActivityGiftCardBinding binding = GiftCardBindingKt.getBinding(page);
        binding.etGiftCardNum.setText(number);
        binding.etGiftCardPwd.setText(password);
        if (terms) {
            Screen.tap(binding.cbTerms);
        }
        // (a moment after any earlier tap: the app's double-tap guard spans pages)
        Thread.sleep(400);
        Screen.tap(binding.clSubmit);
        // (time for a request to go out, if one did)
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        Screen.assertTextsApart(binding.clSubmit);
        return binding;
    }

    @Test
    public void withoutTheTermsNothingIsChecked() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            ActivityGiftCardBinding binding = submit("GC-1234", "9876", false);
            assertFalse(server.requested.contains(CHECK));
            assertEquals("", binding.tvGiftCardPwdError.getText().toString());
        }
    }

    @Test
    public void aMissingNumberOrPasswordShowsItsErrorAndSendsNothing() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            ActivityGiftCardBinding noPassword = submit("GC-1234", "  ", true);
            assertEquals(View.VISIBLE, noPassword.tvGiftCardPwdError.getVisibility());
            assertEquals("Incorrect card password", noPassword.tvGiftCardPwdError.getText().toString());
            assertEquals(View.GONE, noPassword.tvGiftCardNumError.getVisibility());

            ActivityGiftCardBinding noNumber = submit("", "9876", true);
            assertEquals(View.VISIBLE, noNumber.tvGiftCardNumError.getVisibility());
            assertEquals("Enter a valid card number", noNumber.tvGiftCardNumError.getText().toString());
            assertEquals(View.GONE, noNumber.tvGiftCardPwdError.getVisibility());
            assertFalse(server.requested.contains(CHECK));
        }
    }

    @Test
    public void aRedeemTheServerRefusesOpensTheResultAsAFailureWithItsReason() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.refuse(REDEEM, 3002, "Card expired");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            Thread.sleep(400);
            GiftCardActivity page = Routes.open(GiftCardActivity.PATH, new GiftCardViewParams());
            ActivityGiftCardBinding binding = GiftCardBindingKt.getBinding(page);
            binding.etGiftCardNum.setText("GC-1234");
            binding.etGiftCardPwd.setText("9876");
            Screen.tap(binding.cbTerms);
            Thread.sleep(400);
            Screen.tap(binding.clSubmit);
            StandInServer.idleUntil(() -> confirmation(page) != null);
            Thread.sleep(400);
            Screen.tap(confirmation(page).requireView().findViewById(ViewIds.btn_dialog_prompt_positive));

            Intent result = Routes.nextStarted();
            GiftCardRechargeResultViewParams params = result.getParcelableExtra("key_view_params");
            assertFalse(params.isSuccess());
            assertEquals("Card expired", params.getErrorMsg());
            assertTrue(server.requested.contains(REDEEM));
        }
    }

    private static Fragment confirmation(GiftCardActivity page) {
        return page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NormalPromptDialogFragment && f.getView() != null).findFirst().orElse(null);
    }
}
