/*
 * A home-page Tangram cell view that shows new-user coupons and, when the "benefits" param parses
 * to a non-empty list, a free-shipping progress strip of up to three nodes. postBindView reads the
 * cell's params, picks the title, icon and action button from the mode, login state and
 * showPlaceOrder, installs the coupon adapter and binds the nodes. It then starts or stops a
 * repeating shake of the countdown labels, may start a shared countdown, reports exposure and
 * marks the cell "loaded". The shake loop runs on a main-looper Handler that re-posts itself until
 * stopCountdownShake clears its queue, which postUnBindView also does while cancelling the button
 * pulse.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.newuser

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zalnonex.app.pandah4a.databinding.LayoutFreshHomeNewUserFreeShippingNodeBinding
import com.zalnonex.app.pandah4a.databinding.LayoutFreshHomeNewUserThirdCouponBinding
import com.zalnonex.app.pandah4a.ui.fresh.home.advert.entity.AdTrackEventBean
import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.newuser.adapter.NewUserThirdCouponAdapter
import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.newuser.entity.NewUserCouponBean
import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.newuser.entity.NewUserFreeShippingBean
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.home.trackAdvertExposure
import cell.CellLifecycleListener
import com.tmall.wireless.tangram.support.SimpleClickSupport as CellClickListener
import countdown.CountDownManager
import lazyinit.lazyFactory
import app.flags.LoginManager
import app.advert.PriceFormatter
import app.resources3.AnimRes
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import com.tmall.wireless.tangram.structure.BaseCell as TangramCell
import app.tangram.TangramCellHelper

class NewUserThirdCouponCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes, ),CellLifecycleListener{
    /**
     * Inflated on first access, with this layout as the parent.
     */
    private val viewBinding by lazyFactory { LayoutFreshHomeNewUserThirdCouponBinding.inflate(LayoutInflater.from(context),this) }

    /**
     * Stored in postBindView before any node is bound, so a ready free-shipping status button gets
     * the cell as its click listener.
     */
    private var clickCell: TangramCell<*>? = null
    /**
     * Pulse for the action button: it scales from 100% to 90% around the centre and back, each
     * half taking 450 ms, so a full pulse takes 900 ms. It repeats until cancelled and is only
     * started when the user is logged out.
     */
    private val btnScaleAnim by lazyFactory {
        ScaleAnimation(1f, 0.9f, 1f, 0.9f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
            duration = 450
        }
    }

    /**
     * One animation instance is shared by all three countdown labels.
     */
    private val countdownShakeAnim by lazyFactory { AnimationUtils.loadAnimation(context, AnimRes.swing_vertical) }
    /**
     * Bound to the main looper so handleMessage touches views on the UI thread.
     */
    private val countdownShakeHandler by lazyFactory { CountdownShakeHandler(this, Looper.getMainLooper()) }

    // Shakes the visible countdown labels and schedules itself again every 2 seconds.
    private class CountdownShakeHandler(
        private val cell: NewUserThirdCouponCell,
        looper: Looper
    ) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            for (tv in cell.getCountdownTextViews()) {
                if (tv.visibility == View.VISIBLE) {
                    tv.startAnimation(cell.countdownShakeAnim)
                }
            }
            // Nothing inside the loop ends it; only removeCallbacksAndMessages in
            // startCountdownShake or stopCountdownShake breaks the chain.
            sendMessageDelayed(Message.obtain(), 2000L)
        }
    }

    /**
     * Order matches benefit indices 0, 1 and 2 bound in postBindView.
     */
    private fun getCountdownTextViews(): List<TextView> {
        return listOf(
            viewBinding.layoutFreeShippingProgress.firstNode.countdownText,
            viewBinding.layoutFreeShippingProgress.secondNode.countdownText,
            viewBinding.layoutFreeShippingProgress.thirdNode.countdownText
        )
    }

    private fun bindFreeShippingNode(
        nodeBinding: LayoutFreshHomeNewUserFreeShippingNodeBinding,
        bean: NewUserFreeShippingBean?,
        currency: String?,
        hasDeepLink: Boolean
    ) {
        // A missing benefit hides its node, so a list of two benefits leaves the third node gone.
        if (bean == null) {
            nodeBinding.root.visibility = View.GONE
            return
        }

        nodeBinding.root.visibility = View.VISIBLE
        nodeBinding.labelText.text = context.getString(StringIds.home_special_task_effective_tip, bean.seq)
        ViewUtils.setVisibleIf(bean.status == 0, nodeBinding.lockIcon)
        // Zero or negative remainingDays hides the label, and its text is then left unchanged.
        ViewUtils.setVisibleIf(bean.remainingDays > 0, nodeBinding.countdownText)
        if (bean.remainingDays > 0) {
            nodeBinding.countdownText.text = context.getString(StringIds.home_free_shipping_remain_days, bean.remainingDays)
        }
        // Clears any listener left from an earlier bind of this reused view; only the ready branch
        // with a deep link sets one again.
        nodeBinding.statusText.setOnClickListener(null)

        // 0: locked, 3: delivery fee already saved, otherwise ready to use
        when (bean.status) {
            0 -> {
                nodeBinding.statusText.setBackgroundResource(DrawableIds.bg_rect_ffe3de_radius_24)
                nodeBinding.statusText.setTextColor(ContextCompat.getColor(context, ResourceIds.c_ff4622))
                nodeBinding.statusText.text = context.getString(StringIds.home_free_shipping_locked)
            }

            3 -> {
                nodeBinding.statusText.setBackgroundResource(DrawableIds.bg_rect_fff6f4_radius_24)
                nodeBinding.statusText.setTextColor(ContextCompat.getColor(context, ResourceIds.c_ff4622))
                // The saved fee is given in cents and formatted with the parent's currency.
                nodeBinding.statusText.text = context.getString(StringIds.home_free_shipping_saved, PriceFormatter.concatPriceTextInt(currency, bean.savedDeliveryFeeCent))
            }

            else -> {
                nodeBinding.statusText.setBackgroundResource(DrawableIds.bg_rect_ff4622_radius_24)
                nodeBinding.statusText.setTextColor(ContextCompat.getColor(context, ResourceIds.c_ffffff))
                // With a deep link the button reads as usable and forwards clicks to the cell;
                // without one it is only a label.
                nodeBinding.statusText.text = context.getString(if (hasDeepLink) StringIds.use_immediately else StringIds.coupon_to_be_used)
                if (hasDeepLink) nodeBinding.statusText.setOnClickListener(clickCell)
            }
        }
    }

    /**
     * Runs once per cell, so both controls route clicks to the cell for every later bind.
     */
    override fun cellInited(cell: TangramCell<*>?) {
        viewBinding.tvAction.setOnClickListener(cell)
        viewBinding.ivMore.setOnClickListener(cell)
    }

    override fun postBindView(cell: TangramCell<*>) {
        val c = cell
        clickCell = c
        // A null or empty parse result both mean coupon mode rather than free-shipping mode.
        val freeShippingList = JsonUtils.parseArray(c.optStringParam("benefits"), NewUserFreeShippingBean::class.java)

        val isFreeShippingMode = !freeShippingList.isNullOrEmpty()
        val orderNum = c.optIntParam("orderNum")
        val title = c.optStringParam("mainTitle")

        // An empty mainTitle falls back to a mode-specific default string.
        viewBinding.tvTitle.text = if (StringUtils.isEmpty(title)) {
            context.getString(
                if (isFreeShippingMode) StringIds.home_free_shipping_title
                else StringIds.home_new_user_third_coupon
            )
        } else {
            title
        }

        viewBinding.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (isFreeShippingMode) DrawableIds.ic_home_new_user_free_shipping
            else DrawableIds.ic_home_coupon_tag,
            0, 0, 0
        )

        val trkEvent = JsonUtils.parseObject(
            c.optStringParam("adBuriedPoint"),
            AdTrackEventBean::class.java
        )

        var freeShipping = c.optBoolParam("freeShipping")
        var showPlaceOrder = c.optBoolParam("showPlaceOrder")
        val cellPosition = TangramCellHelper.cellPosition(c)
        val spm = SpmParams("PF首页").withPosition(cellPosition)

        // Logged in: tvAction appears only with showPlaceOrder, ivMore only without it, and
        // tvFreeShipping needs both freeShipping and showPlaceOrder. Logged out: tvAction always
        // shows with the pulse and ivMore is hidden.
        if (LoginManager.getInstance().isLoggedIn()) {
            if (showPlaceOrder) {
                SpmUtils.bindSpm(spm, viewBinding.tvAction)
                ViewUtils.setVisible(viewBinding.tvAction)
                viewBinding.tvAction.setText(StringIds.place_order_now)
            } else {
                ViewUtils.setGone(viewBinding.tvAction)
            }
            ViewUtils.setVisibleIf(!showPlaceOrder, viewBinding.ivMore)
            ViewUtils.setVisibleIf(freeShipping && showPlaceOrder, viewBinding.tvFreeShipping)
        } else {
            SpmUtils.bindSpm(spm, viewBinding.tvAction)
            ViewUtils.setVisible(viewBinding.tvAction)
            ViewUtils.setGone(viewBinding.ivMore)
            ViewUtils.setVisibleIf(freeShipping, viewBinding.tvFreeShipping)
            viewBinding.tvAction.setText(StringIds.receive_coupon_immediately)
            viewBinding.tvAction.startAnimation(btnScaleAnim)
        }

        ViewUtils.setVisibleIf(isFreeShippingMode, viewBinding.viewFreeShippingBg)

        // Free-shipping mode overrides the choices above and always hides ivMore and
        // tvFreeShipping.
        if (isFreeShippingMode) {
            ViewUtils.setGone(viewBinding.ivMore)
            ViewUtils.setGone(viewBinding.tvFreeShipping)
        }

        // Currency comes from the parent card and is null when the cell has no parent.
        val currency = c.parent?.optStringParam("currency")
        val redPacketList = JsonUtils.parseArray(c.optStringParam("redPacketList"), NewUserCouponBean::class.java)

        viewBinding.rvCoupons.adapter = NewUserThirdCouponAdapter(
            orderNum,
            currency,
            redPacketList?.toMutableList()
        ).apply {
            // Clicks on coupons whose orderRedPacketType is above the adapter's activeOrderLevel
            // are ignored. Other clicks go to the Tangram click support service with the item
            // position.
            setOnItemClickListener { _, view, position ->
                val item = getItemOrNull(position) ?: return@setOnItemClickListener
                if (item.orderRedPacketType <= activeOrderLevel) {
                    c.serviceManager?.getService(CellClickListener::class.java)?.onClick(view, c, position)
                }
            }
        }

        ViewUtils.setVisibleIf(!redPacketList.isNullOrEmpty(), viewBinding.rvCoupons)
        ViewUtils.setVisibleIf(isFreeShippingMode, viewBinding.layoutFreeShippingProgress.root)

        if (isFreeShippingMode) {
            val hasDeepLink = StringUtils.isNotEmpty(c.optStringParam("deepLink"))
            bindFreeShippingNode(viewBinding.layoutFreeShippingProgress.firstNode, freeShippingList?.getOrNull(0), currency, hasDeepLink)
            bindFreeShippingNode(viewBinding.layoutFreeShippingProgress.secondNode, freeShippingList?.getOrNull(1), currency, hasDeepLink)
            bindFreeShippingNode(viewBinding.layoutFreeShippingProgress.thirdNode, freeShippingList?.getOrNull(2), currency, hasDeepLink)

            // A repeated bind restarts the loop instead of stacking it, because
            // startCountdownShake first clears pending messages.
            startCountdownShake()
        } else {
            stopCountdownShake()
        }

        val firstCoupon = redPacketList?.getOrNull(0)
        var expiredTime = 0L
        // The countdown is set only on the first bind (loaded still false), with orderNum 0 and at
        // least one coupon. Example: overdueSeconds 3600 gives 3,600,000 ms.
        if (orderNum == 0 && !c.optBoolParam("loaded") && firstCoupon != null) {
            expiredTime = firstCoupon.overdueSeconds * 1000
        }

        // A zero value means no countdown. A logged-out user also gets none, and every cell of
        // this type shares one fixed key.
        if (expiredTime != 0L) {
            if (LoginManager.getInstance().isLoggedIn()) {
                CountDownManager.getInstance().startCountDown("key_home_new_user_third_coupon", expiredTime)
            }
        }

        trackAdvertExposure(cellPosition, "新人专区红包", trkEvent, spm)

        // Because of this flag, later binds of the same cell data skip the countdown start above.
        TangramCellHelper.putJsonQuietly(c.extras, "loaded", true)
    }

    private fun startCountdownShake() {
        // Clears pending messages first, so only one delayed loop is ever queued; the first shake
        // comes 2 s after binding.
        countdownShakeHandler.removeCallbacksAndMessages(null)
        countdownShakeHandler.sendMessageDelayed(Message.obtain(), 2 * 1000L)
    }

    private fun stopCountdownShake() {
        countdownShakeHandler.removeCallbacksAndMessages(null)
        for (tv in getCountdownTextViews()) {
            // Cancels a shake in progress, then detaches it, so a hidden or recycled label stops
            // moving at once.
            tv.animation?.takeIf { it.hasStarted() }?.cancel()
            tv.clearAnimation()
        }
    }

    /**
     * Stops both animation sources so neither keeps running while the view is unbound.
     */
    override fun postUnBindView(cell: TangramCell<*>?) {
        stopCountdownShake()
        btnScaleAnim.takeIf { it.hasStarted() }?.cancel()
        viewBinding.tvAction.clearAnimation()
    }

    companion object
}
