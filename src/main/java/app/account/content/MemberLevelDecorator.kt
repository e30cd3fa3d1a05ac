/*
 * Runs on every pre-draw pass once attach has hooked it in: it refreshes a per-position height
 * cache from the visible children, finds the member item and any space item right after it, and
 * locates that item's bottom from the topmost visible child plus cached heights, so the position
 * stays known after the item scrolls off screen. The background is then sized to reach that bottom
 * in the unscrolled list and shifted up by the amount scrolled.
 */
package app.account.content

import android.util.SparseArray
import android.view.View
import android.view.ViewTreeObserver
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import app.resources3.DrawableIds
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.ui.account.main.entity.model.AccountMemberBinderModel
import com.zalnonex.app.pandah4a.ui.account.main.entity.model.AccountSpaceBinderModel
import com.ixrotix.panda.android.lib.tool.hasContent
import tuples.PairFactory

/**
 * Places the member level background behind the member card of the account
 * list: its height reaches from its top down to the member card, and it moves
 * up with the list while scrolling.
 */
class MemberLevelDecorator(
    private val contentAdapter: BaseBinderAdapter,
    private val rvContent: RecyclerView,
    private val vLevelBg: View
) {

    // Adapter position -> (item class, decorated height incl. margins)
    private val heightCache = SparseArray<Pair<Class<*>, Int>>()

    /**
     * Only laid-out children are measured, so positions scrolled away keep their last entry; a
     * child with no adapter position gets null from getOrNull and is skipped.
     */
    private fun cacheItemHeights() {
        val layoutManager = rvContent.layoutManager ?: return
        for (i in 0 until rvContent.childCount) {
            val child = rvContent.getChildAt(i)
            val position = rvContent.getChildAdapterPosition(child)
            val item = contentAdapter.data.getOrNull(position) ?: continue
            val lp = child.layoutParams as RecyclerView.LayoutParams
            val height = layoutManager.getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin
            val cached = heightCache[position]
            if (cached == null || cached.first != item.javaClass || cached.second != height) {
                heightCache.put(position, PairFactory.create(item.javaClass, height))
            }
        }
    }

    /**
     * Last applied resource, so setBackgroundResource runs only when the level changes.
     */
    @DrawableRes
    private var currentBgRes: Int = 0

    /**
     * Any level other than 2 or 3, null included, gets the v1 background.
     */
    @DrawableRes
    private fun levelBgFor(level: Int?): Int = when (level) {
        2 -> DrawableIds.bg_account_level_v2
        3 -> DrawableIds.bg_account_level_v3
        else -> DrawableIds.bg_account_level_v1
    }

    private fun updateFromPreDraw(): Boolean {
        return updateLevelView()
    }

    /**
     * Inclusive sum, e.g. cached heights 100, 40 and 200 give 340; an empty range gives 0, and a
     * missing entry or one whose class differs from the item now at that position gives null,
     * because the data has shifted.
     */
    private fun sumCachedHeights(from: Int, to: Int): Int? {
        var sum = 0
        for (i in from..to) {
            val cached = heightCache[i] ?: return null
            val current = contentAdapter.data.getOrNull(i)
            if (cached.first != current?.javaClass) return null
            sum += cached.second
        }
        return sum
    }

    private fun updateLevelView(): Boolean {
        if (!rvContent.isShown) return true
        val memberIndex = contentAdapter.data.indexOfFirst { it is AccountMemberBinderModel }
        val member = contentAdapter.data.getOrNull(memberIndex) as? AccountMemberBinderModel
        if (member == null || !(member.isMember == 1 || member.graceTipValue.hasContent())) {
            vLevelBg.visibility = View.GONE
            return true
        }
        cacheItemHeights()
        // A space item directly after the member card is covered by the background too.
        var adjacentIndex = memberIndex
        if (contentAdapter.data.getOrNull(memberIndex + 1) is AccountSpaceBinderModel) {
            adjacentIndex = memberIndex + 1
        }
        val offset = computeOffset(adjacentIndex)
        val precedingHeight = sumCachedHeights(0, adjacentIndex)
        // Until every item up to the adjacent one has been measured, the view keeps its place in
        // layout but is not drawn.
        if (offset == null || precedingHeight == null) {
            vLevelBg.visibility = View.INVISIBLE
            return true
        }
        val levelBg = levelBgFor(member.level)
        if (currentBgRes != levelBg) {
            currentBgRes = levelBg
            vLevelBg.setBackgroundResource(currentBgRes)
        }
        vLevelBg.visibility = View.VISIBLE
        val maxHeight = rvContent.top - vLevelBg.top + rvContent.paddingTop + precedingHeight
        // With the list scrolled by s, offset is paddingTop + precedingHeight - s, so translationY
        // is -s, e.g. 0 at rest and -120 after 120 px; it never goes below -maxHeight, the view's
        // full height.
        vLevelBg.translationY = (offset - rvContent.paddingTop - precedingHeight).coerceAtLeast(-maxHeight).toFloat()
        if (vLevelBg.layoutParams.height == maxHeight) {
            return true
        }
        // Reassigning the params requests a layout; returning false cancels this frame so the next
        // one draws at the new height.
        vLevelBg.layoutParams.height = maxHeight
        vLevelBg.layoutParams = vLevelBg.layoutParams
        return false
    }

    /**
     * Gives the y of item i's bottom relative to the list, starting from the visible child with
     * the lowest position: a top of -30 plus heights 50 and 80 gives 100 when i is one past that
     * child; when i lies above it, the heights in between are subtracted, e.g. 10 - 60 = -50.
     */
    private fun computeOffset(i: Int): Int? {
        val lm = rvContent.layoutManager ?: return null
        var minPosition = Int.MAX_VALUE
        var minView: View? = null
        for (j in 0 until rvContent.childCount) {
            val child = rvContent.getChildAt(j)
            val position = rvContent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            if (position < minPosition) {
                minPosition = position
                minView = child
            }
        }
        if (minView == null) return null
        val top = lm.getDecoratedTop(minView) - (minView.layoutParams as RecyclerView.LayoutParams).topMargin
        return if (minPosition <= i) {
            sumCachedHeights(minPosition, i)?.run { top + this }
        } else {
            sumCachedHeights(i + 1, minPosition - 1)?.run { top - this }
        }
    }

    /**
     * The listener follows the list across attach and detach, and is added at once when the list
     * is already attached, since no attach callback comes then.
     */
    fun attach() {
        rvContent.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                val tracked = v
                TrackInstrument.trackViewOnClick(javaClass, tracked)
                tracked.viewTreeObserver.addOnPreDrawListener(preDrawListener)
            }

            override fun onViewDetachedFromWindow(v: View) {
                TrackInstrument.trackViewOnClick(javaClass, v)
                v.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
            }

        })
        if (rvContent.isAttachedToWindow) {
            rvContent.viewTreeObserver.addOnPreDrawListener(preDrawListener)
        }
    }

    private val preDrawListener = ViewTreeObserver.OnPreDrawListener {
        updateFromPreDraw()
    }

}
