/*
 * Helpers for a store list item: they fill the two closed-status tip views from a
 * RecommendStoreBean, count the marketing labels visible on a FlexboxLayout's first line, and turn
 * those labels into a JSON array string. Passing the count from getExposedLabelCountInFlexbox to
 * buildExposedLabelInFlexboxJson gives JSON for just the labels on that first line.
 */
package com.zalnonex.app.pandah4a.ui.sale.business

import android.view.View
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.StoreMarketingLabelBean
import org.json.JSONArray
import org.json.JSONObject

interface BusinessStoreListTestGroup {

    companion object {

        /** 处理停业营业状态 tip*/
        fun processStopStatusTip(itemView: View, storeBean: RecommendStoreBean) {
            // With no status time text the method returns early, so both tip views keep whatever
            // text they already held.
            if (storeBean.shopStatusTimeStr.isNullOrEmpty()) {
                return
            }

            val itemContext = itemView.context
            // Only a value of exactly 1 selects the preorder wording; any other value takes the
            // plain closed wording.
            val canReservation = storeBean.preorderClosedSupport == 1
            // In the reservation case line one shows can_reservation and line two appends
            // store_stop_reset_receive to the status time; otherwise the status time itself moves
            // up to line one.
            val tipOneValue = if (canReservation) {
                itemContext.getString(R.string.can_reservation)
            } else {
                storeBean.shopStatusTimeStr
            }
            val tipTwoValue = if (canReservation) {
                storeBean.shopStatusTimeStr + itemContext.getString(R.string.store_stop_reset_receive)
            } else {
                itemContext.getString(R.string.store_stop_reset_receive)
            }

            itemView.findViewById<TextView>(R.id.tv_status_tip_one).apply {
                text = tipOneValue
                // The reservation wording gets the smaller 14sp size, and the plain status time
                // gets 16sp.
                textSize = if (canReservation) 14f else 16f
            }

            itemView.findViewById<TextView>(R.id.tv_status_tip_two).text = tipTwoValue
        }

        /** 获取第一行中可展示的营销标签数量 */
        fun getExposedLabelCountInFlexbox(flexboxLayout: FlexboxLayout?): Int {
            // A null layout, or one with no flex lines yet, gives 0; only items on the first line
            // that are not GONE are counted.
            return flexboxLayout?.flexLinesInternal?.firstOrNull()?.itemCountNotGone ?: 0
        }

        /** 构建已展示标签的 json 串 */
        fun buildExposedLabelInFlexboxJson(
            exposedLabelCount: Int,
            labelList: List<StoreMarketingLabelBean>?
        ): String {
            return JSONArray().apply {
                // A null list yields "[]", and a count above the list size takes every label; for
                // example, a count of 2 with three labels gives two objects, each with type and
                // show_content.
                labelList?.take(exposedLabelCount)?.forEach {
                    put(JSONObject().apply {
                        put("type", it.type)
                        put("show_content", it.showContent)
                    })
                }
            }.toString()
        }

        /**
         * The pair holds the background drawable first and the text colour second.
         */
        fun createNormalLabelStyle(): Pair<Int, Int> {
            return R.drawable.bg_home_store_normal_test_label to R.color.c_f73b3b
        }
    }
}
