package com.zalnonex.app.pandah4a.ui.account.address.select;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.qualalix.AppPreferences;
import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean;
import com.zalnonex.app.pandah4a.ui.account.address.select.entity.SelectAddressViewParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: choose the delivery address. Opened by its path to hand the choice back (as the web pages' address picker opens
 * it), the page lists the user's delivery addresses (its list comes from the route table); a tap hands the chosen
 * address back to the caller.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SelectAddressActivityTest {

    @Test
    public void aTappedAddressGoesBackToTheCaller() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/user/delivery/address", "[{\"addressId\":2,\"addLocation\":\"2 Near Street\","
                    + "\"inRange\":1,\"addConnName\":\"Ada\",\"addConnTel\":\"7700900123\"}]");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            Activity page = Routes.open("/app/ui/account/address/select/SelectAddressActivity",
                    new SelectAddressViewParams(true));

            RecyclerView list = page.findViewById(ViewIds.rv_delivery_address);
            StandInServer.idleUntil(() -> list.getAdapter() instanceof BaseQuickAdapter
                    && !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
            shadowOf(Looper.getMainLooper()).idle();
            Screen.assertTextsApart(list);
            int firstAddress = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount();
            Screen.tap(list.findViewHolderForAdapterPosition(firstAddress).itemView);
            StandInServer.idleUntil(page::isFinishing);

            assertEquals(2028, shadowOf(page).getResultCode());
            AddressBean chosen = shadowOf(page).getResultIntent().getParcelableExtra("key_select_address");
            assertEquals("2", String.valueOf(chosen.getAddressId()));
        }
    }
}
