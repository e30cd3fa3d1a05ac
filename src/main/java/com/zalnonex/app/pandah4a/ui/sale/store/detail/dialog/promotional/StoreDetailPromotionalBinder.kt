package com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.promotional

import com.zalnonex.app.pandah4a.databinding.DialogFragmentStoreDetailPromotionalBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

/**
 * 优惠券弹窗
 * @see StoreDetailPromotionalDialogFragment
 */
val StoreDetailPromotionalDialogFragment.binding: DialogFragmentStoreDetailPromotionalBinding
    get() = ViewBindingHelper.getInstance().getBindingHolder(this) { inflater, group ->
        DialogFragmentStoreDetailPromotionalBinding.inflate(inflater, group, false)
    }
