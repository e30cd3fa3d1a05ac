package com.zalnonex.app.pandah4a.ui.pay.order.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.resources3.ViewIds;

import com.zalnonex.app.pandah4a.ui.pay.order.dialog.entity.OrderPayAmountDetailDialogViewParams;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.HeaderDataModel;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job: the cashier's amount detail sheet. It shows what the order costs with the chosen pay way, the balance part at
 * the balance's own rate.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h733dp-xxhdpi")
public class OrderPayAmountDetailDialogFragmentTest {

    @Test
    public void aBalanceDiscountLowersTheAmountToPay() {
        // £20 order, £10 of it from the balance at rate 0.95: 50p off, so £19.50 to pay.
        TextView realPay = open(true, List.of(payWay(17, 0.95), payWay(47, 1)), payWay(47, 1));

        assertEquals("£19.5", realPay.getText().toString());
    }

    @Test
    public void aCardFeeShowsWhenTheServerListsNoBalancePayWay() {
        // £20 order by card at rate 1.02, with no balance pay way listed: £20.40 to pay.
        TextView realPay = open(false, new ArrayList<>(List.of(payWay(47, 1.02))), payWay(47, 1.02));

        assertEquals("£20.4", realPay.getText().toString());
    }

    private static PayItemBean payWay(int payType, double rate) {
        PayItemBean payWay = new PayItemBean();
        payWay.setPayType(payType);
        payWay.setFloatingRate(rate);
        return payWay;
    }

    private static TextView open(boolean mergePayment, List<PayItemBean> payWays, PayItemBean chosen) {
        OrderPaymentBean payment = new OrderPaymentBean();
        payment.setCurrency("£");
        payment.setFixedPrice("2000");
        payment.setBalance(1000);
        payment.setPatternDTOList(payWays);
        HeaderDataModel header = new HeaderDataModel(0, null, payment);
        header.setMergePayment(mergePayment);
        OrderPayAmountDetailDialogViewParams params = new OrderPayAmountDetailDialogViewParams();
        params.setHeaderDataModel(header);
        params.setPayItemBean(chosen);
        Bundle args = new Bundle();
        args.putParcelable("key_view_params", params);
        OrderPayAmountDetailDialogFragment dialog = new OrderPayAmountDetailDialogFragment();
        dialog.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        dialog.show(host.getSupportFragmentManager(), "amount_detail");
        shadowOf(Looper.getMainLooper()).idle();
        return dialog.requireView().findViewById(ViewIds.tv_real_pay_amount);
    }
}
