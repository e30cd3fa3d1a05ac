package com.zalnonex.app.pandah4a.ui.fresh.checkout.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.time.entity.DateBean;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.main.entity.CheckoutInfoRequestParams;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.main.entity.CheckoutRequestParams;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.reserve.entity.OrderReserveInfoBean;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.tips.entity.TipsPercentBean;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The fresh checkout's delivery vs self-take rules: which address and slot the checkout asks with, where a chosen
 * slot is kept, what an order needs before it is placed (address, reserve contact, a whole slot), and the tip.
 */
@RunWith(RobolectricTestRunner.class)
public class FreshCheckoutRulesTest {

    private final FreshCheckoutViewModel vm = new FreshCheckoutViewModel(new SavedStateHandle());

    private static DateBean date(String day) {
        DateBean bean = new DateBean();
        bean.setDate(day);
        bean.setDeliveryTimeId(3L);
        bean.setTakesTimeId(4L);
        return bean;
    }

    @Test
    public void deliveryAsksWithTheAddressAndSelfTakeWithTheTakeSlotInstead() {
        vm.getRequestParams().setDeliveryDate("d-day").setDeliveryTime("d-time")
                .setTakesDate("t-day").setTakesTime("t-time");

        CheckoutInfoRequestParams delivery = vm.buildCheckoutInfoParams(31L, 1, null, null);
        assertEquals(Long.valueOf(31), delivery.getAddressId());
        assertEquals("d-day", delivery.getDeliveryDate());
        assertEquals("d-time", delivery.getDeliveryTime());

        CheckoutInfoRequestParams selfTake = vm.buildCheckoutInfoParams(31L, 2, null, null);
        assertNull(selfTake.getAddressId());
        assertEquals("t-day", selfTake.getDeliveryDate());
        assertEquals("t-time", selfTake.getDeliveryTime());
    }

    @Test
    public void aChosenSlotIsKeptForTheCurrentWayAndSwitchingClearsTheOtherWaysSlot() {
        CheckoutRequestParams params = vm.getRequestParams();
        vm.resetDeliveryParams(2, 0);
        vm.setDeliveryDateTime(date("2026-12-18"), "10:00-11:00");
        assertEquals("2026-12-18", params.getTakesDate());
        assertEquals("10:00-11:00", params.getTakesTime());
        assertNull(params.getDeliveryDate());
        assertEquals(Long.valueOf(4), params.getTakesTimeId());

        vm.setDeliveryDateTime(null, "12:00");
        assertEquals("10:00-11:00", params.getTakesTime());

        vm.resetDeliveryParams(1, 31);
        assertNull(params.getTakesDate());
        assertNull(params.getTakesTime());
        assertNull(params.getTakesTimeId());
        assertEquals(Long.valueOf(31), params.getAddressId());
        vm.setDeliveryDateTime(date("2026-12-19"), "18:00");
        assertEquals("2026-12-19", params.getDeliveryDate());
        assertNull(params.getTakesDate());
    }

    @Test
    public void deliveryNeedsAnAddressOrForAPreSaleTheReserveContactThenAWholeSlot() {
        CheckoutRequestParams params = vm.getRequestParams().setDeliveryMethod(1);
        assertFalse(vm.validateDeliveryMethod());
        params.setAddressId(31L);
        assertFalse(vm.validateDeliveryMethod());
        params.setDeliveryDate("2026-12-18");
        assertFalse(vm.validateDeliveryMethod());
        params.setDeliveryTime("18:00");
        assertTrue(vm.validateDeliveryMethod());

        params.setIsPreSaleOrder(1).setIsConfirmAddress(0).setAddressId(null);
        assertFalse(vm.validateDeliveryMethod());
        params.setOrderReserveInfo(new OrderReserveInfoBean());
        assertTrue(vm.validateDeliveryMethod());
        params.setIsConfirmAddress(1);
        assertFalse(vm.validateDeliveryMethod());
    }

    @Test
    public void selfTakeNeedsNoAddressButBothTakeDateAndTime() {
        CheckoutRequestParams params = vm.getRequestParams().setDeliveryMethod(2)
                .setDeliveryDate("2026-12-18").setDeliveryTime("18:00");
        assertFalse(vm.validateDeliveryMethod());
        params.setTakesTime("10:00");
        assertFalse(vm.validateDeliveryMethod());
        params.setTakesDate("2026-12-18");
        assertTrue(vm.validateDeliveryMethod());
    }

    @Test
    public void theTipIsTheFirstPercentOfTheTotalAndNoPercentsKeepTheLastTip() {
        TipsPercentBean fifteen = new TipsPercentBean();
        fifteen.setPercent(15);
        TipsPercentBean twenty = new TipsPercentBean();
        twenty.setPercent(20);
        assertEquals(3.0, vm.calculateTips(List.of(fifteen, twenty), 20.0), 0.0001);
        assertEquals("3.0", vm.getRequestParams().getTips());

        assertEquals(0.0, vm.calculateTips(List.of(), 20.0), 0.0001);
        assertEquals("3.0", vm.getRequestParams().getTips());
    }
}
