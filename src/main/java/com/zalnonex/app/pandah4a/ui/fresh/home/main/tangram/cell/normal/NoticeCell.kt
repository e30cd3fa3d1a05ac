/*
 * Shows a 40dp rounded strip of notices in a RecyclerView and advances it on a 4000ms timer. On
 * each Tangram bind, postBindView parses the cell's "items" param into HomeNoticeBean rows for
 * NoticeAdapter. It then stops any earlier timer and starts a new one, whose callBack moves one
 * notice ahead. Item clicks pass the clicked notice, via the view's tag, to the click service of
 * the last bound cell data. postUnBindView stops and detaches the timer until the next bind.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.normal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnonex.app.pandah4a.databinding.LayoutFreshHomeNoticeBinding
import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.normal.adapter.NoticeAdapter
import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.normal.entity.HomeNoticeBean
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.tmall.ultraviewpager.TimerHandler
import app.resources3.DrawableIds
import app.tangram.TangramCellHelper
import cell.CellLifecycleListener
import com.tmall.wireless.tangram.structure.BaseCell as TangramCell
import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.normal.anim.HomeNoticeAnimation
import com.tmall.wireless.tangram.support.SimpleClickSupport as CellClickListener

class NoticeCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes),
    CellLifecycleListener, TimerHandler.TimerHandlerListener {

    /**
     * Holds at most one timer. It is replaced on every bind and stopped, but not cleared, on
     * unbind.
     */
    private var timer: TimerHandler? = null
    /**
     * Assigned at the end of postBindView. Before the first bind the click handler's null-safe
     * chain does nothing.
     */
    private var cellData: TangramCell<*>? = null

    private val binding = LayoutFreshHomeNoticeBinding.inflate(LayoutInflater.from(context), this)
    /**
     * isAnimationFirstOnly = false replays HomeNoticeAnimation every time a row appears, not only
     * on first display.
     */
    private val noticeAdapter by lazy {
        NoticeAdapter().apply {
            animationEnable = true
            isAnimationFirstOnly = false
            adapterAnimation = HomeNoticeAnimation()
            // The click service receives the view, so the bean is put on its tag for the receiver
            // to read.
            setOnItemClickListener { _, view, position ->
                view.tag = getItem(position)
                cellData?.services?.getService(CellClickListener::class.java)?.onClick(view, cellData, position)
            }
        }
    }

    init {
        layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, dpToPx(40f))
        setBackgroundResource(DrawableIds.bg_rect_ffffff_radius_10)
        binding.recyclerView.adapter = noticeAdapter
    }

    // Scrolls to the next notice, wrapping back to the first one after the last.
    override fun callBack() {
        // If the layout manager is missing or is not a LinearLayoutManager, the branch below falls
        // back to position 0.
        val layoutManager = binding.recyclerView.layoutManager as? LinearLayoutManager
        val lastCompletelyVisibleItemPosition = layoutManager?.findLastCompletelyVisibleItemPosition()
        binding.recyclerView.scrollToPosition(
            if (layoutManager != null && lastCompletelyVisibleItemPosition != null) {
                // With 3 notices, last fully visible 2 → 0 and 1 → 2. If none is fully visible
                // (NO_POSITION, -1), the result is -1 + 1 = 0.
                if (lastCompletelyVisibleItemPosition == layoutManager.itemCount - 1) 0 else lastCompletelyVisibleItemPosition + 1
            } else {
                0
            }
        )
    }

    /**
     * Required by the timer listener interface, and always reports 0.
     */
    override fun getNextItem(): Int {
        return 0
    }

    override fun postBindView(data: TangramCell<*>?) {
        // If data is null, null is parsed, and a null dataList reaches setNewInstance as null.
        val dataList = JsonUtils.parseList(data?.optParam("items"), HomeNoticeBean::class.java)
        // pageIndex is set before the new data so the rebound rows use it in their spm values.
        noticeAdapter.pageIndex = TangramCellHelper.cellPosition(data)
        noticeAdapter.setNewInstance(dataList?.toMutableList())
        // Stops the previous timer first, so a rebind never leaves two timers scrolling the same
        // list.
        timer?.apply { removeCallbacksAndMessages(null); setListener(null); setStopped(true) }
        val autoScrollTimer = TimerHandler(this, 4000L)
        autoScrollTimer.setListener(this)
        // Clears any queued messages, then tick(0) queues the first timer message with no delay.
        autoScrollTimer.removeCallbacksAndMessages(null)
        autoScrollTimer.tick(0)
        autoScrollTimer.setStopped(false)
        timer = autoScrollTimer

        cellData = data
    }

    /**
     * Leaves the timer reference in place. The next postBindView stops it again before replacing
     * it.
     */
    override fun postUnBindView(data: TangramCell<*>?) {
        timer?.apply {
            removeCallbacksAndMessages(null)
            setListener(null)
            setStopped(true)
        }
    }

}
