package com.zalnonex.app.pandah4a.ui.account.order.modify.mobile;

import static org.junit.Assert.assertFalse;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.testing.RoutedApp;
import app.testing.Screen;

import com.hungrypanda.waimai.R;
import com.zalnonex.app.pandah4a.ui.account.order.modify.mobile.entity.ModifyMobileViewParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job: change an order's phone. A UK number (area code 44) needs 10 digits; spaces around it do not count.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class)
public class ModifyMobileActivityTest {

    @Test
    public void aNumberOneDigitShortIsRefusedDespiteATrailingSpace() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ModifyMobileActivity.class)
                .putExtra("key_view_params", new ModifyMobileViewParams("44", "770090012 "));
        ModifyMobileActivity page = Robolectric.buildActivity(ModifyMobileActivity.class, intent).setup().get();
        Screen.tap(page.findViewById(R.id.titlebar_tv_action));
        assertFalse(page.isFinishing());
    }
}
