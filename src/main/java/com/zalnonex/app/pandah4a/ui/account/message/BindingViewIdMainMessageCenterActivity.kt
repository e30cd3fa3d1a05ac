/*
 * Extension properties that expose MessageCenterActivity views through a view-binding holder. Each
 * view getter goes through holder, which asks the shared DefaultViewBindingFactory for the
 * activity's ActivityMessageCenterBinding and supplies an inflate lambda.
 */
package com.zalnonex.app.pandah4a.ui.account.message

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.databinding.ActivityMessageCenterBinding
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

val MessageCenterActivity.holder: ActivityMessageCenterBinding
    get() = DefaultViewBindingFactory
        .getInstance()
        .getBindingHolder(this) { inflater, root ->
            ActivityMessageCenterBinding.inflate(inflater, root, false)
        }

/**
 * Every accessor reads holder again instead of keeping its own reference to the view.
 */
val MessageCenterActivity.clOpenNotificationHint: ConstraintLayout get() = holder.clOpenNotificationHint

val MessageCenterActivity.ivOpenNotificationNegative: ImageView get() = holder.ivOpenNotificationNegative

val MessageCenterActivity.rvContent: RecyclerView get() = holder.rvContent

val MessageCenterActivity.toolbarExtMainView: ToolbarExt get() = holder.toolbar

val MessageCenterActivity.tvOpenNotificationHint: TextView get() = holder.tvOpenNotificationHint

val MessageCenterActivity.tvOpenNotificationPositive: TextView get() = holder.tvOpenNotificationPositive
