package com.zalnonex.app.pandah4a.ui.account.address.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.testing.StandInServer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress;
import com.zalnonex.app.pandah4a.ui.account.address.list.entity.AddressListViewParams;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: the delivery addresses. The list puts the addresses in the delivery range first; opened to choose one (as the
 * checkout opens it), a tap hands the address back to the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressListActivityTest {

    @Test
    public void inRangeAddressesComeFirstAndATapHandsTheChosenOneBack() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/user/delivery/address", "["
                    + "{\"addressId\":1,\"addLocation\":\"1 Far Road\",\"inRange\":0},"
                    + "{\"addressId\":2,\"addLocation\":\"2 Near Street\",\"inRange\":1}]");
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AddressListActivity.class)
                    .putExtra("key_view_params", new AddressListViewParams(1));
            AddressListActivity activity = Robolectric.buildActivity(AddressListActivity.class, intent).setup().get();
            RecyclerView list = AddressListBindingKtKt.getBinding(activity).rvContent;
            StandInServer.idleUntil(() -> list.getAdapter() instanceof BaseQuickAdapter
                    && !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
            List<?> rows = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
            assertEquals(2L, ((DeliveryAddress) rows.get(0)).getAddressId());
            assertEquals(1L, ((DeliveryAddress) rows.get(1)).getAddressId());

            list.measure(1080, 1920);
            list.layout(0, 0, 1080, 1920);
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
            StandInServer.idleUntil(activity::isFinishing);
            assertTrue(activity.isFinishing());
            assertEquals(2038, shadowOf(activity).getResultCode());
            DeliveryAddress chosen = shadowOf(activity).getResultIntent().getParcelableExtra("object");
            assertEquals("2 Near Street", chosen.getAddLocation());
        }
    }
}
