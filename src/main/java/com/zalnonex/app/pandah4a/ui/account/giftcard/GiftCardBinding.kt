/*
 * Gives GiftCardActivity a binding property that asks ViewBindingHelper for this activity's
 * holder, supplies an inflater callback that builds ActivityGiftCardBinding unattached to the
 * parent, and casts the result back.
 */
package com.zalnonex.app.pandah4a.ui.account.giftcard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.zalnonex.app.pandah4a.databinding.ActivityGiftCardBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

val GiftCardActivity.binding: ActivityGiftCardBinding
    get() {
        val viewBinding: ViewBinding =
            ViewBindingHelper.getInstance().getBindingHolder(this) { inflater: LayoutInflater, parent: ViewGroup? ->
                ActivityGiftCardBinding.inflate(inflater, parent, false)
            }
        return viewBinding as ActivityGiftCardBinding
    }
