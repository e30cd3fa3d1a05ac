/*
 * Gives BargainProductListFragment typed access to its layout views through extension properties.
 * Each property reads through holder, which gets the fragment's binding from
 * DefaultViewBindingFactory.
 */
package com.zalnonex.app.pandah4a.ui.sale.special.bargain.list

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.databinding.FragmentBargainProductListBinding
import com.zalnonex.app.pandah4a.widget.tablayout.DisallowInterceptTabLayout
import com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory
import com.scwang.smart.refresh.footer.ClassicsFooter

/**
 * Inflates without attaching to the container and casts the factory's result, so the factory must
 * return this binding type.
 */
val BargainProductListFragment.holder: FragmentBargainProductListBinding
    get() = DefaultViewBindingFactory.getInstance()
        .getBindingHolder(this) { inflater, container ->
            FragmentBargainProductListBinding.inflate(inflater, container, false)
        }

val BargainProductListFragment.cfGoodsListFooter: ClassicsFooter
    get() = holder.cfGoodsListFooter

val BargainProductListFragment.mlBargainProduct: MotionLayout
    get() = holder.mlBargainProduct

val BargainProductListFragment.rvGoods: RecyclerView
    get() = holder.rvGoods

/**
 * Returns the project's own refresh layout type, not a plain one.
 */
val BargainProductListFragment.srlBargainProduct: SmartRefreshLayout4PreLoad
    get() = holder.srlBargainProduct

val BargainProductListFragment.tlProductFilter: DisallowInterceptTabLayout
    get() = holder.tlProductFilter

val BargainProductListFragment.tlTimeFilter: DisallowInterceptTabLayout
    get() = holder.tlTimeFilter
