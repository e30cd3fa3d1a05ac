/*
 * Shows an adapter's items one at a time in two reused child views, animating the next item in on
 * a timer. setAdapter hooks the adapter's data-change callback to refresh. refresh rebuilds both
 * views, binds item 0 and starts auto-play only when there are at least two items. Each auto-play
 * tick runs showDataActual, which switches views and schedules the next tick, so the loop
 * continues until stopAutoPlay or a refresh with fewer items. After observeLifecycle, ticks travel
 * through LiveData, so switching runs only while the owner is active.
 */
package com.zalnonex.app.pandah4a.widget.text

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.zalnonex.app.pandah4a.base.tool.lamda.Action as ActionCallback
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.handler.DelayedTaskScheduler
import app.resources3.AnimRes

class TextBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val animIn: Animation by lazy {
        AnimationUtils.loadAnimation(
            context,
            AnimRes.text_banner_view_anim_in
        )
    }

    private val animOut by lazy {
        AnimationUtils.loadAnimation(
            context,
            AnimRes.text_banner_view_anim_out
        )
    }

    /**
     * Carries auto-play ticks to the lifecycle observer; the posted value itself is ignored.
     */
    private val autoPlayLiveData by lazy {
        MutableLiveData<Int>()
    }

    private var adapter: BannerAdapter2<*>? = null

    private var firstView: View? = null
    private var secondView: View? = null
    /**
     * Counts switches since the last refresh. Its parity picks which view is showing, and its
     * remainder by the item count picks which item is bound.
     */
    private var currentIndex = 0

    /**
     * Delay between switches, handed to animHandler each time a tick is scheduled, so a change
     * takes effect from the next scheduled tick.
     */
    var delayTime = 3500L

    private val autoPlayTask: Runnable by lazy {
        Runnable {
            // With an observer, the tick is delivered through LiveData, which holds it until the
            // owner is active; without one, the switch runs at once.
            if (autoPlayLiveData.hasObservers()) {
                autoPlayLiveData.postValue(0)
            } else {
                showDataActual()
            }
        }
    }

    private val animHandler by lazy {
        DelayedTaskScheduler()
    }

    fun observeLifecycle(owner: LifecycleOwner) {
        autoPlayLiveData.observe(owner) {
            showDataActual()
        }
    }

    fun setAdapter(adapter: BannerAdapter2<*>?) {
        // A null adapter is ignored and keeps any adapter already set.
        if (adapter == null) {
            return
        }

        this.adapter = adapter

        adapter.setOnDataChanged {
            refresh()
        }

        refresh()
    }

    private fun refresh() {
        // This also resets currentIndex to 0, so every data change starts again at the first item.
        removeItemViews()

        if (adapter?.count == 0) {
            return
        }

        addItemViews()

        bindItemView(firstView, currentIndex)

        if (adapter?.count ?: 0 >= 2) {
            restartAutoPlay()
        } else {
            stopAutoPlay()
        }
    }

    private fun addItemViews() {
        firstView = adapter?.createView(this)
        secondView = adapter?.createView(this)

        // The second view is added first so that firstView, added last, is drawn on top.
        addView(secondView)
        addView(firstView)
    }

    private fun removeItemViews() {
        firstView?.clearAnimation()
        secondView?.clearAnimation()

        removeAllViews()

        currentIndex = 0
    }

    private fun bindItemView(view: View?, index: Int) {
        view?.also {
            adapter?.bindView(it, index)
        }
    }

    private fun showNext() {
        adapter?.also {
            if (it.count == 0) {
                return
            }

            // Example with three items: index 1 brings in secondView bound to item 1, index 2
            // brings in firstView with item 2, and index 3 brings in secondView with item 0.
            currentIndex++

            val isSingle = currentIndex % 2 != 0

            val inView = if (isSingle) {
                secondView
            } else {
                firstView
            }

            val outView = if (isSingle) {
                firstView
            } else {
                secondView
            }

            bindItemView(inView, currentIndex % it.count)

            switchViews(inView, outView)
        }
    }

    private fun switchViews(inView: View?, outView: View?) {
        if (inView != null && outView != null) {
            inView.startAnimation(animIn)
            outView.startAnimation(animOut)

            // Both views stay visible while they animate; the listener below hides the outgoing
            // one once animIn ends.
            ViewUtils.setViewsVisibleIf(true, inView, outView)

            // animIn is shared, so each switch replaces the previous listener with one that hides
            // this switch's outgoing view.
            animIn.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    ViewUtils.setViewsVisibleIf(false, outView)
                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            })
        }
    }

    private fun showDataActual() {
        showNext()

        // Rescheduling here is what keeps auto-play running after each switch.
        animHandler.postDelayed(autoPlayTask, delayTime)
    }

    fun restartAutoPlay() {
        // Cancels the pending tick before posting a new one, so the full delay counts from this
        // call.
        animHandler.removeCallbacks(autoPlayTask)

        if (adapter?.count ?: 0 >= 2) {
            animHandler.postDelayed(autoPlayTask, delayTime)
        }
    }

    fun stopAutoPlay() {
        animHandler.removeCallbacks(autoPlayTask)
    }

    fun getCurShowView(): View? {
        // An even count means firstView came in last, or no switch has happened yet, which matches
        // the parity choice in showNext.
        return if (currentIndex % 2 == 0) {
            firstView
        } else {
            secondView
        }
    }

    /**
     * Supplies views and data to TextBanner. setData fires the single change callback, which
     * TextBanner sets to refresh, so each new list rebuilds the banner.
     */
    abstract class BannerAdapter2<T> {
        private var dataList: List<T>? = null

        fun getData(): List<T>? = dataList

        fun setData(data: List<T>) {
            dataList = data
            changedAction?.run()
        }

        private var changedAction: ActionCallback? = null

        abstract fun createView(parent: ViewGroup): View

        abstract fun bindView(view: View, position: Int)

        val count: Int
            get() = CollectionUtils.size(dataList)

        /**
         * Only one callback is kept, and a later call replaces the earlier one.
         */
        fun setOnDataChanged(doChangedAction: ActionCallback) {
            changedAction = doChangedAction
        }
    }

    companion object
}
