package modifyorder

import com.zalnonex.app.pandah4a.databinding.ActivityModifyOrderInfomationBinding
import com.zalnonex.app.pandah4a.ui.order.detail.modify.ModifyOrderInformationActivity
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

/**
 * Creates an instance for current view which inflates binding from xml.
 * @return a binding instance
 */

val ModifyOrderInformationActivity.binding: ActivityModifyOrderInfomationBinding
    get() = ViewBindingHelper.Holder.getInstance()
            .getBindingHolder(this) { inflater, group -> ActivityModifyOrderInfomationBinding.inflate(inflater, group, false) }
