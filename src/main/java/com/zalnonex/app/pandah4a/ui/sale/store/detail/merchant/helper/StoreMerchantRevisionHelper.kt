/*
 * Turns store merchant data into display text and fills LinearLayout containers with one inflated
 * row per day or date. The two text helpers map integer codes to localized strings and join
 * multiple labels with "、". Each view-building method first clears its container, then builds a
 * time string for each entry. It passes that string to createTimeItem to get a row, and adds the
 * row with a 12dp top margin. Each time string is built by appending "start-end" plus a separator
 * for every range, then deleting the final separator character.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.merchant.helper

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.MerchantSpecialTimeBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.TimeListBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.WeekOperateTimeListBean
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolSize

/**
 * Holds only the Context, which is used for string lookups and layout inflation, so it should not
 * outlive that Context.
 */
class StoreMerchantRevisionHelper(
    val context: Context
) {

    /**
     * 获取支付方式
     */
    fun getPayMethodShowInfo(type: Int): String {
        // Any code other than 0, 1 or 2 gives an empty string rather than an error, so callers
        // should handle a blank label.
        return when (type) {
            0 -> context.getString(R.string.pay_on_line) + "、" + context.getString(R.string.cash_on_delivery)
            1 -> context.getString(R.string.pay_on_line)
            2 -> context.getString(R.string.cash_on_delivery)
            else -> ""
        }
    }

    /**
     * 获取配送方式
     *
     * @param deliveryType 配送服务类型 1panda 2自取 其他为商家配送
     * @param isUserPack   是否支持打包自取
     */
    fun getDeliveryMethodShowInfo(deliveryType: Int, isUserPack: Int): String {
        // The main label comes from deliveryType, and any value other than 1 or 2 falls back to
        // merchant delivery.
        var deliveryValue = context.getString(
            when (deliveryType) {
                1 -> R.string.panda_send
                2 -> R.string.store_merchant_user_pick_up
                else -> R.string.merchant_delivery
            }
        )
        // Type 2 already shows pick-up, so the flag is only appended for other types. For example,
        // type 1 with isUserPack 1 gives the panda label, then "、", then the pick-up label.
        if (deliveryType != 2 && isUserPack == 1) {
            deliveryValue += ("、" + context.getString(R.string.store_merchant_user_pick_up))
        }
        return deliveryValue
    }

    /**
     * 生成营业时间显示值
     *
     * @param timeList 时间list
     * @param shopStatus 商家状态
     * @return String
     */
    fun createOperateTimeValue(timeList: List<TimeListBean>?, shopStatus: Int): String {
        // An empty or null list shows a status word instead of times: shopStatus 0 gives the
        // opening string and any other value gives closed.
        if (ToolList.isNullOrEmpty(timeList)) {
            return context.getString(
                if (shopStatus == 0) R.string.merchant_opening else R.string.merchant_closed
            )
        }
        val sbValue = StringBuilder()
        timeList?.forEachIndexed { i, timeBean ->
            sbValue.append(timeBean.startTimeStr)
                .append("-").append(timeBean.endTimeStr)
            // Puts two ranges on each line. For ranges a, b and c, the indices 0, 1 and 2 append
            // ",", "\n" and "," to give "a,b\nc,".
            sbValue.append(if (i % 2 == 1) "\n" else ",")
        }

        // Drops the separator after the last range, so "a,b\nc," becomes "a,b\nc".
        if (sbValue.isNotEmpty()) {
            sbValue.deleteCharAt(sbValue.length - 1)
        }

        return sbValue.toString()
    }

    /**
     * 添加营业时间View
     */
    fun addWorkTimeViews(llContainer: LinearLayout, weekOperateTimeList: List<WeekOperateTimeListBean>) {
        // Clearing first lets repeated calls replace the rows instead of stacking duplicates.
        llContainer.removeAllViews()
        for (weekTime in weekOperateTimeList) {
            val timeValue: String = if (ToolList.isNullOrEmpty(weekTime.timeList)) {
                context.getString(R.string.merchant_special_date_rest_tip)
            } else {
                val sbTimeValue = StringBuilder()
                weekTime.timeList.forEachIndexed { i, timeBean ->
                    sbTimeValue.append(timeBean.startTimeStr)
                        .append("-").append(timeBean.endTimeStr)
                    // Puts three ranges on each line here, not two. Indices 0 to 3 give
                    // "a,b,c\nd,", and the trailing comma is removed below.
                    sbTimeValue.append(if (i % 3 == 2) "\n" else ",")
                }
                // This branch only runs when timeList is non-empty, so there is always a trailing
                // separator to delete.
                sbTimeValue.deleteCharAt(sbTimeValue.length - 1).toString()
            }

            val view = createTimeItem(weekTime.weekDay, timeValue)
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.topMargin = ToolSize.dp2px(12f)
            llContainer.addView(view, params)
        }
    }

    /**
     * 添加特殊营业时间View
     */
    fun addSpecialTimeViews(llContainer: LinearLayout, specialOperateTimeList: List<MerchantSpecialTimeBean>) {
        llContainer.removeAllViews()
        for (specialTime in specialOperateTimeList) {
            // specialType 0 shows the rest text even when the entry has time ranges.
            val timeValue: String = if (specialTime.specialType == 0 || ToolList.isNullOrEmpty(specialTime.timeList)) {
                context.getString(R.string.merchant_special_date_rest_tip)
            } else {
                val sbTimeValue = StringBuilder()
                for (timeBean in specialTime.timeList) {
                    sbTimeValue.append(timeBean.startTimeStr)
                        .append("-").append(timeBean.endTimeStr)
                    // Every range is separated by a comma with no line breaks, unlike the weekly
                    // rows.
                    sbTimeValue.append(",")
                }
                sbTimeValue.deleteCharAt(sbTimeValue.length - 1).toString()
            }
            val view = createTimeItem(specialTime.date, timeValue)
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.topMargin = ToolSize.dp2px(12f)
            llContainer.addView(view, params)
        }
    }

    private fun createTimeItem(dayTime: String, timeValue: String): View {
        // Inflating with a null parent ignores the layout root's own layout_ attributes, so the
        // caller's LayoutParams decide the width and margin.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_store_merchant_work_time, null)
        (view.findViewById<View>(R.id.tv_time_day) as TextView).text = dayTime
        (view.findViewById<View>(R.id.tv_time_list) as TextView).text = timeValue
        return view
    }
}
