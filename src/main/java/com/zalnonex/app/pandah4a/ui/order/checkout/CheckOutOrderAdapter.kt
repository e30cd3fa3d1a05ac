/*
 * Builds the checkout row list by pairing each row model class with a binder, so each data item's
 * class picks how it is drawn. The three-argument public constructor creates one
 * DeliveryTimeSelector and, through the private constructor, a DeliveryTabSwitchListener, and both
 * reach the primary constructor. As a result, the time binder and the tap handler share one
 * selector, and binders that take a click listener get the tab switch listener. The ids registered
 * in init decide which child views report taps. Two flags, changed only by their setters, rebind
 * just the rows of one model class.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout

import ui.CheckOutDeliveryAddressBinder
import app.order.voucher.EmptyVoucherListListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.compose.runtime.internal.StabilityInferred
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.deliverytime.DeliveryTimeBinder
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.deliverytime.DeliveryTimeSelector
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.AddressBinderModel
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.DeliveryMethodBinderModel
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.DeliveryTabModel
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.DeliveryTimeBinderModel
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.FeeBinderModel
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.MemberBinderModel
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.MemberDeliveryFeeBinderModel
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.NumberProtectionTableWareRemarkBinderModel
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.PayMethodBinderModel
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.RedBinderModel
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.ShopBinderModel
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.CalsaTecMapBinderModel
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.CalsaTecUserBinderModel
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.TipBinderModel
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.VoucherBinderModel
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.VoucherItemsBinderModel
import beldetro.DeliveryMethodBinder
import checkout.DeliveryTabBinder
import checkout.fee.CheckoutFeeBinder
import taldemex.CheckOutCallback as ChildViewClickListener
import app.checkout.member.MemberDeliveryFeeBinder
import app.checkout.member.MemberSubscribeBinder
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.tablewareremark.NumberProtectionTableWareRemarkBinder
import app.checkout.pay.PayMethodBinder
import app.checkout.redpacket.CheckOutRedPkgBinder
import app.resources3.ViewIds
import app.order.checkout.CheckOutShopBinder
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.map.CalsaTecMapBinder
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.user.CalsaTecUserInfoBinder
import checkout2.CheckOutTipBinder
import app.checkout.voucher.CheckOutVoucherBinder
import app.checkout.voucher.VoucherItemsBinder

/**
 * @Description 结算页适配器
 */
@StabilityInferred(parameters = 1)
class CheckOutOrderAdapter(
    iBaseView: BaseView<*>,
    childViewClickListener: ChildViewClickListener,
    onEndTimeSelect: DeliveryTimeSelector?
) : BaseBinderAdapter() {

    /**
     * Sixteen binders are registered, one per model class.
     */
    init {
        addItemBinder(DeliveryTabModel::class.java, DeliveryTabBinder(childViewClickListener))
        addItemBinder(CalsaTecMapBinderModel::class.java, CalsaTecMapBinder(iBaseView))
        addItemBinder(AddressBinderModel::class.java, CheckOutDeliveryAddressBinder())
        // When the adapter is built through the private constructor, onEndTimeSelect is the same
        // selector the tap handler uses for the time dialog.
        addItemBinder(DeliveryTimeBinderModel::class.java, DeliveryTimeBinder(onEndTimeSelect, childViewClickListener))
        addItemBinder(DeliveryMethodBinderModel::class.java, DeliveryMethodBinder(childViewClickListener))
        addItemBinder(CalsaTecUserBinderModel::class.java, CalsaTecUserInfoBinder())
        addItemBinder(ShopBinderModel::class.java, CheckOutShopBinder(iBaseView))
        addItemBinder(RedBinderModel::class.java, CheckOutRedPkgBinder())
        addItemBinder(VoucherBinderModel::class.java, CheckOutVoucherBinder())
        addItemBinder(MemberDeliveryFeeBinderModel::class.java, MemberDeliveryFeeBinder())
        addItemBinder(MemberBinderModel::class.java, MemberSubscribeBinder(childViewClickListener))
        addItemBinder(VoucherItemsBinderModel::class.java, VoucherItemsBinder(childViewClickListener))
        addItemBinder(TipBinderModel::class.java, CheckOutTipBinder())
        addItemBinder(NumberProtectionTableWareRemarkBinderModel::class.java, NumberProtectionTableWareRemarkBinder())
        addItemBinder(PayMethodBinderModel::class.java, PayMethodBinder())
        addItemBinder(FeeBinderModel::class.java, CheckoutFeeBinder(iBaseView))
        // Only these ids report child taps. The handler acts on address_info_layout,
        // view_address_tip and layout_delivery_time; the other ids reach it but match no branch.
        addChildClickViewIds(ViewIds.view_address_tip,
                ViewIds.address_info_layout,
                ViewIds.layout_delivery_time,
                ViewIds.tv_tip_amount_other,
                ViewIds.tv_tip_amount_1,
                ViewIds.tv_tip_amount_2,
                ViewIds.tv_tip_amount_3,
                ViewIds.cl_checkout_payment_method,
                ViewIds.tv_fee_detail_explanation,
                ViewIds.tv_remark,
                ViewIds.tv_table_ware, ViewIds.tv_vip_desc, ViewIds.tv_tip_title,
                ViewIds.tv_shop_handle,
                ViewIds.cb_number_protection, ViewIds.tv_number_protection_label)
    }

    /**
     * The checkout page's form: the address rows' taps (address_info_layout, view_address_tip)
     * become the listener's pop-up events (take-self rows: the take-self event), and the delivery
     * time row's tap (layout_delivery_time) opens the time dialog of the row's order, whose choice
     * (deliver at once or not) goes to onDeliveryTimeSelectFinish. A delivery tab switch goes to
     * the page's store (CheckOutOrderInitStore): take-self (2) fires its take-self event, another
     * way is set as the selected delivery way. The rows' other callbacks do nothing
     * (EmptyVoucherListListener).
     */
    constructor(
        iBaseView: BaseView<*>,
        addressChangeListener: OnAddressChangeListener,
        onDeliveryTimeSelectFinish: (Boolean?) -> Unit
    ) : this(iBaseView, addressChangeListener, onDeliveryTimeSelectFinish, DeliveryTimeSelector(iBaseView.activityCtx))

    /**
     * Lets the selector created by the public constructor go both to the primary constructor and
     * to the tap handler below. The tab switch listener fills the childViewClickListener slot, so
     * binder click callbacks go to it.
     */
    private constructor(
        iBaseView: BaseView<*>,
        addressChangeListener: OnAddressChangeListener,
        onDeliveryTimeSelectFinish: (Boolean?) -> Unit,
        deliveryTimeBinder: DeliveryTimeSelector
    ) : this(iBaseView, DeliveryTabSwitchListener(iBaseView), deliveryTimeBinder) {
        setOnItemChildClickListener { _, view, position ->
            val item = getItemOrNull(position) ?: return@setOnItemChildClickListener
            when (view.id) {
                ViewIds.address_info_layout, ViewIds.view_address_tip -> {
                    // Take-self map and user rows raise the take-self event, and any other row,
                    // such as the delivery address row, raises the delivery event.
                    if (item is CalsaTecMapBinderModel || item is CalsaTecUserBinderModel) {
                        addressChangeListener.onCalsaTecAddressPopultEvent()
                    } else {
                        addressChangeListener.onDeliveryAddressPopultEvent()
                    }
                }
                ViewIds.layout_delivery_time -> {
                    // Taps on rows that aren't DeliveryTimeBinderModel, or that have no orderBean,
                    // are dropped. The order is set on the selector before the dialog opens, and
                    // the dialog gets the order's product list.
                    val orderBean = (item as? DeliveryTimeBinderModel)?.orderBean ?: return@setOnItemChildClickListener
                    deliveryTimeBinder.setCheckOutOrder(orderBean)
                    deliveryTimeBinder.showCheckOutTimeDialog(iBaseView, orderBean.productDetailList) {
                        onDeliveryTimeSelectFinish(it)
                    }
                }
            }
        }
    }

    /**
     * Holds only the view, and the store is looked up again on each position change.
     */
    private class DeliveryTabSwitchListener(private val iBaseView: BaseView<*>) : EmptyVoucherListListener() {

        override fun updateSelectedPosition(position: Int) {
            // A view that isn't a ViewModelStoreOwner makes the switch a no-op. ViewModelProvider
            // returns the store that owner already holds, creating it on first use, so every
            // lookup through one owner gets the same instance.
            val owner = iBaseView as? ViewModelStoreOwner ?: return
            val store = ViewModelProvider(owner)[CheckOutOrderInitStore::class.java]
            // The take-self position fires the event with no value. Any other position number is
            // stored unchanged as the selected delivery value.
            if (position == SceneTypeLiveData.DELIVERY_TYPE_CALSA_TEC) {
                store.getOrderSelectedCalsaTec().call()
            } else {
                store.getOrderSelectedDelivery().value = position
            }
        }
    }

    /**
     * Whether the delivery time row offers to reset the chosen time; the delivery time rows are
     * bound again when it changes.
     */
    var showResetDeliveryTime: Boolean = false
        /**
         * The setter is private, so every change goes through setShowResetDeliveryTime, which also
         * rebinds the rows.
         */
        private set

    /**
     * Whether the pay method row shows its swipe hint; the pay method rows are bound again when
     * it changes.
     */
    var showPayMethodSwipeHint: Boolean = false
        /**
         * Private for the same reason: changes go through setShowPayMethodSwipeHint.
         */
        private set

    fun setShowResetDeliveryTime(show: Boolean?) {
        // Null counts as false, and the rows are rebound even when the value did not change.
        showResetDeliveryTime = show == true
        notifyRowsOf(DeliveryTimeBinderModel::class.java)
    }

    fun setShowPayMethodSwipeHint(show: Boolean?) {
        showPayMethodSwipeHint = show == true
        notifyRowsOf(PayMethodBinderModel::class.java)
    }

    private fun notifyRowsOf(modelClass: Class<*>) {
        // Each matching data item is notified on its own, and nothing happens if none match.
        // Adapter positions count header views before the data, so with one header the item at
        // data index 3 is notified at position 4.
        data.forEachIndexed { index, item ->
            if (modelClass.isInstance(item)) {
                notifyItemChanged(index + headerLayoutCount)
            }
        }
    }
}
