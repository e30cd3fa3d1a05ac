/*
 * Shows a newcomer reminder row with a tip text and a live countdown. The countdown is a timer
 * shared through TimerManager under TIME_KEY. It is started from the model's diffTime only when no
 * timer with that key exists, so a rebind resumes the running countdown instead of restarting it.
 * On each tick the remaining milliseconds become days plus zero-padded hh:mm:ss. When the value
 * reaches zero, the timer is removed and the row deletes itself from the adapter.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.english.adapter.binder

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleItemBinder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommonEx
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.entity.binder.EnHomeNewcomerRedUrgeBinderModel
import com.ixrotix.panda.android.lib.timer.TimerManager
import com.ixrotix.panda.android.lib.tool.ToolDate

/**
 * 首页新人提醒倒计时 item
 */
class EnHomeNewcomerRedUrgeBinder : BaseLifecycleItemBinder<EnHomeNewcomerRedUrgeBinderModel, BaseLifecycleViewHolder>() {

    override fun convert(holder: BaseLifecycleViewHolder, data: EnHomeNewcomerRedUrgeBinderModel) {
        super.convert(holder, data)

        val newcomerUrgeBean = data.newcomerUrgeBean
        holder.getView<TextView>(R.id.tv_tip).text = BusinessCommonEx.createNoticeTipValue(context,
                newcomerUrgeBean.content, newcomerUrgeBean.contentParam, R.color.c_f73b3b)

        val timeData = if (TimerManager.getInstance().notContainsKey(TIME_KEY)) {
            TimerManager.getInstance().start(TIME_KEY, newcomerUrgeBean.diffTime, false)
        } else {
            TimerManager.getInstance().get(TIME_KEY)
        }

        // The holder is the lifecycle owner of this observer, and any value of zero or less ends
        // the countdown.
        timeData!!.observe(holder) {
            if (it > 0) {
                holder.getView<TextView>(R.id.tv_time).text = createTimeValue(it / 1000)
            } else {
                TimerManager.getInstance().remove(TIME_KEY)

                // Because the key was removed just before, the next bind of this row type starts a
                // fresh timer from its own diffTime.
                adapter.removeAt(holder.bindingAdapterPosition)
            }
        }

        holder.itemView.setTag(R.id.v_tag_object, data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseLifecycleViewHolder {
        return BaseLifecycleViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recycler_en_home_newcomer_red_urge, parent, false))
    }

    override fun bindLiveData(holder: BaseLifecycleViewHolder, item: EnHomeNewcomerRedUrgeBinderModel) {

    }

    /**
     * Takes seconds. Index 0 is shown as days and indexes 1 to 3 as padded hh:mm:ss. For example,
     * [0, 5, 3, 9] gives no day part and 05:03:09. Only the hh:mm:ss span gets a monospace
     * typeface, so the digits keep a steady width while they tick.
     */
    private fun createTimeValue(time: Long): SpannableStringBuilder {
        val timeArr = ToolDate.getDayHourMinSecond(time)

        val dayValue = if (timeArr[0] > 0) {
            "${timeArr[0]} ${context.getString(R.string.day)} "
        } else {
            ""
        }

        val showTimeValue = fillZero(timeArr[1]) + ":" +
                fillZero(timeArr[2]) + ":" +
                fillZero(timeArr[3])

        val timeTip = context.getString(R.string.en_home_newcomer_urge_time_tip, dayValue + showTimeValue)

        return SpannableStringBuilder(timeTip).apply {
            setSpan(TypefaceSpan("monospace"),
                    indexOf(showTimeValue),
                    indexOf(showTimeValue) + showTimeValue.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun fillZero(num: Int): String {
        // Pads single digits only, so 7 becomes 07 and 12 stays 12.
        return if (num > 9) "$num" else "0$num"
    }

    companion object {

        const val TIME_KEY = "EnHomeNewcomerRedUrgeBinder"
    }
}
