/*
 * Exposes the hot search layout's views as extension properties of HotSearchFragment. Every view
 * accessor reads through holder, which passes this fragment and an inflate lambda to
 * DefaultViewBindingFactory and returns the FragmentHotSearchBinding it gives back. The lambda
 * inflates with attachToParent false, so the inflated root is not added to the parent there. The
 * accessors all share that one binding, and each simply reads one field from it.
 */
package com.zalnonex.app.pandah4a.ui.fresh.search.hot

import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.zalnonex.app.pandah4a.databinding.FragmentHotSearchBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * View accessors for [HotSearchFragment], backed by its cached view binding.
 */
val HotSearchFragment.holder: FragmentHotSearchBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, p ->
            FragmentHotSearchBinding.inflate(inflater, p, false)
        }

val HotSearchFragment.clSearchTitleContainer: ConstraintLayout
    get() = holder.clSearchTitleContainer

val HotSearchFragment.etSearchTitle: EditText
    get() = holder.etSearchTitle

val HotSearchFragment.ivSearchClear: ImageView
    get() = holder.ivSearchClear

val HotSearchFragment.ivSearchTitleLeft: ImageView
    get() = holder.ivSearchTitleLeft

val HotSearchFragment.rvHotSearch: RecyclerView
    get() = holder.rvHotSearch

val HotSearchFragment.rvSearchWords: RecyclerView
    get() = holder.rvSearchWords

val HotSearchFragment.tvSearchAction: TextView
    get() = holder.tvSearchAction
