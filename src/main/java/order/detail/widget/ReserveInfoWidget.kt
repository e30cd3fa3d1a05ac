/*
 * Shows the reserve contact details of an order as a list, with an optional button to change them.
 * setupViews must run first: it attaches the click listener and the lazily created adapter to the
 * RecyclerView and then fills it. After that, each render rebuilds the list from
 * orderBean.reserveInfo. The button opens a dialog, and when it returns result code 2052 the view
 * model reloads the order detail.
 */
package order.detail.widget

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.fresh.checkout.reserve.entity.ModifyOrderReserveInfoViewParams
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.model.NormalDeliverBinderModel
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.hasContent
import delivery.NormalDeliverBinder
import app.orderdetail2.NormalOrderDetailWidget
import app.orderdetail2.OrderModel

internal class ReserveInfoWidget(widgetParentView: ViewGroup) : NormalOrderDetailWidget(widgetParentView) {

    /**
     * Created on first use, so setupViews and every later refresh share one adapter instance.
     */
    private val adapterLazy: Lazy<BaseBinderAdapter> = lazy { createAdapter() }

    /**
     * Returns null when there is no reserveInfo or the email is empty, so the row is left out
     * instead of showing an empty value.
     */
    private fun buildEmailModel(): NormalDeliverBinderModel? {
        val reserveInfoBean = orderBean.reserveInfo ?: return null
        if (reserveInfoBean.reserveEmail.hasContent()) {
            return NormalDeliverBinderModel().apply {
                leftTitleRes = R.string.contact_email
                rightValue = reserveInfoBean.reserveEmail
            }
        }
        return null
    }

    private fun buildPhoneModel(): NormalDeliverBinderModel? {
        val reserveInfoBean = orderBean.reserveInfo ?: return null
        if (reserveInfoBean.reservePhone.hasContent()) {
            return NormalDeliverBinderModel().apply {
                leftTitleRes = R.string.modify_order_info_mobile
                rightValue = reserveInfoBean.reservePhone
            }
        }
        return null
    }

    /**
     * Rows keep the fixed order email, phone, WeChat; missing values are skipped, so the list can
     * hold zero to three items.
     */
    private fun buildModelList(): MutableList<Any> {
        val modelList: MutableList<Any> = arrayListOf()
        buildEmailModel()?.also { modelList.add(it) }
        buildPhoneModel()?.also { modelList.add(it) }
        buildWechatModel()?.also { modelList.add(it) }
        return modelList
    }

    private fun buildWechatModel(): NormalDeliverBinderModel? {
        val reserveInfoBean = orderBean.reserveInfo ?: return null
        if (reserveInfoBean.reserveWx.hasContent()) {
            return NormalDeliverBinderModel().apply {
                leftTitleRes = R.string.contact_wechat
                rightValue = reserveInfoBean.reserveWx
            }
        }
        return null
    }

    private fun getAdapter(): BaseBinderAdapter {
        return adapterLazy.value
    }

    private fun refreshContent() {
        // Without reserveInfo the whole section is hidden, and the list below becomes empty.
        ViewUtils.setViewsVisibleIf(orderBean.reserveInfo != null, bindReserveInfo().root)
        val reserveInfoBean = orderBean.reserveInfo
        // The modify button shows only when updateAddressButtonStatus is exactly 1; any other
        // value, or no reserveInfo, hides it.
        val show = reserveInfoBean != null && reserveInfoBean.updateAddressButtonStatus == 1
        ViewUtils.setViewsVisibleIf(show, bindReserveInfo().tvModifyReserveInfo)
        // Swaps in a freshly built list on every refresh rather than changing the old one.
        getAdapter().setNewInstance(buildModelList())
    }

    /**
     * Registers one binder, so the adapter can show only NormalDeliverBinderModel items; every row
     * from buildModelList is of that type.
     */
    private fun createAdapter(): BaseBinderAdapter {
        return BaseBinderAdapter().apply {
            addItemBinder(NormalDeliverBinderModel::class.java, NormalDeliverBinder())
        }
    }

    /**
     * Sets the adapter before refreshContent so the first list lands in a RecyclerView that is
     * already wired.
     */
    fun setupViews() {
        ViewUtils.setOnClickListeners(this@ReserveInfoWidget, bindReserveInfo().tvModifyReserveInfo)
        bindReserveInfo().rvReserveInfo.adapter = getAdapter()
        refreshContent()
    }

    override fun onViewClick(v: View) {
        if (v.id == R.id.tv_modify_reserve_info) {
            // Passes the current reserve info and order number; either can be null if the order
            // lacks them.
            val params = ModifyOrderReserveInfoViewParams().apply {
                this.orderReserveInfoBean = orderBean.reserveInfo
                orderSn = orderBean.orderInfo?.orderSn
            }
            iBaseView.navi.showDialog(
                "/app/ui/fresh/checkout/reserve/ModifyOrderReserveInfoDialogFragment",
                params
            ) { _, resultCode, _ ->
                // Reload the order detail for this result code
                if (resultCode == 2052) {
                    viewModel.refreshOrderDetail()
                }
            }
        }
    }

    /**
     * Rebuilds the section after the base render so it reflects the latest orderBean.
     */
    override fun render(orderModel: OrderModel) {
        super.render(orderModel)

        refreshContent()
    }
}
