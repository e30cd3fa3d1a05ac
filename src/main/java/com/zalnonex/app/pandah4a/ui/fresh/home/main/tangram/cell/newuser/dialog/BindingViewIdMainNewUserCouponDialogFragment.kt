/*
 * Extension properties giving NewUserCouponDialogFragment typed access to its view binding and the
 * four views it uses.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.newuser.dialog

import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zalnonex.app.pandah4a.databinding.FragmentDialogFreshNewUserCouponBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * Every read asks DefaultViewBindingFactory for the fragment's holder; the lambda inflates without
 * attaching to root, and the cast throws if the holder has another type.
 */
val NewUserCouponDialogFragment.holder: FragmentDialogFreshNewUserCouponBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root ->
        FragmentDialogFreshNewUserCouponBinding.inflate(inflater, root, false)
    }
val NewUserCouponDialogFragment.flGoCouponList: FrameLayout get() = holder.flGoCouponList
val NewUserCouponDialogFragment.rvCoupon: RecyclerView get() = holder.rvCoupon
val NewUserCouponDialogFragment.tvDesc: TextView get() = holder.tvDesc
val NewUserCouponDialogFragment.tvTitle: TextView get() = holder.tvTitle
