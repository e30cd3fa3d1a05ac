package com.zalnonex.app.pandah4a.ui.other.prompt.normal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.StandInServer;

import com.zalnonex.app.pandah4a.ui.account.giftcard.GiftCardActivity;
import com.zalnonex.app.pandah4a.ui.account.giftcard.entity.GiftCardViewParams;
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Job: a page asks the user to confirm through the prompt dialog, opened by its path as the navigator does. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
public class NormalPromptDialogFragmentTest {

    /** A page that asks for its message to start at the line's start gets it so, not centred. */
    @Test
    public void theMessageTakesTheAlignmentThePageAsksFor() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), GiftCardActivity.class)
                    .putExtra("key_view_params", new GiftCardViewParams());
            GiftCardActivity page = Robolectric.buildActivity(GiftCardActivity.class, intent).setup().get();
            PromptDialogViewParams params = new PromptDialogViewParams().setContentGravity(Gravity.START);
            params.setContent("Your order will be cancelled and the amount refunded to your balance.");
            page.getNavi().showDialog(NormalPromptDialogFragment.PATH, params);
            shadowOf(Looper.getMainLooper()).idle();

            TextView message = ShadowDialog.getLatestDialog().findViewById(ViewIds.tv_dialog_prompt_content);
            assertEquals(Gravity.START, message.getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK);
        }
    }
}
