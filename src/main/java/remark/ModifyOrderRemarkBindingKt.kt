/*
 * Gives ModifyOrderRemarkActivity a binding property backed by ViewBindingHelper's holder for that
 * activity.
 */
package remark

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.ActivityModifyOrderRemarkBinding
import com.zalnonex.app.pandah4a.ui.order.create.remark.ModifyOrderRemarkActivity
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

/**
 * The inflate lambda passes false for attaching to the parent group, so the inflated view is not
 * added to that group.
 */
val ModifyOrderRemarkActivity.binding: ActivityModifyOrderRemarkBinding
    get() = ViewBindingHelper.getInstance()
        .getBindingHolder(this) { inflater: LayoutInflater, group: ViewGroup? ->
            ActivityModifyOrderRemarkBinding.inflate(inflater, group, false)
        }
