/*
 * The older create-order page's second helper: whether the order runs in the faraway preorder mode,
 * the expected-time tag under the delivery time, the delivery/self-pick tab, the last touch on the
 * submit params and the address re-check prompt (30160) that resubmits on confirm.
 */
package com.zalnonex.app.pandah4a.ui.order.create.main.helper

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.model.order.virtual.DeliveryWay
import com.zalnonex.app.pandah4a.ui.order.checkout.common.OrderCheckoutHelper
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.CreateOrderBean
import com.zalnonex.app.pandah4a.ui.order.create.entity.param.CreateOrderRequestParam
import com.zalnonex.app.pandah4a.ui.other.prompt.base.BasePromptDialogFragment
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.ixrotix.panda.android.lib.tool.ToolList
import java.util.function.Consumer

class CreateOrderActivityHelper(private val context: Context) {

    private val orderHelper by lazy { CreateOrderHelper(context) }

    /**
     * Order type 5 delivered (not self-pick, "2") is the faraway preorder, the same rule the
     * delivery-time factory picks its faraway handler by.
     */
    fun isPreorderMode(orderType: Int, deliveryType: String?): Boolean {
        return orderType == 5 && "2" != deliveryType
    }

    /**
     * Self-pick shows the expected pick-up time, delivery the expected delivery time; both only
     * while the time is the "as soon as possible" one (requestDeliveryTime is that label then).
     */
    fun getDeliveryTimeTag(orderBean: CreateOrderBean, deliveryType: String?, requestDeliveryTime: String?): String {
        if ("2" == deliveryType) {
            return orderHelper.getSelfExpectedTime(
                orderBean.estimatedNeedTimeStartStr ?: "",
                orderBean.estimatedNeedTimeEndStr ?: "",
                deliveryType,
                requestDeliveryTime,
            )
        }
        return when {
            context.getString(R.string.delivery_soon) != requestDeliveryTime -> ""
            orderBean.address == null -> ""
            else -> orderBean.deliveryTimeStr ?: ""
        }
    }

    /**
     * The delivery/self-pick tab shows when there is more than one way and one of them is self-pick
     * (deliveryId 2), as the checkout's delivery tab.
     */
    fun isShowDeliveryTab(deliveryWayList: List<DeliveryWay>?): Boolean {
        return ToolList.getSize(deliveryWayList) > 1 && deliveryWayList!!.any { it.deliveryId == 2 }
    }

    /**
     * The delivery time goes out as the server's fixed "as soon as possible" value, not the
     * localised label.
     */
    fun fillRequestParam(param: CreateOrderRequestParam) {
        OrderCheckoutHelper.fixDeliveryTime(param)
    }

    /**
     * Shows the server's message; confirming runs onConfirm with it.
     */
    fun showResubmitDialog(view: IBaseView<*>, fragmentManager: FragmentManager, message: String?, onConfirm: Consumer<String?>) {
        view.navi.showDialog(
            "/app/ui/other/prompt/normal/NormalPromptDialogFragment",
            PromptDialogViewParams().setContent(message),
        ) { fragment ->
            fragment.showForResult(fragmentManager) { _, resultCode, _ ->
                if (resultCode == BasePromptDialogFragment.RESPONSE_POSITIVE) {
                    onConfirm.accept(message)
                }
            }
        }
    }
}
