/*
 * Shows the selected-works row as a GroupSelectedWorksContainerView built in code from the host
 * view rather than from a layout. The view fills the width, wraps its height and gets a white
 * background once, when the holder is created. convert passes the row's workModuleVO to the
 * container.
 */
package group.store.binder

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.resources3.ResourceIds
import com.zalnonex.app.pandah4a.ui.group.store.entity.binder.GroupStoreSelectedWorksBinderModel
import com.zalnonex.app.pandah4a.ui.group.store.view.GroupSelectedWorksContainerView

//精选作品
class SelectedWorksBinder(private val baseView: BaseView<*>) : HashType<GroupStoreSelectedWorksBinderModel>() {

    override fun getLayoutId(): Int {
        // No layout is inflated from this id, because onCreateViewHolder is overridden.
        return 0
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder {
        val selectedWorksContainerView = GroupSelectedWorksContainerView(baseView)
        selectedWorksContainerView.layoutParams = ViewGroup.LayoutParams(-1, -2)
        selectedWorksContainerView.setBackgroundColor(ContextCompat.getColor(selectedWorksContainerView.context,ResourceIds.c_ffffff))
        return BaseViewHolder(selectedWorksContainerView)
    }

    override fun convert(holder: BaseViewHolder, data: GroupStoreSelectedWorksBinderModel) {
        (holder.itemView as? GroupSelectedWorksContainerView)?.bind(data.workModuleVO)

    }
}
