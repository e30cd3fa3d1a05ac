/*
 * Exposes the remark screen's views as extension properties on ModifyOrderRemarkActivity. Every
 * property reads through holder, so they all resolve against the one binding that
 * DefaultViewBindingFactory supplies for that activity.
 */
package com.zalnonex.app.pandah4a.ui.order.create.remark

import android.widget.EditText
import android.widget.TextView
import com.zalnonex.app.pandah4a.databinding.ActivityModifyOrderRemarkBinding
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

val ModifyOrderRemarkActivity.holder : ActivityModifyOrderRemarkBinding
    get() {
        // Asks the factory for the binding tied to this activity, handing it a lambda that
        // inflates the layout without attaching it to root.
        return DefaultViewBindingFactory.instance.getBindingHolder(
            this
        ) { inflater, root -> ActivityModifyOrderRemarkBinding.inflate(inflater, root, false) }
    }

val ModifyOrderRemarkActivity.btnRemarkCommit :TextView
    get() {
        return holder.btnRemarkCommit
    }

val ModifyOrderRemarkActivity.etRemark :EditText
    get() {
        return holder.etRemark
    }

val ModifyOrderRemarkActivity.toolbarExtMainView :ToolbarExt
    get() {
        return holder.toolbarExtMainView
    }

val ModifyOrderRemarkActivity.tvRemarkCount :TextView
    get() {
        return holder.tvRemarkCount
    }

val ModifyOrderRemarkActivity.tvSubTitle :TextView
    get() {
        return holder.tvSubTitle
    }
