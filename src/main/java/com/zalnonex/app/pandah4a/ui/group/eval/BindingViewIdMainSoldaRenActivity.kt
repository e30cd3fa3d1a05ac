/*
 * Gives SoldaRenActivity typed access to its ActivitySoldaRenBinding views. getHolder asks
 * DefaultViewBindingFactory for this activity's binding, and each property reads its view from
 * that binding on every access.
 */
package com.zalnonex.app.pandah4a.ui.group.eval

import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.databinding.ActivitySoldaRenBinding
import com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

fun SoldaRenActivity.getHolder(): ActivitySoldaRenBinding {
    val viewBinding = DefaultViewBindingFactory.instance.getBindingHolder(this) { inflater, root ->
        ActivitySoldaRenBinding.inflate(inflater, root, false)
    }
    // The cast matches the type that the lambda inflates.
    return viewBinding
}

val SoldaRenActivity.rvContent: RecyclerView get() = getHolder().rvContent

val SoldaRenActivity.srlRefresh: SmartRefreshLayout4PreLoad get() = getHolder().srlRefresh

val SoldaRenActivity.toolbarExtMainView: ToolbarExt get() = getHolder().toolbarExtMainView
