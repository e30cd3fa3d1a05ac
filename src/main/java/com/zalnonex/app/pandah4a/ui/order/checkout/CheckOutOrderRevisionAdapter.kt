/*
 * Builds the checkout page's RecyclerView adapter by mapping each section model class to the
 * binder that draws it. The page's content is therefore decided by which model objects the caller
 * puts in the list, and each item is drawn by the binder registered for its exact class. Binders
 * that need the hosting view get iBaseView, and those that raise clicks share
 * childViewClickListener. The init block also declares which child view ids produce child click
 * events for the adapter's listener.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout

import com.zalnonex.app.pandah4a.ui.order.checkout.binder.addon.CheckoutAddonProductBinder
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.address.AddressBinder
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.BinderChildViewClickListener as ChildViewClickListener
import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.addon.entity.CheckoutAddonProductBinderModel
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.deliverytime.DeliveryTimeSelector
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.deliverytime.DeliveryTimeRevisionBinder
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.AddressBinderModel
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.DeliveryMethodBinderModel
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.DeliveryTimeBinderModel
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.DiscountRevisionBinderModel
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.FeeRevisionBinderModel
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.FeeTermBinderModel
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.MemberBinderModel
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.NumberProtectionTableWareRemarkBinderModel
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.NumberProtectionTableWareRemarkNewBinderModel
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.PayMethodBinderModel
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.RedBinderModel
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.SafeDeliveryBinderModel
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.ShippingFeeBinderModel
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.ShopBinderModel
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.CalsaTecMapBinderModel
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.CalsaTecUserBinderModel
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.TipBinderModel
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.TotalFeeRevisionBinderModel
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.VoucherBinderModel
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.deliveryway.DeliveryMethodBinder
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.discount.DiscountRevisionBinder
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee.FeeRevisionBinder
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee.FeeTermBinder
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee.TotalFeeRevisionBinder
import app.checkout.member.MemberSubscribeBinder
import app.checkout.pay.PayMethodRevisionBinder
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.red.RedPkgRevisionBinder as RedBinder
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.tablewareremark.NumberProtectionTableWareRemarkBinder
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.tablewareremark.NumberProtectionTableWareRemarkNewBinder
import app.resources3.ViewIds
import order.checkout.safedelivery.SafeDeliveryBinder
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee.shipping.ShippingFeeBinder
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.shop.ShopBinder
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.map.CalsaTecMapBinder
import checkout.CalsaTecUserBinder
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.tip.TipBinder
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.voucher.VoucherBinder

/**
 * The constructor arguments are only handed to binders and are not kept as fields;
 * deliveryTimeBinder may be null and is passed as is.
 */
class CheckOutOrderRevisionAdapter(iBaseView: BaseView<*>, childViewClickListener: ChildViewClickListener,deliveryTimeBinder: DeliveryTimeSelector?) : BaseBinderAdapter() {

    /**
     * A model class with no binder registered here has no view type, so every section model placed
     * in the list needs its entry below; the list's order, not the order of these calls, sets the
     * order of sections on screen.
     */
    init {
        //地图
        addItemBinder(CalsaTecMapBinderModel::class.java, CalsaTecMapBinder(iBaseView))
        //地址
        addItemBinder(AddressBinderModel::class.java, AddressBinder())
        //配送时间
        addItemBinder(DeliveryTimeBinderModel::class.java, DeliveryTimeRevisionBinder(deliveryTimeBinder,childViewClickListener))
        //配送方式
        addItemBinder(DeliveryMethodBinderModel::class.java, DeliveryMethodBinder(childViewClickListener))
        //safeDelivery
        addItemBinder(SafeDeliveryBinderModel::class.java, SafeDeliveryBinder(iBaseView, childViewClickListener))
        //自提用户信息
        addItemBinder(CalsaTecUserBinderModel::class.java, CalsaTecUserBinder())
        //店铺信息
        addItemBinder(ShopBinderModel::class.java, ShopBinder(iBaseView))
        //红包
        addItemBinder(RedBinderModel::class.java, RedBinder())
        //优惠券
        addItemBinder(VoucherBinderModel::class.java, VoucherBinder())
        //会员
        addItemBinder(MemberBinderModel::class.java, MemberSubscribeBinder(childViewClickListener))
        //小费
        addItemBinder(TipBinderModel::class.java, TipBinder())
        //保护号码设置/餐具份数
        addItemBinder(NumberProtectionTableWareRemarkBinderModel::class.java, NumberProtectionTableWareRemarkBinder())
        // Both table ware remark variants stay registered side by side, so whichever of the two
        // models the list holds chooses the layout, and both can appear at once.
        addItemBinder(NumberProtectionTableWareRemarkNewBinderModel::class.java, NumberProtectionTableWareRemarkNewBinder())
        //支付方式
        addItemBinder(PayMethodBinderModel::class.java, PayMethodRevisionBinder(iBaseView))
        //费用说明
        addItemBinder(FeeRevisionBinderModel::class.java, FeeRevisionBinder())
        // The discount, total and fee term rows are separate models, so the fee section is built
        // from up to four list items rather than a single item.
        addItemBinder(DiscountRevisionBinderModel::class.java, DiscountRevisionBinder())
        addItemBinder(TotalFeeRevisionBinderModel::class.java, TotalFeeRevisionBinder())
        addItemBinder(FeeTermBinderModel::class.java, FeeTermBinder())
        //加购模块
        addItemBinder(CheckoutAddonProductBinderModel::class.java, CheckoutAddonProductBinder())
        // The shipping fee row has its own model class and binder, so it shows only when that
        // model is added to the list.
        addItemBinder(ShippingFeeBinderModel::class.java, ShippingFeeBinder())

        // Only views whose ids appear here report child clicks through the adapter; a clickable
        // view a binder adds without listing its id here gives no child click. The ids are shared
        // by all item types, so a listener has to read the item at the clicked position to know
        // which section was tapped.
        addChildClickViewIds(
            ViewIds.view_address_tip,
            ViewIds.address_info_layout,
            ViewIds.tv_tip_amount_other,
            ViewIds.tv_tip_amount_1,
            ViewIds.tv_tip_amount_2,
            ViewIds.tv_tip_amount_3,
            ViewIds.tv_fee_detail_explanation,
            ViewIds.tv_remark,
            ViewIds.tv_table_ware,
            ViewIds.tv_vip_desc,
            ViewIds.tv_tip_title,
            ViewIds.tv_shop_handle,
            ViewIds.cb_number_protection,
            ViewIds.tv_number_protection_label,
            ViewIds.cl_checkout_address_info,
            ViewIds.cl_delivery_time,
            ViewIds.cl_address_content,
            ViewIds.iv_fee_hint,
            ViewIds.iv_discount_expand_collapse_status,
            ViewIds.tv_discount_container_price,
            ViewIds.tv_shipping_addon_product_action,
            ViewIds.tv_remark_label,
            ViewIds.tv_table_ware_label,
            ViewIds.tv_allergen_label,
            ViewIds.tv_allergen_value
        )
    }
}
