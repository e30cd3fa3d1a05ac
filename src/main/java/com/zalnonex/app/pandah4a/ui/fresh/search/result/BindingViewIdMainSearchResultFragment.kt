/*
 * Exposes the search result layout's views as extension properties of SearchResultFragment. holder
 * passes the fragment and an inflate lambda, which does not attach to the parent, to
 * DefaultViewBindingFactory and returns the resulting FragmentSearchResultBinding. Each accessor
 * below reads one field from that binding, so every access goes through the same lookup.
 */
package com.zalnonex.app.pandah4a.ui.fresh.search.result

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import com.zalnonex.app.pandah4a.databinding.FragmentSearchResultBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * View accessors for [SearchResultFragment], backed by its cached view binding.
 */
val SearchResultFragment.holder: FragmentSearchResultBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, p ->
            FragmentSearchResultBinding.inflate(inflater, p, false)
        }

val SearchResultFragment.clSearchResultContainer: ConstraintLayout
    get() = holder.clSearchResultContainer

val SearchResultFragment.clSearchTitleContainer: ConstraintLayout
    get() = holder.clSearchTitleContainer

/**
 * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view it
 * references, so one call shows or hides them together.
 */
val SearchResultFragment.grpSort: Group
    get() = holder.grpSort

val SearchResultFragment.ivSearchTitleLeft: ImageView
    get() = holder.ivSearchTitleLeft

val SearchResultFragment.ivSortPrice: ImageView
    get() = holder.ivSortPrice

val SearchResultFragment.llSortPrice: LinearLayout
    get() = holder.llSortPrice

val SearchResultFragment.rvSearchResult: RecyclerView
    get() = holder.rvSearchResult

/**
 * SmartRefreshLayout supplies pull-to-refresh and load-more gestures around the content it wraps.
 */
val SearchResultFragment.srlSearchResult: SmartRefreshLayout
    get() = holder.srlSearchResult

val SearchResultFragment.tvSearchTitle: TextView
    get() = holder.tvSearchTitle

val SearchResultFragment.tvSortComplex: TextView
    get() = holder.tvSortComplex

val SearchResultFragment.tvSortPrice: TextView
    get() = holder.tvSortPrice

val SearchResultFragment.tvSortSales: TextView
    get() = holder.tvSortSales
