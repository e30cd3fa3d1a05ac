/*
 * Gives ModifyMobilePhoneActivity view accessors. getHolder asks DefaultViewBindingFactory for an
 * ActivityModifyMobileBinding, supplying a non-attaching inflate lambda. The phone field, toolbar
 * and area-code text are read from that binding on each access.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.modify.mobile

import com.zalnonex.app.pandah4a.databinding.ActivityModifyMobileBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

fun ModifyMobilePhoneActivity.getHolder(): ActivityModifyMobileBinding {
    return DefaultViewBindingFactory.getInstance()
        .getBindingHolder(this) { inflater, container ->
            ActivityModifyMobileBinding.inflate(inflater, container, false)
        }
}

val ModifyMobilePhoneActivity.etModifyMobilePhoneNum: android.widget.EditText
    get() = getHolder().etModifyMobilePhoneNum

val ModifyMobilePhoneActivity.toolbarExtMainView: com.ixrotix.panda.android.lib.toolbar.ToolbarExt
    get() = getHolder().toolbarExtMainView

val ModifyMobilePhoneActivity.tvModifyMobileAreaCode: android.widget.TextView
    get() = getHolder().tvModifyMobileAreaCode
