/*
 * Draws attention to one entry of a Tangram "king area" module and reports the on-screen
 * rectangles of its entries to other screens through string-keyed LiveData in LiveDataCache.
 * Tangram calls cellInited, which stores the cell, moves the view's own lifecycle to STARTED and
 * subscribes two observers. postUnBindView removes both observers. The highlight observer turns a
 * detail id into an adapter index, then into a rectangle, and publishes either a
 * KingAreaPopupModel or null. The task-center observer does the same for the entry whose detail id
 * is 0 and publishes a bare Rect or null.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.Consumer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.adapter.HomeKingAreaAdapter
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.king.entity.KingAreaPopupModel
import com.tmall.wireless.tangram.structure.BaseCell
import app.flags.LiveDataCache

abstract class BaseKingAreaTangramView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes),
    DefaultTangramViewLifeCycle,
    ITangramModuleTracker,
    LifecycleOwner {

    companion object {
        const val JUDGE_COUNT = 10
        const val KEY_LOADED = "key_loaded"
    }

    var contentAdapter: HomeKingAreaAdapter? = null
    abstract val contentView: RecyclerView

    private val lifecycleRegistry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    /**
     * Holds the bound cell from cellInited until postUnBindView clears it.
     */
    var baseCell: BaseCell<*>? = null

    override fun postUnBindView(cell: BaseCell<*>?) {
        baseCell = null
        LiveDataCache.getInstance()
            .getTypedLiveData("event_key_home_king_area_highlight_receive", Long::class.java)
            .removeObservers(this)
        LiveDataCache.getInstance()
            .getTypedLiveData("tag_get_task_center_pos", Int::class.java)
            .removeObservers(this)
    }

    /**
     * Tangram calls this before showing the cell; the observers only receive values once the
     * lifecycle is at least STARTED, which is why the state is set before they are registered.
     */
    override fun cellInited(cell: BaseCell<*>?) {
        baseCell = cell
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
        registerHighlight(cell)
        registerGetTaskRect()
    }

    /**
     * Returns true and hands the rect to the consumer only when the item at position is laid out,
     * attached and fully visible on screen. For example, a 200x100 px item that is clipped to
     * 200x60 px fails the height check, so the consumer is never called.
     */
    private fun doKingAreaModulePos(position: Int, consumer: Consumer<Rect>): Boolean {
        val layoutManager = (contentView.layoutManager ?: return false)
        val findViewByPosition = (layoutManager.findViewByPosition(position) ?: return false)
        val rect = Rect()
        val globalVisibleRect = findViewByPosition.getGlobalVisibleRect(rect)
        if (findViewByPosition.isAttachedToWindow &&
            globalVisibleRect &&
            rect.width() >= findViewByPosition.width &&
            rect.height() >= findViewByPosition.height
        ) {
            consumer.accept(rect)
            return true
        }
        return false
    }

    /**
     * Every path ends by publishing on "event_key_home_king_area_highlight_show": a popup model on
     * success, or null if the list is scrolling, the engine or its list is missing, the id is not
     * found, or the item is not fully visible.
     */
    private fun registerHighlight(cell: BaseCell<*>?) {
        LiveDataCache.getInstance()
            // 模块高亮
            .getTypedLiveData("event_key_home_king_area_highlight_receive", Long::class.java)
            .observe(this) { detailId ->
                // 删除引用数据
                LiveDataCache.getInstance().removeLiveData("event_key_home_king_area_highlight_receive")

                // Both this module's own list and the outer Tangram list must be idle, or the
                // measured rect would be stale.
                if (contentView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    val tangramEngineBase = (cell?.serviceManager as? com.tmall.wireless.tangram.TangramEngine)
                    if (tangramEngineBase != null) {
                        val recyclerView = tangramEngineBase.contentView
                        if (recyclerView != null) {
                            if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                                val index = getShowHighlightIndex(detailId!!)
                                if (index < 0) {
                                    LiveDataCache.getInstance()
                                        .getTypedLiveData(
                                            "event_key_home_king_area_highlight_show",
                                            KingAreaPopupModel::class.java
                                        )
                                        .postValue(null)
                                } else {
                                    // The success value is delivered with setValue, so listeners
                                    // get it at once, while the failure cases below use postValue
                                    // and arrive on a later main-thread pass.
                                    if (!doKingAreaModulePos(index) {
                                            LiveDataCache.getInstance()
                                                .getTypedLiveData(
                                                    "event_key_home_king_area_highlight_show",
                                                    KingAreaPopupModel::class.java
                                                )
                                                .setValue(
                                                    KingAreaPopupModel(
                                                        it,
                                                        contentAdapter?.getItem(index)?.moduleBean
                                                    )
                                                )
                                        }
                                    ) {
                                        LiveDataCache.getInstance()
                                            .getTypedLiveData(
                                                "event_key_home_king_area_highlight_show",
                                                KingAreaPopupModel::class.java
                                            )
                                            .postValue(null)
                                    }
                                }
                                // Returns early so that the fallback null at the end is not sent
                                // after a result has already been published.
                                return@observe
                            }
                        }
                    }
                }

                LiveDataCache.getInstance()
                    .getTypedLiveData(
                        "event_key_home_king_area_highlight_show",
                        KingAreaPopupModel::class.java
                    )
                    .postValue(null)
            }
    }

    private fun registerGetTaskRect() {
        LiveDataCache.getInstance()
            // 模块获取rect
            .getTypedLiveData("tag_get_task_center_pos", Int::class.java)
            .observe(this) { position ->
                val k = 0L
                var index = getShowHighlightIndex(k)
                if (index >= 0 && doKingAreaModulePos(index) { rect ->
                        LiveDataCache.getInstance()
                            .getTypedLiveData(
                                "tag_task_center_rect",
                                Rect::class.java
                            ).setValue(rect)
                    }) {
                    return@observe
                }
                LiveDataCache.getInstance()
                    .getTypedLiveData(
                        "tag_task_center_rect",
                        Rect::class.java
                    ).setValue(null)
            }
    }

    /**
     * Linear scan that returns the first adapter index whose module detail id matches, or -1 when
     * there is no adapter, no data or no match.
     */
    private fun getShowHighlightIndex(detailId: Long): Int {
        contentAdapter?.data?.forEachIndexed { i, it ->
            if (it.moduleBean.getIndexModuleDetailId() == detailId) {
                return i
            }
        }
        return -1
    }

}
