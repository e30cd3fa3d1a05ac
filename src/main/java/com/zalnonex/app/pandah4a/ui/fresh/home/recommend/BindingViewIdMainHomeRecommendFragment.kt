/*
 * Extension properties give HomeRecommendFragment its view-binding holder and direct access to the
 * loading indicator and recommendation list inside it.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.recommend

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.databinding.FragmentHomeRecommendBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * The factory supplies the inflater and root, and the lambda inflates the binding against that
 * root without attaching it.
 */
val HomeRecommendFragment.binding: FragmentHomeRecommendBinding
    get() = DefaultViewBindingFactory.instance.getBindingHolder(this) { inflater, root ->
        FragmentHomeRecommendBinding.inflate(inflater, root, false)
    }

val HomeRecommendFragment.pbLoading: View
    get() = binding.pbLoading

val HomeRecommendFragment.rvHomeRecommend: RecyclerView
    get() = binding.rvHomeRecommend
