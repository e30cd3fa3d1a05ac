/*
 * Shows a newcomer tip with highlighted text and a live countdown, and removes its own row when
 * the countdown runs out. convert builds the tip text, then observes a countdown LiveData from
 * CountDownManager with the view holder as lifecycle owner, so updates follow the holder's
 * lifecycle. formatCountdown turns each emitted value into an optional day prefix plus a
 * zero-padded clock placed inside a localized template.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.english.adapter.binder

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleBinder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.entity.binder.EnHomeNewcomerRedUrgeBinderModel
import com.ixrotix.panda.android.lib.tool.DateUtils
import countdown.CountDownManager
import app.resources3.ResourceIds as ColorIds
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.advert.PrivacyTextHelper

/**
 * Newcomer urge item with a countdown; the item removes itself when the countdown ends.
 */
class NewcomerRedUrgeBinder : BaseLifecycleBinder<EnHomeNewcomerRedUrgeBinderModel, BaseLifecycleViewHolder>() {

    companion object {
        /**
         * A fixed key, so every bind asks the manager for the same named countdown.
         */
        private const val COUNT_DOWN_KEY = "EnHomeNewcomerRedUrgeBinder"
    }

    override fun bindLiveData(helper: BaseLifecycleViewHolder, item: EnHomeNewcomerRedUrgeBinderModel) {
    }

    override fun convert(helper: BaseLifecycleViewHolder, item: EnHomeNewcomerRedUrgeBinderModel) {
        super.bindItem(helper, item)
        val newcomerUrgeBean = item.newcomerUrgeBean
        helper.getView<TextView>(ViewIds.tv_tip).text = PrivacyTextHelper.buildHighlightedText(
            context, newcomerUrgeBean.content, newcomerUrgeBean.contentParam, ColorIds.c_f73b3b
        )
        // Starts from the model's diffTime; the result is force-unwrapped on the next line, so a
        // null here throws.
        val liveData = CountDownManager.getInstance().createCountDown(COUNT_DOWN_KEY, newcomerUrgeBean.diffTime, false)
        liveData!!.observe(helper) { time ->
            when {
                time > 0 -> {
                    // The emitted value is divided by 1000 and formatted as whole seconds; for
                    // example, 90500 becomes 90.
                    helper.getView<TextView>(ViewIds.tv_time).text = formatCountdown(time / 1000)
                }
                else -> {
                    // Cancelling first stops further ticks for the key before the row at the
                    // holder's current adapter position is removed.
                    CountDownManager.getInstance().cancel(COUNT_DOWN_KEY)
                    adapter.removeAt(helper.bindingAdapterPosition)
                }
            }
        }
        helper.itemView.setTag(ViewIds.v_tag_object, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseLifecycleViewHolder {
        return BaseLifecycleViewHolder(
            LayoutInflater.from(context).inflate(LayoutIds.item_recycler_en_home_newcomer_red_urge, parent, false)
        )
    }

    private fun formatCountdown(second: Long): SpannableStringBuilder {
        // Index 0 is shown with the day string and indices 1 to 3 are joined with colons; for
        // example, [0, 5, 7, 30] gives no day prefix and 05:07:30.
        val totalTimeArr = DateUtils.splitDuration(second)
        val day = when {
            totalTimeArr[0] > 0 -> "${totalTimeArr[0]} ${context.getString(StringIds.day)} "
            else -> ""
        }
        val totalTime = "${totalTimeArr[1].twoDigitString()}:${totalTimeArr[2].twoDigitString()}:${totalTimeArr[3].twoDigitString()}"
        val format = context.getString(StringIds.en_home_newcomer_urge_time_tip, day + totalTime)
        val ss = SpannableStringBuilder(format)
        // Monospace is applied only to the clock part, which keeps digit widths fixed so the text
        // does not shift as it ticks.
        with(ss.indexOf(totalTime)) {
            ss.setSpan(
                TypefaceSpan("monospace"), this, this + totalTime.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return ss
    }

    private fun Int.twoDigitString(): String {
        return when {
            // Pads single digits, so 5 becomes 05 while 12 stays 12.
            this > 9 -> "$this"
            else -> "0$this"
        }
    }

}
