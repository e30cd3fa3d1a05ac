/*
 * Resizes an item's container between a large middle size and a small side size, based on how far
 * the item's position is from zero. It also anchors the container to the bottom edge, on the side
 * chosen by the sign of the position.
 */
package com.zalnonex.app.pandah4a.widget.red.helper

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.zalnonex.app.pandah4a.R
import com.ixrotix.panda.android.lib.tool.ToolScreen
import com.ixrotix.panda.android.lib.tool.ToolSize

class ThemeRedItemViewHelper(val itemView:View) {

    private val middleItemHeight = ToolSize.dp2px(52F)
    /**
     * The middle width follows the screen: screen width minus 204dp.
     */
    private val middleItemWidth = ToolScreen.getScreenWidth(itemView.context) - ToolSize.dp2px(204F)
    private val otherItemHeight = ToolSize.dp2px(40F)
    private val otherItemWidth = ToolSize.dp2px(82F)

    fun processAnim4Changed(position: Float){
        // Positions beyond ±1 clamp to 1, giving the side size. For example, 0.5 gives a height of
        // 52dp − 12dp × 0.5 = 46dp, in px.
        val positionTemp=if (position>1||position<-1) 1F else position

        val mTopContainer = itemView.findViewById<ConstraintLayout>(R.id.cl_item_red_container)
        mTopContainer?.let {
            val layoutParams = it.layoutParams as FrameLayout.LayoutParams
            layoutParams.height =(middleItemHeight-(middleItemHeight-otherItemHeight)*Math.abs(positionTemp)).toInt()
            layoutParams.width =(middleItemWidth-(middleItemWidth-otherItemWidth)*Math.abs(positionTemp)).toInt()
            // This uses the unclamped sign: negative positions anchor to END, while zero and
            // positive anchor to START.
            layoutParams.gravity = if (position < 0) {
                Gravity.BOTTOM or Gravity.END
            } else {
                Gravity.BOTTOM or Gravity.START
            }
            it.layoutParams = layoutParams
        }
    }
}
