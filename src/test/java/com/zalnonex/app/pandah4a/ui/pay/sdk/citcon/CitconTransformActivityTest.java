package com.zalnonex.app.pandah4a.ui.pay.sdk.citcon;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.zalnonex.app.pandah4a.ui.pay.sdk.citcon.entity.BraraDorDataBean;
import com.zalnonex.app.pandah4a.ui.pay.sdk.citcon.entity.BraraDorResultBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: a Citcon payment relayed through its see-through page. Whatever the server's pay data holds, the page ends,
 * so the cashier is never left behind an empty screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CitconTransformActivityTest {

    @Test
    public void payDataWithoutCitconPartEndsThePage() {
        BraraDorResultBean payData = new BraraDorResultBean();
        payData.setBraraDorData(new BraraDorDataBean());
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CitconTransformActivity.class)
                .putExtra("view_params_pay_data", payData)
                .putExtra("view_params_pay_type", 111);

        CitconTransformActivity page = Robolectric.buildActivity(CitconTransformActivity.class, intent).setup().get();

        assertTrue(page.isFinishing());
    }
}
