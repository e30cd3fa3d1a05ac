/*
 * Extension properties give the search-result fragment typed access to its sort icon, shop and
 * sort lists, search panel and preloading refresh layout. Each getter resolves through the single
 * holder binding.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.result

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.databinding.FragmentMainSearchResultBinding
import com.zalnonex.app.pandah4a.widget.search.panel.SearchPanelLayout
import com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * Inflation is not attached to the container. The cast throws a ClassCastException if the factory
 * returns a holder of another binding type for this fragment.
 */
public val MainSearchResultFragment.holder: FragmentMainSearchResultBinding
  get() =
      DefaultViewBindingFactory.Companion.getInstance().getBindingHolder(this) { inflater,
          container ->
      FragmentMainSearchResultBinding.inflate(inflater, container, false) }

public val MainSearchResultFragment.ivSearchSort: ImageView
    get() = holder.ivSearchSort

public val MainSearchResultFragment.rvSearchShop: RecyclerView
    get() = holder.rvSearchShop

public val MainSearchResultFragment.rvSearchSort: RecyclerView
    get() = holder.rvSearchSort

public val MainSearchResultFragment.splSearch: SearchPanelLayout
    get() = holder.splSearch

/**
 * This preloading refresh layout is also a SmartRefreshLayout, so it can be passed wherever one is
 * expected.
 */
public val MainSearchResultFragment.srlRefresh: SmartRefreshLayout4PreLoad
    get() = holder.srlRefresh
