/*
 * Binds red-packet items into list rows that switch between a compact look and a "swell" look,
 * chosen by a flag the owner sets through setSwellMode. convert sets the row's views from the item
 * and the current flags: value and threshold text, button banner, Lottie animation, background,
 * colors, and a one-shot sliding highlight on a savings packet in the first position. bindLiveData
 * attaches a countdown, shared per packet through CountDownManager, to the description text.
 * bindCountDown formats each tick, and the constructor's runnable is run once the time reaches
 * zero. Most branches depend on showLabel, showType, redPacketScopeType and redPacketTypeId.
 */
package com.zalnonex.app.pandah4a.ui.sale.union.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import com.airbnb.lottie.LottieAnimationView
import com.zalnonex.app.pandah4a.ui.account.main.AccountMainUtil
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleQuickAdapter
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.widget.text.TextBanner
import com.ixrotix.panda.android.lib.tool.DateUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.advert.PriceFormatter
import app.advert.DiscountTextFormatter
import resources.R
import com.zalnonex.app.pandah4a.ui.sale.union.adapter.UnionChannelRedBtnValueAdapter as RedBannerAdapter
import countdown.CountDownManager

/**
 * The runnable is run from the countdown observer whenever an emitted value is at or below zero,
 * right before that countdown's key is removed from the manager.
 */
class UnionChannelRedAdapter(
    private val timeOverRunnable: Runnable,
) : BaseLifecycleQuickAdapter<RedItemBean, BaseLifecycleViewHolder>(R.layout.item_recycler_union_channel_red) {

    /**
     * Read during each bind, so rows already bound keep their old look until they are bound again.
     */
    private var isSwellMode = false
    /**
     * A one-shot flag that is cleared when the slide animation starts, so each setHasAnim(true)
     * lets at most one bind play it.
     */
    private var hasAnim = false

    init {
        // Registers the button background as a child click target, so taps on it reach the
        // adapter's child-click listener.
        addChildClickViewIds(R.id.v_btn_bg)
    }

    override fun convert(holder: BaseLifecycleViewHolder, item: RedItemBean) {
        holder.getView<ConstraintLayout>(R.id.cl_price).also {
            val layoutParams = it.layoutParams as ConstraintLayout.LayoutParams
            // Unsetting the bottom constraint frees the price block from the parent bottom when a
            // swell button or tip sits below it; otherwise the block is pinned to the parent
            // bottom.
            layoutParams.bottomToBottom = if (isSwellMode || hasSwellTip(item)) ConstraintLayout.LayoutParams.UNSET else ConstraintLayout.LayoutParams.PARENT_ID
            it.layoutParams = layoutParams
        }
        holder.setText(R.id.tv_name, item.redPacketName)
        holder.getView<TextView>(R.id.tv_value).also { tvValue ->
            tvValue.text = if (item.redPacketTypeId == 12) {
                PriceFormatter.buildSimplePriceSpan(
                    DiscountTextFormatter.formatNumberWithPercent(item.discountRate),
                    context.getString(R.string.shop_car_discount_flag),
                    24,
                    12
                )
            } else {
                PriceFormatter.buildSimplePriceSpan(
                    item.currency,
                    PriceFormatter.formatCentsInt(item.redPacketPricePenny),
                    12, 24
                )
            }
        }
        holder.getView<TextView>(R.id.tv_threshold).also {
            // A threshold of zero or less counts as no threshold.
            it.text = if (item.thresholdPrice > 0) {
                context.getString(R.string.have_threshold, PriceFormatter.parsePrice(item.thresholdPrice))
            } else {
                context.getString(R.string.no_threshold)
            }
        }
        holder.getView<View>(R.id.iv_swell_tip).also {
            // The tip icon appears only outside swell mode and only for packets whose showLabel is
            // 3.
            ViewUtils.setViewsVisibleIf(!isSwellMode && hasSwellTip(item), it)
        }

        holder.getView<View>(R.id.g_btn).also {
            ViewUtils.setViewsVisibleIf(isSwellMode, it)
        }

        if (isSwellMode) {
            // Member packets get the member swell background when scope type is 1 or showType is
            // 3, else a bordered one; non-member scope-1 packets get the red swell background, and
            // the rest a pink border.
            val btnBgResId: Int = when {
                isMemberRedPacket(item) -> {
                    if (item.redPacketScopeType == 1 || item.showType == 3) {
                        R.drawable.bg_union_item_member_swell_btn
                    } else {
                        R.drawable.bg_border_8e5400_radius_45
                    }
                }

                item.redPacketScopeType == 1 -> {
                    R.drawable.bg_union_item_red_swell_btn
                }

                else -> {
                    R.drawable.bg_broder_ff4487_radius_45
                }
            }
            holder.getView<View>(R.id.v_btn_bg).setBackgroundResource(btnBgResId)


            holder.getView<TextBanner>(R.id.tb_btn_value).also { tb ->
                val values: MutableList<String> = ArrayList()
                // Scope-1 packets give the banner two entries, the swell prompt plus a max-value
                // tip; others get one entry, "activate" for showType 3 and "use" otherwise.
                if (item.redPacketScopeType == 1) {
                    val selectValue = context.getString(R.string.union_swell_btn_value)
                    values.add(selectValue)
                    if (item.redPacketTypeId == 12) {
                        values.add(context.getString(R.string.union_swell_max_value_tip_short_other, context.getString(R.string.discount, DiscountTextFormatter.formatNumberWithPercent(item.minDiscountRate))))
                    } else {
                        val priceStr = PriceFormatter.parsePrice(item.maxRedPacketPrice)
                        // A formatted price of five or more characters selects
                        // union_swell_max_value_tip_short; anything shorter selects
                        // union_swell_max_value_tip_short_other.
                        values.add(context.getString(if (priceStr.length >= 5) R.string.union_swell_max_value_tip_short else R.string.union_swell_max_value_tip_short_other, priceStr))
                    }
                } else if (item.showType == 3) {
                    values.add(context.getString(R.string.to_activate))
                } else {
                    values.add(context.getString(R.string.to_use))
                }

                // A new banner adapter is built on every bind, so a recycled row never keeps the
                // entries of the item it showed before.
                val adapter: TextBanner.BannerAdapter2<String?> = RedBannerAdapter(tb.context, item)
                adapter.setData(values)
                tb.setAdapter(adapter)
            }


            holder.getView<LottieAnimationView>(R.id.lav_swell).also {
                ViewUtils.setViewsVisibleIf(item.redPacketScopeType == 1, it)
                // Member packets use the member animation asset; playback restarts on each bind.
                it.setAnimation(if (isMemberRedPacket(item)) "member_swell_btn.json" else "swell_btn.json")
                it.playAnimation()
            }
        }

        holder.getView<TextView>(R.id.tv_red_desc).also {
            ViewUtils.setViewsVisibleIf(isSwellMode, it)
            // While a countdown is active, the text is left for the live-data observer to write,
            // so convert writes the static description only when countDown is zero or less.
            if (isSwellMode && item.countDown <= 0) {
                it.text = item.redPacketDesc
            }
        }

        holder.getView<TextView>(R.id.tv_swell_tip).also { tv ->
            ViewUtils.setViewsVisibleIf(!isSwellMode && hasSwellTip(item), tv)
            // The compact tip's maximum is a discount built from minDiscountRate for type 12,
            // otherwise the currency joined with maxRedPacketPrice.
            val maxPriceStr = if (item.redPacketTypeId == 12) {
                context.getString(R.string.discount, DiscountTextFormatter.formatNumberWithPercent(item.minDiscountRate))
            } else {
                PriceFormatter.concatPriceText(item.currency, item.maxRedPacketPrice)
            }
            tv.text = context.getString(R.string.union_swell_max_value_tip, maxPriceStr)
        }

        holder.getView<ImageView>(R.id.iv_swell_status).also {
            ViewUtils.setViewsVisibleIf(item.redPacketScopeType == 2, it)
            it.setImageResource(if (isMemberRedPacket(item)) R.drawable.ic_union_item_member_red_swell_status else R.drawable.ic_union_item_red_swell_status)
        }

        // The pair holds the card background and the divider image; the member check comes first,
        // so an item that matches both member and savings gets the member look.
        val scenePair: Pair<Int, Int> = when {
            isMemberRedPacket(item) -> R.drawable.bg_union_item_member_red_bg to R.drawable.ic_union_member_red_split
            isSavingsRedPacket(item) -> R.drawable.bg_union_item_save_money_red_bg to R.drawable.ic_union_save_money_red_split
            else -> R.drawable.bg_union_item_normal_red_bg to R.drawable.ic_union_normal_red_split
        }
        holder.getView<ConstraintLayout>(R.id.cl_content).setBackgroundResource(scenePair.first)
        holder.setImageResource(R.id.iv_split, scenePair.second)

        // 会员红包
        // 文字变成统一的颜色
        val textColorPair: Pair<Int, Int> = if (isMemberRedPacket(item)) {
            R.color.c_5e3e13 to R.color.c_5e3e13
        } else {
            R.color.theme_font to R.color.c_f73b3b
        }
        holder.setTextColorRes(R.id.tv_name, textColorPair.first)
        holder.setTextColorRes(R.id.tv_value, textColorPair.second)

        holder.getView<View>(R.id.iv_label).also {
            ViewUtils.setViewsVisibleIf(isSavingsRedPacket(item), it)
        }

        holder.getView<ImageView>(R.id.iv_anim).also { iv ->
            val visible = isSavingsRedPacket(item) && holder.bindingAdapterPosition == 0 && hasAnim
            ViewUtils.setViewsVisibleIf(visible, iv)
            if (visible) {
                hasAnim = false
                // Slides horizontally from one parent width left to one parent width right over
                // 1200 ms; fillAfter holds the end position, and the end listener then hides the
                // image.
                val animation = TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT, -1f,
                    Animation.RELATIVE_TO_PARENT, 1f,
                    Animation.RELATIVE_TO_PARENT, 0f,
                    Animation.RELATIVE_TO_PARENT, 0f
                )
                animation.duration = 1200
                animation.fillAfter = true
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        // do nothing
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        ViewUtils.setViewsGone(iv)
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                        // do nothing
                    }
                })
                iv.startAnimation(animation)
            }
        }
    }

    override fun bindLiveData(holder: BaseLifecycleViewHolder, item: RedItemBean) {
        // The key includes redPacketId, so rebinding a row for the same packet reuses its running
        // countdown instead of starting a new one.
        val countDownKey = "red_time_count_key" + item.redPacketId
        if (item.countDown > 0) {
            val liveData: LiveData<Long?> = if (CountDownManager.getInstance().contains(countDownKey)) {
                CountDownManager.getInstance().getLiveData(countDownKey)
            } else {
                // A countdown is created only when none exists under this key, starting from
                // item.countDown with a 1000 ms step.
                CountDownManager.getInstance().createCountDown(countDownKey, item.countDown, 1000, false)
            }
            // The holder acts as lifecycle owner; each tick rewrites the description, and a value
            // at or below zero runs the runnable and removes the key, so a later bind with a
            // positive countDown creates a fresh countdown.
            liveData.observe(holder) { million ->
                val tv = holder.getView<TextView>(R.id.tv_red_desc)
                bindCountDown(tv, million!!)
                if (million <= 0) {
                    timeOverRunnable.run()
                    CountDownManager.getInstance().remove(countDownKey)
                }
            }
        }
    }

    private fun bindCountDown(tv: TextView, longTime: Long) {
        // Milliseconds become whole seconds before splitting, e.g. 3,725,000 ms becomes 3725 s;
        // the three padded parts are then joined with colons.
        val splitHoursMinutesSeconds = DateUtils.splitHoursMinutesSeconds(longTime / 1000)
        // With fewer than three parts, the method returns and the view keeps its previous text.
        if (splitHoursMinutesSeconds.isEmpty() || splitHoursMinutesSeconds.size < 3) {
            return
        }
        val time = AccountMainUtil.padTwoDigits(splitHoursMinutesSeconds[0]) + ":" +
                AccountMainUtil.padTwoDigits(splitHoursMinutesSeconds[1]) + ":" +
                AccountMainUtil.padTwoDigits(splitHoursMinutesSeconds[2])
        val spannable = SpannableStringBuilder(time).append(context.getString(R.string.expire_after))
        // The builder starts with the time, so indexOf finds it at offset 0 and only the time part
        // is tinted; the expiry suffix keeps the view's own color.
        spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_f73b3b)),
            spannable.indexOf(time), spannable.indexOf(time) + time.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        tv.text = spannable
    }

    private fun hasSwellTip(item: RedItemBean): Boolean {
        // 展示最大值
        return item.showLabel == 3
    }

    private fun isSavingsRedPacket(item: RedItemBean): Boolean {
        // 节省红包
        return item.showLabel == 4
    }

    /**
     * showType 3 also counts as a member packet, and it is the same value that gives the banner
     * its "activate" text.
     */
    private fun isMemberRedPacket(item: RedItemBean): Boolean {
        // 会员红包
        return item.showType == 2 || item.showType == 3
    }

    /**
     * Only stores the flag and does not trigger a rebind.
     */
    fun setSwellMode(swellMode: Boolean) {
        isSwellMode = swellMode
    }

    /**
     * Only arms the highlight; it plays during a later bind of a qualifying row.
     */
    fun setHasAnim(hasAnim: Boolean) {
        this.hasAnim = hasAnim
    }

    companion object
}
