/*
 * Exposes the views of the second-floor fragment as extension properties that all read through one
 * binding holder. The holder comes from DefaultViewBindingFactory keyed on the fragment, and each
 * view property only forwards to it, so callers never inflate or keep the binding themselves.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.second

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.databinding.FragmentSecondFloorBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

val SecondFloorFragment.holder: FragmentSecondFloorBinding
    get() {
        // Passes false for attachToRoot, so inflation builds the view tree without adding it to
        // root.
        return DefaultViewBindingFactory.getInstance().getBindingHolder(this) {
                inflater, root ->
            FragmentSecondFloorBinding.inflate(inflater, root, false)
        }
    }

val SecondFloorFragment.ivSecondFloorAnimFirst: ImageView
    get() = holder.ivSecondFloorAnimFirst

val SecondFloorFragment.ivBtnBack: ImageView
    get() = holder.ivBtnBack

val SecondFloorFragment.clSecondFloorRedAnim: ConstraintLayout
    get() = holder.clSecondFloorRedAnim

val SecondFloorFragment.tvClickReceive: TextView
    get() = holder.tvClickReceive

val SecondFloorFragment.rvRed: RecyclerView
    get() = holder.rvRed

val SecondFloorFragment.vClickArea: View
    get() = holder.vClickArea

val SecondFloorFragment.vRedArea: View
    get() = holder.vRedArea
