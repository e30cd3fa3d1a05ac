/*
 * Shows a store's staff list in the same GroupServiceContainerView used for services, built in
 * code with the click listener attached at creation; each bind calls showStaffDataViews with the
 * model's staff list.
 */
package com.zalnonex.app.pandah4a.ui.group.store.adapter.detail.binder

import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.group.store.entity.binder.GroupStoreStaffBinderModel
import com.zalnonex.app.pandah4a.ui.group.store.view.GroupServiceContainerView

class GroupStoreStaffBinder : BaseGroupStoreItemBinder<GroupStoreStaffBinderModel>() {

    override fun getLayoutId(): Int {
        return 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val groupProductContainerView = GroupServiceContainerView(context).apply {
            layoutParams = ViewGroup.LayoutParams(-1, -2)
            // The listener is captured when the row is created, so a listener assigned afterwards
            // has no effect on existing rows.
            clickListener?.let { registerOnClickListener(it) }
        }
        return BaseViewHolder(groupProductContainerView)
    }

    override fun convert(holder: BaseViewHolder, data: GroupStoreStaffBinderModel) {
        if (holder.itemView is GroupServiceContainerView) {
            val containerView = holder.itemView as GroupServiceContainerView

            containerView.bindStaffList(data.staffListBean)
        }
    }
}
