/*
 * Maps the tobacco and alcohol check tip dialog's views to extension properties on
 * TobaccoAlcoholCheckTipDialogFragment. These views include a ScrollView for the content, an
 * ImageView, two CustomSpaceTextView buttons and a top background view. Every view property
 * resolves holder first, so each read goes back to DefaultViewBindingFactory and then picks one
 * field off the returned binding.
 */
package com.zalnonex.app.pandah4a.ui.sale.tobacco.tip

import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import com.zalnonex.app.pandah4a.databinding.FragmentDialogTobaccoAlcoholCheckTipBinding
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

val TobaccoAlcoholCheckTipDialogFragment.holder: FragmentDialogTobaccoAlcoholCheckTipBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) {
            // The factory gets this lambda to inflate the layout without attaching it to root. The
            // result is cast to this dialog's own binding type.
            inflater, root -> FragmentDialogTobaccoAlcoholCheckTipBinding.inflate(inflater, root, false)
    }

val TobaccoAlcoholCheckTipDialogFragment.ivClose: ImageView
    get() = holder.ivClose
val TobaccoAlcoholCheckTipDialogFragment.svContent: ScrollView
    get() = holder.svContent
val TobaccoAlcoholCheckTipDialogFragment.tvBackBtn: CustomSpaceTextView
    get() = holder.tvBackBtn
val TobaccoAlcoholCheckTipDialogFragment.tvSureBtn: CustomSpaceTextView
    get() = holder.tvSureBtn
val TobaccoAlcoholCheckTipDialogFragment.tvTipValue: TextView
    get() = holder.tvTipValue
val TobaccoAlcoholCheckTipDialogFragment.tvTitle: TextView
    get() = holder.tvTitle
val TobaccoAlcoholCheckTipDialogFragment.vTopBg: View
    get() = holder.vTopBg
