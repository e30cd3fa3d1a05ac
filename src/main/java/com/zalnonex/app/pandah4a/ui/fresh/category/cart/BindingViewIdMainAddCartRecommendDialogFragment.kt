package com.zalnonex.app.pandah4a.ui.fresh.category.cart

import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zalnonex.app.pandah4a.databinding.FragmentDialogAddCartRecommendBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/** AddCartRecommendDialogFragment视图holder */
val AddCartRecommendDialogFragment.holder:FragmentDialogAddCartRecommendBinding get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) {inflater, parent ->
        FragmentDialogAddCartRecommendBinding.inflate(inflater, parent, false)
    }

/** rv_goods_list [RecyclerView] */
val AddCartRecommendDialogFragment.rvGoodsList: RecyclerView
    get() = holder.rvGoodsList

/** tv_title [TextView] */
val AddCartRecommendDialogFragment.tvTitle: TextView
    get() = holder.tvTitle

/** iv_close [ImageView] */
val AddCartRecommendDialogFragment.ivClose: ImageView
    get() = holder.ivClose
