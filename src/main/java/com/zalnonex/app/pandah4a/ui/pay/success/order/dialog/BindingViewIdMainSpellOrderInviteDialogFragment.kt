/*
 * Exposes the views of FragmentDialogSpellOrderInviteBinding as extension properties on
 * SpellOrderInviteDialogFragment. Each property first reads holder, which asks
 * DefaultViewBindingFactory for this fragment's binding and passes it a lambda that inflates the
 * layout. The property then returns the field of that binding with the same name.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.order.dialog

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.zalnonex.app.pandah4a.databinding.FragmentDialogSpellOrderInviteBinding
import com.zalnonex.app.pandah4a.widget.CountDownView
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * The lambda inflates with attachToParent false, so attaching the returned root to container is
 * left to the caller of the lambda.
 */
val SpellOrderInviteDialogFragment.holder: FragmentDialogSpellOrderInviteBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { layoutInflater, container ->
        FragmentDialogSpellOrderInviteBinding.inflate(layoutInflater, container, false)
    }


val SpellOrderInviteDialogFragment.countDownView: CountDownView get() = holder.countDownView

val SpellOrderInviteDialogFragment.groupTime: Group get() = holder.groupTime

val SpellOrderInviteDialogFragment.ivClose: ImageView get() = holder.ivClose

val SpellOrderInviteDialogFragment.llProgress: LinearLayout get() = holder.llProgress

val SpellOrderInviteDialogFragment.tvInvite: TextView get() = holder.tvInvite

val SpellOrderInviteDialogFragment.tvInviteFriendTips: TextView get() = holder.tvInviteFriendTips

val SpellOrderInviteDialogFragment.tvParticipateAgain: TextView get() = holder.tvParticipateAgain

val SpellOrderInviteDialogFragment.tvTime: TextView get() = holder.tvTime

val SpellOrderInviteDialogFragment.tvTitle: TextView get() = holder.tvTitle

val SpellOrderInviteDialogFragment.vTop: View get() = holder.vTop
