package com.zalnonex.app.pandah4a.ui.account.invoice.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.resources3.ViewIds;
import app.testing.StandInServer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnonex.app.pandah4a.ui.market.store.main.container.MarketStoreDetailsFragmentTest;
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams;
import com.zalnonex.app.pandah4a.ui.account.invoice.main.entity.InvoiceModel;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: invoices. The screen lists the orders the server says can be invoiced, one row an order.
 */
@RunWith(RobolectricTestRunner.class)
public class InvoiceListActivityTest {

    @Test
    public void ordersFromTheServerAreListed() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/invoice/list", "{\"invoiceList\":["
                    + "{\"orderSn\":\"A1\",\"shopName\":\"Noodle Bar\",\"orderAmount\":1250,\"isEnable\":1},"
                    + "{\"orderSn\":\"A2\",\"shopName\":\"Tea House\",\"orderAmount\":480,\"isEnable\":0}]}");
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), InvoiceListActivity.class)
                    .putExtra("key_view_params", new DefaultViewParams());
            InvoiceListActivity activity = Robolectric.buildActivity(InvoiceListActivity.class, intent).setup().get();
            RecyclerView list = activity.findViewById(ViewIds.rv_invoice_list);
            List<?> rows = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
            StandInServer.idleUntil(() -> MarketStoreDetailsFragmentTest.texts(list).contains("Tea House"));

            assertEquals(2, rows.size());
            assertEquals("A1", ((InvoiceModel) rows.get(0)).getInvoiceBean().getOrderSn());
            assertEquals("Tea House", ((InvoiceModel) rows.get(1)).getInvoiceBean().getShopName());
            List<String> shown = MarketStoreDetailsFragmentTest.texts(list);
            assertTrue(shown.toString(), shown.containsAll(List.of("Noodle Bar", "Tea House")));
        }
    }
}
