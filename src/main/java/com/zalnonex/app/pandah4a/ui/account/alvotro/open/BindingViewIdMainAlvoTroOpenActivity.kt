/*
 * Exposes the views of the card-opening screen's generated layout binding as read-only extension
 * properties on AlvoTroOpenActivity. Every property goes through holder, so the binding comes
 * from DefaultViewBindingFactory rather than being stored in the activity. Call sites can use
 * cbTerms or tvOpen as if they were fields.
 */
package com.zalnonex.app.pandah4a.ui.account.alvotro.open

import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.zalnonex.app.pandah4a.databinding.ActivityAlvoTroOpenBinding
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * Asks the factory for the binding tied to this activity, passing a lambda that inflates the
 * layout with attachToParent set to false, so inflate itself returns the root without adding it to
 * viewGroup.
 */
val AlvoTroOpenActivity.holder: ActivityAlvoTroOpenBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { layoutInflater, viewGroup ->
        ActivityAlvoTroOpenBinding.inflate(layoutInflater, viewGroup, false)
    }

val AlvoTroOpenActivity.cbTerms: CheckBox
    get() = holder.cbTerms

val AlvoTroOpenActivity.ivCashBack: ImageView
    get() = holder.ivCashBack

val AlvoTroOpenActivity.ivPayment: ImageView
    get() = holder.ivPayment

val AlvoTroOpenActivity.ivTopIcon: ImageView
    get() = holder.ivTopIcon

val AlvoTroOpenActivity.ivUniversal: ImageView
    get() = holder.ivUniversal

val AlvoTroOpenActivity.toolbarExtMainView: ToolbarExt
    get() = holder.toolbar

val AlvoTroOpenActivity.tvBenefitExplain: TextView
    get() = holder.tvBenefitExplain

val AlvoTroOpenActivity.tvBenefitIntro: TextView
    get() = holder.tvBenefitIntro

val AlvoTroOpenActivity.tvBenefitTip: TextView
    get() = holder.tvBenefitTip

val AlvoTroOpenActivity.tvBenefitTitle: TextView
    get() = holder.tvBenefitTitle

val AlvoTroOpenActivity.tvCashBack: TextView
    get() = holder.tvCashBack

val AlvoTroOpenActivity.tvOpen: TextView
    get() = holder.tvOpen

val AlvoTroOpenActivity.tvPayment: TextView
    get() = holder.tvPayment

val AlvoTroOpenActivity.tvTerms: TextView
    get() = holder.tvTerms

val AlvoTroOpenActivity.tvUniversal: TextView
    get() = holder.tvUniversal
