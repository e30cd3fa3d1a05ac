package com.zalnonex.app.pandah4a.ui.order.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.testing.StandInServer;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.ui.order.fragment.OrderProgressFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Job: the user follows an order's progress on the older order page, opened with the order's number. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h733dp-xxhdpi")
public class OrderDetailsActivityTest {

    // The older request layer's Retrofit answers on the main thread only on Android's VM, as on a device.
    static {
        System.setProperty("java.vm.name", "Dalvik");
    }

    /** Turning the phone recreates the page: the progress tab still lists the order's two steps. */
    @Test
    public void theProgressStaysWhenThePageIsRecreated() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/user/order/details", "{\"orderSn\":\"O1\",\"orderDetail\":[],\"getOperationCode\":{},"
                    + "\"orderProgress\":[{\"orderSn\":\"O1\",\"orderStatusValue\":\"Rider on the way\"},"
                    + "{\"orderSn\":\"O1\",\"orderStatusValue\":\"Order accepted\"}]}");
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), OrderDetailsActivity.class)
                    .putExtra("orderSn", "O1");
            ActivityController<OrderDetailsActivity> page = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup();
            StandInServer.idleUntil(() -> progressRows(page) > 0);
            int rows = progressRows(page);

            page.recreate();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertEquals(rows, progressRows(page));
        }
    }

    /** The rows of the progress list the page shows (its two steps with the list's head and foot), 0 when none is. */
    private static int progressRows(ActivityController<OrderDetailsActivity> page) {
        for (Fragment f : page.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderProgressFragment && f.getView() != null) {
                return ((RecyclerView) f.getView().findViewById(R.id.op_rv)).getAdapter().getItemCount();
            }
        }
        return 0;
    }
}
