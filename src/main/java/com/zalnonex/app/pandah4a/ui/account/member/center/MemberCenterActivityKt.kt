/*
 * Adds a binding property to MemberCenterActivity that gets ActivityMemberCenterBinding through
 * ViewBindingHelper.
 */
package com.zalnonex.app.pandah4a.ui.account.member.center

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.ActivityMemberCenterBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

/**
 * 使用 ViewBinding
 */
val MemberCenterActivity.binding: ActivityMemberCenterBinding
    get() {
        // The lambda inflates the layout with attachToRoot false, so it never attaches the view to
        // group itself.
        return ViewBindingHelper.getInstance().getBindingHolder(this) { inflater: LayoutInflater, group: ViewGroup? ->
            ActivityMemberCenterBinding.inflate(inflater, group, false)
        }
    }
