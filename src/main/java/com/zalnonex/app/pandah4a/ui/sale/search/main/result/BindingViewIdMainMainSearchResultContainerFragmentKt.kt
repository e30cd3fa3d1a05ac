/*
 * Extension properties expose the views of the search-result container fragment's layout binding.
 * Every view getter goes through holder, which asks the shared binding factory for this fragment's
 * binding. It supplies an inflate lambda for the factory to use when it needs to create one.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.result

import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import android.view.View
import com.zalnonex.app.pandah4a.databinding.FragmentMainSearchContainerBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * 包含搜索结果的fragment
 */

public val MainSearchResultContainerFragment.holder: FragmentMainSearchContainerBinding
  get() =
      DefaultViewBindingFactory.Companion.getInstance().getBindingHolder(this) { inflater,
          container ->
      FragmentMainSearchContainerBinding.inflate(inflater, container, false) }

/**
 * Each getter below reads through holder on every access, so it depends on the fragment's view
 * having been created.
 */
public val MainSearchResultContainerFragment.flResultContainer: FrameLayout
    get() = holder.flResultContainer

public val MainSearchResultContainerFragment.gTab: Group
    get() = holder.gTab

public val MainSearchResultContainerFragment.tvTabGroup: TextView
    get() = holder.tvTabGroup

public val MainSearchResultContainerFragment.tvTabTakeout: TextView
    get() = holder.tvTabTakeout

public val MainSearchResultContainerFragment.vTabLine: View
    get() = holder.vTabLine

public val MainSearchResultContainerFragment.vTop: View
    get() = holder.vTop
