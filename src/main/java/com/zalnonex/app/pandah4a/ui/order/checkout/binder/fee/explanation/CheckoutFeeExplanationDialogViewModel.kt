/*
 * Turns the dialog's fee items from its view params into title-and-description models for the
 * explanation list. Each description joins the item's own info with one line per merged sub-item,
 * giving its name, its price in the params currency and its info in parentheses, and then drops
 * the trailing newline.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee.explanation

import app.advert.PriceFormatter
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee.explanation.entity.CheckoutFeeExplanationDialogViewParams
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee.explanation.entity.CheckoutFeeExplanationModel
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.OrderAmountItemDesBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.StringUtils

class CheckoutFeeExplanationDialogViewModel :
    BaseFragmentViewModel<CheckoutFeeExplanationDialogViewParams>() {
    /**
     * Keeps the order of the params and returns one model per item, so an empty item list gives an
     * empty model list.
     */
    fun buildExplanationModels(): List<CheckoutFeeExplanationModel> {
        val orderAmountItemDesList = viewParams.orderAmountItemDesList
        val models = ArrayList<CheckoutFeeExplanationModel>(orderAmountItemDesList.size)
        for (bean in orderAmountItemDesList) {
            models.add(CheckoutFeeExplanationModel(bean.itemName, buildMergeDescription(bean)))
        }
        return models
    }

    private fun buildMergeDescription(bean: OrderAmountItemDesBean): String {
        val description = StringBuilder()
        if (StringUtils.hasContent(bean.itemInfo)) {
            description.append(bean.itemInfo).append("\n")
        }
        if (CollectionUtils.isNotEmpty(bean.mergeList)) {
            val mergeList = bean.mergeList
            if (mergeList != null) {
                for (subBean in mergeList) {
                    description.append(subBean.itemName)
                        .append(": ")
                        .append(PriceFormatter.formatPriceText(viewParams.currency, subBean.itemAmount))
                        .append(" ")

                    // Info that already starts with '(' is appended as it is; any other non-empty
                    // info is wrapped, so 'incl. tax' becomes '(incl. tax)' while '(promo)' stays
                    // '(promo)'.
                    if (StringUtils.hasContent(StringUtils.nullToEmpty(subBean.itemInfo))) {
                        if (!StringUtils.nullToEmpty(subBean.itemInfo).startsWith("(")) {
                            description.append("(")
                                .append(StringUtils.nullToEmpty(subBean.itemInfo))
                                .append(")")
                        } else {
                            description.append(StringUtils.nullToEmpty(subBean.itemInfo))
                        }
                    }


                    description.append("\n")
                }
            }
        }
        // Every appended part ends with a newline, so removing the last character strips only that
        // one; for example, info 'A' alone gives 'A\n' and then 'A'. An item with no info and no
        // sub-items yields an empty string.
        if (description.isNotEmpty()) {
            description.deleteCharAt(description.length - 1)
        }
        return description.toString()
    }
}
