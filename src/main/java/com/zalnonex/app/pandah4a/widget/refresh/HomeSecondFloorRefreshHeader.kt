/*
 * A pull-down header for SmartRefreshLayout that sets the refresh state itself from the drag
 * offset, so it can choose between an ordinary refresh and opening a second floor. The layout
 * hands over its kernel in onInitialized. onMoving then compares each dragged offset with
 * orgRefreshHeight and triggerFloorOffset to pick a state. onStateChanged reacts to the two-level
 * states by starting the second floor and toggling the home fragment's bottom bar. The caller must
 * set both thresholds; while both are 0, no branch in onMoving ever matches.
 */
package com.zalnonex.app.pandah4a.widget.refresh

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import com.zalnonex.app.pandah4a.ui.sale.home.main.HomeFragment
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

@StabilityInferred(parameters = 0)
class HomeSecondFloorRefreshHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SimpleComponent(context, attrs, defStyleAttr), RefreshHeader {

    private var refreshKernel: RefreshKernel? = null
    var triggerFloorOffset = 0
    var orgRefreshHeight = 0
    var homeFragment: HomeFragment? = null
    private var lastOffset: Int = 0

    init {
        initMinHeight()
    }

    private fun initMinHeight() {
        minimumHeight = DensityUtils.dpToPx(80F)
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int,
    ) {
        if (isDragging) {
            // ReleaseToTwoLevel is set only on the move that crosses the trigger going down, e.g.
            // trigger 300, last 290, offset 305. At a later offset of 310 all three branches fail,
            // so the state is left as it is.
            if (triggerFloorOffset > 0 && lastOffset < triggerFloorOffset && triggerFloorOffset <= offset) {
                this.refreshKernel?.setState(RefreshState.ReleaseToTwoLevel)
            } else if (offset < triggerFloorOffset && orgRefreshHeight <= offset) {
                this.refreshKernel?.setState(RefreshState.ReleaseToRefresh)
            } else if (offset < orgRefreshHeight) {
                this.refreshKernel?.setState(RefreshState.PullDownToRefresh)
            }

            // Recorded only while dragging, so the crossing check compares against the last
            // finger-driven offset, not the offsets of the settling animation.
            lastOffset = offset
        }

    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        super.onStateChanged(refreshLayout, oldState, newState)
        when (newState) {
            // Released past the trigger: start the second floor and tell the fragment with false,
            // which hides the bottom bar. TwoLevelFinish undoes this with true.
            RefreshState.TwoLevelReleased -> {
                refreshKernel?.startTwoLevel(true)
                homeFragment?.processBottomNavBar(false)
            }
            RefreshState.TwoLevelFinish -> {
                homeFragment?.processBottomNavBar(true)
            }
            else -> {}
        }
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
        super.onInitialized(kernel, height, maxDragHeight)
        // Kept so onMoving and onStateChanged can drive states; until this runs their kernel calls
        // do nothing.
        refreshKernel = kernel
    }
}
