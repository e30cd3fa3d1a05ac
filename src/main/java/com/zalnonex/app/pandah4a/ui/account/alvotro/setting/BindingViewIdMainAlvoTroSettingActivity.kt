/*
 * Gives AlvoTroSettingActivity extension properties for the views in its
 * ActivityAlvoTroSettingBinding. Each property goes through getHolder, which asks the shared
 * DefaultViewBindingFactory for this activity's binding holder.
 */
package com.zalnonex.app.pandah4a.ui.account.alvotro.setting

import android.view.View
import android.widget.TextView
import com.zalnonex.app.pandah4a.databinding.ActivityAlvoTroSettingBinding
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * The inflate lambda does not attach to root, and the result is cast to the concrete binding type,
 * so any other holder type throws ClassCastException.
 */
fun AlvoTroSettingActivity.getHolder(): ActivityAlvoTroSettingBinding {
    return DefaultViewBindingFactory.getInstance()
        .getBindingHolder(this) { inflater, root ->
            ActivityAlvoTroSettingBinding.inflate(inflater, root, false)
        }
}

val AlvoTroSettingActivity.toolbarExtMainView: ToolbarExt
    get() = this.getHolder().toolbar

val AlvoTroSettingActivity.tvCardInfo: TextView
    get() = this.getHolder().tvCardInfo

val AlvoTroSettingActivity.tvChangeMsd: TextView
    get() = this.getHolder().tvChangeMsd

val AlvoTroSettingActivity.tvLockBtn: TextView
    get() = this.getHolder().tvLockBtn

val AlvoTroSettingActivity.tvLocked: TextView
    get() = this.getHolder().tvLocked

val AlvoTroSettingActivity.vLine1: View
    get() = this.getHolder().vLine1

val AlvoTroSettingActivity.vLine2: View
    get() = this.getHolder().vLine2
