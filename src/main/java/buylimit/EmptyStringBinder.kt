/*
 * Shows String items as a bare View with nothing bound, so those rows take a slot in a multi-type
 * list without content.
 */
package buylimit

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class EmptyStringBinder : BaseItemBinder<String, BaseViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(View(parent.context))

    override fun convert(holder: BaseViewHolder, data: String) = Unit
}
