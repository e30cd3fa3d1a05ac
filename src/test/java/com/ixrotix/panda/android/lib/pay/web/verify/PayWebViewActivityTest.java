package com.ixrotix.panda.android.lib.pay.web.verify;

import static org.junit.Assert.assertFalse;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ixrotix.panda.android.lib.pay.web.verify.entity.PayWebViewParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Job: a payment in the pay web page. The page stays until the payment's page says how it ended; a user who leaves it
 * with Home (no payment app opened) and comes back finds it still open, with no result given.
 */
@RunWith(RobolectricTestRunner.class)
public class PayWebViewActivityTest {

    @Test
    public void comingBackAfterHomeLeavesThePaymentOpen() {
        PayWebViewParams params = new PayWebViewParams();
        params.setTitle("Pay");
        params.setUrl("<html><body>Pay now</body></html>");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PayWebViewActivity.class)
                .putExtra("key_view_params", params);
        ActivityController<PayWebViewActivity> page = Robolectric.buildActivity(PayWebViewActivity.class, intent).setup();

        page.pause().stop().restart().start().resume();

        assertFalse(page.get().isFinishing());
    }
}
