/*
 * Exposes the RecyclerView of FragmentRelateGoodsListBinding as rvRelateGoodsList on
 * RelateGoodsListFragment. holder gets the binding from DefaultViewBindingFactory for this
 * fragment, inflating the layout without attaching it to its parent, and casts it to the binding
 * type.
 */
package com.zalnonex.app.pandah4a.ui.fresh.goods.details.relate.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.databinding.FragmentRelateGoodsListBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

val RelateGoodsListFragment.holder: FragmentRelateGoodsListBinding
  get() {
    return DefaultViewBindingFactory.getInstance()
      .getBindingHolder(this) { inflater: LayoutInflater, root: ViewGroup? ->
        FragmentRelateGoodsListBinding.inflate(inflater, root, false)
      }
  }

val RelateGoodsListFragment.rvRelateGoodsList: RecyclerView get() = holder.rvRelateGoodsList
