/*
 * A slide-in filter panel that lists filter groups and their options from a SearchFilterManager in
 * a grid and remembers which options change while it is open, so that closing without confirming
 * can hand them back to the manager. setFilterHelper connects the manager's primaryLiveData to
 * onChanged and its refreshLiveData to a loading state on the confirm button.
 * setFilterShopItemCount or onLoadingFinished later brings the button back with a result count.
 * Every visibility change animates the whole panel and its top content together and publishes the
 * new state to visibilityLiveData.
 */
package com.zalnonex.app.pandah4a.widget.search.panel

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnonex.app.pandah4a.ui.sale.search.main.MainSearchActivity
import com.zalnonex.app.pandah4a.widget.search.panel.entity.FilterGroupModel
import com.zalnonex.app.pandah4a.widget.search.panel.entity.FilterItemModel
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.resources3.AnimRes as DialogAnimRes
import location.LocationCache
import app.popup.reissue.ReissueRedManager
import app.resources3.AnimRes
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import search2.SearchFilterManager

class SearchPanelLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), View.OnClickListener, Observer<FilterItemModel> {

    companion object

    // region field
    private val rvSearchOptions by lazy { findViewById<RecyclerView>(ViewIds.rv_search_panel) }

    private val adapter by lazy { SearchPanelOptionsAdapter() }

    private val tvReset by lazy { findViewById<TextView>(ViewIds.iv_search_panel_reset) }

    private val clContent by lazy { findViewById<ConstraintLayout>(ViewIds.cl_search_panel_top) }

    private val tvConfirm by lazy { findViewById<TextView>(ViewIds.tv_search_panel_confirm) }

    private var filterHelper: SearchFilterManager? = null

    /**
     * Items changed while the panel is shown, each held at most once; the set is emptied on every
     * close, whether confirmed or not.
     */
    private val currentChangedFilter by lazy { HashSet<FilterItemModel>() }

    private val lavLoading by lazy { findViewById<LottieAnimationView>(ViewIds.lav_loading) }

    /**
     * The last count passed to setFilterShopItemCount.
     */
    private var shopItemCount: Int = 0
    /**
     * Updated only while the panel is hidden, so reset and cancel go back to the count that was
     * current before the panel opened.
     */
    private var pendingShopItemCount = 0

    /**
     * Set on every setVisibility call, so observers also see repeated hides or shows.
     */
    val visibilityLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    private val spanLookup: GridLayoutManager.SpanSizeLookup by lazy {
        object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Group titles fill a whole row and options take one cell each; with spanSize 3,
                // three options sit under each full-width title.
                return if (adapter.getItem(position) is FilterGroupModel) {
                    spanSize
                } else {
                    1
                }
            }
        }
    }

    /**
     * Read again each time it is used, so the current LocationCache setting decides it.
     */
    private val spanSize: Int get() = if (LocationCache.isTwoColumnGrid()) 2 else 3

    // endregion

    init {
        inflate(context, LayoutIds.layout_search_panel, this)
        initPanel()
    }

    /**
     * Returning true swallows every touch on the intercept view, so nothing behind it reacts.
     */
    private fun consumeTouch(view: View?, event: MotionEvent?): Boolean {
        return true
    }

    /**
     * Sets up the panel's clicks, grid and adapter; init runs it, and a host may run it again from
     * its own view set-up (each run replaces the previous set-up).
     */
    @SuppressLint("ClickableViewAccessibility")
    fun initPanel() {
        // Only the reset icon and the bottom view are routed to onClick.
        ViewUtils.setOnClickListenerByIds(
            this,
            this,
            ViewIds.iv_search_panel_reset,
            ViewIds.v_search_panel_bottom
        )
        findViewById<View>(ViewIds.v_click_intercept).setOnTouchListener { view: View?, event: MotionEvent? ->
            consumeTouch(
                view,
                event
            )
        }
        val layoutManager = GridLayoutManager(context, spanSize, LinearLayoutManager.VERTICAL, false)
        layoutManager.spanSizeLookup = spanLookup
        rvSearchOptions.layoutManager = layoutManager
        rvSearchOptions.adapter = adapter
        rvSearchOptions.isNestedScrollingEnabled = false

        // Taps on group titles are ignored; only options change the selection.
        adapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, view, position ->
            val item = adapter.getItem(position)
            if (item is FilterItemModel) {
                onFilterItemSelected(item, view)
            }
        }
    }

    /**
     * The confirm button stays blank and disabled until setFilterShopItemCount or
     * onLoadingFinished runs.
     */
    private fun resetConfirmButton() {
        lavLoading.visibility = View.VISIBLE
        tvConfirm.text = ""
        tvConfirm.isEnabled = false
    }

    private fun onFilterItemSelected(item: FilterItemModel, v: View) {
        filterHelper?.onFilterClick(item)
        // The manager has already updated the item, so its new state is copied straight onto the
        // tapped cell.
        v.isSelected = item.isSelected
        refreshResetState()
    }

    fun onLoadingFinished() {
        lavLoading.visibility = View.GONE
        // Shows the last known count again once loading ends.
        setFilterShopItemCount(shopItemCount)
    }

    private fun onResetClick() {
        filterHelper?.clearAllSelections()
        refreshResetState()
        // After clearing, the count from before the panel opened is shown again rather than
        // waiting for a new result.
        setFilterShopItemCount(pendingShopItemCount)
    }

    fun closePanel(isConfirm: Boolean) {
        if (isConfirm) {
            // Confirming keeps every change, so only the record of them is dropped.
            currentChangedFilter.clear()
        } else {
            // Each recorded item gets its flag set from isBeforeStatus and is passed back to the
            // manager through selectFilterItem.
            for (item in currentChangedFilter) {
                item.isSelected = !item.isBeforeStatus
                filterHelper?.selectFilterItem(item, false)
            }
            currentChangedFilter.clear()
            setFilterShopItemCount(pendingShopItemCount)
        }
        visibility = View.GONE
    }

    fun isPanelShown(): Boolean {
        return visibility == View.VISIBLE
    }

    override fun onChanged(filter: FilterItemModel) {
        filter.run {
            // Only the first change made while the panel is visible is recorded, so isBeforeStatus
            // holds the state from before that change; changes made while the panel is hidden are
            // never recorded.
            if (isPanelShown() && !currentChangedFilter.contains(this)) {
                isBeforeStatus = !isSelected
                currentChangedFilter.add(this)
            }
        }
        refreshResetState()
    }

    fun refreshResetState() {
        adapter.notifyDataSetChanged()
        // With no manager yet the count is 0, so reset stays disabled until at least one item is
        // selected.
        val hasSelection = (filterHelper?.getSelectedItems()?.size ?: 0) > 0
        tvReset.isSelected = hasSelection
        tvReset.isEnabled = hasSelection
    }

    fun updateButtonBackgrounds() {
        tvConfirm.setBackgroundResource(DrawableIds.bg_search_panel_layout_sure)
        tvReset.setBackgroundResource(DrawableIds.bg_search_panel_layout_cancel)
    }

    /**
     * Overridden so that show(), closePanel and any direct assignment all animate and publish in
     * the same way.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        clContent.visibility = visibility
        animatePanel(visibility)
        visibilityLiveData.value = visibility == View.VISIBLE
    }

    fun show() {
        visibility = View.VISIBLE
    }

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        TrackInstrument.trackViewOnClick(v)
        when (v.id) {
            ViewIds.iv_search_panel_reset -> {
                onResetClick()
            }

            ViewIds.v_search_panel_bottom -> {
                // Only on MainSearchActivity: closing the panel resumes the search-visit reissue timer.
                if (context is MainSearchActivity) {
                    ReissueRedManager.getInstance().setBannerVisible()
                }
                closePanel(false)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    fun setFilterHelper(helper: SearchFilterManager) {
        // Observers are attached only on the first call, and the view's context must be a
        // LifecycleOwner for the cast to succeed. Later calls only swap the manager and the list.
        if (this.filterHelper == null) {
            helper.primaryLiveData.observe(context as LifecycleOwner, this)
            helper.refreshLiveData.observe(context as LifecycleOwner) { this.onResetRequested(
                it
            ) }

        }
        this.filterHelper = helper
        adapter.setList(helper.getAllItems())
    }

    private fun onResetRequested(b: Boolean) {
        resetConfirmButton()
    }

    fun setFilterShopItemCount(itemCount: Int) {
        shopItemCount = itemCount
        lavLoading.visibility = View.GONE
        tvConfirm.setText(StringIds.confirm)
        // A count of 0 or less leaves confirm unselected and disabled.
        tvConfirm.isSelected = itemCount > 0
        tvConfirm.isEnabled = itemCount > 0
        // Counts that arrive while the panel is open are not saved as pending, so cancel or reset
        // can go back to the earlier one.
        if (!isPanelShown()) {
            pendingShopItemCount = itemCount
        }
    }

    private fun animatePanel(visibility: Int) {
        val show = visibility == View.VISIBLE
        val animationId = if (show) {
            DialogAnimRes.dialog_push_in
        } else {
            DialogAnimRes.dialog_push_out
        }
        val animation = AnimationUtils.loadAnimation(context, animationId)
        // Both animations run for 250 ms, so the backdrop and the top content move together.
        animation.duration = 250L
        startAnimation(animation)

        val topAnimId = if (show) {
            AnimRes.top_in_translate
        } else {
            AnimRes.top_out_translate
        }
        val topAnim = AnimationUtils.loadAnimation(context, topAnimId)
        topAnim.duration = 250L
        clContent.startAnimation(topAnim)
    }
}
