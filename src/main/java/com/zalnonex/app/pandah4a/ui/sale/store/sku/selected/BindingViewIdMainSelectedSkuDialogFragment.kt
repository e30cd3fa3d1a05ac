/*
 * Extension properties that give SelectedSkuDialogFragment access to the views of its
 * DialogFragmentSelectedSkuBinding layout. The holder property gets the binding from a shared
 * binding factory, and each view property reads one field of that binding, so every view access
 * passes through holder first.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.sku.selected

import com.zalnonex.app.pandah4a.databinding.DialogFragmentSelectedSkuBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

val SelectedSkuDialogFragment.holder: DialogFragmentSelectedSkuBinding
    get() {
        // The lambda passes false to inflate, so the root is not attached to the parent view group
        // when it is inflated.
        return DefaultViewBindingFactory.getInstance().getBindingHolder(this) { layoutInflater, parentViewGroup ->
            DialogFragmentSelectedSkuBinding.inflate(layoutInflater, parentViewGroup, false)
        }
    }


val SelectedSkuDialogFragment.ivClose
    get() = holder.ivClose

val SelectedSkuDialogFragment.rvSelectedSku
    get() = holder.rvSelectedSku

val SelectedSkuDialogFragment.tvBasicPrice
    get() = holder.tvBasicPrice

val SelectedSkuDialogFragment.tvBasicPriceLabel
    get() = holder.tvBasicPriceLabel

val SelectedSkuDialogFragment.tvNoSkuMatchedHint
    get() = holder.tvNoSkuMatchedHint

val SelectedSkuDialogFragment.tvOriginPrice
    get() = holder.tvOriginPrice

val SelectedSkuDialogFragment.tvPriceLabel
    get() = holder.tvPriceLabel

val SelectedSkuDialogFragment.tvSalePrice
    get() = holder.tvSalePrice

val SelectedSkuDialogFragment.tvTitle
    get() = holder.tvTitle
