/*
 * Shows a floating image over a home list and moves it with the list and the user's finger. bind
 * loads the image, attaches the touch listener and scroll listener, and wires floatView as a close
 * button; dismiss and release detach them again. While the list scrolls vertically, targetView and
 * a visible floatView slide slideDistance away from anchorTranslationX and floatView fades out;
 * when scrolling stops they slide back and floatView fades in. Dragging moves targetView and
 * linkedViews inside safeAreaRect, and letting go snaps them to the nearer side, which becomes the
 * new anchor. isIdle, anchorTranslationX, animationCount and currentAnimator are shared by all
 * these paths.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.helper

import app.advert.AppStartupHelper
import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.FloatingWindowDataBean
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import exposure.ExposureTracker
import kotlin.math.abs
import app.provider.ComponentLocator

/**
 * 首页悬浮窗管理类.
 *
 *  - 列表滚动时悬浮窗滑出，滚动停止时滑回
 *  - 可以拖拽定位，松手后吸附到左右边缘
 *  - 点击 floatView 可以关闭，并回调关闭事件
 *
 * 构造参数：
 *
 *  - targetView: 悬浮主视图（如广告图片），负责拖拽和主动画
 *  - safeAreaRect: 拖拽边界安全区域
 *  - recyclerView: 滚动监听的 RecyclerView，滚动时联动其他视图
 *  - floatView: 关联的辅助视图（如关闭按钮），跟随主视图位移和 fade 动画
 *  - slideViews: 滚动时需要同步位移的视图列表
 */
@SuppressLint("ClickableViewAccessibility")
class HomeFloatingViewHelper(
    private val targetView: ImageView,
    private val safeAreaRect: Rect,
    private val recyclerView: RecyclerView?,
    private val floatView: View?,
    private val slideViews: List<View>,
) : View.OnTouchListener {

    /**
     * slideDirection holds one of these values; on scroll, SLIDE_END shifts targetView by
     * +slideDistance and SLIDE_START shifts it by -slideDistance.
     */
    companion object {
        /** 悬浮窗位于屏幕左半边. */
        private const val SLIDE_START = 1

        /** 悬浮窗位于屏幕右半边. */
        private const val SLIDE_END = 2
    }
    /**
     * Holds floatView, or nothing when it is null; setTranslation, cancelAnimations and the drag
     * code loop over it so the companion view stays on top of targetView.
     */
    private val linkedViews: List<View> = listOfNotNull(floatView)

    // ==================== Setup ====================

    fun bind(data: FloatingWindowDataBean, onClose: (id: Long) -> Unit) {
        targetView.setOnTouchListener(this)
        // Removing before adding keeps repeated bind calls from registering scrollListener twice.
        recyclerView?.removeOnScrollListener(scrollListener)
        recyclerView?.addOnScrollListener(scrollListener)
        cancelAnimations()
        // Puts targetView back at the stored anchor rather than at zero, so a rebind after release
        // keeps the last snapped side; this also sets isIdle to true.
        resetToAnchor()
        ViewUtils.setViewsVisibleIf(true, targetView)
        // Stays false until onResourceReady, and hideFloatView does nothing while it is false, so
        // a scroll before the image loads does not reveal floatView.
        isImageReady = false
        ComponentLocator.getInstance().delegate().forView(targetView)
            .load(data.image)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean,
                ): Boolean {
                    // With no image, the close view is hidden. Returning false lets the request's
                    // target handle the failure as it normally would.
                    floatView?.let { ViewUtils.setViewsVisibleIf(false, it) }
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    isImageReady = true
                    // Places floatView over targetView at full opacity once there is an image to
                    // close.
                    showFloatView()
                    return false
                }
            })
            .into(targetView)
        ExposureTracker.trackExposure(targetView, putCustomParams = {
            putTrackParams(data, it)
        })
        // The order is dismiss first, then onClose with the bean's id, then the click report.
        floatView?.setOnClickListener {
            dismiss()
            onClose(data.id)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun dismiss() {
        // Unlike release, dismiss also clears the position: resetToOrigin sets the anchor to 0, so
        // a later bind starts at the layout position instead of the last snapped side.
        recyclerView?.removeOnScrollListener(scrollListener)
        targetView.setOnTouchListener(null)
        cancelAnimations()
        resetToOrigin()
        ViewUtils.setViewsVisibleIf(false, targetView)
        for (view in linkedViews) {
            ViewUtils.setViewsVisibleIf(false, view)
        }
        floatView?.let { ViewUtils.setViewsVisibleIf(false, it) }
    }

    /**
     * Makes release do its work at most once; nothing sets it back to false.
     */
    private var isReleased = false

    /**
     * 图片是否已加载完成.
     */
    private var isImageReady = false

    /**
     * 移除 RecyclerView 滚动监听，停止所有动画.
     */
    fun release() {
        if (isReleased) return
        isReleased = true
        recyclerView?.removeOnScrollListener(scrollListener)
        targetView.setOnTouchListener(null)
        // release leaves visibility and translation as they are.
        cancelAnimations()
    }

    // ==================== Internal Properties ====================

    /**
     * 正在执行的位移动画数量.
     */
    private var animationCount = 0

    /**
     * 是否正在拖拽
     */
    private var isDragging = false
    /**
     * Raw screen coordinates are used because the view moves under the finger, and view-relative
     * coordinates would shift with it.
     */
    private var downRawX = 0f
    private var downRawY = 0f
    /**
     * Translations at ACTION_DOWN; each move adds the finger's raw delta to them.
     */
    private var startTranslationX = 0f
    private var startTranslationY = 0f
    private val touchSlop = 5f.dpToPx()
    /**
     * Squared so that dx*dx + dy*dy can be compared directly. Example at density 2: slop 10px,
     * squared 100; a move of (6, 8) gives exactly 100, which is not greater, so it is still a tap.
     */
    private val touchSlopSquared = touchSlop * touchSlop

    /**
     * 平滑滑动距离
     */
    private val slideDistance = 56f.dpToPx()

    /**
     * 滑动方向：SLIDE_START / SLIDE_END
     */
    private var slideDirection = SLIDE_END

    /**
     * fade 动画实例，用于随时取消.
     */
    private var currentAnimator: ObjectAnimator? = null

    /**
     * 动效是否处于空闲状态
     */
    private var isIdle = true

    /**
     * 是否有动画待执行中.
     */
    private var isAnimating = false

    /**
     * 基线 translationX：idle 时 targetView 的位置。
     */
    private var anchorTranslationX = 0f

    // ==================== Scroll Linkage ====================

    fun setSlideDirection(isLeftDistance: Boolean) {
        // true (left half) maps to SLIDE_START. ACTION_DOWN sets this, and so does the end of a
        // snap.
        slideDirection = if (isLeftDistance) {
            SLIDE_START
        } else {
            SLIDE_END
        }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Horizontal-only scroll events never start the slide-out.
            if (dy != 0) onScrollMoved()
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) onScrollIdle()
        }
    }

    /**
     * Runs once per scroll phase: it clears isIdle, so later onScrolled calls return at the first
     * check until onScrollIdle sets it again.
     */
    private fun onScrollMoved() {
        if (!isIdle) return
        // Called before cancelAnimations because it reads isAnimating. The anchor is only taken
        // when no counted slide is running and targetView is within the threshold, so a position
        // in the middle of a slide is not saved as the anchor.
        updateAnchor()
        cancelAnimations()
        isIdle = false
        // slideViews move slideDistance further from their current translationX and are not
        // counted in animationCount.
        for (view in slideViews) {
            animateTo(view, atAnchor = false, isLeftDistance = true)
        }
        // If targetView is hidden, only slideViews move.
        if (targetView.visibility != View.VISIBLE) return
        // SLIDE_END gives a positive offset. Example: anchor 0 and slideDistance 56dp send
        // targetView to +56dp.
        val isLeft = slideDirection == SLIDE_END
        animateTo(targetView, atAnchor = false, isLeftDistance = isLeft, isAnimate = true)
        floatView?.takeIf { it.isVisibleValid() }?.let {
            animateTo(it, atAnchor = false, isLeftDistance = isLeft, isAnimate = true)
        }
        // Takes 200ms; its end hides floatView if the scroll is still running.
        fadeOutFloatView()
    }

    private fun onScrollIdle() {
        cancelAnimations()
        isIdle = true
        for (view in slideViews) {
            // slideViews always return to translationX 0, wherever they were.
            animateTo(view, atAnchor = true, isLeftDistance = true)
        }
        if (targetView.visibility != View.VISIBLE) return
        val isLeft = slideDirection == SLIDE_END
        // Once the image is ready, this puts floatView on targetView at alpha 0 and makes it
        // visible, so the later fade-in starts from transparent.
        hideFloatView()
        // When targetView is within 1px of the anchor (for example, it never slid out), it snaps
        // exactly to the anchor and fades in right away instead of waiting for a 600ms slide.
        if (!isMoved()) {
            restoreAnchor()
            fadeInFloatView()
            return
        }
        // onSlideInEnd runs after this slide's counter decrement, then snaps to the anchor and
        // fades floatView in if no new scroll has begun.
        animateTo(
            targetView,
            atAnchor = true,
            isLeftDistance = isLeft,
            isAnimate = true,
            onEndAction = ::onSlideInEnd
        )
        // floatView slides back whether or not it is visible, so it ends up level with targetView.
        floatView?.let {
            animateTo(it, atAnchor = true, isLeftDistance = isLeft, isAnimate = true)
        }
    }

    // ==================== 核心动画 SLIDE IN / OUT ====================

    private fun updateAnchor() {
        // Threshold example at density 2: slideDistance 112px gives a threshold of 33.6px; with
        // anchor 0 and SLIDE_END, a translationX of 40 keeps the old anchor, and 20 becomes the
        // new anchor.
        if (!isAnimating && !isBeyondThreshold(targetView.translationX)) {
            anchorTranslationX = targetView.translationX
        }
    }

    @SuppressLint("SwitchIntDef")
    private fun animateTo(
        view: View,
        atAnchor: Boolean,
        isLeftDistance: Boolean,
        isAnimate: Boolean = false,
        onEndAction: (() -> Unit)? = null,
    ) {
        val animate = view.animate()
        // Stops any earlier property animation on this view. A cancelled ViewPropertyAnimator does
        // not run its end action.
        animate.cancel()
        val translationX = computeTranslationX(view, atAnchor, isLeftDistance)
        // Counted animations raise animationCount here and lower it in their end action; uncounted
        // ones leave isAnimating alone.
        if (isAnimate) beginAnimation()
        animate.translationX(translationX)
            .setDuration(600L)
            .withEndAction {
                if (isAnimate) {
                    endAnimation()
                }
                // Runs after the counter update, so the callback sees the count without this
                // animation.
                onEndAction?.invoke()
            }.start()
    }

    /**
     * atAnchor 为 true 时回到锚点（slideViews 回到 0），
     * 否则在锚点（slideViews 为当前位置）基础上偏移 ±slideDistance
     */
    @SuppressLint("SwitchIntDef")
    private fun computeTranslationX(
        view: View,
        atAnchor: Boolean,
        isLeftDistance: Boolean,
    ): Float {
        // Any other view is treated as a slide view: its offset is relative to its own current
        // translationX, and atAnchor means 0. Example: at 10px with a distance of 112px, it moves
        // to 122.
        if (view != targetView && view != floatView) {
            return if (atAnchor) 0f else {
                view.translationX + if (isLeftDistance) slideDistance else -slideDistance
            }
        }
        // targetView and floatView are always placed relative to the shared anchor, so both end at
        // the same x.
        return if (atAnchor) {
            anchorTranslationX
        } else {
            anchorTranslationX + if (isLeftDistance) slideDistance else -slideDistance
        }
    }

    /**
     * 离开锚点后，检查当前位置是否超过折叠阈值（slideDistance 的 30%）。
     */
    private fun isBeyondThreshold(currentX: Float): Boolean {
        // 30% of slideDistance; the side checked follows slideDirection, so only movement toward
        // the slide-out side counts.
        val threshold = slideDistance * 0.3f
        return if (slideDirection == SLIDE_END) {
            currentX > anchorTranslationX + threshold
        } else {
            currentX < anchorTranslationX - threshold
        }
    }

    /**
     * 取消所有正在进行的动画.
     */
    private fun cancelAnimations() {
        isAnimating = false
        // Reset by hand because cancelled animations never reach endAnimation through their end
        // actions.
        animationCount = 0
        targetView.animate().cancel()
        targetView.clearAnimation()
        for (view in slideViews) {
            view.animate().cancel()
            view.clearAnimation()
        }
        for (view in linkedViews) {
            view.animate().cancel()
            view.clearAnimation()
        }
        floatView?.clearAnimation()
        // The cancel listener also clears currentAnimator; setting null here covers the case where
        // nothing was running.
        currentAnimator?.cancel()
        currentAnimator = null
    }

    /**
     * 设置 targetView 及所有 linkedViews 的位移.
     */
    private fun setTranslation(tx: Float, ty: Float) {
        // linkedViews get exactly the same values, so floatView stays on top of targetView during
        // drags and restores.
        targetView.translationX = tx
        targetView.translationY = ty
        for (view in linkedViews) {
            view.translationX = tx
            view.translationY = ty
        }
    }

    private fun clampTranslation(value: Float, min: Float, max: Float): Float {
        // When the safe area is narrower than the view, min is greater than max, and coerceIn
        // would throw; min is returned instead. Example: bounds -50 and -70 give -50.
        if (min > max) return min
        return value.coerceIn(min, max)
    }

    // ==================== 动画计数 & 闭环控制 ====================

    /**
     * 动画开始
     */
    private fun beginAnimation() {
        animationCount++
        isAnimating = true
    }

    /**
     * 动画结束
     */
    private fun endAnimation() {
        // Never goes below zero, even if end actions arrive after cancelAnimations has reset the
        // count.
        animationCount = (animationCount - 1).coerceAtLeast(0)
        if (animationCount == 0) isAnimating = false
    }

    /**
     * SLIDE IN 结束时调用.
     */
    private fun onSlideInEnd() {
        // Snaps exactly to the anchor to remove any drift left at the end of the animation.
        restoreAnchor()
        if (isIdle) fadeInFloatView()
    }

    /**
     * 将 targetView 和所有 linkedViews 恢复到 anchor 位置.
     * 仅在 idle 状态才会生效
     */
    private fun restoreAnchor() {
        // Does nothing during a scroll, so a late end action cannot pull the view back while it is
        // sliding out.
        if (!isIdle) return
        setTranslation(anchorTranslationX, targetView.translationY)
    }

    private fun resetToOrigin() {
        // Used by dismiss: it forgets the snapped side and the Y offset from dragging.
        isIdle = true
        anchorTranslationX = 0f
        setTranslation(0f, 0f)
        floatView?.alpha = 1f
    }

    private fun resetToAnchor() {
        // Used by bind: it keeps the anchor and the current translationY and sets only X.
        isIdle = true
        setTranslation(anchorTranslationX, targetView.translationY)
        floatView?.alpha = 1f
    }

    private fun hideFloatView() {
        val view = floatView ?: return
        if (!isImageReady) return
        currentAnimator?.cancel()
        currentAnimator = null
        view.clearAnimation()
        // Aligns floatView with targetView before the fade-in starts from alpha 0.
        view.translationX = targetView.translationX
        view.translationY = targetView.translationY
        view.alpha = 0f
        ViewUtils.setViewsVisibleIf(true, view)
    }

    private fun showFloatView() {
        // Unlike hideFloatView, this does not check isImageReady; onResourceReady calls it.
        val view = floatView ?: return
        currentAnimator?.cancel()
        currentAnimator = null
        view.clearAnimation()
        view.translationX = targetView.translationX
        view.translationY = targetView.translationY
        view.alpha = 1f
        ViewUtils.setViewsVisibleIf(true, view)
    }

    /**
     * 渐显 floatView.
     */
    private fun fadeInFloatView() {
        val view = floatView ?: return
        // Only fades in while idle and when floatView is already visible; hideFloatView provides
        // that visibility.
        if (!isIdle || !view.isVisibleValid()) return
        currentAnimator?.cancel()
        view.translationX = targetView.translationX
        view.translationY = targetView.translationY
        // Starts from the current alpha, so a fade-out that was cut short continues upward from
        // where it stopped.
        val animator = ObjectAnimator.ofFloat(view, "alpha", view.alpha, 1f)
        animator.duration = 300
        // This listener clears currentAnimator on cancel; the next one clears it on end.
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(p0: Animator) {
                currentAnimator = null
            }

            override fun onAnimationEnd(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {}

            override fun onAnimationStart(p0: Animator) {}
        })
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(p0: Animator) {

            }

            override fun onAnimationEnd(p0: Animator) {
                currentAnimator = null
            }

            override fun onAnimationRepeat(p0: Animator) {}

            override fun onAnimationStart(p0: Animator) {}
        })
        currentAnimator = animator
        animator.start()
    }

    /**
     * 渐隐 floatView.
     */
    private fun fadeOutFloatView() {
        // There is no idle check here; only onScrollMoved calls it.
        val view = floatView ?: return
        currentAnimator?.cancel()
        view.clearAnimation()
        // Starts from the current alpha. Example: at 0.4 it fades 0.4 to 0 over the full 200ms.
        val animator = ObjectAnimator.ofFloat(view, "alpha", view.alpha, 0f)
        animator.duration = 200
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(p0: Animator) {
                currentAnimator = null
            }

            override fun onAnimationEnd(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {}

            override fun onAnimationStart(p0: Animator) {}
        })
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(p0: Animator) {

            }

            override fun onAnimationEnd(p0: Animator) {
                currentAnimator = null
                view.clearAnimation()
                // If scrolling stopped during the fade, floatView stays visible so the coming
                // fade-in can run on it.
                if (!isIdle) {
                    ViewUtils.setViewsVisibleIf(false, view)
                }
            }

            override fun onAnimationRepeat(p0: Animator) {}

            override fun onAnimationStart(p0: Animator) {}
        })
        currentAnimator = animator
        animator.start()
    }

    /**
     * 视图是否可见
     */
    private fun View.isVisibleValid(): Boolean {
        // Both INVISIBLE and GONE count as not visible.
        return visibility == View.VISIBLE
    }

    private fun isMoved(): Boolean {
        // A 1px tolerance absorbs small leftovers from the animation. Example: anchor 0 and
        // translationX 0.6 count as not moved.
        return abs(targetView.translationX - anchorTranslationX) > 1f
    }

    // ==================== 拖拽 ====================

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // The tracking call runs for every event, even when the touch is then ignored.
        TrackInstrument.trackViewOnTouch(view, event)
        // Returning false lets touches on a hidden view pass through.
        if (view.visibility != View.VISIBLE) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Stops slides so the drag starts from the view's current translation.
                view.animate().cancel()
                for (linkedView in linkedViews) {
                    linkedView.animate().cancel()
                }
                // Stops the parent from taking the gesture as a list scroll while the finger is
                // down.
                view.parent.requestDisallowInterceptTouchEvent(true)
                val screenWidth = view.context.resources.displayMetrics.widthPixels
                // Example: screen 1080, left 900, translation 0, width 120 gives a center of 960,
                // which is past 540, so the direction is SLIDE_END.
                val centerX = view.left + view.translationX + view.width / 2f
                setSlideDirection(centerX < screenWidth / 2f)
                downRawX = event.rawX
                downRawY = event.rawY
                startTranslationX = view.translationX
                startTranslationY = view.translationY
                isDragging = false
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downRawX
                val dy = event.rawY - downRawY
                // Once the slop is passed, the gesture stays a drag until up or cancel.
                if (!isDragging && (dx * dx + dy * dy) > touchSlopSquared) {
                    isDragging = true
                    view.isPressed = false
                }
                if (isDragging) {
                    // Bounds are written as translations. Example: safeArea.left 24 and view.left
                    // 900 give minX -876, which lines the left edge up with the safe area.
                    val minX = safeAreaRect.left.toFloat() - view.left
                    val maxX = safeAreaRect.right.toFloat() - (view.left + view.width)
                    val minY = safeAreaRect.top.toFloat() - view.top
                    val maxY = safeAreaRect.bottom.toFloat() - (view.top + view.height)
                    setTranslation(
                        clampTranslation(startTranslationX + dx, minX, maxX),
                        clampTranslation(startTranslationY + dy, minY, maxY)
                    )
                }
                // Every move is consumed, including those still under the slop.
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Hands intercepting back to the parent on both up and cancel.
                view.parent.requestDisallowInterceptTouchEvent(false)
                return if (isDragging) {
                    snapToEdge(view)
                    isDragging = false
                    true
                } else {
                    // A completed touch that never passed the slop is passed on as a click.
                    if (event.actionMasked == MotionEvent.ACTION_UP) view.performClick()
                    true
                }
            }
        }
        return false
    }

    @Suppress("DEPRECATION")
    private fun snapToEdge(view: View) {
        val screenWidth = view.context.resources.displayMetrics.widthPixels
        val currentX = view.left + view.translationX + view.width / 2f
        val snapLeft: Boolean
        val tx: Float
        // Only X snaps; Y keeps the dragged offset. Example: view.left 900 with safeArea.left 24
        // gives tx -876 on the left side.
        if (currentX < screenWidth / 2f) {
            snapLeft = true
            tx = -(view.left - safeAreaRect.left).toFloat()
        } else {
            snapLeft = false
            tx = (safeAreaRect.right - view.left - view.width).toFloat()
        }

        // The anchor is set before the 200ms animation ends, so a scroll that starts during the
        // snap already slides relative to the new side.
        anchorTranslationX = tx
        view.animate().translationX(tx).setDuration(200).withEndAction {
            // The direction changes only when the snap finishes, while ACTION_DOWN has already set
            // it from the drop point.
            setSlideDirection(snapLeft)
        }.start()

        for (linkedView in linkedViews) {
            // linkedViews use the same target and duration, so floatView reaches the side together
            // with targetView.
            linkedView.animate().translationX(tx).setDuration(200).start()
        }
    }

    // ==================== Tracking ====================

    private fun putTrackParams(floatingViewBean: FloatingWindowDataBean, params: MutableMap<String, Any?>) {
        // Each exposure carries the fixed module label, the bean's id and whatever location fields
        // AppStartupHelper adds.
        params["module_name"] = "首页悬浮窗"
        params["popup_id"] = floatingViewBean.id
        AppStartupHelper.putLocationIntoParams(params)
    }
}
