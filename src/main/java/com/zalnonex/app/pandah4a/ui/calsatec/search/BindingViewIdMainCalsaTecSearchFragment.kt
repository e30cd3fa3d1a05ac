/*
 * Declares extension properties on CalsaTecSearchFragment. One gets its view binding from
 * DefaultViewBindingFactory, and the others read single views from that binding.
 */
package com.zalnonex.app.pandah4a.ui.calsatec.search

import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import com.zalnonex.app.pandah4a.databinding.FragmentCalsaTecSearchBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * Inflates with attachToParent false and leaves adding the root to the parent to the factory.
 */
val CalsaTecSearchFragment.holder: FragmentCalsaTecSearchBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { layoutInflater, viewParent ->
        FragmentCalsaTecSearchBinding.inflate(
            layoutInflater,
            viewParent,
            false,
        )
    }

/**
 * Each shortcut goes through `holder` on every read rather than keeping its own view reference.
 */
val CalsaTecSearchFragment.etSearch: EditText
    get() = holder.etSearch

val CalsaTecSearchFragment.flHotWordContainer: FrameLayout
    get() = holder.flHotWordContainer

val CalsaTecSearchFragment.ivBack: ImageView
    get() = holder.ivBack

val CalsaTecSearchFragment.ivClear: ImageView
    get() = holder.ivClear
