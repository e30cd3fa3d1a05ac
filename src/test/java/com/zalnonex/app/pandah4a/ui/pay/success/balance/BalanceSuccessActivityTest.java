package com.zalnonex.app.pandah4a.ui.pay.success.balance;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.test.core.app.ApplicationProvider;

import app.testing.RoutedApp;
import app.testing.StandInServer;

import com.zalnonex.app.pandah4a.evaluation.AppEvaluationTipsDialogFragment;
import com.zalnonex.app.pandah4a.ui.pay.success.balance.entity.BalanceSuccessViewParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job: the balance top-up's success page. With the Play Store on the phone it asks the user to rate the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
public class BalanceSuccessActivityTest {

    @Test
    public void thePageAsksForARatingWhenThePlayStoreIsThere() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/balance/paySuccess", "{\"isShowStatus\":false}");
            // the Play Store app, opening its app pages
            ComponentName store = new ComponentName("com.android.vending", "com.android.vending.AssetBrowserActivity");
            IntentFilter pages = new IntentFilter(Intent.ACTION_VIEW);
            pages.addCategory(Intent.CATEGORY_DEFAULT);
            pages.addDataScheme("https");
            pages.addDataAuthority("play.google.com", null);
            shadowOf(ApplicationProvider.getApplicationContext().getPackageManager()).addActivityIfNotPresent(store);
            shadowOf(ApplicationProvider.getApplicationContext().getPackageManager()).addIntentFilterForActivity(store, pages);

            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), BalanceSuccessActivity.class)
                    .putExtra("key_view_params", new BalanceSuccessViewParams("B1", "GBP10.00"));
            BalanceSuccessActivity activity = Robolectric.buildActivity(BalanceSuccessActivity.class, intent).setup().get();
            StandInServer.idleUntil(() -> activity.getSupportFragmentManager().getFragments().stream()
                    .anyMatch(f -> f instanceof AppEvaluationTipsDialogFragment));

            assertTrue(activity.getSupportFragmentManager().getFragments().stream()
                    .anyMatch(f -> f instanceof AppEvaluationTipsDialogFragment));
        }
    }
}
