/*
 * A cart quantity control that shows either a stepper (reduce, count, add) or a single add button,
 * plus a restocking look for that button. Callers pick the state with setSingleCartNum,
 * setMoreSkuCartNum or enterRestockingMode, and each of these clears or sets the restocking flag
 * that onClick checks. Clicks only report the current count to OnNumChangedListener. The view
 * never changes the count itself, so the shown number changes only when a setter is called again.
 */
package com.zalnonex.app.pandah4a.ui.fresh.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.zalnonex.app.pandah4a.databinding.LayoutCartNumViewBinding
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils

class SkuCartNumView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private val binding: LayoutCartNumViewBinding

    private var numChangedListener: OnNumChangedListener? = null

    private var restocking = false

    init {
        // Inflates the layout into this view first, so that bind can then find the child views
        // inside it.
        inflate(context, LayoutIds.layout_cart_num_view, this)
        binding = LayoutCartNumViewBinding.bind(this)
        bindClickListeners()
    }

    private fun isPositiveNum(num: String?): Boolean {
        return NumberUtils.isNumeric(num) && NumberUtils.parseInt(num) > 0
    }

    private fun updateAddButton(restocking: Boolean) {
        binding.apply {
            // The label is reset to plain text on every call, so setMoreSkuCartNum appends its
            // count only after this call.
            tvFirstAddCart.setText(StringIds.goods_details_add_shop_cart)
            tvFirstAddCart.setBackgroundResource(if (restocking) DrawableIds.bg_ripple_ffa000_rect_10 else DrawableIds.bg_ripple_1a1a1a_rect_10)
            // White words read on the dark button; the restocking orange needs dark ones.
            tvFirstAddCart.setTextColor(ContextCompat.getColor(context, if (restocking) ResourceIds.c_1a1a1a else ResourceIds.c_ffffff))
        }
    }

    private fun bindClickListeners() {
        ViewUtils.setOnClickListeners(this, binding.tvFirstAddCart, binding.ivNumAdd, binding.ivNumReduce)
    }

    val cartNum: Int
        get() {
            // Reads the count back from the shown text. Text that NumberUtils does not accept as
            // numeric gives 0.
            val num = binding.tvGoodsNum.text.toString()
            return if (NumberUtils.isNumeric(num)) {
                NumberUtils.parseInt(binding.tvGoodsNum.text)
            } else {
                0
            }
        }

    fun setSingleCartNum(cartNum: String?) {
        restocking = false
        // Example: "3" shows the stepper holding 3. "0" shows the add button instead, though "0"
        // is still written to tvGoodsNum.
        val isPositiveNum = isPositiveNum(cartNum)
        ViewUtils.setViewsVisibleIf(isPositiveNum, binding.clNumberView)
        ViewUtils.setViewsVisibleIf(!isPositiveNum, binding.tvFirstAddCart)
        updateAddButton(false)
        // A null count becomes empty text.
        binding.tvGoodsNum.text = cartNum ?: ""
    }

    fun enterRestockingMode() {
        restocking = true
        ViewUtils.setViewsGone(binding.clNumberView)
        ViewUtils.setViewsVisible(binding.tvFirstAddCart)
        updateAddButton(true)
    }

    fun setMoreSkuCartNum(cartNum: String?) {
        restocking = false
        // The stepper is hidden and tvFirstAddCart is shown.
        ViewUtils.setViewsGone(binding.clNumberView)
        ViewUtils.setViewsVisible(binding.tvFirstAddCart)
        updateAddButton(false)
        // Example: "2" gives the label followed by "(2)", while a count that is not positive gives
        // the plain label. tvGoodsNum is not touched here, so cartNum keeps the value last set by
        // setSingleCartNum.
        binding.tvFirstAddCart.text = if (isPositiveNum(cartNum)) {
            context.getString(StringIds.goods_details_add_shop_cart) + "($cartNum)"
        } else {
            context.getString(StringIds.goods_details_add_shop_cart)
        }
    }

    fun setOnNumChangedListener(onNumChangedListener: OnNumChangedListener) {
        numChangedListener = onNumChangedListener
    }

    fun setOnRestockingClickListener(restockingClickListener: OnRestockingClickListener) {
    }

    override fun onClick(v: View?) {

        when (v?.id) {
            ViewIds.tv_first_add_cart -> {
                // In restocking mode the add button ignores clicks. The stepper buttons skip this
                // check, since the stepper is hidden in that mode.
                if (restocking) {
                    return
                }
                // Passes the current count, not an incremented one.
                numChangedListener?.onAdd(this.cartNum)
            }

            ViewIds.iv_num_add -> {
                numChangedListener?.onAdd(this.cartNum)
            }

            ViewIds.iv_num_reduce -> {
                // Passes the count as shown, with no lower bound checked here.
                numChangedListener?.onReduce(this.cartNum)
            }

            else -> {}
        }
    }

    interface OnRestockingClickListener

    interface OnNumChangedListener {
        fun onAdd(num: Int)

        fun onReduce(num: Int)
    }


}
