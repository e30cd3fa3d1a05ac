/*
 * Provides the view model for a screen launched with VoucherShopNavViewParams; its constructor
 * only passes the SavedStateHandle to BaseActivityViewModel and adds no behaviour.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.map;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.map.entity.VoucherShopNavViewParams;

public class VoucherShopNavViewModel extends BaseActivityViewModel<VoucherShopNavViewParams> {
    public VoucherShopNavViewModel(@NonNull SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }
}
