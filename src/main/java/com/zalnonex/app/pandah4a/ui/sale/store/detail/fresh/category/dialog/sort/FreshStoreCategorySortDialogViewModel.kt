package com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.category.dialog.sort

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.category.dialog.sort.entity.FreshStoreCategorySortDialogViewParams

/**
 * 商品分类排序弹窗 ViewModel
 */
class FreshStoreCategorySortDialogViewModel : BaseFragmentViewModel<FreshStoreCategorySortDialogViewParams>()
