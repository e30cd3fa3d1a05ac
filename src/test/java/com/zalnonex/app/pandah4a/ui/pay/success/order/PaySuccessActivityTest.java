package com.zalnonex.app.pandah4a.ui.pay.success.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.qualalix.AppPreferences;
import app.resources3.StringIds;
import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Screen;
import app.testing.Routes;
import app.testing.StandInServer;

import com.zalnonex.app.pandah4a.ui.market.store.main.container.MarketStoreDetailsFragmentTest;
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderDetailsViewParams;
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.OrderDetailActivity;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.PaySuccessViewParams;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.params.GroupVoucherDetailViewParams;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: an order is paid. Opened by its path with the view params the cashier gives a paid delivery order (order
 * number, shop, pay result type 0), the page asks the server for the paid order's result (its share packet), shows
 * "pay success" with the order's row and the invite entry the result turns on, and "view order" opens the order
 * detail page for that order. The voucher the page then offers opens its voucher page when tapped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaySuccessActivityTest {

    @Test
    public void thePaidOrdersResultShowsAndViewOrderOpensItsDetail() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/user/paySuccess/getSharePacket", "{\"isOpenInvite\":1,"
                    + "\"inviteRedPacketImgUrl\":\"http://img/invite.png\",\"invitationPage\":\"http://h5/invite\","
                    + "\"resourceType\":1,\"shareRedPacketImgUrl\":\"http://img/share.png\",\"sharePacket\":{}}");
            server.answer("/api/user/voucher/shop/eatIn/welfareForPaySuccess", "{\"list\":[{\"voucherSn\":\"V9\","
                    + "\"shopId\":7,\"voucherName\":\"Lunch set\",\"voucherBuyStatus\":1,\"currency\":\"£\","
                    + "\"salePrice\":\"5\",\"originalPrice\":\"8\"}]}");
            server.answer("/api/user/voucher/tabList", "{\"list\":[{\"voucherSn\":\"V9\",\"tabName\":\"Lunch set\"}]}");
            server.answer("/api/user/voucher/detail", "{\"voucherSn\":\"V9\",\"voucherName\":\"Lunch set\",\"shopId\":7,"
                    + "\"voucherType\":2,\"currency\":\"£\",\"salePrice\":\"5\",\"originalPrice\":\"8\",\"imgUrlList\":[\"http://img/v9.png\"]}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            // As PayTypeRegistry builds them for a paid delivery order (pay order type 2).
            PaySuccessViewParams params = new PaySuccessViewParams("O1", 0);
            params.setShopId(7L);
            params.setSourceType(1);
            params.setPaymentType(2);
            PaySuccessActivity page = Routes.open("/app/ui/pay/success/order/PaySuccessActivity", params);
            RecyclerView list = page.findViewById(ViewIds.rv_content);

            StandInServer.idleUntil(() -> row(list, ViewIds.iv_packet_invite) != null
                    && row(list, ViewIds.iv_packet_invite).getVisibility() == View.VISIBLE);
            assertTrue(server.received.get("/api/user/paySuccess/getSharePacket").contains("orderSn=O1"));
            assertTrue(server.received.get("/api/user/shop/spellList").contains("O1"));
            assertEquals(page.getString(StringIds.pay_success), ((TextView) row(list, ViewIds.tv_title)).getText().toString());
            // The share and invite banners show a picture (a placeholder until theirs comes) at their size.
            for (int id : new int[] {ViewIds.iv_packet_share, ViewIds.iv_packet_invite}) {
                ImageView banner = (ImageView) row(list, id);
                assertTrue(banner.isShown() && banner.getWidth() > 0 && banner.getHeight() > 0 && banner.getDrawable() != null);
            }
            // "View order" counts down 3 s, disabled (its seconds readable), before it can be pressed.
            assertFalse(row(list, ViewIds.tv_order_detail).isEnabled());
            Screen.assertReadable((TextView) row(list, ViewIds.tv_order_detail));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            StandInServer.idleUntil(() -> row(list, ViewIds.tv_order_detail).isEnabled());
            assertEquals(page.getString(StringIds.pay_result_open_order_detail),
                    ((TextView) row(list, ViewIds.tv_order_detail)).getText().toString());
            assertEquals(View.VISIBLE, row(list, ViewIds.iv_packet_invite).getVisibility());

            Screen.assertTextsApart(list);
            // The older pay-result pages' "Shopping" and "View", which this page doesn't read, stay away.
            List<String> shown = MarketStoreDetailsFragmentTest.texts(page.getWindow().getDecorView());
            assertFalse(shown.toString(), shown.contains(page.getString(com.hungrypanda.waimai.R.string.shopping)) || shown.contains(page.getString(StringIds.view)));
            Screen.tap(row(list, ViewIds.tv_order_detail));
            Intent detail = Routes.nextStarted();
            assertNotNull(detail);
            assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals("O1", ((OrderDetailsViewParams) detail.getParcelableExtra("key_view_params")).getOrderSn());

            StandInServer.idleUntil(() -> shown(list, "Lunch set") != null);
            Screen.assertTextsApart(list);
            Screen.tap(list.findContainingItemView(shown(list, "Lunch set")));
            Intent voucher = Routes.nextStarted();
            assertNotNull(voucher);
            assertEquals("V9", ((GroupVoucherDetailViewParams) voucher.getParcelableExtra("key_view_params")).getVoucherSn());
            // The voucher page opens on its set meal, its pictures paged at the top.
            android.app.Activity page2 = Routes.start(voucher);
            StandInServer.idleUntil(() -> page2.findViewById(ViewIds.vp_item_voucher_detail_group_image) != null);
            assertEquals(1, ((ViewPager2) page2.findViewById(ViewIds.vp_item_voucher_detail_group_image)).getAdapter().getItemCount());
        }
    }

    @Test
    public void eachShopRowShowsItsOwnLabelsAndFoods() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            // Shops alternate: labels and a food, then neither; scrolling rebinds rows to the other kind.
            StringBuilder shops = new StringBuilder();
            for (int i = 0; i < 12; i++) {
                shops.append(i == 0 ? "" : ",").append("{\"shopId\":").append(i + 1).append(",\"shopName\":\"Shop ").append(i).append(".")
                        .append(i % 2 == 0 ? "\",\"fullSubList\":[{\"fullSubName\":\"5 off 20\"}],\"productList\":[{\"productName\":\"Dish "
                                + i + "\",\"productPrice\":500,\"currency\":\"£\"}]}" : "\"}");
            }
            server.answer("/api/user/shop/spellList", "{\"remainTime\":600,\"shopIndexList\":[" + shops + "]}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            PaySuccessViewParams params = new PaySuccessViewParams("O1", 0);
            params.setShopId(7L);
            params.setSourceType(1);
            params.setPaymentType(2);
            PaySuccessActivity page = Routes.open("/app/ui/pay/success/order/PaySuccessActivity", params);
            RecyclerView list = page.findViewById(ViewIds.rv_content);
            StandInServer.idleUntil(() -> shown(list, "Shop 0.") != null);

            for (int i = 0; i < 12; i++) {
                int shop = i;
                for (int pos = 0; pos < list.getAdapter().getItemCount() && shown(list, "Shop " + shop + ".") == null; pos++) {
                    list.scrollToPosition(pos);
                }
                View row = list.findContainingItemView(shown(list, "Shop " + shop + "."));
                RecyclerView foods = row.findViewById(ViewIds.rv_foods_recycle);
                assertEquals("Shop " + shop, shop % 2 == 0 ? View.VISIBLE : View.INVISIBLE,
                        row.findViewById(ViewIds.ll_item_search_store_label_container).getVisibility());
                assertEquals("Shop " + shop, shop % 2 == 0 ? 1 : 0, foods.getAdapter() == null ? 0 : foods.getAdapter().getItemCount());
            }
        }
    }

    /** The text view showing text in the list's rows, once the list has laid out its latest data. */
    private static View shown(RecyclerView list, String text) {
        row(list, View.NO_ID);
        for (int i = 0; i < list.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                return found.get(0);
            }
        }
        return null;
    }

    /** The view with this id in the list's rows, once the list has laid out its latest data. */
    private static View row(RecyclerView list, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewById(id);
    }
}
