/*
 * Extension properties on FreshHomeFragment for the views of FragmentFreshHomeBinding. Each one
 * reads through holder, which asks DefaultViewBindingFactory for this fragment's binding and
 * supplies a lambda that inflates the layout without attaching it to parent.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.main

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentFreshHomeBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

val FreshHomeFragment.cslFreshHome
    get() = holder.scrollLayout

val FreshHomeFragment.holder
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { layoutInflater: LayoutInflater, parent: ViewGroup? ->
        FragmentFreshHomeBinding.inflate(layoutInflater, parent, false)
    }

val FreshHomeFragment.rvFreshHome
    get() = holder.rvFreshHome

val FreshHomeFragment.vpFreshHome
    get() = holder.vpFreshHome

val FreshHomeFragment.tlFreshHome
    get() = holder.tlFreshHome
