/*
 * Extension properties give BuyMemberSuccessDialogFragment typed access to the views of its
 * DialogBuyMemberSuccessBinding. Every view property reads holder first. holder asks
 * DefaultViewBindingFactory for this fragment's binding holder and hands it an inflate lambda, so
 * all the views come from the binding that the factory returns.
 */
package com.zalnonex.app.pandah4a.ui.account.member.success

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.zalnonex.app.pandah4a.databinding.DialogBuyMemberSuccessBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * 功能：生成 View 的绑定。
 */
val BuyMemberSuccessDialogFragment.holder: DialogBuyMemberSuccessBinding
    get() {
        // The lambda passes attachToParent false, so inflate returns the root without adding it to
        // parent.
        return DefaultViewBindingFactory.getInstance().getBindingHolder(this) { layoutInflater, parent ->
            DialogBuyMemberSuccessBinding.inflate(layoutInflater, parent, false)
        }
    }

/**
 * Each getter reads holder again rather than keeping a field.
 */
val BuyMemberSuccessDialogFragment.clBuyMemberSuccess: ConstraintLayout get() = holder.clBuyMemberSuccess

val BuyMemberSuccessDialogFragment.ivBgBottom: ImageView get() = holder.ivBgBottom

val BuyMemberSuccessDialogFragment.ivBgTop: ImageView get() = holder.ivBgTop

val BuyMemberSuccessDialogFragment.ivClose: ImageView get() = holder.ivClose

val BuyMemberSuccessDialogFragment.ivVipLogo: ImageView get() = holder.ivVipLogo

val BuyMemberSuccessDialogFragment.tvOpenVipPriceHint: TextView get() = holder.tvOpenVipPriceHint

val BuyMemberSuccessDialogFragment.tvOpenVipSaveHint: TextView get() = holder.tvOpenVipSaveHint

val BuyMemberSuccessDialogFragment.tvOpenVipSavePrice: TextView get() = holder.tvOpenVipSavePrice

val BuyMemberSuccessDialogFragment.tvViewMemberDetails: TextView get() = holder.tvViewMemberDetails

val BuyMemberSuccessDialogFragment.vpMemberBenefit: ViewPager2 get() = holder.vpMemberBenefit
