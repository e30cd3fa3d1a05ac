/*
 * Extension properties that give HomeSkyDescendsRedDialogFragment typed access to its sky red
 * binding: the content card, the close and header images, the red RecyclerView and the received
 * image.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme

import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.zalnonex.app.pandah4a.databinding.FragmentDialogHomeSkyRedBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * Looks up the binding for this fragment in the shared factory, passing an inflate lambda that
 * leaves the view unattached to the root.
 */
val HomeSkyDescendsRedDialogFragment.holder: FragmentDialogHomeSkyRedBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root ->
        FragmentDialogHomeSkyRedBinding.inflate(inflater, root, false)
    }

val HomeSkyDescendsRedDialogFragment.cvContent: CardView
    get() = holder.cvContent

val HomeSkyDescendsRedDialogFragment.ivClose: ImageView
    get() = holder.ivClose

val HomeSkyDescendsRedDialogFragment.ivHeaderImg: ImageView
    get() = holder.ivHeaderImg

val HomeSkyDescendsRedDialogFragment.rvRed: RecyclerView
    get() = holder.rvRed

val HomeSkyDescendsRedDialogFragment.ivReceived: ImageView
    get() = holder.ivReceived
