package com.zalnonex.app.pandah4a.ui.account.intergral.list;

import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.ui.account.intergral.list.entity.IntegralProductListViewParams;

/**
 * description: 积分商城商品列表界面
 **/
public class IntegralProductListViewModel extends BaseActivityViewModel<IntegralProductListViewParams> {

    /**
     * Passes the handle to the base class, which is typed by IntegralProductListViewParams.
     */
    public IntegralProductListViewModel(SavedStateHandle handle) {
        super(handle);
    }

}
