package com.zalnonex.app.pandah4a.ui.account.cart.normal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.resources3.ViewIds;
import app.shortcut.CylaRaCache;
import app.testing.Screen;
import app.testing.StandInServer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnonex.app.pandah4a.ui.market.store.main.container.MarketStoreDetailsFragmentTest;
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams;
import com.zalnonex.app.pandah4a.ui.account.cart.entity.ShopCarItems;
import com.zalnonex.app.pandah4a.ui.account.cart.normal.adapter.ShopCarItemAdapter;
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model.ShopInsModel;
import com.zalnonex.app.pandah4a.ui.other.entity.CylaRaCacheItemModel;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: the cart across stores. The dishes kept on the device go to the server by store; the stores it answers show.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h733dp-xxhdpi")
public class ShopCarActivityTest {

    @Test
    public void theDevicesCartIsSentByStoreAndTheAnsweredStoresShow() throws Exception {
        CylaRaCacheItemModel dish = new CylaRaCacheItemModel();
        dish.setShopId(9);
        dish.setProductId(100);
        dish.setSkuId(1);
        dish.setProductName("Dumplings");
        CylaRaCache.getInstance().addItems(dish, 2);
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/user/order/shoppingCart", "{\"outs\":[],\"ins\":[{\"shopId\":9,\"shopName\":\"Dumpling House\",\"currency\":\"GBP\","
                    + "\"symbol\":\"GBP\",\"items\":[{\"productId\":100,\"skuId\":1,\"productName\":\"Dumplings\",\"itemCount\":2,"
                    + "\"purchaseTimeList\":[1700000000000,1700000000001]}]}]}");
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ShopCarActivity.class)
                    .putExtra("key_view_params", new DefaultViewParams());
            ShopCarActivity activity = Robolectric.buildActivity(ShopCarActivity.class, intent).setup().get();
            RecyclerView list = activity.findViewById(ViewIds.rv_shop_car_goods);
            BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
            StandInServer.idleUntil(() -> MarketStoreDetailsFragmentTest.texts(list).contains("Dumpling House"));

            // the cart list goes as one JSON text field: one store, the dish twice
            String sent = server.received.get("/api/user/order/shoppingCart").replace("\\\"", "\"");
            assertTrue(sent, sent.contains("\"shopId\":9") && sent.split("\"productId\":100").length == 3);
            List<?> rows = adapter.getData();
            assertEquals(1, rows.size());
            assertEquals(9, ((ShopInsModel) rows.get(0)).getIns().get(0).getShopId());
            // the store as the server names it, with its dish
            List<String> shown = MarketStoreDetailsFragmentTest.texts(list);
            assertTrue(shown.toString(), shown.containsAll(List.of("Dumpling House", "Dumplings", "x2")));
            assertFalse(MarketStoreDetailsFragmentTest.texts(activity.getWindow().getDecorView()).contains("Go shopping"));
            Screen.assertTextsApart(activity.getWindow().getDecorView());
            Screen.tap(activity.getToolbarExt().getLeftView());
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void farStoresCollapsedThenReboundShowOnceWhenExpanded() throws Exception {
        CylaRaCacheItemModel dish = new CylaRaCacheItemModel();
        dish.setShopId(9);
        dish.setProductId(100);
        dish.setSkuId(1);
        dish.setProductName("Dumplings");
        CylaRaCache.getInstance().addItems(dish, 1);
        try (StandInServer server = StandInServer.start()) {
            String item = "{\"productId\":100,\"skuId\":1,\"productName\":\"Dumplings\",\"itemCount\":1,\"purchaseTimeList\":[1700000000000]}";
            server.answer("/api/user/order/shoppingCart", "{\"ins\":[],\"outs\":[{\"shopId\":7,\"shopName\":\"Far Noodles\",\"items\":["
                    + item + "]},{\"shopId\":8,\"shopName\":\"Far Pies\",\"items\":[" + item + "]}]}");
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ShopCarActivity.class)
                    .putExtra("key_view_params", new DefaultViewParams());
            ShopCarActivity activity = Robolectric.buildActivity(ShopCarActivity.class, intent).setup().get();
            RecyclerView list = activity.findViewById(ViewIds.rv_shop_car_goods);
            StandInServer.idleUntil(() -> MarketStoreDetailsFragmentTest.texts(list).contains("Far Noodles"));

            // collapse, then the row is bound again (a refresh): it stays collapsed, and expanding shows each store once
            View toggle = list.findViewById(ViewIds.ll_item_outs_show);
            int position = list.findContainingViewHolder(toggle).getBindingAdapterPosition();
            Screen.tap(toggle);
            list.getAdapter().notifyItemChanged(position);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            View row = list.findViewHolderForAdapterPosition(position).itemView;
            RecyclerView stores = row.findViewById(ViewIds.rv_item_outs);
            assertEquals(0, stores.getAdapter().getItemCount());
            Screen.tap(row.findViewById(ViewIds.ll_item_outs_show));
            assertEquals(2, stores.getAdapter().getItemCount());
        }
    }

    /** A store's dishes listed with the tap to the store turned off (clickState 2): tapping a dish opens no store. */
    @Test
    public void aDishWithTheStoreTapOffOpensNoStore() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShopCarItems dish = new ShopCarItems();
        dish.setProductName("Dumplings");
        dish.setItemCount(1);
        List<Long> opened = new ArrayList<>();
        ShopCarItemAdapter adapter = new ShopCarItemAdapter(host, List.of(dish), "£", 9, 2);
        adapter.setListener(new ShopCarItemAdapter.ItemListener() {
            @Override
            public void onItemLongClick(CylaRaCacheItemModel bagItemModel, int position) {
            }

            @Override
            public void onShopClick(long shopId) {
                opened.add(shopId);
            }
        });
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        host.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();

        Screen.tap(list.getChildAt(0).findViewById(ViewIds.cl_item_product_view));
        assertTrue(opened.toString(), opened.isEmpty());
    }
}
