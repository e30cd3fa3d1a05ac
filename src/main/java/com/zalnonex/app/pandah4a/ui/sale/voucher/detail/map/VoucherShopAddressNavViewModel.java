/*
 * View model for the shop address navigation page that adds no behaviour of its own; it only
 * passes the saved-state handle to a base class typed to this page's params.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.map;

import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.map.entity.VoucherShopAddressNavViewParams;

/**
 * 预约核销地址导航ViewModel
 */
public class VoucherShopAddressNavViewModel extends BaseActivityViewModel<VoucherShopAddressNavViewParams> {

    public VoucherShopAddressNavViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

}
