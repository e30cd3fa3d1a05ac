package taldemex

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.ui.order.checkout.common.BusinessCheckOutOrder
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.BaseBinderModel

abstract class CheckOutItemBinder<T : BaseBinderModel, VB : ViewBinding> :
    QuickViewBindingItemBinder<T, VB>() {

    /**
     * bindCommon always runs first, then exactly one of bindSpecial or bindDefault, chosen by
     * BusinessCheckOutOrder.isCalsaTec (a self-take order) on the item's orderBean.
     */
    override fun convert(holder: BinderVBHolder<VB>, data: T) {
        bindCommon(holder, data)

        val orderBean = data.orderBean
        val shouldBindSpecial = BusinessCheckOutOrder.isCalsaTec(orderBean)
        if (shouldBindSpecial) {
            bindSpecial(holder, data)
        } else {
            bindDefault(holder, data)
        }
    }

    abstract fun bindCommon(holder: BinderVBHolder<VB>, data: T)

    abstract fun bindDefault(holder: BinderVBHolder<VB>, data: T)

    abstract fun bindSpecial(holder: BinderVBHolder<VB>, data: T)
}
