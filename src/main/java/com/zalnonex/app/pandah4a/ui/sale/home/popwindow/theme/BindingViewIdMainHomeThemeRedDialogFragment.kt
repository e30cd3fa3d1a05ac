/*
 * Extension properties that give HomeThemeRedDialogFragment typed access to its theme red binding:
 * the top background, close button, subtitle and content list.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme

import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zalnonex.app.pandah4a.databinding.FragmentDialogHomeThemeRedBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * All four view getters resolve through this binding, fetched from the shared factory for this
 * fragment with an inflate lambda that does not attach to the root.
 */
val HomeThemeRedDialogFragment.holder: FragmentDialogHomeThemeRedBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root ->
        FragmentDialogHomeThemeRedBinding.inflate(inflater, root, false)
    }

val HomeThemeRedDialogFragment.ivTopBg: ImageView
    get() = holder.ivTopBg

val HomeThemeRedDialogFragment.ivClose: ImageView
    get() = holder.ivClose

val HomeThemeRedDialogFragment.tvSubTitle: TextView
    get() = holder.tvSubTitle

val HomeThemeRedDialogFragment.rvContent: RecyclerView
    get() = holder.rvContent
