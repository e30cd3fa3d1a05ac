/*
 * Exposes the views of ActivityMyRedListBinding as extension properties on RedListActivity. The
 * holder property gets the binding from DefaultViewBindingFactory for this activity and supplies
 * an inflate lambda in case it must be created. Every other property reads one view through
 * holder, so each access goes through the factory lookup rather than a field on the activity.
 */
package com.zalnonex.app.pandah4a.ui.account.red.main

import com.zalnonex.app.pandah4a.databinding.ActivityMyRedListBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

val RedListActivity.holder: ActivityMyRedListBinding get() {
  // The lambda inflates with attachToRoot false. The result is cast to ActivityMyRedListBinding,
  // so a holder of another type stored for this activity would throw ClassCastException.
  return DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root -> ActivityMyRedListBinding.inflate(inflater, root, false) }
}

val RedListActivity.clOpenNotificationHint: androidx.constraintlayout.widget.ConstraintLayout get() {
   return holder.clOpenNotificationHint
}

val RedListActivity.ivInviteClose: android.widget.ImageView get() {
   return holder.ivInviteClose
}

val RedListActivity.ivInviteExpandIcon: android.widget.ImageView get() {
   return holder.ivInviteExpandIcon
}

val RedListActivity.ivInviteIcon: android.widget.ImageView get() {
   return holder.ivInviteIcon
}

val RedListActivity.ivOpenNotificationNegative: android.widget.ImageView get() {
   return holder.ivOpenNotificationNegative
}

val RedListActivity.rvRedList: androidx.recyclerview.widget.RecyclerView get() {
   return holder.rvRedList
}

val RedListActivity.srlRedList: com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad get() {
   return holder.srlRedList
}

val RedListActivity.toolbarExtMainView: com.ixrotix.panda.android.lib.toolbar.ToolbarExt get() {
   return holder.toolbarExtMainView
}

val RedListActivity.tvOpenNotificationHint: android.widget.TextView get() {
   return holder.tvOpenNotificationHint
}

val RedListActivity.tvOpenNotificationPositive: android.widget.TextView get() {
   return holder.tvOpenNotificationPositive
}
