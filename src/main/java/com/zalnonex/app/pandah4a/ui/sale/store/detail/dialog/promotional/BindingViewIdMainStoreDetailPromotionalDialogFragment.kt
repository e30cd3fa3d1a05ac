/*
 * Gives StoreDetailPromotionalDialogFragment typed access to the views of its promotional dialog
 * layout through extension properties. Every view property reads through holder. holder asks
 * DefaultViewBindingFactory for the binding tied to this fragment and passes it a lambda that
 * inflates the layout. The views therefore come from whichever
 * DialogFragmentStoreDetailPromotionalBinding instance the factory returns for the fragment.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.promotional

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zalnonex.app.pandah4a.databinding.DialogFragmentStoreDetailPromotionalBinding
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

val StoreDetailPromotionalDialogFragment.holder: DialogFragmentStoreDetailPromotionalBinding
    get() {
        // The inflate lambda passes false for attachToParent, so the inflated root is not added to
        // the container here.
        return DefaultViewBindingFactory.getInstance().getBindingHolder(this, { inflater, container ->
            DialogFragmentStoreDetailPromotionalBinding.inflate(inflater, container, false)
        })
    }
val StoreDetailPromotionalDialogFragment.bgRed: View
    get() {
        return this.holder.bgRed
    }
val StoreDetailPromotionalDialogFragment.ivClose: ImageView
    get() {
        return this.holder.ivClose
    }
val StoreDetailPromotionalDialogFragment.ivLine: ImageView
    get() {
        return this.holder.ivLine
    }
/**
 * tvName, tvPrice, tvReceive, tvThreshold and tvTip are typed as CustomSpaceTextView, while
 * tvTitle is a plain TextView, matching the generated binding fields.
 */
val StoreDetailPromotionalDialogFragment.tvName: CustomSpaceTextView
    get() {
        return this.holder.tvName
    }
val StoreDetailPromotionalDialogFragment.tvPrice: CustomSpaceTextView
    get() {
        return this.holder.tvPrice
    }
val StoreDetailPromotionalDialogFragment.tvReceive: CustomSpaceTextView
    get() {
        return this.holder.tvReceive
    }
val StoreDetailPromotionalDialogFragment.tvThreshold: CustomSpaceTextView
    get() {
        return this.holder.tvThreshold
    }
val StoreDetailPromotionalDialogFragment.tvTip: CustomSpaceTextView
    get() {
        return this.holder.tvTip
    }
val StoreDetailPromotionalDialogFragment.tvTitle: TextView
    get() {
        return this.holder.tvTitle
    }
