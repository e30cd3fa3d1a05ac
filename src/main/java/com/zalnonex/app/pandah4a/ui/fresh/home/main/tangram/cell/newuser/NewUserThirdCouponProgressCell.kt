/*
 * A home-page Tangram cell view that shows how far a new user has got through the coupon order
 * tiers. It draws a rating bar filled to orderNum and a reward sentence built from coupon totals
 * per tier, with the money amounts coloured. postBindView reads every param null-safely, binds the
 * tracking params to the root view, reports exposure and marks the cell "loaded".
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.newuser

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zalnonex.app.pandah4a.databinding.LayoutFreshHomeNewUserThirdCouponProgressBinding
import com.zalnonex.app.pandah4a.ui.fresh.home.advert.entity.AdTrackEventBean
import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.newuser.entity.NewUserCouponBean
import com.ixrotix.panda.android.lib.tool.JsonUtils
import app.home.trackAdvertExposure
import cell.CellLifecycleListener
import lazyinit.lazyFactory
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import com.tmall.wireless.tangram.structure.BaseCell as TangramCell
import app.tangram.TangramCellHelper
import java.math.BigDecimal

class NewUserThirdCouponProgressCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes),CellLifecycleListener{

    private val viewBinding by lazyFactory { LayoutFreshHomeNewUserThirdCouponProgressBinding.inflate(LayoutInflater.from(context),this) }

    override fun cellInited(cell: TangramCell<*>?) {
        // The whole view forwards clicks to the cell.
        setOnClickListener(cell)
    }

    override fun postBindView(cell: TangramCell<*>?) {
        // A null cell falls back to order count 0, an empty coupon list and an empty currency.
        val orderNum = cell?.optIntParam("orderNum") ?: 0
        val redPacketList = JsonUtils.parseArray(cell?.optStringParam("redPacketList"), NewUserCouponBean::class.java) ?: ArrayList()
        val currency = cell?.parent?.optStringParam("currency") ?: ""

        viewBinding.root.setBackgroundResource(DrawableIds.bg_hone_new_user_coupon_progress)

        // Example: orderNum 2 sets the rating to 2.0.
        viewBinding.ratingBar.setRating(orderNum.toFloat())

        viewBinding.tvReward.text = buildRewardText(currency, redPacketList, orderNum)

        val trkEvent = JsonUtils.parseObject(cell?.optStringParam("adBuriedPoint"), AdTrackEventBean::class.java)
        val cellPosition = TangramCellHelper.cellPosition(cell)
        val spm = SpmParams("PF首页").withPosition(cellPosition)
        SpmUtils.bindSpm(spm, viewBinding.root)
        trackAdvertExposure(cellPosition, "新人专区红包", trkEvent, spm)

        TangramCellHelper.putJsonQuietly(cell?.extras, "loaded", true)
    }

    /**
     * Sums coupon prices per tier with BigDecimal built from each price's string form. Example:
     * type-3 prices 1.5 and 2 give 3.5, shown as currency plus "3.5". stripTrailingZeros with
     * toPlainString prints 10 as "10" rather than "1E+1".
     */
    private fun buildRewardText(currency: String, redPacketList: List<NewUserCouponBean>, orderNum: Int): SpannableStringBuilder {
        val ssb = SpannableStringBuilder()
        val thirdOrderTotal = redPacketList
            .filter { it.orderRedPacketType == 3 }
            .fold(BigDecimal.valueOf(0)) { acc, bean ->
                acc + BigDecimal(bean.getRedPacketPrice().toString()).stripTrailingZeros()
            }

        // Only orderNum 2 shows the second-order result together with the expected third-order
        // amount; any other count shows just the third-order total.
        if (orderNum == 2) {
            val secondOrderTotal = redPacketList
                .filter { it.orderRedPacketType == 2 }
                .fold(BigDecimal.valueOf(0)) { acc, bean ->
                    acc + BigDecimal(bean.getRedPacketPrice().toString()).stripTrailingZeros()
                }

            val secondOrderResult = context.getString(StringIds.home_new_user_coupon_second_order_result, currency + secondOrderTotal.stripTrailingZeros().toPlainString())
            val thirdOrderExpected = context.getString(StringIds.home_new_user_coupon_second_order_expected, currency + thirdOrderTotal.stripTrailingZeros().toPlainString())
            ssb.append(context.getString(StringIds.home_new_user_coupon_second_order_content, secondOrderResult, thirdOrderExpected))
            applyHighlight(ssb, secondOrderResult)
            applyHighlight(ssb, thirdOrderExpected)
        } else {
            val str = context.getString(StringIds.home_new_user_coupon_third_order_result, currency + thirdOrderTotal.stripTrailingZeros().toPlainString())
            ssb.append(context.getString(StringIds.home_new_user_coupon_third_order_content, str))
            applyHighlight(ssb, str)
        }
        return ssb
    }

    /**
     * Colours the first place where target occurs in the built text.
     */
    private fun applyHighlight(ssb: SpannableStringBuilder, target: String) {
        val index = ssb.indexOf(target)
        ssb.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, ResourceIds.c_ff4622)), index, index + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
