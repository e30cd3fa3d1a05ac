/*
 * Shows a store's service list as a full-width GroupServiceContainerView row built in code,
 * attaching the click listener once at creation and calling showServiceDataViews with the model's
 * service list on each bind.
 */
package com.zalnonex.app.pandah4a.ui.group.store.adapter.detail.binder

import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.group.store.entity.binder.GroupStoreServiceBinderModel
import com.zalnonex.app.pandah4a.ui.group.store.view.GroupServiceContainerView

class GroupStoreServiceBinder : BaseGroupStoreItemBinder<GroupStoreServiceBinderModel>() {

    /**
     * Zero since onCreateViewHolder supplies the view rather than inflating a layout.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val groupProductContainerView = GroupServiceContainerView(context).apply {
            layoutParams = ViewGroup.LayoutParams(-1, -2)
            clickListener?.let { registerOnClickListener(it) }
        }
        return BaseViewHolder(groupProductContainerView)
    }

    override fun convert(holder: BaseViewHolder, data: GroupStoreServiceBinderModel) {
        // Binding only happens when the row is the expected container; any other view is left as
        // it is.
        if (holder.itemView is GroupServiceContainerView) {
            val baseFlowTagModuleBean = holder.itemView as GroupServiceContainerView

            baseFlowTagModuleBean.bindServiceList(data.serviceListBean)
        }
    }
}
