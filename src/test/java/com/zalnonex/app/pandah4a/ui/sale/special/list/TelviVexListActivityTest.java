package com.zalnonex.app.pandah4a.ui.sale.special.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.testing.StandInServer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnonex.app.pandah4a.ui.market.store.main.container.MarketStoreDetailsFragmentTest;
import com.zalnonex.app.pandah4a.ui.sale.special.list.entity.TelviVexListViewParams;
import com.zalnonex.app.pandah4a.ui.sale.special.list.entity.bean.TelviVexProductItemBean;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: the daily-specials list. It shows the theme's products that the server marks visible, in its order.
 */
@RunWith(RobolectricTestRunner.class)
public class TelviVexListActivityTest {

    @Test
    public void onlyVisibleProductsAreListed() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/theme/product/page", "{\"themeEndFlag\":0,\"sortList\":[],\"productList\":["
                    + "{\"shopName\":\"Noodle Bar\",\"isVisible\":1},{\"shopName\":\"Hidden\",\"isVisible\":0},"
                    + "{\"shopName\":\"Tea House\",\"isVisible\":1}]}");
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), TelviVexListActivity.class)
                    .putExtra("key_view_params", new TelviVexListViewParams(false));
            TelviVexListActivity activity = Robolectric.buildActivity(TelviVexListActivity.class, intent).setup().get();
            BaseQuickAdapter<?, ?> adapter =
                    (BaseQuickAdapter<?, ?>) TelviVexListBindingKtKt.getBinding(activity).rvGoods.getAdapter();
            StandInServer.idleUntil(() -> !adapter.getData().isEmpty());

            List<?> rows = adapter.getData();
            assertEquals(2, rows.size());
            assertEquals("Noodle Bar", ((TelviVexProductItemBean) rows.get(0)).getShopName());
            assertEquals("Tea House", ((TelviVexProductItemBean) rows.get(1)).getShopName());
            StandInServer.idleUntil(() -> MarketStoreDetailsFragmentTest.texts(activity.getWindow().getDecorView()).contains("Tea House"));
            List<String> shown = MarketStoreDetailsFragmentTest.texts(activity.getWindow().getDecorView());
            assertTrue(shown.toString(), shown.containsAll(List.of("Noodle Bar", "Tea House")) && !shown.contains("Hidden"));
        }
    }
}
