package com.zalnonex.app.pandah4a.ui.pay.order.helper;

import static org.junit.Assert.assertEquals;

import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.CheckStandCombinedBean;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.CheckStandCombinedSubBean;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: the cashier's header for a combined order. Each sub-order's price is shown at the chosen pay way's rate,
 * rounded to the nearest cent.
 */
@RunWith(RobolectricTestRunner.class)
public class HeaderViewHelperTest {

    @Test
    public void aSubOrderPriceAtTheRateIsRoundedToTheNearestCent() {
        CheckStandCombinedSubBean sub = new CheckStandCombinedSubBean();
        sub.setShowName("Shop");
        sub.setSubFixedPrice(1089);
        CheckStandCombinedBean combined = new CheckStandCombinedBean();
        combined.setSubOrderList(List.of(sub));
        OrderPaymentBean payment = new OrderPaymentBean();
        payment.setCheckStandCombinedDTO(combined);
        PayItemBean payWay = new PayItemBean();
        payWay.setFloatingRate(1.01);

        // 1089 cents at rate 1.01 is 1099.89 cents: 11.00, not 10.99.
        assertEquals(1100, new HeaderViewHelper(null).getCombinedOrderList(payment, payWay).get(0).getSubFixedPrice(), 0);
    }
}
