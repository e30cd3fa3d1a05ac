/*
 * Binds RedApplyStoreListActivity's store-list layout, exposing its list, refresh container and
 * toolbar as extension properties that all read through one holder from DefaultViewBindingFactory.
 */
package com.zalnonex.app.pandah4a.ui.account.red.appliance

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.databinding.ActivityRedApplianceStoreBinding
import com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * The inflate lambda passes attachToRoot false, and the factory's result is cast to
 * ActivityRedApplianceStoreBinding.
 */
val RedApplyStoreListActivity.holder: ActivityRedApplianceStoreBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(
        this
    ) { inflater: LayoutInflater, root: ViewGroup? ->
        ActivityRedApplianceStoreBinding.inflate(
            inflater,
            root,
            false
        )
    }
val RedApplyStoreListActivity.rvRedApplianceStore: RecyclerView
    get() = holder.rvRedApplianceStore
/**
 * None of these properties caches a view; each read goes back through holder and the factory.
 */
val RedApplyStoreListActivity.srlRedApplianceStore: SmartRefreshLayout4PreLoad
    get() = holder.srlRedApplianceStore
val RedApplyStoreListActivity.toolbarExtMainView: ToolbarExt
    get() = holder.toolbarExtMainView
