/*
 * Renders a merchant's opening hours as rows in a LinearLayout and turns delivery and payment
 * codes into display labels. showSpecialDates and showWeekTimes each clear the container and join
 * every bean's time ranges into "start-end" pieces. They then add one row per bean, inflated by
 * createItemView, with a 12dp top margin. formatTimeList builds the same kind of joined text as a
 * plain string. All text is resolved through the Context given at construction.
 */
package merchant

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.MerchantSpecialTimeBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.TimeListBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.WeekOperateTimeListBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DisplayUtils

class MerchantWorkTimeView(private val context: Context) {

    /**
     * Inflated with a null parent, so the row takes the LayoutParams that the callers pass to
     * addView rather than any from the container.
     */
    private fun createItemView(title: String, content: String): View {
        val itemView = LayoutInflater
            .from(context)
            .inflate(LayoutIds.layout_store_merchant_work_time, null)
        itemView.findViewById<TextView>(ViewIds.tv_time_day).text = title
        itemView.findViewById<TextView>(ViewIds.tv_time_list).text = content
        return itemView
    }

    fun showSpecialDates(
        llContainer: LinearLayout,
        specialOperateTimeList: List<MerchantSpecialTimeBean>
    ) {
        // Clearing first makes a repeat call replace the rows instead of appending to them.
        llContainer.removeAllViews()
        for (bean in specialOperateTimeList) {
            // A specialType of 0 shows the rest tip even when times are present, and so does an
            // empty range list.
            val timeList = if (bean.specialType == 0 || CollectionUtils.isEmpty(bean.timeList)) {
                context.getString(StringIds.merchant_special_date_rest_tip)
            } else {
                val sb = StringBuilder()
                for (timeListBean in bean.timeList) {
                    sb.append(timeListBean.startTimeStr)
                    sb.append("-")
                    sb.append(timeListBean.endTimeStr)
                    sb.append(",")
                }
                // The range list is non-empty on this branch, so there is always a trailing comma
                // to drop. For example, ranges 09:00–12:00 and 14:00–18:00 give
                // "09:00-12:00,14:00-18:00".
                sb.deleteCharAt(sb.length - 1).toString()
            }
            val itemView = createItemView(bean.date, timeList)
            val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            lp.topMargin = DisplayUtils.dpToPx(12.0f)
            llContainer.addView(itemView, lp)
        }
    }

    fun showWeekTimes(llContainer: LinearLayout, weekOperateTimeList: List<WeekOperateTimeListBean>) {
        llContainer.removeAllViews()
        for (bean in weekOperateTimeList) {
            // Unlike special dates, only an empty range list selects the rest tip; there is no
            // type check here.
            val timeList = if (CollectionUtils.isEmpty(bean.timeList)) {
                context.getString(StringIds.merchant_special_date_rest_tip)
            } else {
                val sb = StringBuilder()
                for ((i, timeListBean) in bean.timeList.withIndex()) {
                    sb.append(timeListBean.startTimeStr)
                    sb.append("-")
                    sb.append(timeListBean.endTimeStr)
                    // Every third range (index 2, 5, …) ends with a newline instead of a comma, so
                    // each line holds at most three ranges. For example, four ranges a–d give
                    // "a,b,c\nd"; with exactly three, the final newline is the character removed
                    // below.
                    sb.append(if (i % 3 == 2) "\n" else ",")
                }
                sb.deleteCharAt(sb.length - 1).toString()
            }
            val itemView = createItemView(bean.weekDay, timeList)
            val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            lp.topMargin = DisplayUtils.dpToPx(12.0f)
            llContainer.addView(itemView, lp)
        }
    }

    /**
     * A null or empty list yields merchant_opening when status is 0 and merchant_closed for any
     * other status.
     */
    fun formatTimeList(list: List<TimeListBean>?, status: Int): String {
        if (CollectionUtils.isEmpty(list)) {
            val tip = if (status == 0) {
                StringIds.merchant_opening
            } else {
                StringIds.merchant_closed
            }
            return context.getString(tip)
        }
        val sb = StringBuilder()
        list?.forEachIndexed { index, bean ->
            sb.append(bean.startTimeStr)
            sb.append("-")
            sb.append(bean.endTimeStr)
            // Two ranges per line: odd indexes end with a newline. For example, three ranges give
            // "a,b\nc".
            sb.append(if (index % 2 == 1) "\n" else ",")
        }
        if (sb.isNotEmpty()) {
            sb.deleteCharAt(sb.length - 1)
        }
        return sb.toString()
    }

    fun getDeliveryTypeText(deliveryType: Int, pickUpFlag: Int): String {
        // Code 1 maps to panda_send and 2 to the pick-up label; any other value falls back to
        // merchant_delivery.
        val stringId = when (deliveryType) {
            1 -> StringIds.panda_send
            2 -> StringIds.store_merchant_user_pick_up
            else -> StringIds.merchant_delivery
        }
        val s = context.getString(stringId)
        // A pickUpFlag of 1 appends the pick-up label after "、" unless the base label already is
        // pick-up. For example, (0, 1) gives the delivery label, then "、", then the pick-up label.
        return if (deliveryType != 2 && pickUpFlag == 1) {
            s + "、" + context.getString(StringIds.store_merchant_user_pick_up)
        } else {
            s
        }
    }

    fun getPayTypeText(payType: Int): String {
        // Code 0 joins both methods with "、", 1 and 2 give a single method, and any other code
        // gives an empty string.
        return when (payType) {
            0 -> {
                context.getString(StringIds.pay_on_line) +
                    "、" +
                    context.getString(StringIds.cash_on_delivery)
            }
            1 -> {
                context.getString(StringIds.pay_on_line)
            }
            2 -> {
                context.getString(StringIds.cash_on_delivery)
            }
            else -> {
                ""
            }
        }
    }
}
