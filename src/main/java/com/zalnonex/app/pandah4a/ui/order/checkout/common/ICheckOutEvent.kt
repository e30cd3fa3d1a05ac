/*
 * Declares the checkout screen's edit events: address, delivery time, tip, voucher, payment,
 * add-ons, red packet and others. The receiver decides how each change updates the order.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.common

import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean
import com.zalnonex.app.pandah4a.ui.order.checkout.address.entity.SelectGroupAddressResultParams
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.addon.entity.CheckoutAddonProductBean
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.CalsaTecUserBinderModel
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.VoucherInfoBean
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.tip.TipRatesBean
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean

interface ICheckOutEvent {

    /**
     * 刷新界面数据
     */
    fun onRefreshData(requestSourceType: Int = 0);

    /**
     * addressId defaults to 0 rather than null, so callers that leave it out are different from
     * callers that pass null explicitly.
     */
    fun onChangeAddressEvent(
        useRecommendAddress: Boolean = false,
        addressId: Long? = 0, // 选中的地址id
        toShopDistance: String? = null,
    )

    fun onGroupChangeAddressEvent(address: SelectGroupAddressResultParams?)

    /**
     * timeInvalid and refresh are nullable Booleans with defaults of false and true, so receivers
     * have to handle an explicit null as well as the defaults.
     */
    fun onChangeDeliveryTimeEvent(
        requestDeliveryTime: String?,
        timeInvalid: Boolean? = false,
        refresh: Boolean? = true
    )

    /**
     * The result comes back through the callback instead of a return value, so the receiver can
     * call it after asynchronous work finishes.
     */
    fun onChangeOpenMemberCombineEvent(callback: (isOpenMemberOrder: Boolean) -> Unit)

    /**
     * The older tip event also carries a nullable position, while onChangeTipEventNew carries only
     * the tip bean.
     */
    fun onChangeTipEvent(userEditTipBean: TipRatesBean?, position: Int?)

    fun onChangeTipEventNew(userEditTipBean: TipRatesBean?)

    fun onChangeVoucherCombineEvent(infoBean: VoucherInfoBean?)

    fun onChangeUserPhoneEvent(userInfoBinderModel: CalsaTecUserBinderModel?)

    fun onChangeTableWareEvent(num: Int)

    fun onChangePaymentMethodEvent(paymentBean: PayItemBean?)

    fun onChangeFastDeliveryEvent(selected: Boolean)

    /**
     * buyVoucherSn is sent along with the voucher bean, and both may be null.
     */
    fun onChangeVoucherSelectEvent(infoBean: VoucherInfoBean?, buyVoucherSn: String?)

    /**
     * isAdd says whether the add-on product is being added or removed.
     */
    fun onChangeAddonProduct(addonProductBean: CheckoutAddonProductBean?, isAdd: Boolean)

    fun onChangeNumberProtectionEvent(isSelected: Boolean)

    fun onChangeDeliveryTypeEvent(deliveryType: Int)

    fun onChangeRemarkEvent(remarkValue: String?)

    /**
     * isBuyMember is sent with the selected red packet, which may be null.
     */
    fun onChangeRedPkgEvent(redItem: RedItemBean?, isBuyMember: Boolean)

    fun onCheckoutStayCouponTimeout()

    fun onCheckoutProductSecKillChanged();
}
