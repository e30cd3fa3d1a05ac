package com.zalnonex.app.pandah4a.ui.fresh.category.goods

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.zalnonex.app.pandah4a.databinding.FragmentFreshFirstCategoryBinding
import com.zalnonex.app.pandah4a.ui.fresh.widget.view.CategoryGoodsSortView
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/** FirstCategoryFragment视图holder */
val FirstCategoryFragment.holder:FragmentFreshFirstCategoryBinding get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) {inflater, parent -> 
        FragmentFreshFirstCategoryBinding.inflate(inflater, parent, false)
    }

/** rv_goods_list [RecyclerView] */
val FirstCategoryFragment.rvGoodsList: RecyclerView
    get() = holder.rvGoodsList

/** tv_second_category_name [TextView] */
val FirstCategoryFragment.tvSecondCategoryName: TextView
    get() = holder.tvSecondCategoryName

/** rv_second_category [RecyclerView] */
val FirstCategoryFragment.rvSecondCategory: RecyclerView
    get() = holder.rvSecondCategory

/** ch_goods_list_header [ClassicsHeader] */
val FirstCategoryFragment.chGoodsListHeader: ClassicsHeader
    get() = holder.chGoodsListHeader

/** cf_goods_list_footer [ClassicsFooter] */
val FirstCategoryFragment.cfGoodsListFooter: ClassicsFooter
    get() = holder.cfGoodsListFooter

/** cgsv_sort [CategoryGoodsSortView] */
val FirstCategoryFragment.cgsvSort: CategoryGoodsSortView
    get() = holder.cgsvSort

/** cl_sort [androidx.constraintlayout.widget.ConstraintLayout] */
val FirstCategoryFragment.clSort: ConstraintLayout
    get() = holder.clSort

/** srl_category_goods [SmartRefreshLayout] */
val FirstCategoryFragment.srlCategoryGoods: SmartRefreshLayout
    get() = holder.srlCategoryGoods

/** pb_loading_category [View] */
val FirstCategoryFragment.pbLoadingCategory: View
    get() = holder.pbLoadingCategory
