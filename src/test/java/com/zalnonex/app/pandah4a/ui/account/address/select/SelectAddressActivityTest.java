package com.zalnonex.app.pandah4a.ui.account.address.select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.qualalix.AppPreferences;
import app.resources3.StringIds;
import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnonex.app.pandah4a.R;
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
            Screen.assertTextsInside(list);
            assertFalse(page.findViewById(R.id.titlebar_iv_return).isShown()); // no older back image on "Current location"
            int firstAddress = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount();
            Screen.tap(list.findViewHolderForAdapterPosition(firstAddress).itemView);
            StandInServer.idleUntil(page::isFinishing);

            assertEquals(2028, shadowOf(page).getResultCode());
            AddressBean chosen = shadowOf(page).getResultIntent().getParcelableExtra("key_select_address");
            assertEquals("2", String.valueOf(chosen.getAddressId()));
        }
    }

    /** The search: the word typed goes to the server by the "Search" button; each place found reads its name first. */
    @Test
    public void theSearchButtonSearchesTheWordTyped() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/user/address/search", "{\"addressList\":[{\"addressName\":\"Baker Street Station\","
                    + "\"addressSpecific\":\"Marylebone Rd, London NW1 5LJ\",\"distance\":\"0.8km\"}]}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            Activity page = Routes.open("/app/ui/account/address/select/SelectAddressActivity", new SelectAddressViewParams(true));
            // (the first tap gives the field focus, the next one opens the search)
            Screen.tap(page.findViewById(ViewIds.et_search));
            Screen.tap(page.findViewById(ViewIds.et_search));
            ((EditText) page.findViewById(ViewIds.et_search)).setText("Baker");
            TextView search = page.findViewById(ViewIds.tv_search_or_cancel);
            assertEquals(page.getString(StringIds.search), search.getText().toString());
            Screen.tap(search);

            RecyclerView found = (RecyclerView) ((ViewGroup) page.findViewById(ViewIds.fl_search_container)).getChildAt(0);
            StandInServer.idleUntil(() -> found.findViewHolderForAdapterPosition(0) != null);
            assertTrue(server.received.get("/api/user/address/search").contains("addCode=Baker"));
            View row = found.findViewHolderForAdapterPosition(0).itemView;
            TextView name = row.findViewById(ViewIds.tv_title);
            assertEquals("Baker Street Station", name.getText().toString());
            Screen.assertTextsApart(found);
            Screen.assertTextsInside(found);
            assertTrue("the place's name above its address", name.getBottom() <= row.findViewById(ViewIds.tv_content).getTop());
        }
    }
}
