package com.zalnonex.app.pandah4a.ui.order.checkout.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CheckOutOrderBean;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CustomCheckOutModel;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.DeliveryWayBean;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.OrderAmountItemDesBean;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.OrderOptBean;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.PriceInfoBean;
import com.zalnonex.app.pandah4a.ui.order.checkout.time.english.EnScheduleTimeViewModel;
import com.zalnonex.app.pandah4a.ui.order.checkout.time.entity.CheckOutOrderTimeViewParams;
import com.zalnonex.app.pandah4a.ui.order.create.entity.model.PreorderDayModel;
import com.zalnonex.app.pandah4a.ui.order.create.entity.model.PreorderTimeModel;
import com.zalnonex.app.pandah4a.ui.order.create.entity.param.CreateOrderRequestParam;
import com.zalnonex.app.pandah4a.ui.order.create.entity.param.CreateOrderViewParams;
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.DeliveryWay;
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.tip.TipsClassBean;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PaymentAccountBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The checkout's rules: pick-up or delivery by the chosen delivery way, the tip counted only on a
 * delivery order that offers tips, the pay method's rate and gateway discount on the amount to pay,
 * the discount total of the deduction rows, the "as soon as possible" labels sent as the
 * server's own values, and the delivery-time sheet reopening on the day and time chosen before.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutRulesTest {

    private static CheckOutOrderHelper helper() {
        IBaseView<?> view = (IBaseView<?>) Proxy.newProxyInstance(IBaseView.class.getClassLoader(),
                new Class<?>[]{IBaseView.class}, (proxy, method, args) -> null);
        CreateOrderViewParams params = new CreateOrderViewParams();
        params.setOrderType("1");
        return new CheckOutOrderHelper(view, params);
    }

    /** Goods 1000 (1100 before discounts), a 200 tip chosen; deliveryId 0 leaves the way unset. */
    private static CheckOutOrderBean order(int deliveryId, TipsClassBean tip) {
        CheckOutOrderBean bean = new CheckOutOrderBean();
        PriceInfoBean price = new PriceInfoBean();
        price.setTotalAmount(1000);
        price.setTotalOriginalAmount(1100);
        bean.setPriceInfo(price);
        OrderOptBean opt = new OrderOptBean();
        if (deliveryId != 0) {
            DeliveryWay way = new DeliveryWay();
            way.setDeliveryId(deliveryId);
            DeliveryWayBean wayBean = new DeliveryWayBean();
            wayBean.setOptDeliveryWay(way);
            opt.setDeliveryWay(wayBean);
        }
        opt.setTip(tip);
        bean.setOrderOpt(opt);
        CustomCheckOutModel custom = new CustomCheckOutModel();
        custom.setTipRatePrice(200);
        bean.setCustomCheckOutModel(custom);
        return bean;
    }

    private static TipsClassBean tip(int rearStatus) {
        TipsClassBean tip = new TipsClassBean();
        tip.setTipRearStatus(rearStatus);
        return tip;
    }

    private static PayItemBean pay(String pattern, double rate, double gatewayDiscount) {
        PayItemBean pay = new PayItemBean();
        pay.setPaymentPattern(pattern);
        pay.setFloatingRate(rate);
        pay.setGatewayDiscount(gatewayDiscount);
        return pay;
    }

    @Test
    public void onlyDeliveryWayTwoIsAPickUp() {
        assertTrue(OrderCheckoutHelper.isPickupOrder(order(2, null)));
        assertFalse(OrderCheckoutHelper.isPickupOrder(order(1, null)));
        assertFalse(OrderCheckoutHelper.isPickupOrder(order(0, null)));
        assertEquals(0, OrderCheckoutHelper.getOptDeliveryId(order(0, null)));
    }

    @Test
    public void theTipIsPaidOnlyOnADeliveryThatOffersTipsUpFront() {
        CheckOutOrderHelper helper = helper();
        assertEquals(1200, helper.getShowOrderAmount(order(1, tip(0)), null, null));
        assertEquals(1200, helper.getShowOrderAmount(order(0, tip(0)), null, null));
        assertEquals(1000, helper.getShowOrderAmount(order(2, tip(0)), null, null));
        assertEquals(1000, helper.getShowOrderAmount(order(1, tip(1)), null, null));
        assertEquals(1000, helper.getShowOrderAmount(order(1, null), null, null));
    }

    @Test
    public void thePayMethodsRateThenItsGatewayDiscountApplyToGoodsAndTip() {
        CheckOutOrderHelper helper = helper();
        CheckOutOrderBean order = order(1, tip(0));
        assertEquals(1224, helper.getShowOrderAmount(order, pay("wechat", 1.02, 0), null));
        assertEquals(1080, helper.getShowOrderAmount(order, pay("wechat", 1.0, 0.9), null));
        assertEquals(1170, helper.getShowOrderAmount(order, pay("wechat", 1.0, 0.9), true));

        PayItemBean card = pay("card", 1.0, 0.9);
        assertEquals(1200, helper.getShowOrderAmount(order, card, null));
        PaymentAccountBean account = new PaymentAccountBean();
        account.setIsDiscount(1);
        card.setDefaultPaymentAccountDTO(account);
        assertEquals(1080, helper.getShowOrderAmount(order, card, null));
    }

    private static OrderAmountItemDesBean row(String key, double amount, int type, OrderAmountItemDesBean... merged) {
        OrderAmountItemDesBean bean = new OrderAmountItemDesBean();
        bean.setItemKey(key);
        bean.setItemAmount(amount);
        bean.setItemType(type);
        if (merged.length > 0) {
            bean.setMergeList(new ArrayList<>(Arrays.asList(merged)));
        }
        return bean;
    }

    @Test
    public void theDiscountTotalSumsTheRoundedDeductionRowsAndShowsNothingWithoutThem() {
        CheckOutOrderBean bean = order(1, null);
        bean.setCurrency("£");
        bean.getPriceInfo().setOrderAmountItemList(new ArrayList<>(Arrays.asList(
                row("packaging", 500, 0),
                row("discounts", 0, 0, row("productDiscount", 1260.4, 1), row("voucherDiscount", 339.4, 1)))));
        assertEquals("£15.99", helper().getDiscountPrice(bean));

        bean.getPriceInfo().setOrderAmountItemList(new ArrayList<>(Arrays.asList(row("packaging", 500, 0))));
        assertNull(helper().getDiscountPrice(bean));
    }

    @Test
    public void anAsSoonAsPossibleLabelIsSentAsTheServersValue() {
        CreateOrderRequestParam pickUp = new CreateOrderRequestParam();
        pickUp.setDeliveryTime("Pick up asap");
        OrderCheckoutHelper.fixDeliveryTime(pickUp);
        assertEquals("尽快取餐", pickUp.getDeliveryTime());

        CreateOrderRequestParam delivery = new CreateOrderRequestParam();
        delivery.setDeliveryTime("ASAP");
        OrderCheckoutHelper.fixDeliveryTime(delivery);
        assertEquals("尽快送达", delivery.getDeliveryTime());

        CreateOrderRequestParam timed = new CreateOrderRequestParam();
        timed.setDeliveryTime("12:30-12:45");
        OrderCheckoutHelper.fixDeliveryTime(timed);
        assertEquals("12:30-12:45", timed.getDeliveryTime());
    }

    private static PreorderDayModel day(String requestDay) {
        PreorderDayModel day = new PreorderDayModel();
        day.setRequestDay(requestDay);
        return day;
    }

    private static PreorderTimeModel time(int type, String showTime) {
        PreorderTimeModel time = new PreorderTimeModel();
        time.setTimeType(type);
        time.setShowTime(showTime);
        return time;
    }

    @Test
    public void theTimeSheetReopensOnTheChosenDayAndTimeOrElseTheFirst() {
        List<PreorderTimeModel> todayTimes = Arrays.asList(time(1, "ASAP"), time(2, "12:30"), time(2, "13:00"));
        CheckOutOrderTimeViewParams params = new CheckOutOrderTimeViewParams();
        params.setDeliveryItemDayList(Arrays.asList(day("2026-12-18"), day("2026-12-19")));
        params.setDeliveryItemTimeList(Arrays.asList(todayTimes, null));
        params.setSelectDayModel(day("2026-12-19"));
        params.setSelectTimeModel(time(2, "13:00"));
        EnScheduleTimeViewModel vm = new EnScheduleTimeViewModel();
        vm.setViewParams(params);

        assertEquals(1, vm.getSelectedDayIndex());
        assertEquals(2, vm.getSelectedTimeIndex(todayTimes));
        assertEquals(todayTimes, vm.getTimeList(0));
        assertTrue(vm.getTimeList(1).isEmpty());
        assertTrue(vm.getTimeList(2).isEmpty());

        params.setSelectDayModel(day("2026-12-25"));
        params.setSelectTimeModel(time(1, "13:00"));
        assertEquals(0, vm.getSelectedDayIndex());
        assertEquals(0, vm.getSelectedTimeIndex(todayTimes));
    }
}
