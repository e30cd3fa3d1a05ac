package com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.category.dialog.category

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.category.dialog.category.entity.FreshStoreCategorySelectDialogViewParams

/**
 * 商品分类选择弹窗 ViewModel
 */
class FreshStoreCategorySelectDialogViewModel : BaseFragmentViewModel<FreshStoreCategorySelectDialogViewParams>()
