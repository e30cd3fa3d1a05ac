/*
 * Shows a store's selected-works module as a white, full-width list row built in code as a
 * GroupSelectedWorksContainerView, and each bind hands that view the model's workModuleVO.
 */
package com.zalnonex.app.pandah4a.ui.group.store.adapter.detail.binder

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.ui.group.store.entity.binder.GroupStoreSelectedWorksBinderModel
import com.zalnonex.app.pandah4a.ui.group.store.view.GroupSelectedWorksContainerView

/**
 * baseView is handed to each row view this binder makes, while the sibling binders build their
 * rows from the adapter context.
 */
class GroupStoreSelectedWorksBinder(private val baseView: IBaseView<*>) :
    BaseGroupStoreItemBinder<GroupStoreSelectedWorksBinderModel>() {

    override fun getLayoutId(): Int {
        return 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val groupProductContainerView = GroupSelectedWorksContainerView(baseView).apply {
            layoutParams = ViewGroup.LayoutParams(-1, -2)
            setBackgroundColor(ContextCompat.getColor(context, R.color.c_ffffff))
        }
        return BaseViewHolder(groupProductContainerView)
    }

    /**
     * If the holder's view is not that container type, nothing is bound.
     */
    override fun convert(holder: BaseViewHolder, data: GroupStoreSelectedWorksBinderModel) {
        (holder.itemView as? GroupSelectedWorksContainerView)?.bind(data.workModuleVO)
    }
}
