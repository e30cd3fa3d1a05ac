/*
 * Binds a group store's staff list into a view built in code. onCreateViewHolder creates a
 * full-width, wrap-height GroupServiceContainerView and gives it the binder's click listener.
 * convert then passes the model's staff list to that view.
 */
package group.store.binder

import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.group.store.entity.binder.GroupStoreStaffBinderModel
import com.zalnonex.app.pandah4a.ui.group.store.view.GroupServiceContainerView

class GroupStaffBinder : HashType<GroupStoreStaffBinderModel>() {

    override fun getLayoutId(): Int {
        // No layout resource is used, because onCreateViewHolder supplies the row view.
        return 0
    }

    override fun convert(holder: BaseViewHolder, data: GroupStoreStaffBinderModel) {
        val itemView = holder.itemView
        // Only a GroupServiceContainerView is bound; any other item view is left unchanged.
        if (itemView is GroupServiceContainerView) {
            itemView.bindStaffList(data.staffListBean)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val staffView = GroupServiceContainerView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        val click = getClickListener()
        // The listener is attached once, when the view is created; when there is none, the view
        // gets no listener.
        click?.let {
            staffView.bindClickListener(it)
        }
        return BaseViewHolder(staffView)
    }
}
