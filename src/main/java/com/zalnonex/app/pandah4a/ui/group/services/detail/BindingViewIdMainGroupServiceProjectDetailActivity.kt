/*
 * Extension properties give GroupServiceProjectDetailActivity typed access to its layout binding
 * and to each view in it: images, text views, a web view, the toolbar and the bottom-bar helpers.
 * Every property goes through holder on each read, so all of them resolve against the same binding
 * the factory returns for this activity.
 */
package com.zalnonex.app.pandah4a.ui.group.services.detail

import android.widget.ImageView

import androidx.constraintlayout.helper.widget.Layer
import androidx.constraintlayout.widget.Group

import com.zalnonex.app.pandah4a.base.common.webview.view.DefaultWebView
import com.zalnonex.app.pandah4a.databinding.ActivityGroupServiceProjectDetailBinding
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * The lambda inflates with attachToRoot false, so inflation alone never adds the view to root; the
 * factory's result is cast to the concrete binding type.
 */
val GroupServiceProjectDetailActivity.holder: ActivityGroupServiceProjectDetailBinding
    get() = DefaultViewBindingFactory.Companion.getInstance()
        .getBindingHolder(this) { inflater, root ->
            ActivityGroupServiceProjectDetailBinding.inflate(inflater, root, false)
        }
/**
 * A ConstraintLayout Group sets visibility for all its referenced views at once, so hiding it
 * hides the whole bottom bar.
 */
val GroupServiceProjectDetailActivity.gBottom: Group
    get() = holder.gBottom
val GroupServiceProjectDetailActivity.ivIcon: ImageView
    get() = holder.ivIcon
val GroupServiceProjectDetailActivity.ivStoreIcon: ImageView
    get() = holder.ivStoreIcon
val GroupServiceProjectDetailActivity.ivTopBg: ImageView
    get() = holder.ivTopBg
/**
 * A ConstraintLayout Layer applies one background and transform across its referenced views.
 */
val GroupServiceProjectDetailActivity.layerBottom: Layer
    get() = holder.layerBottom
val GroupServiceProjectDetailActivity.toolbarExtMainView: ToolbarExt
    get() = holder.toolbarExtMainView
val GroupServiceProjectDetailActivity.tvBottomBtn: CustomSpaceTextView
    get() = holder.tvBottomBtn
val GroupServiceProjectDetailActivity.tvDetailTitle: CustomSpaceTextView
    get() = holder.tvDetailTitle
val GroupServiceProjectDetailActivity.tvName: CustomSpaceTextView
    get() = holder.tvName
val GroupServiceProjectDetailActivity.tvPrice: CustomSpaceTextView
    get() = holder.tvPrice
val GroupServiceProjectDetailActivity.tvStoreAddress: CustomSpaceTextView
    get() = holder.tvStoreAddress
val GroupServiceProjectDetailActivity.tvStoreName: CustomSpaceTextView
    get() = holder.tvStoreName
val GroupServiceProjectDetailActivity.wvContent: DefaultWebView
    get() = holder.wvContent
