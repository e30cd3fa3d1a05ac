/*
 * Gives the buy-member dialog typed access to its view binding through extension properties. The
 * holder property requests this fragment's binding from the shared binding factory and supplies an
 * inflation lambda that does not attach the view to the parent. The cast fixes the factory's
 * result to the member dialog's binding type. Each view property, from the benefit content view to
 * the price texts, reads its matching field from that binding.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.member

import android.widget.ImageView
import android.widget.TextView
import com.zalnonex.app.pandah4a.databinding.DialogFragmentStoreBuyMemberBinding
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.member.widget.MemberCombinedOrderView
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.zalnonex.app.pandah4a.widget.InvalidationTextView
import com.zalnonex.app.pandah4a.widget.NotLongClickTextView
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

val StoreBuyMemberDialogFragment.holder: DialogFragmentStoreBuyMemberBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root ->
        DialogFragmentStoreBuyMemberBinding.inflate(inflater, root, false)
    }

/**
 * The benefit area is typed as the checkout member view, so its API comes from that class rather
 * than from a plain layout.
 */
val StoreBuyMemberDialogFragment.flMemberBenefitContent: MemberCombinedOrderView
    get() = holder.flMemberBenefitContent

val StoreBuyMemberDialogFragment.ivOpenVipBottom: ImageView
    get() = holder.ivOpenVipBottom

val StoreBuyMemberDialogFragment.tvMemberLimitedTimePriceTip: CustomSpaceTextView
    get() = holder.tvMemberLimitedTimePriceTip

val StoreBuyMemberDialogFragment.tvMemberRule: NotLongClickTextView
    get() = holder.tvMemberRule

val StoreBuyMemberDialogFragment.tvOpenOriginPrice: InvalidationTextView
    get() = holder.tvOpenOriginPrice

val StoreBuyMemberDialogFragment.tvOpenPrice: TextView
    get() = holder.tvOpenPrice
