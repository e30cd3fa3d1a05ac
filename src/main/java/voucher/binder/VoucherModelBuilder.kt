/*
 * Turns one voucher detail bean into the ordered list of binder models for a multi-type list.
 * buildVoucherModels always adds the icon and price model first. It then adds a shop model only
 * when shopInfo is non-null, and a rules model only when the rule list is not empty, so the list
 * holds one to three entries in that fixed order.
 */
package voucher.binder

import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean.VoucherDetailDataBean
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean.VoucherRuleBean
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.BaseVoucherBinderModel
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.VoucherRuleBinderModel
import com.zalnonex.app.pandah4a.ui.sale.voucher.takeout.entity.model.VoucherTakeawayIconBinderModel
import com.zalnonex.app.pandah4a.ui.sale.voucher.takeout.entity.model.VoucherTakeawayShopBinderModel
import com.ixrotix.panda.android.lib.tool.CollectionUtils

class VoucherModelBuilder {
    private fun createRuleModel(voucherRuleList: List<VoucherRuleBean>): VoucherRuleBinderModel {
        return VoucherRuleBinderModel(voucherRuleList).apply {
            // Every rules model carries this same fixed tabKey string.
            tabKey = "tab_buy_tips_key"
        }
    }

    private fun createTakeawayIconModel(detailDataBean: VoucherDetailDataBean): VoucherTakeawayIconBinderModel {
        // Copies eleven bean fields into the builder, with the coupon package prices going to the
        // total price setters. builder() then produces the model.
        return VoucherTakeawayIconBinderModel.Builder()
            .setCurrency(detailDataBean.currency)
            .setOriginalPrice(detailDataBean.originalPrice)
            .setIsAnyTimeReturn(detailDataBean.isAnyTimeReturn)
            .setIsOverdueReturn(detailDataBean.isOverdueReturn)
            .setIsReservation(detailDataBean.isReservation)
            .setRebate(detailDataBean.rebateStr)
            .setVoucherName(detailDataBean.voucherName)
            .setTotalOriginalPrice(detailDataBean.couponPackageOriginalPrice)
            .setTotalSalePrice(detailDataBean.couponPackagePrice)
            .setPerVoucherNum(detailDataBean.perVoucherNum)
            .setVoucherThresholdStr(detailDataBean.voucherThresholdStr)
            .builder()
    }

    private fun createTakeawayShopModel(shopName: String): VoucherTakeawayShopBinderModel {
        return VoucherTakeawayShopBinderModel(shopName)
    }

    fun buildVoucherModels(detailDataBean: VoucherDetailDataBean): MutableList<BaseVoucherBinderModel> {
        val detailEntityList = arrayListOf<BaseVoucherBinderModel>()

        detailEntityList.add(createTakeawayIconModel(detailDataBean))

        // Thông tin cửa hàng có liên quan mua phiếu thưởng
        // Related Purchase Ticket Store Information
        if (detailDataBean.shopInfo != null) {
            // Presence is checked on shopInfo, but the shown name comes from voucherShopName,
            // which is a separate field.
            detailEntityList.add(createTakeawayShopModel(detailDataBean.voucherShopName))
        }

        // An empty rule list adds no rules model, so the list then ends with the icon or shop
        // entry.
        if (CollectionUtils.isNotEmpty(detailDataBean.ruleItemList)) {
            detailEntityList.add(createRuleModel(detailDataBean.ruleItemList))
        }

        return detailEntityList
    }
}
