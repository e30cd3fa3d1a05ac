/*
 * Exposes the views of the member benefits revision screen as read-only extension properties on
 * MemberBenefitsRevisionActivity. Every property goes through holder, which asks
 * DefaultViewBindingFactory for the ActivityMemberBenefitsRevisionBinding tied to this activity.
 * It passes a lambda that inflates the binding with attachToParent false, using the inflater and
 * parent the factory supplies. The getters are inline, so each call site compiles to holder.x and
 * repeats the factory lookup on every access. No property assigns or replaces a view; callers
 * change only the state of the returned view.
 */
package com.zalnonex.app.pandah4a.ui.account.member.benefit

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.legacy.widget.Space
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.zalnonex.app.pandah4a.databinding.ActivityMemberBenefitsRevisionBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * 获取Holder
 */
val MemberBenefitsRevisionActivity.holder: ActivityMemberBenefitsRevisionBinding get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { layoutInflater, viewGroup ->
    ActivityMemberBenefitsRevisionBinding.inflate(layoutInflater, viewGroup, false)
}

/**
 * The CoordinatorLayout is returned with its concrete type, so CoordinatorLayout-specific calls
 * need no cast.
 */
inline val MemberBenefitsRevisionActivity.clMemberBenefitContainer : CoordinatorLayout get() = holder.clMemberBenefit

inline val MemberBenefitsRevisionActivity.tlMemberBenefit : Toolbar get() = holder.tlMemberBenefit

/**
 * ivMemberBenefitHeaderBackground, ivMemberBenefitHeadContentBackground and
 * ivMemberBenefitTitleBackground are three separate views with similar names, so check which one
 * is meant before changing a background.
 */
inline val MemberBenefitsRevisionActivity.ivMemberBenefitHeaderBackground : ImageView get() = holder.ivMemberBenefitHeaderBackground

inline val MemberBenefitsRevisionActivity.tvMemberBenefitUserNickname : TextView get() = holder.tvMemberBenefitUserNickname

inline val MemberBenefitsRevisionActivity.tvMemberBenefitExpiration : TextView get() = holder.tvMemberBenefitExpiration

/**
 * llMemberBenefitExpiration is the LinearLayout container, while tvMemberBenefitExpiration is the
 * TextView that holds the text.
 */
inline val MemberBenefitsRevisionActivity.llMemberBenefitExpiration : LinearLayout get() = holder.llMemberBenefitExpiration

/**
 * AppBarLayout and CollapsingToolbarLayout come from the Material library, not from AndroidX core
 * widgets.
 */
inline val MemberBenefitsRevisionActivity.ablMemberBenefit : AppBarLayout get() = holder.ablMemberBenefit

inline val MemberBenefitsRevisionActivity.tvTitleCenter : TextView get() = holder.tvTitleCenter

inline val MemberBenefitsRevisionActivity.ivTitleBack : ImageView get() = holder.ivTitleBack

inline val MemberBenefitsRevisionActivity.ivMemberBenefitUserAvatar : ImageView get() = holder.ivMemberBenefitUserAvatar

inline val MemberBenefitsRevisionActivity.tvMemberBenefitManageAction : TextView get() = holder.tvMemberBenefitManageAction

/**
 * This is typed as plain View despite its iv prefix, so ImageView methods cannot be called on it
 * without a cast.
 */
inline val MemberBenefitsRevisionActivity.ivMemberBenefitHeadContentBackground : View get() = holder.ivMemberBenefitHeadContentBackground

inline val MemberBenefitsRevisionActivity.tvMemberBenefitBenefitCount : TextView get() = holder.tvMemberBenefitBenefitCount

inline val MemberBenefitsRevisionActivity.ivMemberBenefitTitleBackground : ImageView get() = holder.ivMemberBenefitTitleBackground

inline val MemberBenefitsRevisionActivity.ivMemberBenefitNoticeIcon : ImageView get() = holder.ivMemberBenefitNoticeIcon

inline val MemberBenefitsRevisionActivity.tvMemberBenefitNotice : TextView get() = holder.tvMemberBenefitNotice

inline val MemberBenefitsRevisionActivity.clMemberBenefitNotice : ConstraintLayout get() = holder.clMemberBenefitNotice

inline val MemberBenefitsRevisionActivity.vMemberBenefitHeadContentDivide : View get() = holder.vMemberBenefitHeadContentDivide

inline val MemberBenefitsRevisionActivity.vOpenVipBenefitCountBg : View get() = holder.vOpenVipBenefitCountBg

inline val MemberBenefitsRevisionActivity.tvMemberBenefitSaveHint : TextView get() = holder.tvMemberBenefitSaveHint

/**
 * rvMemberBenefitIcon and rvMemberBenefit are two distinct RecyclerViews, and each needs its own
 * adapter and layout manager.
 */
inline val MemberBenefitsRevisionActivity.rvMemberBenefitIcon : RecyclerView get() = holder.rvMemberBenefitIcon

/**
 * Space is imported from androidx.legacy.widget, so it is not android.widget.Space.
 */
inline val MemberBenefitsRevisionActivity.spaceMemberBenefitTitle : Space get() = holder.spaceMemberBenefitTitle

inline val MemberBenefitsRevisionActivity.rvMemberBenefit : RecyclerView get() = holder.rvMemberBenefit

inline val MemberBenefitsRevisionActivity.ctlMemberBenefit : CollapsingToolbarLayout get() = holder.ctlMemberBenefit
