/*
 * Extension properties that expose the RecyclerView and ToolbarExt of
 * ActivityNoPasswordCyleRoBinding on NoPasswordCyleRoActivity. Each one reads through
 * holder, which gets this activity's binding from DefaultViewBindingFactory, inflating it without
 * attaching it to root.
 */
package com.zalnonex.app.pandah4a.ui.other.setting.pay

import androidx.recyclerview.widget.RecyclerView

import com.zalnonex.app.pandah4a.databinding.ActivityNoPasswordCyleRoBinding
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

val NoPasswordCyleRoActivity.holder: ActivityNoPasswordCyleRoBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root ->
        ActivityNoPasswordCyleRoBinding.inflate(inflater, root, false)
    }

val NoPasswordCyleRoActivity.rvPayNoPasswordSetting: RecyclerView
    get() = holder.rvPayNoPasswordSetting

val NoPasswordCyleRoActivity.toolbarExtMainView: ToolbarExt
    get() = holder.toolbarExtMainView
