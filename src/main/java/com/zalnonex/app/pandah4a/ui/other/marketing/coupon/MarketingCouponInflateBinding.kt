package com.zalnonex.app.pandah4a.ui.other.marketing.coupon

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.DialogFragmentMarketingCouponInflateBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogFragmentMarketingCouponInflateBinding {
        // attachToParent is false because the caller attaches the returned root itself.
        return DialogFragmentMarketingCouponInflateBinding.inflate(inflater, container, false)
    }

    /**
     * The receiver is the dialog fragment, not an activity. The inflate lambda is handed to
     * ViewBindingHelper, which supplies the inflater and container.
     */
    fun MarketingCouponInflateDialogFragment.getBinding(): DialogFragmentMarketingCouponInflateBinding {
        return ViewBindingHelper.getInstanceLazy().createBinding(this) { inflater, container: ViewGroup? ->
            inflateBinding(
                inflater, container
            )
        }
    }
