/*
 * Exposes FreshAddressListsActivity's view binding and its child views as extension members.
 * holder asks the shared DefaultViewBindingFactory for the activity's binding. It passes a lambda
 * that inflates ActivityFreshAddressListBinding without attaching it to the root. The other
 * members read from holder, so every access calls the factory again. JvmName fixes the facade
 * class name that Java callers use.
 */
@file:JvmName("BindingViewIdMainFreshAddressListsActivityKt")

package com.zalnonex.app.pandah4a.ui.fresh.account.address.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.databinding.ActivityFreshAddressListBinding
import com.zalnonex.app.pandah4a.databinding.EmptyFreshListAddressBinding
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * 获取页面的 ViewBinding 持有对象
 */
val FreshAddressListsActivity.holder: ActivityFreshAddressListBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater: LayoutInflater, root: ViewGroup? ->
        ActivityFreshAddressListBinding.inflate(inflater, root, false)
    }

/**
 * 对应布局[R.layout.empty_fresh_list_address]
 */
val FreshAddressListsActivity.emptyView: EmptyFreshListAddressBinding get() = holder.emptyView

fun FreshAddressListsActivity.getRvAddressList(): RecyclerView {
    return holder.rvAddressList
}

fun FreshAddressListsActivity.getToolbarExtMainView(): ToolbarExt {
    return holder.toolbarExtMainView
}
