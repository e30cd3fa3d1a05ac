/*
 * Stateless helpers for store list cards: they read flexbox line results, fill the status tip
 * views, supply the default tag style used by StoreLabels, and build a marketing-label JSON
 * string. No call depends on another.
 */
package app.store.label

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView

import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.StoreMarketingLabelBean

import resources.R

import org.json.JSONArray
import org.json.JSONObject

interface StoreMarketingLabels {

    companion object MarketingLabelHelper {

        /** FlexboxLayout 第一行可见子项数量 */
        fun countFirstLineItems(layout: com.google.android.flexbox.FlexboxLayout?): Int {
            // Returns 0 for a null layout or when no flex line exists yet; otherwise it counts the
            // non-GONE children of the first line.
            return layout
                ?.flexLinesInternal
                ?.firstOrNull()
                ?.itemCountNotGone
                ?: 0
        }

        /** 绑定状态提示 */
        @SuppressLint("SetTextI18n")
        fun bindStatusTip(itemView: View, storeBean: RecommendStoreBean) {
            val statusTimeTip = storeBean.shopStatusTimeStr
            // Without time text it returns before touching either view, so both keep their
            // previous text.
            if (statusTimeTip.isNullOrEmpty()) return

            val context: Context = itemView.context
            val isPreorder = storeBean.preorderClosedSupport == 1

            // Preorder swaps roles: line one shows the reservation text at 14sp and line two puts
            // the time text before the stop notice. Otherwise line one is the time text at 16sp.
            val tipOne = if (isPreorder) {
                context.getString(R.string.can_reservation)
            } else {
                statusTimeTip
            }

            val tipTwo = if (isPreorder) {
                statusTimeTip + context.getString(R.string.store_stop_reset_receive)
            } else {
                context.getString(R.string.store_stop_reset_receive)
            }

            itemView.findViewById<TextView>(R.id.tv_status_tip_one).apply {
                text = tipOne
                textSize = if (isPreorder) 14f else 16f
            }
            itemView.findViewById<TextView>(R.id.tv_status_tip_two).text = tipTwo
        }

        /** 默认标签样式 */
        fun defaultLabelStyle(): Pair<Int, Int> {
            return R.drawable.bg_home_store_normal_test_label to R.color.c_f73b3b
        }

        /** 生成营销标签 JSON */
        fun toMarketingLabelsJson(maxCount: Int, labels: List<StoreMarketingLabelBean>?): String {
            val array = JSONArray().apply {
                // Null labels give "[]". Only the first maxCount labels are kept, so five labels
                // with maxCount 2 give two objects, and a negative maxCount makes take throw.
                labels?.take(maxCount)?.forEach { label ->
                    put(JSONObject().apply {
                        put("type", label.type)
                        put("show_content", label.showContent)
                    })
                }
            }
            return array.toString()
        }
    }
}
