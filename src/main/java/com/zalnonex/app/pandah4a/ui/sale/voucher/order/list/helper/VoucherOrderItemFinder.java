package com.zalnonex.app.pandah4a.ui.sale.voucher.order.list.helper;

import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.ui.sale.voucher.order.list.entity.VoucherOrderItemBean;
import android.text.TextUtils;

import java.util.List;
import java.util.Optional;

/**
 * Finds a row of the voucher order list by its voucher order number.
 */
public class VoucherOrderItemFinder {

    /**
     * Returns the first row whose voucher order number equals the given one; empty for a null or
     * empty number, a null list or no match.
     */
    public Optional<VoucherOrderItemBean> findByVoucherOrderSn(@Nullable List<VoucherOrderItemBean> items,
                                                               @Nullable String voucherOrderSn) {
        if (items == null || TextUtils.isEmpty(voucherOrderSn)) {
            return Optional.empty();
        }
        for (VoucherOrderItemBean item : items) {
            if (item != null && voucherOrderSn.equals(item.getVoucherOrderSn())) {
                return Optional.of(item);
            }
        }
        return Optional.empty();
    }
}
