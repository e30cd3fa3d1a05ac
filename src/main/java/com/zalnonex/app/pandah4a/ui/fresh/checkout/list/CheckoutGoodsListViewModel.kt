package com.zalnonex.app.pandah4a.ui.fresh.checkout.list

import androidx.lifecycle.SavedStateHandle
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.ui.fresh.checkout.list.entity.CheckoutListViewParams

/**
 * 结算 商品清单
 */
class CheckoutGoodsListViewModel(handle: SavedStateHandle?) : BaseActivityViewModel<CheckoutListViewParams>(handle)
