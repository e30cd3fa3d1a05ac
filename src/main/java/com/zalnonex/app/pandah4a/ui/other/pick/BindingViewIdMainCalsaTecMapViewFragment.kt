/*
 * Declares typed accessors that let CalsaTecMapViewFragment reach its inflated layout and two of
 * its views without calling findViewById.
 */
package com.zalnonex.app.pandah4a.ui.other.pick

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.UiThread
import androidx.cardview.widget.CardView
import com.zalnonex.app.pandah4a.databinding.FragmentCalsaTecMapViewBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * DefaultViewBindingFactory returns the binding holder for this fragment, using the lambda to
 * inflate the layout with attachToRoot false. The two view accessors below both read through this
 * holder.
 */
val CalsaTecMapViewFragment.holder : FragmentCalsaTecMapViewBinding
get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { layoutInflater: LayoutInflater, parent: ViewGroup? ->
    FragmentCalsaTecMapViewBinding.inflate(
       layoutInflater,
       parent,
       false
    )
}

@get:UiThread
val CalsaTecMapViewFragment.cvSearchBtn : CardView
get() = holder.cvSearchBtn
@get:UiThread
val CalsaTecMapViewFragment.flMapviewContainer : FrameLayout
get() = holder.flMapviewContainer
