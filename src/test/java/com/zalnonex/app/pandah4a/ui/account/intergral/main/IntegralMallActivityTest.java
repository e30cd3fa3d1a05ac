package com.zalnonex.app.pandah4a.ui.account.intergral.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.qualalix.AppPreferences;
import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hungrypanda.waimai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalnonex.app.pandah4a.ui.market.store.main.container.MarketStoreDetailsFragmentTest;
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams;
import com.zalnonex.app.pandah4a.ui.account.intergral.detail.entity.IntegralDetailViewParams;
import com.zalnonex.app.pandah4a.ui.account.intergral.exchange.IntegralExchangeActivity;
import com.zalnonex.app.pandah4a.ui.account.intergral.list.entity.IntegralProductBean;
import com.zalnonex.app.pandah4a.ui.account.intergral.main.entity.IntegralMallBannerModel;
import com.zalnonex.app.pandah4a.ui.account.intergral.main.entity.IntegralMallCategoryModel;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: the points mall. Its first page from the server shows as a banner row, a category row, then one cell a product;
 * a product's Redeem opens its exchange.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IntegralMallActivityTest {

    @Test
    public void firstPageShowsBannerCategoriesThenProducts() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/user/integral/index", "{\"adList\":[{\"adId\":1,\"adDetailImg\":\"a.png\"}],"
                    + "\"categoryList\":[{\"categoryId\":7,\"categoryName\":\"Drinks\"}],"
                    + "\"productList\":[{\"productId\":11,\"productName\":\"Tea\",\"integral\":300},"
                    + "{\"productId\":12,\"productName\":\"Cup\",\"integral\":900}]}");
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), IntegralMallActivity.class)
                    .putExtra("key_view_params", new DefaultViewParams());
            IntegralMallActivity activity = Robolectric.buildActivity(IntegralMallActivity.class, intent).setup().get();
            RecyclerView grid = activity.findViewById(ViewIds.rv_integral_mall);
            StandInServer.idleUntil(() -> MarketStoreDetailsFragmentTest.texts(grid).contains("Cup"));

            List<?> rows = ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData();
            assertEquals(4, rows.size());
            assertTrue(rows.get(0) instanceof IntegralMallBannerModel);
            assertTrue(rows.get(1) instanceof IntegralMallCategoryModel);
            assertEquals(11, ((IntegralProductBean) rows.get(2)).getProductId());
            assertEquals(900, ((IntegralProductBean) rows.get(3)).getIntegral());
            // the products show with their names and points
            List<String> shown = MarketStoreDetailsFragmentTest.texts(grid);
            assertTrue(shown.toString(), shown.containsAll(List.of("Drinks", "Tea", "Cup")));
            assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.startsWith("900 ")));
            Screen.assertTextsApart(grid);
            // the one category the reply holds, with no empty tabs beside it
            assertEquals(1, shownCount(grid.findViewHolderForAdapterPosition(1).itemView, ViewIds.iv_category));
            // a product's Redeem opens its exchange
            Screen.tap(grid.findViewHolderForAdapterPosition(3).itemView.findViewById(ViewIds.btn_go_to_exchange));
            Intent exchange = Routes.nextStarted();
            assertEquals(IntegralExchangeActivity.class.getName(), exchange.getComponent().getClassName());
            assertEquals(12, exchange.<IntegralDetailViewParams>getParcelableExtra("key_view_params").getProductId());
        }
    }

    /** A refresh whose reply brings ads shows the banner that the first, ad-less page hid. */
    @Test
    public void aRefreshWithAdsShowsTheBanner() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            String products = "\"productList\":[{\"productId\":11,\"productName\":\"Tea\",\"integral\":300}]}";
            server.answer("/api/user/integral/index", "{\"adList\":[]," + products);
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), IntegralMallActivity.class)
                    .putExtra("key_view_params", new DefaultViewParams());
            IntegralMallActivity activity = Robolectric.buildActivity(IntegralMallActivity.class, intent).setup().get();
            RecyclerView grid = activity.findViewById(ViewIds.rv_integral_mall);
            StandInServer.idleUntil(() -> MarketStoreDetailsFragmentTest.texts(grid).contains("Tea"));
            assertFalse(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.banner_top).isShown());

            server.answer("/api/user/integral/index", "{\"adList\":[{\"adId\":1,\"adDetailImg\":\"a.png\"}]," + products);
            ((SmartRefreshLayout) activity.findViewById(ViewIds.srl_refresh)).autoRefresh();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            StandInServer.idleUntil(() -> !((IntegralMallBannerModel) ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData().get(0))
                    .getAdList().isEmpty());
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the list's next layout
            assertTrue(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.banner_top).isShown());
        }
    }

    /**
     * A product's detail (opened by its path, as a product's cell opens it) reads top-down: picture, name, points and
     * stock, the details, then Redeem at the bottom, which opens the exchange.
     */
    @Test
    public void theDetailReadsTopDownAndRedeemOpensTheExchange() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/user/integral/product/detail", "{\"productId\":11,\"productName\":\"Tea\",\"integral\":300,"
                    + "\"canSellStore\":5,\"details\":\"A box of green tea\"}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            Activity page = Routes.open("/app/ui/account/intergral/detail/IntegralDetailActivity", new IntegralDetailViewParams(11));
            TextView name = page.findViewById(ViewIds.tv_integral_name);
            StandInServer.idleUntil(() -> "Tea".contentEquals(name.getText()));
            View details = page.findViewById(ViewIds.tv_integral_detail);
            View redeem = page.findViewById(ViewIds.btn_commit);
            Screen.assertTextsApart(name);
            Screen.assertTextsInside(name);
            assertTrue("picture, name, details, then Redeem", page.findViewById(ViewIds.iv_integral).getBottom() <= name.getTop()
                    && name.getBottom() <= details.getTop() && details.getBottom() <= redeem.getTop());
            Screen.tap(redeem);
            assertEquals(IntegralExchangeActivity.class.getName(), Routes.nextStarted().getComponent().getClassName());
        }
    }

    /**
     * Job: redeem a product for points. The exchange page shows the product and its points; + and - change the
     * quantity and the points needed; the recipient lines and the options caption stay hidden until an address or
     * options come, and the older exchange page's back, picture and stepper overlay stay away; back leaves.
     */
    @Test
    public void plusAndMinusChangeThePointsNeeded() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/user/integral/product/detail", "{\"productId\":11,\"productName\":\"Tea\",\"integral\":300,\"canSellStore\":5}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), IntegralExchangeActivity.class)
                    .putExtra("key_view_params", new IntegralDetailViewParams(11));
            IntegralExchangeActivity page = Robolectric.buildActivity(IntegralExchangeActivity.class, intent).setup().get();
            TextView total = page.findViewById(ViewIds.tv_need_integral_amount);
            StandInServer.idleUntil(() -> "300".contentEquals(total.getText()));
            View stepper = page.findViewById(ViewIds.nnv_buy_amount);
            for (int hidden : new int[]{ViewIds.tv_order_recipient, ViewIds.tv_address_detail, R.id.ie_btn_commit, R.id.item_num,
                    R.id.titlebar_iv_return, R.id.item_sdv_logo}) {
                assertFalse(page.findViewById(hidden).isShown());
            }
            assertFalse(stepper.findViewById(ViewIds.tv_number_choose_sku).isShown());
            assertFalse(stepper.findViewById(ViewIds.number_add_view).isShown()); // nothing drawn over +
            Screen.assertTextsApart(total);

            Screen.tap(stepper.findViewById(ViewIds.number_add));
            assertEquals("2", ((TextView) stepper.findViewById(ViewIds.number_num)).getText().toString());
            assertEquals("600", total.getText().toString());
            Screen.tap(stepper.findViewById(ViewIds.number_reduce));
            assertEquals("300", total.getText().toString());
            Screen.tap(page.getToolbarExt().getLeftView());
            assertTrue(page.isFinishing());
        }
    }

    /** The mall's records tab opens the redemption records; each line reads its label apart from its value. */
    @Test
    public void theRecordsReadLabelAndValueApart() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/user/integral/index", "{\"adList\":[{\"adId\":1,\"adDetailImg\":\"a.png\"}]}")
                    .answer("/api/user/integral/exchange/record", JSON.toJSONString("[{\"productId\":11,\"productName\":\"Tea\","
                            + "\"integralPrice_\":1200,\"productCount\":1,\"createTimeStr\":\"2024-08-09\"}]"));
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), IntegralMallActivity.class)
                    .putExtra("key_view_params", new DefaultViewParams());
            IntegralMallActivity mall = Robolectric.buildActivity(IntegralMallActivity.class, intent).setup().get();
            StandInServer.idleUntil(() -> mall.findViewById(ViewIds.ll_exchange_record) != null);
            Screen.tap(mall.findViewById(ViewIds.ll_exchange_record));
            Activity records = Routes.start(Routes.nextStarted());
            View list = records.findViewById(ViewIds.rv_exchange_record);
            StandInServer.idleUntil(() -> MarketStoreDetailsFragmentTest.texts(list).contains("Tea"));
            assertTrue(MarketStoreDetailsFragmentTest.texts(list).toString(), MarketStoreDetailsFragmentTest.texts(list)
                    .containsAll(List.of("Quantity: 1", "Points used: 1200", "Redeemed: 2024-08-09")));
            Screen.assertTextsApart(list);
            // a row reads the product's picture and name, then its details, off the screen's sides; the older
            // record row's views stay away
            View row = ((RecyclerView) list).getChildAt(0);
            Screen.assertReadsInOrder(row.findViewById(ViewIds.iv_exchange_record), row.findViewById(ViewIds.tv_exchange_record_title),
                    row.findViewById(ViewIds.tv_exchange_record_count), row.findViewById(ViewIds.tv_exchange_record_price),
                    row.findViewById(ViewIds.tv_exchange_record_time));
            Screen.assertTextsInside(list);
            int[] at = new int[2];
            row.findViewById(ViewIds.iv_exchange_record).getLocationOnScreen(at);
            assertTrue("the row starts at x=" + at[0], at[0] >= 16 * row.getResources().getDisplayMetrics().density);
            for (int older : new int[]{R.id.item_sdv_logo, R.id.item_tv_title, R.id.item_tv_time, R.id.item_tv_price,
                    R.id.item_tv_count, R.id.item_view_line}) {
                assertFalse(row.findViewById(older).isShown());
            }
            // nor the older records page's title bar
            assertFalse(records.findViewById(R.id.titlebar_iv_return).isShown());
        }
    }

    /** How many views with id are shown in view. */
    private static int shownCount(View view, int id) {
        int count = view.getId() == id && view.isShown() ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                count += shownCount(((ViewGroup) view).getChildAt(i), id);
            }
        }
        return count;
    }
}
