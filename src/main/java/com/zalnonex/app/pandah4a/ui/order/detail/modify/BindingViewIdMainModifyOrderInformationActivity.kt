/*
 * Adds view accessors to ModifyOrderInformationActivity, backed by a binding obtained from
 * DefaultViewBindingFactory. getHolder passes a lambda that inflates without attaching to the
 * container. Each property calls getHolder again and reads one view from the returned binding.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.modify

import com.zalnonex.app.pandah4a.databinding.ActivityModifyOrderInfomationBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

fun ModifyOrderInformationActivity.getHolder(): ActivityModifyOrderInfomationBinding {
    return DefaultViewBindingFactory.getInstance()
        .getBindingHolder(this) { inflater, container ->
            ActivityModifyOrderInfomationBinding.inflate(inflater, container, false)
        }
}

val ModifyOrderInformationActivity.cvModifyContent: androidx.compose.ui.platform.ComposeView
    get() = getHolder().cvModifyContent

val ModifyOrderInformationActivity.toolbarExtMainView: com.ixrotix.panda.android.lib.toolbar.ToolbarExt
    get() = getHolder().toolbarExtMainView

val ModifyOrderInformationActivity.tvModifyInstructions: android.widget.TextView
    get() = getHolder().tvModifyInstructions
