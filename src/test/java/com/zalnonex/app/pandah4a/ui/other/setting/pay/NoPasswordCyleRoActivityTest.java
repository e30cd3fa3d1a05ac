package com.zalnonex.app.pandah4a.ui.other.setting.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.resources3.ViewIds;
import app.testing.StandInServer;

import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams;
import com.zalnonex.app.pandah4a.ui.other.setting.pay.entity.NoPasswordCyleRoItemBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: password-free payment settings. The screen lists the pay methods; turning one's switch asks the server to open
 * it and, once it agrees, shows the method as open.
 */
@RunWith(RobolectricTestRunner.class)
public class NoPasswordCyleRoActivityTest {

    @Test
    public void turningASwitchOnOpensThatPayMethod() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/pay/noPassword/list", "{\"noPasswordList\":["
                    + "{\"payWayName\":\"Wallet\",\"paymentPattern\":\"balance\",\"openStatus\":0}]}");
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), NoPasswordCyleRoActivity.class)
                    .putExtra("key_view_params", new DefaultViewParams());
            NoPasswordCyleRoActivity activity = Robolectric.buildActivity(NoPasswordCyleRoActivity.class, intent).setup().get();
            RecyclerView list = BindingViewIdMainNoPasswordCyleRoActivityKt.getRvPayNoPasswordSetting(activity);
            NoPasswordCyleRoAdapter adapter = (NoPasswordCyleRoAdapter) list.getAdapter();
            StandInServer.idleUntil(() -> !adapter.getData().isEmpty());

            list.measure(1080, 1920);
            list.layout(0, 0, 1080, 1920);
            // the header is row 0 of the list, the pay method row 1
            list.findViewHolderForAdapterPosition(1).itemView.findViewById(ViewIds.ll_pay_switch).performClick();
            NoPasswordCyleRoItemBean wallet = adapter.getData().get(0);
            StandInServer.idleUntil(() -> wallet.getOpenStatus() == 1);

            String sent = server.received.get("/api/app/user/pay/noPassword/update");
            assertTrue(sent, sent.contains("paymentPattern=balance") && sent.contains("isOpen=1"));
            assertEquals(1, wallet.getOpenStatus());
        }
    }
}
