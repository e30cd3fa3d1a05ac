/*
 * Gives CommonRelateGoodsFragment typed access to the views of FragmentGoodsRelateBinding through
 * extension properties. Every view property reads holder, which asks DefaultViewBindingFactory for
 * this fragment's binding holder. It passes a lambda that inflates the layout without attaching it
 * to the parent view. The result is cast to FragmentGoodsRelateBinding before a view is read from
 * it.
 */
package com.zalnonex.app.pandah4a.ui.fresh.goods.details.relate

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import com.google.android.material.tabs.TabLayout
import com.zalnonex.app.pandah4a.databinding.FragmentGoodsRelateBinding
import com.zalnonex.app.pandah4a.ui.fresh.widget.view.AutoHeightViewPager
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * The cast throws ClassCastException if the factory hands back a binding of a different type for
 * this fragment.
 */
val CommonRelateGoodsFragment.holder: FragmentGoodsRelateBinding
  get() {
    return DefaultViewBindingFactory.getInstance()
      .getBindingHolder(this) { inflater: LayoutInflater, root: ViewGroup? ->
        FragmentGoodsRelateBinding.inflate(inflater, root, false)
      }
  }

val CommonRelateGoodsFragment.barrierRelateGoodsType: Barrier
  get() = holder.barrierRelateGoodsType

val CommonRelateGoodsFragment.tlCollocationGoodsIndicator: TabLayout
  get() = holder.tlCollocationGoodsIndicator

val CommonRelateGoodsFragment.tlGoodsRelate: TabLayout get() = holder.tlGoodsRelate

val CommonRelateGoodsFragment.tlSimilarGoodsIndicator: TabLayout
  get() = holder.tlSimilarGoodsIndicator

val CommonRelateGoodsFragment.tvRelateGoodsType: TextView get() = holder.tvRelateGoodsType

val CommonRelateGoodsFragment.vpGoodsRelate: AutoHeightViewPager get() = holder.vpGoodsRelate
