package com.zalnonex.app.pandah4a.ui.account.giftcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import app.qualalix.AppPreferences;
import app.resources3.StringIds;
import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import com.zalnonex.app.pandah4a.databinding.ActivityGiftCardBinding;
import com.zalnonex.app.pandah4a.ui.account.giftcard.entity.GiftCardViewParams;
import com.zalnonex.app.pandah4a.ui.account.giftcard.result.GiftCardRechargeResultActivity;
import com.zalnonex.app.pandah4a.ui.account.giftcard.result.entity.GiftCardRechargeResultViewParams;
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.NormalPromptDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job: redeem a gift card. With the terms accepted, the card number and password go to the server to be checked; a card
 * the server turns down shows its reason under the password; one it takes is redeemed once confirmed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
            // the submit button is tapped on its word
            assertEquals(activity.getString(StringIds.gift_card_confirm_recharge), binding.tvSubmitExchange.getText().toString());
            assertEquals(binding.clSubmit, binding.tvSubmitExchange.getParent());
            binding.etGiftCardNum.setText("GC-1234");
            binding.etGiftCardPwd.setText("9876");
            assertFalse(binding.tvGiftCardPwdError.isShown());
            // before the terms are accepted, Redeem is greyed out but still reads on its background
            Screen.assertReadable(binding.tvSubmitExchange);
            Screen.tap(binding.cbTerms);
            assertTrue(binding.cbTerms.isChecked());
            Screen.tap(binding.clSubmit);
            StandInServer.idleUntil(() -> binding.tvGiftCardPwdError.getText().toString().contains("Card already used"));

            assertTrue(server.received.get(path).contains("GC-1234"));
            assertEquals("* Card already used", binding.tvGiftCardPwdError.getText().toString());
            assertEquals(View.VISIBLE, binding.tvGiftCardPwdError.getVisibility());
            Screen.assertTextsApart(binding.getRoot());
        }
    }

    /** A card the server takes: after the confirmation, the card is redeemed and the result page opens as a success. */
    @Test
    public void aCardTheServerTakesIsRedeemedAfterTheConfirmation() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            GiftCardActivity page = Routes.open(GiftCardActivity.PATH, new GiftCardViewParams());
            ActivityGiftCardBinding binding = GiftCardBindingKt.getBinding(page);
            binding.etGiftCardNum.setText("GC-1234");
            binding.etGiftCardPwd.setText("9876");
            Screen.tap(binding.cbTerms);
            // (a moment after any earlier tap on a confirm button: the app's double-tap guard spans pages)
            Thread.sleep(400);
            Screen.tap(binding.clSubmit);
            StandInServer.idleUntil(() -> confirmation(page) != null);
            assertFalse(server.requested.contains("/api/app/user/rechargeCard/app/pop/recharge"));

            Thread.sleep(400);
            Fragment dialog = confirmation(page);
            View prompt = dialog.requireView();
            Screen.assertDialog(((DialogFragment) dialog).requireDialog(), prompt, prompt.findViewById(ViewIds.tv_dialog_prompt_content),
                    prompt.findViewById(ViewIds.btn_dialog_prompt_negative), prompt.findViewById(ViewIds.btn_dialog_prompt_positive));
            Screen.tap(prompt.findViewById(ViewIds.btn_dialog_prompt_positive));
            Intent result = Routes.nextStarted();
            String redeemed = server.received.get("/api/app/user/rechargeCard/app/pop/recharge");
            assertTrue(String.valueOf(redeemed), redeemed != null && redeemed.contains("GC-1234") && redeemed.contains("9876"));
            assertEquals(GiftCardRechargeResultActivity.class.getName(), result.getComponent().getClassName());
            assertTrue(result.<GiftCardRechargeResultViewParams>getParcelableExtra("key_view_params").isSuccess());

            // the result page reads top-down: the status, then its message, then Back; Back leaves
            GiftCardRechargeResultActivity done = Robolectric.buildActivity(GiftCardRechargeResultActivity.class, result).setup().get();
            TextView status = done.findViewById(ViewIds.tv_status);
            assertEquals(done.getString(StringIds.gift_card_success), status.getText().toString());
            assertTrue(status.getBottom() <= done.findViewById(ViewIds.tv_back).getTop());
            Screen.assertTextsApart(status);
            Screen.assertTextsInside(status);
            Screen.tap(done.findViewById(ViewIds.tv_back));
            assertTrue(done.isFinishing());
        }
    }

    /** A redeemed card opens its result page once: turning the screen afterwards opens it no second time. */
    @Test
    public void theRedeemResultOpensOnceAlsoWhenTheScreenTurns() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            Intent opened = Routes.route(Robolectric.buildActivity(AppCompatActivity.class).setup().get(),
                    GiftCardActivity.PATH, new GiftCardViewParams());
            ActivityController<GiftCardActivity> screen = Robolectric.buildActivity(GiftCardActivity.class, opened).setup();
            GiftCardActivity page = screen.get();
            ActivityGiftCardBinding binding = GiftCardBindingKt.getBinding(page);
            binding.etGiftCardNum.setText("GC-1234");
            binding.etGiftCardPwd.setText("9876");
            Screen.tap(binding.cbTerms);
            Thread.sleep(400);
            Screen.tap(binding.clSubmit);
            StandInServer.idleUntil(() -> confirmation(page) != null);
            Thread.sleep(400);
            Screen.tap(confirmation(page).requireView().findViewById(ViewIds.btn_dialog_prompt_positive));
            assertEquals(GiftCardRechargeResultActivity.class.getName(), Routes.nextStarted().getComponent().getClassName());

            screen.recreate();
            ShadowLooper.idleMainLooper();
            assertNull(shadowOf(ApplicationProvider.<Application>getApplicationContext()).peekNextStartedActivity());
        }
    }

    private static Fragment confirmation(GiftCardActivity page) {
        return page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NormalPromptDialogFragment && f.getView() != null).findFirst().orElse(null);
    }
}
