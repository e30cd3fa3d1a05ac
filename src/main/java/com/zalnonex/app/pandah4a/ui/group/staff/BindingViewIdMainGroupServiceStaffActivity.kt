/*
 * Extension properties give GroupServiceStaffActivity typed access to its layout binding and to
 * the list and toolbar inside it, each read through holder.
 */
package com.zalnonex.app.pandah4a.ui.group.staff

import androidx.recyclerview.widget.RecyclerView

import com.zalnonex.app.pandah4a.databinding.ActivityGroupServiceStaffBinding
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * The lambda inflates with attachToRoot false, so inflation never attaches to root itself; the
 * cast fails if another binding type comes back.
 */
val GroupServiceStaffActivity.holder: ActivityGroupServiceStaffBinding
    get() = DefaultViewBindingFactory.Companion.getInstance()
        .getBindingHolder(this) { inflater, root ->
            ActivityGroupServiceStaffBinding.inflate(inflater, root, false)
        }
val GroupServiceStaffActivity.rvContent: RecyclerView
    get() = holder.rvContent
val GroupServiceStaffActivity.toolbarExtMainView: ToolbarExt
    get() = holder.toolbarExtMainView
