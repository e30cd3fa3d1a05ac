package com.zalnonex.app.pandah4a.ui.order.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zalnonex.app.pandah4a.ui.order.checkout.CheckOutOrderActivityTest.texts;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonex.app.pandah4a.R;
import countdown.CountDownManager;
import app.qualalix.AppPreferences;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.DeliveryTimeBinderModel;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.RedBinderModel;
import com.zalnonex.app.pandah4a.ui.order.checkout.time.CheckOutOrderTimeDialogFragment;
import com.zalnonex.app.pandah4a.ui.order.checkout.time.entity.CheckOutOrderTimeViewParams;
import com.zalnonex.app.pandah4a.ui.order.red.OrderRedListActivity;
import com.zalnonex.app.pandah4a.ui.order.red.entity.binder.OrderRedContentItemModel;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CheckOutOrderBean;
import com.zalnonex.app.pandah4a.ui.order.create.dialog.payway.PayWayDialogFragment;
import com.zalnonex.app.pandah4a.ui.order.create.entity.model.PreorderDayModel;
import com.zalnonex.app.pandah4a.ui.order.create.entity.model.PreorderTimeModel;
import com.zalnonex.app.pandah4a.ui.order.create.entity.param.CreateOrderViewParams;
import com.zalnonex.app.pandah4a.ui.pay.main.PaymentActivity;
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentViewParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.LocalDate;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/**
 * Job: checking out on the revision page. The page shows the order the server previewed (goods, price rows, the total
 * in its bottom bar); a delivery time chosen from the time row previews it again for the same store and way, as does a
 * red packet chosen from the red packet row's list; submitting with a pay way creates the order for that store, way,
 * time and red packet and opens the cashier for it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
public class CheckOutOrderRevisionActivityTest {

    private static final String PREVIEW = "/api/user/v1/order/toCreateVirtual";
    private static final String CREATE = "/api/user/order/create";

    private static final String DAY = LocalDate.now().plusDays(1).toString();

    /** The red packets the order can use, none chosen yet: the red packet row reads "GBP4 available". */
    private static final String AVAILABLE = "\"redPacket\":{\"maxAvailableAmount\":400},";

    private static String order(int deliveryFee) {
        return order(deliveryFee, "");
    }

    private static String order(int deliveryFee, String redPacket) {
        int total = 1800 + deliveryFee;
        return "{\"currency\":\"GBP\",\"pageToken\":\"pt-1\",\"shop\":{\"shopId\":77,\"shopName\":\"Noodle Bar\","
                + "\"shopAddress\":{\"addLongitude\":\"-0.12\",\"addLatitude\":\"51.5\"}},"
                + "\"productDetailList\":[{\"productId\":5,\"productName\":\"Beef noodles\",\"productCount\":2,\"tagName\":\"Large\","
                + "\"totalProductPrice\":1800,\"totalOriginalPrice\":1800}],"
                + "\"orderOpt\":{" + redPacket + "\"address\":{\"optAddress\":{\"addressId\":9,\"addressDetail\":\"1 High St\"}},"
                + "\"deliveryWay\":{\"optDeliveryWay\":{\"deliveryId\":1,\"deliveryWayName\":\"Delivery\"},"
                + "\"deliveryTime\":[{\"date\":\"" + DAY + "\",\"timeList\":[{\"startTime\":\"12:00\",\"endTime\":\"12:30\",\"deliveryAmount\":300},"
                + "{\"startTime\":\"12:30\",\"endTime\":\"13:00\",\"deliveryAmount\":300}]}],\"showPreorderDeliveryAmount\":1,"
                + "\"deliveryWayList\":[{\"deliveryId\":1,\"deliveryWayName\":\"Delivery\"}]}},"
                + "\"priceInfo\":{\"totalAmount\":" + total + ",\"totalPrice\":" + total + ",\"subTotalAmount\":" + total + ","
                + "\"orderAmountItemMerge\":{\"deliveryDiscountFee\":{\"itemKey\":\"deliveryFee\",\"itemName\":\"Delivery fee\",\"itemAmount\":" + deliveryFee + "}},"
                + "\"orderAmountItemList\":["
                + "{\"itemKey\":\"app_amount_goods_key\",\"itemName\":\"Goods total\",\"itemAmount\":1800},"
                + "{\"itemKey\":\"app_amount_delivery_key\",\"itemName\":\"Delivery fee\",\"itemAmount\":" + deliveryFee + "}]},"
                + "\"orderOther\":{\"preorderOpenType\":2,\"estimatedNeedTimeStart\":\"12:00\",\"estimatedNeedTimeEnd\":\"12:30\",\"estimatedNeedTimeStr\":\"12:00-12:30\"}}";
    }

    @Test
    public void thePreviewedOrderIsShownPreviewedAgainAndSubmittedToTheCashier() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer(PREVIEW, order(300, AVAILABLE));
            // more packets than the screen holds: the list scrolls between the title bar and the bottom bar
            server.answer("/api/app/user/order/redPacketList", "{\"validList\":[" + IntStream.rangeClosed(1, 8)
                    .mapToObj(i -> "{\"redPacketId\":" + (3 + i) + ",\"redUseSn\":\"RS-" + i + "\",\"redPacketName\":\""
                            + (i == 1 ? "Lunch treat" : "Treat " + i) + "\",\"currency\":\"GBP\",\"redPacketPricePenny\":400,"
                            + "\"realRedPacketPrice\":400,\"quantity\":1}").collect(Collectors.joining(",")) + "]}");
            server.answer("/api/app/user/pay/paymentPattern", "{\"totalPrice\":2100,\"currencyCode\":\"GBP\","
                    + "\"patternDTOList\":[{\"payType\":62,\"payWayName\":\"PayPal\"}]}");
            server.answer(CREATE, "{\"orderSn\":\"SN-88\"}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            CreateOrderViewParams params = new CreateOrderViewParams("[{\"productId\":5,\"productCount\":2}]",
                    JSON.parseObject(order(250, AVAILABLE), CheckOutOrderBean.class), "orderNormalType");
            // As BusinessOrderCreate and OrderCreateHelper open it with the order the server previewed.
            CheckOutOrderRevisionActivity page = Routes.open("/app/ui/order/checkout/CheckOutOrderRevisionActivity", params);
            RecyclerView list = page.findViewById(R.id.rv_order_detail);
            StandInServer.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
            Screen.assertTextsApart(page.getWindow().getDecorView());
            String shown = texts(list);
            assertTrue(shown, shown.contains("Beef noodles"));
            assertTrue(shown, shown.contains("Delivery fee\nGBP2.5\n") && shown.contains("GBP20.5\n"));
            assertEquals("GBP20.5", ((TextView) page.findViewById(R.id.tv_order_price)).getText().toString());
            // not a second order: no count-down, not even its colon
            assertFalse(page.findViewById(R.id.tv_second_order_remain_divider).isShown());

            // Picking a delivery time from the time row previews the order again, for the same store and way.
            // The page asked for its payment config when it opened, and its reply redraws the list: the time row is
            // tapped once that reply has come (a tap while the list is redrawn is lost), and that redraw is not
            // counted among the preview's below.
            StandInServer.idleUntil(() -> page.getViewModel().getPaymentConfigLiveData().getValue() != null);
            Screen.tap(row(list, DeliveryTimeBinderModel.class));
            StandInServer.idleUntil(() -> times(page) != null);
            View times = times(page).getView();
            // a sheet at the bottom with its own background: the title on top, OK at the bottom
            Screen.assertDialog(times(page).getDialog(), times, times.findViewById(R.id.tv_title), times.findViewById(R.id.tv_sure));
            // each slot is a row a finger picks: its time, price and tick on one line
            RecyclerView slots = times.findViewById(R.id.rv_time_content);
            Screen.tap(slots.getChildAt(1));
            oneLine(slots.getChildAt(1), R.id.tv_date_value, R.id.tv_date_amount, R.id.iv_choose_flag);
            assertFalse(slots.getChildAt(0).findViewById(R.id.iv_choose_flag).isShown());
            Screen.assertTextsApart(slots);
            Screen.assertTextsInside(slots);
            // The new preview redraws the list, and so do the add-ons it clears and asks for again and the pay ways it
            // asks for: four redraws, the add-ons' and pay ways' replies in either order. A tap while the list is
            // redrawn is lost, as on a device, so the red packet row below is tapped once all four have come.
            int[] redrawn = {0};
            list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    redrawn[0]++;
                }
            });
            Screen.tap(times.findViewById(R.id.tv_sure));
            StandInServer.idleUntil(() -> server.received.containsKey(PREVIEW));
            String sent = server.received.get(PREVIEW);
            assertTrue(sent, sent.contains("\"shopId\":77") && sent.contains("\"deliveryType\":1"));
            StandInServer.idleUntil(() -> texts(list).contains("Delivery fee\nGBP3\n"));
            assertEquals("GBP21", ((TextView) page.findViewById(R.id.tv_order_price)).getText().toString());
            // the time row shows the slot chosen
            String time = texts(row(list, DeliveryTimeBinderModel.class));
            assertTrue(time, time.contains("12:30-1:00 pm"));

            // The red packet row tells what the user can save, in words that read on their tag.
            Screen.assertReadable(text(row(list, RedBinderModel.class), "GBP4 available"));

            // The red packet row opens the red packet list; the packet picked there with OK previews the order again
            // with it, and the row shows its value.
            server.answer(PREVIEW, order(300, "\"redPacket\":{\"optRedPacket\":{\"redPacketId\":4,\"redUseSn\":\"RS-1\",\"redPacketPricePenny\":400,\"isMemberRedPacket\":1}},"));
            StandInServer.idleUntil(() -> redrawn[0] >= 4);
            Screen.tap(row(list, RedBinderModel.class));
            Intent redList = Routes.nextStarted();
            assertEquals(OrderRedListActivity.class.getName(), redList.getComponent().getClassName());
            OrderRedListActivity reds = Routes.start(redList);
            RecyclerView packets = reds.findViewById(R.id.rv_content);
            StandInServer.idleUntil(() -> text(packets, "Lunch treat") != null);
            Screen.tap(row(packets, OrderRedContentItemModel.class));
            // OK stands in the bottom bar, on the screen
            TextView sure = reds.findViewById(R.id.tv_sure);
            Screen.assertTextsApart(sure);
            Screen.tap(sure);
            assertTrue(reds.isFinishing());
            shadowOf(page).receiveResult(redList, shadowOf(reds).getResultCode(), shadowOf(reds).getResultIntent());
            StandInServer.idleUntil(() -> server.received.get(PREVIEW).contains("RS-1"));
            StandInServer.idleUntil(() -> text(list, "-GBP4") != null);
            Screen.assertTextsApart(list);
            Screen.assertTextsInside(list);

            // Submitting asks for the pay way; picking PayPal creates the order and opens the cashier for it.
            assertEquals(page.getString(R.string.place_order_now), ((TextView) page.findViewById(R.id.tv_submit_order)).getText().toString());
            Screen.tap(page.findViewById(R.id.tv_submit_order));
            StandInServer.idleUntil(() -> payWays(page) != null);
            RecyclerView ways = payWays(page);
            assertEquals(page.getString(R.string.check_out_pay_common_header_tips_other), ((TextView) ((View) ways.getParent())
                    .findViewById(R.id.tv_create_order_choose_time_title)).getText().toString());
            Screen.assertTextsApart(ways);
            Screen.tap(ways.getChildAt(0));
            Intent cashier = Routes.nextStarted();
            assertNotNull(cashier);
            assertEquals(PaymentActivity.class.getName(), cashier.getComponent().getClassName());
            PaymentViewParams paying = cashier.getParcelableExtra("key_view_params");
            assertEquals("SN-88", paying.getOrderSn());
            String created = server.received.get(CREATE);
            // The goods go as the shop bag's JSON (CylaRaHelper), which this test leaves empty, so only the
            // store, way, address, time and pay way are checked here.
            assertTrue(created, created.contains("shopId=77") && created.contains("deliveryType=1")
                    && created.contains("addressId=9") && created.contains("deliveryTime=" + DAY.substring(5) + " 12:30-13:00")
                    && created.contains("redUseSn=RS-1") && created.contains("payType=62"));
        }
    }

    /**
     * A second-type order: the second-order store list starts its count-down (the remain time in milliseconds); the
     * checkout's bottom tips count it down in minutes and seconds.
     */
    @Test
    public void theSecondOrdersCountDownReadsMinutesAndSeconds() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer(PREVIEW, order(300));
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            CountDownManager.getInstance().startCountDown("second_order_list_timer_down", 894 * 1000L, 1000);
            CheckOutOrderRevisionActivity page = Routes.open("/app/ui/order/checkout/CheckOutOrderRevisionActivity",
                    new CreateOrderViewParams("[]", JSON.parseObject(order(250), CheckOutOrderBean.class), "orderSecondType"));
            TextView minute = page.findViewById(R.id.tv_second_order_remain_minute);
            StandInServer.idleUntil(() -> minute.getText().length() > 0);
            String shown = minute.getText() + "" + ((TextView) page.findViewById(R.id.tv_second_order_remain_divider)).getText()
                    + ((TextView) page.findViewById(R.id.tv_second_order_remain_second)).getText();
            // it stands under the total in the bottom bar, apart from the other words
            assertTrue(minute.isShown());
            Screen.assertTextsApart(minute);
            CountDownManager.getInstance().remove("second_order_list_timer_down");
            // 14:54 at the start, a moment less once the page is up
            assertTrue(shown, shown.matches("14:5[0-4]"));
        }
    }

    /**
     * The time sheet opened on a day and time its lists no longer hold (checkout chose them from an earlier preview)
     * opens on the first day and its first time, which OK takes.
     */
    @Test
    public void theTimeSheetOnAGoneDayOpensOnTheFirstDayAndTime() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer(PREVIEW, order(300));
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            CheckOutOrderRevisionActivity page = Routes.open("/app/ui/order/checkout/CheckOutOrderRevisionActivity",
                    new CreateOrderViewParams("[]", JSON.parseObject(order(250), CheckOutOrderBean.class), "orderNormalType"));
            CheckOutOrderTimeViewParams params = new CheckOutOrderTimeViewParams();
            params.setDeliveryType("1");
            params.setDeliveryItemDayList(List.of(day(DAY)));
            params.setDeliveryItemTimeList(List.of(List.of(time("12:00-12:30"), time("12:30-13:00"))));
            params.setSelectDayModel(day(LocalDate.now().toString()));
            params.setSelectTimeModel(time("11:30-12:00"));
            Intent[] chosen = new Intent[1];
            page.getNavi().showDialog(CheckOutOrderTimeDialogFragment.PATH, params, (request, result, data) -> chosen[0] = data);
            StandInServer.idleUntil(() -> times(page) != null);

            Screen.tap(times(page).getView().findViewById(R.id.tv_sure));
            assertNotNull(chosen[0]);
            assertEquals("12:00-12:30", ((PreorderTimeModel) chosen[0].getParcelableExtra("key_select_time_model")).getRequestTime());
        }
    }

    /**
     * An order the user may have now or later, for which the server has no later days: the time row's sheet offers
     * today, with the delivery now.
     */
    @Test
    public void withNoLaterDaysTheTimeSheetOffersTodayWithDeliveryNow() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer(PREVIEW, nowOrLater(300));
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            CheckOutOrderRevisionActivity page = Routes.open("/app/ui/order/checkout/CheckOutOrderRevisionActivity",
                    new CreateOrderViewParams("[]", JSON.parseObject(nowOrLater(250), CheckOutOrderBean.class), "orderNormalType"));
            RecyclerView list = page.findViewById(R.id.rv_order_detail);
            StandInServer.idleUntil(() -> page.getViewModel().getPaymentConfigLiveData().getValue() != null);
            Screen.tap(row(list, DeliveryTimeBinderModel.class));
            StandInServer.idleUntil(() -> times(page) != null);

            View times = times(page).getView();
            assertEquals(1, ((RecyclerView) times.findViewById(R.id.rv_day_content)).getAdapter().getItemCount());
            assertEquals(1, ((RecyclerView) times.findViewById(R.id.rv_time_content)).getAdapter().getItemCount());
        }
    }

    /** The order, open to now or later (preorder open type 1), with no later days and its delivery now at 12:00-12:30. */
    private static String nowOrLater(int deliveryFee) {
        return order(deliveryFee).replaceFirst("\"deliveryTime\":\\[.*?\\]\\}\\]",
                "\"deliveryTime\":[],\"orgDeliveryTime\":{\"startTime\":\"12:00\",\"endTime\":\"12:30\"}")
                .replace("\"preorderOpenType\":2", "\"preorderOpenType\":1");
    }

    private static PreorderDayModel day(String date) {
        PreorderDayModel day = new PreorderDayModel();
        day.setRequestDay(date);
        day.setOrgDateStr(date);
        day.setShowDay(date);
        return day;
    }

    private static PreorderTimeModel time(String slot) {
        PreorderTimeModel time = new PreorderTimeModel();
        time.setRequestTime(slot);
        time.setShowTime(slot);
        return time;
    }

    /** Fails unless row is finger-high and the given views stand shown left to right on one line. */
    private static void oneLine(View row, int... ids) {
        assertTrue(row.getHeight() + "px", row.getHeight() >= row.getResources().getDisplayMetrics().density * 48);
        View before = null;
        for (int id : ids) {
            View view = row.findViewById(id);
            assertTrue(view.isShown());
            if (before != null) {
                float middle = view.getY() + view.getHeight() / 2f;
                assertTrue(view + " is not on the line of " + before, view.getX() >= before.getX() + before.getWidth()
                        && middle > before.getY() && middle < before.getY() + before.getHeight());
            }
            before = view;
        }
    }

    /** The list's row of the given kind (laid out). */
    private static View row(RecyclerView list, Class<?> kind) {
        for (int i = 0; i < list.getChildCount(); i++) {
            int position = list.getChildAdapterPosition(list.getChildAt(i));
            if (kind.isInstance(((BaseBinderAdapter) list.getAdapter()).getItem(position))) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The shown TextView under view that reads words, or null. */
    private static TextView text(View view, String words) {
        if (view instanceof TextView && view.isShown() && words.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), words);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The delivery time dialog, once it shows. */
    private static CheckOutOrderTimeDialogFragment times(FragmentActivity page) {
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CheckOutOrderTimeDialogFragment && fragment.getView() != null) {
                return (CheckOutOrderTimeDialogFragment) fragment;
            }
        }
        return null;
    }

    /** The pay way list of the pay way dialog the page shows, once it has ways (the English checkout test reads it too). */
    public static RecyclerView payWays(FragmentActivity page) {
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PayWayDialogFragment && fragment.getView() != null) {
                RecyclerView ways = fragment.getView().findViewById(R.id.rv_order_pay_way);
                if (ways != null && ways.getAdapter() != null && ways.getAdapter().getItemCount() > 0) {
                    return ways;
                }
            }
        }
        return null;
    }
}
