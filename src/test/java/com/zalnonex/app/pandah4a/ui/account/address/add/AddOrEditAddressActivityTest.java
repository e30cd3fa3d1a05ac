package com.zalnonex.app.pandah4a.ui.account.address.add;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.qualalix.AppPreferences;
import app.testing.StandInServer;

import com.hungrypanda.waimai.R;
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig;
import com.zalnonex.app.pandah4a.ui.account.address.entity.AddOrEditAddressViewParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: add a delivery address (the older add/edit page). A new address starts with the user's own phone country
 * code, not the device's.
 */
@RunWith(RobolectricTestRunner.class)
public class AddOrEditAddressActivityTest {

    @Test
    public void aNewAddressStartsWithTheUsersCountryCode() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            UserConfig.getInstance().setUserCountryCode("86").apply();
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AddOrEditAddressActivity.class)
                    .putExtra("key_view_params", new AddOrEditAddressViewParams(1));
            AddOrEditAddressActivity page = Robolectric.buildActivity(AddOrEditAddressActivity.class, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals("+ 86", ((TextView) page.findViewById(R.id.tv_phone_code)).getText().toString());
        }
    }
}
