package com.zalnonex.app.pandah4a.ui.account.profile;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.qualalix.AppPreferences;
import app.resources3.ViewIds;
import app.testing.StandInServer;

import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: the profile. It shows the server's profile with the phone masked, and keeps the e-mail on the device.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    @Test
    public void profileShowsMaskedPhoneNicknameAndEmail() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/user/userInfo", "{\"userName\":\"07700900123\",\"userNick\":\"Lin\","
                    + "\"userEmail\":\"lin@example.org\"}");
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), UserInfoActivity.class)
                    .putExtra("key_view_params", new DefaultViewParams());
            UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get();
            TextView nickname = activity.findViewById(ViewIds.tv_user_info_nickname);
            StandInServer.idleUntil(() -> "Lin".contentEquals(nickname.getText()));

            assertEquals("Lin", nickname.getText().toString());
            assertEquals("077****0123", ((TextView) activity.findViewById(ViewIds.tv_user_info_user_name)).getText().toString());
            assertEquals("lin@example.org",
                    ((TextView) activity.findViewById(ViewIds.tv_user_info_email_address)).getText().toString());
            assertEquals("lin@example.org", AppPreferences.getInstance().getUserEmail());
        }
    }
}
