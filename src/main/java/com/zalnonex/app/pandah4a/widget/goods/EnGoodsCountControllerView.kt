/*
 * A quantity stepper for one product: the right area asks for an increase and the left area asks
 * for a decrease, while the count itself is changed only through updateCount, which a
 * CountChangedListener is expected to call back. bindProduct must come first, because most
 * increase paths do nothing until a product is bound. updateCount stores the number, shows it,
 * collapses the MotionLayout at zero and picks the reduce icon. For restricted sale types,
 * increase actions wait for confirmation in a two-button dialog.
 */
package com.zalnonex.app.pandah4a.widget.goods

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import app.cart.actions.CartDisplayHelper
import app.qualalix.AppPreferences
import app.flags.LiveDataCache
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.common.function.ProtectedUnPeekLiveData
import com.zalnonex.app.pandah4a.ui.other.dialog.AlertDialogWithTwoButton
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.resources3.AppStyleResources

class EnGoodsCountControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private lateinit var mlCount: MotionLayout

    /**
     * Written only by updateCount, so it always matches the shown text, and listeners read it to
     * decide the next count.
     */
    var curNum = 0
        private set
    var countChangedListener: CountChangedListener? = null
    var productBean: ProductBean? = null
        private set
    var productPos = 0
        private set

    init {
        initViews()
    }

    private fun initViews() {
        inflate(context, LayoutIds.layout_en_goods_count_controller, this)

        mlCount = findViewById(ViewIds.ml_goods_count)
        ViewUtils.setOnClickListeners(
            this,
            findViewById(ViewIds.cl_right),
            findViewById(ViewIds.cl_left)
        )
    }

    // Restricted products need the user's confirmation in a dialog before the action runs.
    private fun runIfSaleAllowed(runnable: Runnable) {
        // With no bound product the action is dropped, so SKU and first-add taps do nothing before
        // bindProduct.
        val bean = productBean ?: return
        val saleType = bean.productSaleType
        if (!CartDisplayHelper.isRestricted(saleType)) {
            runnable.run()
            return
        }
        // The action is deferred to the dialog's right button; the left button closes without
        // running it.
        showTobaccoDialog(saleType) { runOnConfirm(runnable, it) }
    }

    private fun runOnConfirm(runnable: Runnable, @Suppress("UNUSED_PARAMETER") view: View) {
        runnable.run()
    }

    /**
     * Case order matters: SKU products always open selection whatever the count, a zero count
     * starts at the minimum, and an expanded layout forwards the increase. Otherwise, for example
     * curNum 3 while collapsed to start, the tap only expands the layout and does not change the
     * count.
     */
    private fun onIncreaseRequest() {
        when {
            productBean?.hasSku == 1 -> runIfSaleAllowed { notifySkuSelect(this) }

            curNum == 0 -> runIfSaleAllowed { initCountToMin(this) }

            mlCount.currentState != ViewIds.start -> runIfSaleAllowed { notifyIncrease(this) }

            else -> animateMotionState()
        }
    }

    private fun notifySkuSelect(view: EnGoodsCountControllerView) {
        view.countChangedListener?.onSkuClick(view)
    }

    private fun initCountToMin(view: EnGoodsCountControllerView) {
        // buyLimitMin 3 gives 3, while 0, a negative value or a null product gives 1.
        val min = view.productBean?.buyLimitMin?.takeIf { it > 0 } ?: 1
        // The listener is notified while curNum is still 0; the minimum is applied only
        // afterwards.
        view.countChangedListener?.onIncreaseClick(view)
        view.updateCount(min)
        view.animateMotionState()
    }

    private fun notifyIncrease(view: EnGoodsCountControllerView) {
        view.countChangedListener?.onIncreaseClick(view)
    }

    private fun updateReduceIcon() {
        val bean = productBean ?: return
        val min = bean.buyLimitMin
        // With min 2, a count of 2 shows the delete icon and 3 shows the reduce icon; with min 0
        // the reduce icon always shows.
        val isMinimum = curNum <= min && min >= 1
        findViewById<ImageView>(ViewIds.iv_reduce)
            .setImageResource(
                if (isMinimum)
                    DrawableIds.ic_en_goods_count_delete
                else
                    DrawableIds.ic_en_goods_count_reduce
            )
    }

    private fun showTobaccoDialog(saleType: Int, consumer: Consumer<View>) {
        // Tobacco sale types get a fixed message; other restricted types get a message formatted
        // with the stored tab index.
        val message = if (CartDisplayHelper.isTobacco(saleType)) {
            context.getString(StringIds.tobacco_dialog_tip_other)
        } else {
            context.getString(
                StringIds.tobacco_goods_dialog_tip,
                AppPreferences.getInstance().tabIndex
            )
        }

        AlertDialogWithTwoButton(context, AppStyleResources.Theme_Base_Dialog)
            .setContent(message)
            .setLeftButtonText(context.getString(StringIds.no))
            .setRightButtonText(context.getString(StringIds.yes))
            .registerRightClick {
                onTobaccoDialogConfirm(consumer, it)
            }
            .show()
    }

    @SensorsDataInstrumented
    private fun onTobaccoDialogConfirm(consumer: Consumer<View>, v: View) {
        // The confirmed action runs before the click is tracked.
        consumer.accept(v)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    fun bindProduct(productBean: ProductBean, pos: Int) {
        this.productBean = productBean
        this.productPos = pos
        // Reapplies the existing count rather than resetting it, so the reduce icon is recomputed
        // against the new product's minimum.
        updateCount(curNum)
    }

    /**
     * Passing true collapses to the start state; the default expands to the end state.
     */
    fun animateMotionState(reverse: Boolean = false) {
        if (reverse) mlCount.transitionToStart()
        else mlCount.transitionToEnd()
    }

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        TrackInstrument.trackViewOnClick(v)

        when (v.id) {
            ViewIds.cl_right -> {
                onIncreaseRequest()
                val data: ProtectedUnPeekLiveData<Long> =
                    LiveDataCache.getInstance().getLiveData("en_close_count_view")
                // Sent after the increase request on every right tap, with 0 when no product is
                // bound.
                data.postValue(productBean?.productId ?: 0L)
            }

            ViewIds.cl_left -> {
                // Decreases skip the restriction dialog and are left entirely to the listener.
                countChangedListener?.onReduceClick(this)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SuppressLint("SetTextI18n")
    fun updateCount(count: Int) {
        curNum = count
        val tvCount = findViewById<TextView>(ViewIds.tv_count)
        tvCount.run {
            // Zero or negative counts show empty text on a transparent background.
            text = if (count <= 0) "" else "$count"
            setBackgroundColor(
                ContextCompat.getColor(
                    context, if (count > 0)
                        ResourceIds.c_ffffff
                    else
                        ResourceIds.c_00000000
                )
            )
        }

        // Only exactly zero collapses the layout; a negative count leaves the motion state as it
        // is.
        count.takeIf { it == 0 }?.also {
            animateMotionState(true)
        }
        updateReduceIcon()
    }

    interface CountChangedListener {
        fun onIncreaseClick(controllerView: EnGoodsCountControllerView)
        fun onReduceClick(controllerView: EnGoodsCountControllerView)
        /**
         * Has an empty default body, so implementers that never bind SKU products can leave it
         * out.
         */
        fun onSkuClick(controllerView: EnGoodsCountControllerView) {}
    }
}
