/*
 * Gives BottomBBDGoodsDialogFragment typed access to its view binding. holder asks the shared
 * binding factory for this fragment's binding, with a lambda that inflates
 * FragmentDialogBottomBbdGoodsBinding without attaching it, and each view property reads through
 * holder.
 */
package com.zalnonex.app.pandah4a.ui.order.create.dialog.bbd

import com.zalnonex.app.pandah4a.databinding.FragmentDialogBottomBbdGoodsBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

val BottomBBDGoodsDialogFragment.holder get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root ->
    FragmentDialogBottomBbdGoodsBinding.inflate(inflater, root, false)
}

val BottomBBDGoodsDialogFragment.ivCloseDialog get() = holder.ivCloseDialog

val BottomBBDGoodsDialogFragment.rvBbdGoods get() = holder.rvBbdGoods

val BottomBBDGoodsDialogFragment.tvNegative get() = holder.tvNegative

val BottomBBDGoodsDialogFragment.tvPositive get() = holder.tvPositive

val BottomBBDGoodsDialogFragment.tvTitle get() = holder.tvTitle
