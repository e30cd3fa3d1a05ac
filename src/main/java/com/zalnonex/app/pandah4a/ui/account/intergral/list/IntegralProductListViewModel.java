package com.zalnonex.app.pandah4a.ui.account.intergral.list;

import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.ui.account.intergral.list.entity.IntegralProductsViewParams;

/**
 * description: 积分商城商品列表界面
 **/
public class IntegralProductListViewModel extends BaseActivityViewModel<IntegralProductsViewParams> {

    /**
     * Passes the handle to the base class, which is typed by IntegralProductsViewParams.
     */
    public IntegralProductListViewModel(SavedStateHandle handle) {
        super(handle);
    }

}
