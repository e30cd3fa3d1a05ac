/*
 * Turns one VoucherDetailDataBean into the ordered list of binder models that the voucher detail
 * list shows. The takeaway icon model always comes first. A shop model follows only when shopInfo
 * is present, and a rule model follows only when the rule list is non-empty. The result therefore
 * holds one to three entries, in a fixed order.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.takeout.helper

import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean.VoucherDetailDataBean
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean.VoucherRuleBean
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.BaseVoucherBinderModel
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.VoucherRuleBinderModel
import com.zalnonex.app.pandah4a.ui.sale.voucher.takeout.entity.model.VoucherTakeawayIconBinderModel
import com.zalnonex.app.pandah4a.ui.sale.voucher.takeout.entity.model.VoucherTakeawayShopBinderModel
import com.ixrotix.panda.android.lib.tool.ToolList

/**
 * 数据转化辅助类
 */
class TransformerVoucherDataHelper {

    fun transformer(detailDataBean: VoucherDetailDataBean): MutableList<BaseVoucherBinderModel> {
        //转换
        val binderModelList = mutableListOf<BaseVoucherBinderModel>()
        binderModelList.add(getTakeawayIconBinderModel(detailDataBean))
        // The shop entry's presence depends on shopInfo, but the entry itself is built only from
        // voucherShopName.
        if (detailDataBean.shopInfo != null) {
            val voucherShopName = detailDataBean.voucherShopName
            binderModelList.add(getTakeawayShopBinderModel(voucherShopName))
        }
        // Uses ToolList.isNotEmpty2 so that a null or empty rule list adds no rule entry.
        if (ToolList.isNotEmpty2(detailDataBean.ruleItemList)) {
            val ruleItemList = detailDataBean.ruleItemList
            binderModelList.add(getRuleBinderModel(ruleItemList))
        }
        return binderModelList
    }

    /**
     * Copies the bean's fields one to one into the builder. The package prices
     * couponPackageOriginalPrice and couponPackagePrice become the total original and total sale
     * prices that the icon binder compares and shows.
     */
    private fun getTakeawayIconBinderModel(detailDataBean: VoucherDetailDataBean): VoucherTakeawayIconBinderModel {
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

    private fun getTakeawayShopBinderModel(voucherShopName: String): VoucherTakeawayShopBinderModel {
        return VoucherTakeawayShopBinderModel(voucherShopName)
    }

    private fun getRuleBinderModel(ruleBeanList: List<VoucherRuleBean>): VoucherRuleBinderModel {
        return VoucherRuleBinderModel(ruleBeanList).apply {
            // The rule model is tagged with a literal tab key, so any lookup by that key has to
            // use the identical string.
            tabKey = "tab_buy_tips_key"
        }
    }
}
