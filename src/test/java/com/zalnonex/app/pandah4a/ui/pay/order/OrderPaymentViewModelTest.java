package com.zalnonex.app.pandah4a.ui.pay.order;

import static org.junit.Assert.assertEquals;

import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: the cashier's pay sheet when part of the order is paid from the balance. Its pay ways are listed with the
 * balance first, and a list the server sends without a balance pay way is listed as it is.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderPaymentViewModelTest {

    @Test
    public void payWaysWithoutABalancePayWayAreListedAsTheyAre() {
        PayItemBean card = new PayItemBean();
        card.setPayType(47);
        OrderPaymentBean payment = new OrderPaymentBean();
        payment.setPatternDTOList(new ArrayList<>(List.of(card)));
        OrderPaymentViewModel viewModel = new OrderPaymentViewModel(null);
        viewModel.getPayLiveData().setValue(payment);
        AtomicReference<List<? extends PayItemBean>> listed = new AtomicReference<>();

        viewModel.sortAutoPaymentFirst(payWays -> {
            listed.set(payWays);
            return Unit.INSTANCE;
        });

        assertEquals(List.of(card), listed.get());
    }
}
