/*
 * Each read of the binding property asks ViewBindingHelper's binding holder for this activity,
 * passing a factory that inflates ActivityMessageCenterBinding without attaching it to a parent.
 */
package com.zalnonex.app.pandah4a.ui.account.message

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.ActivityMessageCenterBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

val MessageCenterActivity.binding: ActivityMessageCenterBinding get() = ViewBindingHelper.getInstanceLazy().getBindingHolder(this,
        { inflater: LayoutInflater, group: ViewGroup? -> ActivityMessageCenterBinding.inflate(inflater, group, false) })
