/*
 * Builds the styled promotion notices shown for a store cart and reports a price-detail click to
 * analytics. The general notice is built by a shared helper with a fixed red color resource. The
 * newcomer variant substitutes placeholder keys in the notice text and styles each inserted value.
 * The click event flattens the cart's discount list into one string and sends it with the current
 * and original cart prices. The class holds no state, so its methods can be called in any order.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.cart.helper

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import androidx.core.content.res.ResourcesCompat
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommonEx
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.ShopCartCountInfoBean
import com.zalnonex.app.pandah4a.widget.CustomTypefaceSpan

class StoreShopCarHelper {

    fun createPromoteTipValue(
        context: Context,
        promoteNotice: String?,
        noticeParams: Map<String, String>?
    ): CharSequence {
        return BusinessCommonEx.createNoticeTipValue(
            context, promoteNotice, noticeParams, R.color.c_f73b3b
        ) ?: ""
    }

    fun createPromoteTipValue4NewcomerEmpty(
        context: Context,
        promoteNotice: String,
        noticeParams: Map<String, String>
    ): SpannableStringBuilder {
        val noticeBuilder = SpannableStringBuilder(promoteNotice)
        noticeParams.entries.forEach {
            // Only the first occurrence of each key is replaced; later repeats of the same key
            // stay as literal text.
            val index = noticeBuilder.indexOf(it.key)
            if (index != -1) {
                noticeBuilder.replace(index, index + it.key.length, it.value)
                // The span runs over the inserted value's length, not the key's, because replace
                // has already shifted the text; true makes 15 a dp size.
                noticeBuilder.setSpan(
                    AbsoluteSizeSpan(15, true),
                    index,
                    index + it.value.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                // If the font cannot be loaded, the value keeps only the 15dp size.
                val face = ResourcesCompat.getFont(context, com.zalnonex.app.pandah4a.base.R.font.inter_bold)
                if (face != null) {
                    noticeBuilder.setSpan(
                        CustomTypefaceSpan("", face),
                        index,
                        index + it.value.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
            }
        }
        return noticeBuilder
    }

    fun sendClickPriceDetailEvent(baseView: IBaseView<*>, shopId: Long, countInfoBean: ShopCartCountInfoBean?) {
        // A null count info sends no event at all.
        if (null == countInfoBean) {
            return
        }

        val detailsInfoSb = StringBuilder()
        // Each discount adds "name_price," to the string, so two discounts give "A_p1,B_p2,"
        // before the last comma is removed.
        countInfoBean.discountDetailList?.forEach {
            detailsInfoSb.append(it.name).append("_")
                .append(BusinessPrice.parsePrice(it.amount))
                .append(",")
        }

        baseView.analy.sendEvent("price_detail_click") {
            it.put("merchant_id", shopId)
                .put("product_price", BusinessPrice.parsePrice(countInfoBean.cartPrice))
                .put("product_price_2", BusinessPrice.parsePrice(countInfoBean.orgCartPrice))
            // A null or empty discount list leaves the string empty, so discount_detail is
            // omitted.
            if (detailsInfoSb.isNotEmpty()) {
                // drop the trailing separator
                it.put("discount_detail", detailsInfoSb.deleteCharAt(detailsInfoSb.length - 1))
            }
        }
    }
}
