/*
 * Extension properties give GroupServiceProjectActivity typed access to its layout binding and to
 * the list and toolbar inside it; every view property reads through holder on each access.
 */
package com.zalnonex.app.pandah4a.ui.group.services

import androidx.recyclerview.widget.RecyclerView

import com.zalnonex.app.pandah4a.databinding.ActivityGroupServiceProjectBinding
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * The lambda inflates with attachToRoot false, so inflation alone never adds the view to root; the
 * factory's result is cast to the concrete binding type.
 */
val GroupServiceProjectActivity.holder: ActivityGroupServiceProjectBinding
    get() = DefaultViewBindingFactory.Companion.getInstance()
        .getBindingHolder(this) { inflater, root ->
            ActivityGroupServiceProjectBinding.inflate(inflater, root, false)
        }
val GroupServiceProjectActivity.rvContent: RecyclerView
    get() = holder.rvContent
val GroupServiceProjectActivity.toolbarExtMainView: ToolbarExt
    get() = holder.toolbarExtMainView
