/*
 * Exposes the views of MainSearchActivity's layout as extension properties backed by
 * ActivityMainSearchBinding. The holder getter asks the shared binding factory for this activity's
 * binding and supplies an inflate callback. Every view property reads through holder. JvmName
 * fixes the name of the generated class for JVM callers.
 */
@file:JvmName("BindingViewIdMainMainSearchActivityKt")

package com.zalnonex.app.pandah4a.ui.sale.search.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.zalnonex.app.pandah4a.databinding.ActivityMainSearchBinding
import com.zalnonex.app.pandah4a.ui.sale.search.main.view.MainSearchEditText
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * Inflates with attachToParent false, so the factory or its caller decides where the root view is
 * attached.
 */
val MainSearchActivity.holder: ActivityMainSearchBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater: LayoutInflater, root: ViewGroup? ->
            ActivityMainSearchBinding.inflate(inflater, root, false)
        }

val MainSearchActivity.clMainSearch: ConstraintLayout get() = holder.container

/**
 * Typed as MainSearchEditText rather than a plain EditText, so callers can use the custom view's
 * own members.
 */
val MainSearchActivity.etSearch: MainSearchEditText get() = holder.etSearch

val MainSearchActivity.flContainer: FrameLayout get() = holder.flContainer

val MainSearchActivity.ivBack: ImageView get() = holder.ivBack

val MainSearchActivity.ivClear: ImageView get() = holder.ivClear

val MainSearchActivity.ivSearchInputFlag: ImageView get() = holder.ivSearchInputFlag

val MainSearchActivity.tvSearch: TextView get() = holder.tvSearch

val MainSearchActivity.tvSearchInputAnima: TextView get() = holder.tvSearchInputAnima

val MainSearchActivity.vStatusBar: View get() = holder.vStatusBar

val MainSearchActivity.vTitleBg: View get() = holder.vTitleBg

val MainSearchActivity.vTopBg: View get() = holder.vTopBg

val MainSearchActivity.vTopGradientBg: View get() = holder.vTopGradientBg
