package com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.product

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.product.entity.FreshStoreProductListViewParams

/**
 * 商品列表 ViewModel
 */
class FreshStoreProductListViewModel : BaseFragmentViewModel<FreshStoreProductListViewParams>()
