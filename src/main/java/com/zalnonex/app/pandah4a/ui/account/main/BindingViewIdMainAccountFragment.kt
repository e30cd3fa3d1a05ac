/*
 * Typed accessors for the views in AccountFragment's layout. getHolder asks the shared
 * DefaultViewBindingFactory for the FragmentAccountBinding tied to this fragment and casts the
 * result. The lambda it passes inflates the layout without attaching it to the container. If the
 * factory returns a holder of another type, the cast throws a ClassCastException. Every getter
 * below calls getHolder again and returns a single view from the binding.
 */
package com.zalnonex.app.pandah4a.ui.account.main

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import com.zalnonex.app.pandah4a.databinding.FragmentAccountBinding
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

fun AccountFragment.getHolder(): FragmentAccountBinding {
    return DefaultViewBindingFactory.getInstance()
        .getBindingHolder(this) { inflater, container -> FragmentAccountBinding.inflate(inflater, container, false) }
}

/**
 * A Group sets the visibility of all its referenced views at once.
 */
fun AccountFragment.getGBindWechat() : Group = getHolder().gBindWechat
fun AccountFragment.getIvCloseBind() : ImageView = getHolder().ivCloseBind
fun AccountFragment.getIvIcon() : ImageView = getHolder().ivIcon
fun AccountFragment.getIvMessage() : ImageView = getHolder().ivMessage
fun AccountFragment.getIvSetting() : ImageView = getHolder().ivSetting
fun AccountFragment.getIvWechatIcon() : ImageView = getHolder().ivWechatIcon
fun AccountFragment.getRvContent() : RecyclerView = getHolder().rvContent
/**
 * This getter and the next return the project's CustomSpaceTextView, as the binding declares them,
 * not a plain TextView.
 */
fun AccountFragment.getTvBindWechat() : CustomSpaceTextView = getHolder().tvBindWechat
fun AccountFragment.getTvBindWechatTip() : CustomSpaceTextView = getHolder().tvBindWechatTip
fun AccountFragment.getTvName() : TextView = getHolder().tvName
fun AccountFragment.getTvRegisterLogin() : TextView = getHolder().tvRegisterLogin
fun AccountFragment.getVBindWechatBg() : View = getHolder().vBindWechatBg
fun AccountFragment.getVMessageEntryTip() : View = getHolder().vMessageEntryTip
fun AccountFragment.getVStatusBar() : View = getHolder().vStatusBar
fun AccountFragment.getVTitle() : View = getHolder().vTitle
