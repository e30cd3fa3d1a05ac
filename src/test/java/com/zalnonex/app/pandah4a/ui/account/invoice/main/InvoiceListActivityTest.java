package com.zalnonex.app.pandah4a.ui.account.invoice.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.qualalix.AppPreferences;
import app.resources3.StringIds;
import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;
import com.zalnonex.app.pandah4a.ui.market.store.main.container.MarketStoreDetailsFragmentTest;
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams;
import com.zalnonex.app.pandah4a.ui.account.invoice.history.InvoiceHistoryActivity;
import com.zalnonex.app.pandah4a.ui.account.invoice.main.entity.InvoiceModel;
import com.zalnonex.app.pandah4a.ui.account.invoice.main.receive.InvoiceReceiveInfoDialogFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: invoices. The screen lists the orders the server says can be invoiced, one row an order; an order picked,
 * "Next" asks for the name and email the invoice goes to; the toolbar's right text opens the invoice history.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InvoiceListActivityTest {

    @Test
    public void ordersFromTheServerAreListed() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/invoice/list", "{\"invoiceList\":["
                    + "{\"orderSn\":\"A1\",\"shopName\":\"Noodle Bar\",\"orderAmount\":1250,\"isEnable\":1},"
                    + "{\"orderSn\":\"A2\",\"shopName\":\"Tea House\",\"orderAmount\":480,\"isEnable\":0}]}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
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
            Screen.assertTextsApart(list);

            // An order picked, "Next" asks for the invoice's name and email: the dialog's words show.
            TextView next = activity.findViewById(ViewIds.tv_invoice_list_next);
            assertEquals("Next", next.getText().toString());
            Screen.tap(list.findViewHolderForAdapterPosition(0).itemView);
            Screen.tap(next);
            InvoiceReceiveInfoDialogFragment receive = (InvoiceReceiveInfoDialogFragment) activity.getSupportFragmentManager().getFragments()
                    .stream().filter(f -> f instanceof InvoiceReceiveInfoDialogFragment).findFirst().get();
            View dialog = receive.requireView();
            assertEquals(activity.getString(StringIds.confirm), ((TextView) dialog.findViewById(ViewIds.tv_sure)).getText().toString());
            assertEquals(activity.getString(StringIds.invoice_receive_email_hint), ((TextView) dialog.findViewById(ViewIds.et_email)).getHint().toString());
            Screen.assertDialog(receive.requireDialog(), dialog, dialog.findViewById(ViewIds.tv_title), dialog.findViewById(ViewIds.tv_sure));
            Screen.tap(dialog.findViewById(ViewIds.iv_close));
            assertFalse(receive.isAdded());

            // The toolbar's right text names the invoice history and opens it.
            TextView history = (TextView) ((ToolbarExt) activity.findViewById(ViewIds.toolbar_ext_main_view)).getRightView();
            assertEquals(activity.getString(StringIds.invoice_history), history.getText().toString());
            Screen.tap(history);
            assertEquals(InvoiceHistoryActivity.class.getName(), Routes.nextStarted().getComponent().getClassName());
        }
    }

    /** Select-all, then one order unpicked: the invoice asks for the orders still picked, not for every order. */
    @Test
    public void anOrderUnpickedAfterSelectAllIsLeftOutOfTheInvoice() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/invoice/list", "{\"invoiceList\":["
                    + "{\"orderSn\":\"A1\",\"shopName\":\"Noodle Bar\",\"orderAmount\":1250,\"isEnable\":1},"
                    + "{\"orderSn\":\"A2\",\"shopName\":\"Tea House\",\"orderAmount\":480,\"isEnable\":1,"
                    + "\"customerName\":\"Ann Lee\",\"email\":\"ann@example.com\"}]}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), InvoiceListActivity.class)
                    .putExtra("key_view_params", new DefaultViewParams());
            InvoiceListActivity activity = Robolectric.buildActivity(InvoiceListActivity.class, intent).setup().get();
            RecyclerView list = activity.findViewById(ViewIds.rv_invoice_list);
            BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
            StandInServer.idleUntil(() -> MarketStoreDetailsFragmentTest.texts(list).contains("Tea House"));

            Screen.tap(activity.findViewById(ViewIds.tv_all_sel));
            StandInServer.idleUntil(() -> adapter.getData().stream().allMatch(row -> ((InvoiceModel) row).isSelect()));
            Screen.tap(list.findViewHolderForAdapterPosition(0).itemView);
            Screen.tap(activity.findViewById(ViewIds.tv_invoice_list_next));
            InvoiceReceiveInfoDialogFragment receive = (InvoiceReceiveInfoDialogFragment) activity.getSupportFragmentManager().getFragments()
                    .stream().filter(f -> f instanceof InvoiceReceiveInfoDialogFragment).findFirst().get();
            Screen.tap(receive.requireView().findViewById(ViewIds.tv_sure));
            StandInServer.idleUntil(() -> server.received.containsKey("/api/app/user/invoice/toinvoice"));

            String sent = server.received.get("/api/app/user/invoice/toinvoice");
            assertTrue(sent, sent.contains("A2") && !sent.contains("A1"));
        }
    }
}
