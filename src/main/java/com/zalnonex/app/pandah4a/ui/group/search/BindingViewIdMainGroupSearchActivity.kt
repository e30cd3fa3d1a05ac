/*
 * Gives GroupSearchActivity typed access to the views of its ActivityGroupSearchBinding through
 * extension properties. Each view property reads holder on every access, and holder asks
 * DefaultViewBindingFactory for the activity's binding, passing a lambda that inflates the layout
 * whenever the factory calls it.
 */
package com.zalnonex.app.pandah4a.ui.group.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.zalnonex.app.pandah4a.databinding.ActivityGroupSearchBinding
import com.zalnonex.app.pandah4a.ui.sale.search.main.view.MainSearchEditText
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

val GroupSearchActivity.vTopBg: View
    get() = holder.vTopBg

val GroupSearchActivity.vTopGradientBg: View
    get() = holder.vTopGradientBg

val GroupSearchActivity.vTitleBg: View
    get() = holder.vTitleBg

val GroupSearchActivity.ivBack: ImageView
    get() = holder.ivBack

/**
 * Typed as MainSearchEditText rather than a plain EditText, so callers reach that widget's own
 * members without a cast.
 */
val GroupSearchActivity.etSearch: MainSearchEditText
    get() = holder.etSearch

val GroupSearchActivity.tvSearchInputAnima: TextView
    get() = holder.tvSearchInputAnima

val GroupSearchActivity.ivClear: ImageView
    get() = holder.ivClear

val GroupSearchActivity.ivSearchInputFlag: ImageView
    get() = holder.ivSearchInputFlag

val GroupSearchActivity.flContainer: FrameLayout
    get() = holder.flContainer

val GroupSearchActivity.vStatusBar: View
    get() = holder.vStatusBar

val GroupSearchActivity.tvSearch: TextView
    get() = holder.tvSearch

val GroupSearchActivity.holder: ActivityGroupSearchBinding
    get() {
        // The lambda passes false for attachToRoot, so inflation never adds the root to parent
        // itself; the factory's result is then cast to ActivityGroupSearchBinding.
        return DefaultViewBindingFactory.getInstance().getBindingHolder(
            this
        ) { inflater: LayoutInflater, parent: ViewGroup? ->
            ActivityGroupSearchBinding.inflate(
                inflater,
                parent,
                false
            )
        }
    }
