/*
 * Gives the fragment typed access to its layout's views through extension properties that all read
 * from one binding property. Each getter fetches the binding through the shared factory and
 * returns the matching field, so the set of views is set by the generated binding class.
 */
package com.zalnonex.app.pandah4a.ui.group.local

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.databinding.FragmentLocalLifeWithMapBinding
import com.zalnonex.app.pandah4a.widget.calsatec.ScrollPositionLayout
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * The factory gets this fragment as owner and a lambda that inflates the layout with
 * attachToParent false, so inflation itself never adds the root to the parent it is given.
 */
val LocalLifeWithMapFragment.holder: FragmentLocalLifeWithMapBinding
  get() = DefaultViewBindingFactory.getInstance()
    .getBindingHolder(this) { inflater, root ->
      FragmentLocalLifeWithMapBinding.inflate(
        inflater,
        root,
        false
      )
    }

/**
 * Each property's type must match its binding field's type: clCashbackAmount is a LinearLayout,
 * not a ConstraintLayout like clSearchInput.
 */
val LocalLifeWithMapFragment.clCashbackAmount: LinearLayout
  get() = holder.clCashbackAmount

val LocalLifeWithMapFragment.clSearchInput: ConstraintLayout
  get() = holder.clSearchInput

val LocalLifeWithMapFragment.flMapviewContainer: FrameLayout
  get() = holder.flMapviewContainer

val LocalLifeWithMapFragment.ivBack: ImageView
  get() = holder.ivBack

val LocalLifeWithMapFragment.ivCashbackAmount: ImageView
  get() = holder.ivCashbackAmount

val LocalLifeWithMapFragment.ivGoUserAddress: ImageView
  get() = holder.ivGoUserAddress

val LocalLifeWithMapFragment.ivSearchFlag: ImageView
  get() = holder.ivSearchFlag

val LocalLifeWithMapFragment.ivUiSwitchOri: ImageView
  get() = holder.ivUiSwitchOri

val LocalLifeWithMapFragment.rvFilter: RecyclerView
  get() = holder.rvFilter

val LocalLifeWithMapFragment.rvStore: RecyclerView
  get() = holder.rvStore

val LocalLifeWithMapFragment.spLocalLife: ScrollPositionLayout
  get() = holder.spLocalLife

val LocalLifeWithMapFragment.tvCashbackAmount: TextView
  get() = holder.tvCashbackAmount

val LocalLifeWithMapFragment.tvSearchCode: TextView
  get() = holder.tvSearchCode

val LocalLifeWithMapFragment.tvTitle: TextView
  get() = holder.tvTitle

val LocalLifeWithMapFragment.vDragMark: ImageView
  get() = holder.vDragMark

val LocalLifeWithMapFragment.vListBg: View
  get() = holder.vListBg

val LocalLifeWithMapFragment.vStatusBar: View
  get() = holder.vStatusBar
