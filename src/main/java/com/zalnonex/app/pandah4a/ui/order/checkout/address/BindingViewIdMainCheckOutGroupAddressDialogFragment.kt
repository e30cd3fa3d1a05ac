/*
 * Extension properties that give CheckOutGroupAddressDialogFragment typed access to the views of
 * FragmentDialogGroupChooseAddressBinding. Each view property reads holder, which asks
 * DefaultViewBindingFactory for this fragment's binding and supplies the inflate lambda used to
 * build it. The lambda passes false for attachToParent, so the inflated root is returned without
 * being added to the container.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.address

import com.zalnonex.app.pandah4a.databinding.FragmentDialogGroupChooseAddressBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * view holder for view binding
 */
inline val CheckOutGroupAddressDialogFragment.holder
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, container ->
        FragmentDialogGroupChooseAddressBinding.inflate(inflater, container, false)
    }

/**
 * These getters are inline and add no backing field, so every access resolves the binding through
 * holder again.
 */
inline val CheckOutGroupAddressDialogFragment.ivClose
    get() = holder.ivClose

inline val CheckOutGroupAddressDialogFragment.rvAddress
    get() = holder.rvAddress

inline val CheckOutGroupAddressDialogFragment.tvChooseAddress
    get() = holder.tvChooseAddress

inline val CheckOutGroupAddressDialogFragment.tvSave
    get() = holder.tvSave

inline val CheckOutGroupAddressDialogFragment.tvTipSticky
    get() = holder.tvTipSticky

inline val CheckOutGroupAddressDialogFragment.vBgBtn
    get() = holder.vBgBtn

inline val CheckOutGroupAddressDialogFragment.vDivider1
    get() = holder.vDivider1

inline val CheckOutGroupAddressDialogFragment.vDivider2
    get() = holder.vDivider2
