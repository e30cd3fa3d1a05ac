/*
 * Runs a sliding carousel of combo products: the front item is full width with a large icon, and
 * the next two items show only a small icon. All items are placed by start margins. bindTopicCard
 * resets state and lays out the first three products, after which a main-looper Handler slides
 * left every 3 seconds, while a horizontal drag past 50 px slides left or right instead. Each
 * slide adds one item view at an edge, animates the margins, icon sizes and text alpha of the
 * children together, and removes the item that left when the set ends. The listeners keep the
 * shared animating flag and the timer in step, and currentIndex tracks the front product so the
 * next item can be picked from the list with wrap-around.
 */
package com.zalnonex.app.pandah4a.widget

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.children

import com.bumptech.glide.Glide
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.SpellGroupProductBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.TopicCardActDatBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.hasContent

import app.advert.AppStartupHelper
import app.advert.PriceFormatter

import app.push.ImageStyleHelper

import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds

import app.home.helper.HomeHelper

import app.image.ImageLoader

import app.util3.setAlphaAll

import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils

import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import exposure.ExposureTracker

import transform.RoundedCornersTransform as RoundedCornersTransformation

import kotlin.math.abs

/**
 * 首页 - 一人食 - 组合商品 RelativeLayout
 */
class HomeComboGoodsRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0, defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Icon edge for items that are not in front, and also the width of those items; all size
     * fields here are pixels from dpToPx.
     */
    private val smallIconWidth by lazy { dpToPx(72f) }
    /**
     * Icon edge for the front item; createItemView also loads every image at this size.
     */
    private val bigIconWidth by lazy { dpToPx(88f) }
    private val itemHeight by lazy { dpToPx(92f) }
    /**
     * Width of the front item: the screen width less fixed dp gaps, two item spacings and one
     * small icon. On a 360dp screen that is 360-24-10-16-72-67 = 171dp.
     */
    private val fullItemWidth by lazy {
        ScreenUtils.getScreenWidth(context) -
                dpToPx(12f) * 2 - dpToPx(10f) - dpToPx(ITEM_SPACING.toFloat()) * 2 - smallIconWidth - dpToPx(67f)
    }
    private val firstStartMargin by lazy { dpToPx(10f) }
    /**
     * The second slot starts after the front item plus one spacing; with the 171dp example this is
     * 10+171+8 = 189dp.
     */
    private val secondStartMargin by lazy {
        firstStartMargin + fullItemWidth + dpToPx(
            ITEM_SPACING.toFloat()
        )
    }
    /**
     * The third slot adds one small item and one spacing to the second slot, giving 189+72+8 =
     * 269dp in the example.
     */
    private val thirdStartMargin by lazy {
        firstStartMargin + fullItemWidth + dpToPx(
            ITEM_SPACING.toFloat()
        ) + smallIconWidth + dpToPx(
            ITEM_SPACING.toFloat()
        )
    }
    /**
     * The fourth slot sits one small item further on, 349dp in the example; only a view that is
     * sliding in or about to be removed uses it.
     */
    private val fourStartMargin by lazy {
        firstStartMargin + fullItemWidth + dpToPx(
            ITEM_SPACING.toFloat()
        ) + smallIconWidth + dpToPx(
            ITEM_SPACING.toFloat()
        ) + smallIconWidth + dpToPx(
            ITEM_SPACING.toFloat()
        )
    }
    /**
     * True from the start to the end of an animator set; dispatchTouchEvent starts no swipe while
     * it is set.
     */
    private var animating = false
    private var animatorSet: AnimatorSet? = null
    private var itemSpm: String? = null
    private var topicCard: TopicCardActDatBean? = null
    /**
     * Position in productList of the product shown in front; the product to append or prepend is
     * found relative to it.
     */
    private var currentIndex = 0
    private var touchDownX = 0
    /**
     * Sum of each move's offset from the down point, not the distance since the last move; it is
     * compared against 50 to detect a swipe.
     */
    private var swipeDistance = 0f
    /**
     * Limits each gesture to one slide.
     */
    private var swiping = false
    /**
     * Receives the tapped item view, whose v_tag_object tag holds its SpellGroupProductBean.
     */
    var clickListener: OnClickListener? = null

    /**
     * Posts on the main looper so slides run on the UI thread; message 1 is the only one sent or
     * removed.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // Each tick slides one item left and queues the next tick. onAnimationStart removes
            // that tick and onAnimationEnd schedules it again, so the 3-second wait counts from
            // the end of each slide.
            if (msg.what == 1) {
                addLastItem()
                scheduleAutoSlide()
            }
        }
    }

    /**
     * Shared base for both slide directions; it keeps the animating flag and the auto-slide timer
     * in step with the running set.
     */
    private open inner class ItemAnimatorListener : AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            animating = true
            cancelAutoSlide()
        }

        override fun onAnimationEnd(animation: Animator) {
            animating = false
            scheduleAutoSlide()
        }

        /**
         * The flag is left as is here; a started animator that is cancelled on Android also
         * receives onAnimationEnd, which resets the flag.
         */
        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }

    /**
     * Used for a left slide: the old front item has moved to a negative margin, so child 0 is
     * dropped once the set ends.
     */
    private inner class RemoveFirstListener : ItemAnimatorListener() {
        override fun onAnimationEnd(animation: Animator) {
            if (childCount > 0) {
                removeViewAt(0)
            }
            // Runs after the removal so that scheduleAutoSlide sees the final child count.
            super.onAnimationEnd(animation)
        }
    }

    /**
     * Used for a right slide, where the new item was inserted at index 0 and the old front item is
     * now child 1.
     */
    private inner class RemoveLastListener : ItemAnimatorListener() {
        override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
            // The old front item switches to its short views as soon as the set starts, but its
            // width stays full until the end.
            val view = getChildAt(1)
            toggleViews(false, view)
        }

        /**
         * At the end, child 1 gets its small width and the last child, pushed to the fourth slot,
         * is removed, which leaves three children.
         */
        override fun onAnimationEnd(animation: Animator) {
            val view = getChildAt(1)
            val params = view.layoutParams as LayoutParams
            params.width = smallIconWidth

            view.layoutParams = params
            removeViewAt(childCount - 1)
            super.onAnimationEnd(animation)
        }
    }

    /**
     * Inflates one product item, binds its name, image, intro and prices, stores the bean as a
     * tag, and wires tap handling and exposure tracking.
     */
    private fun createItemView(bean: SpellGroupProductBean): View {
        val viewItem = LayoutInflater.from(context)
            .inflate(
                LayoutIds.layout_home_combo_act_item_product,
                null, false
            )
        // When the host is not an active BaseView, the view comes back unbound, with no tag, click
        // or tracking, so updateCurrentIndex cannot match it and sets -1.
        if (!isContextActive()) return viewItem
        // The full and short layout variants get the same name; toggleViews decides which one is
        // visible.
        viewItem.findViewById<TextView>(ViewIds.tv_name).text = bean.productName
        viewItem.findViewById<TextView>(ViewIds.tv_name_other).text = bean.productName
        // Loads the image at the big icon size with 6dp corners, and shows the rounded placeholder
        // request while loading.
        ImageLoader.getInstance()
            .with(viewItem.context)
            .cornerRadius(dpToPx(6f))
            .load(ImageStyleHelper.applyStyleType2(bean.productImg))
            .size(bigIconWidth, bigIconWidth)
            //默认 loading
            .placeholder(AppStartupHelper.getPlaceholderRes(1))
            .applyRequest(
                Glide.with(viewItem.context)
                    .load(AppStartupHelper.getPlaceholderRes(1))
                    .transform(RoundedCornersTransformation(dpToPx(6f), 0))
            )
            .into(viewItem.findViewById<ImageView>(ViewIds.iv_icon))

        val tvIntro = viewItem.findViewById<TextView>(ViewIds.tv_intro)
        bindIntro(tvIntro, bean)
        bindPrices(viewItem, bean)
        // updateCurrentIndex compares list entries with this tag to find the front product.
        viewItem.setTag(ViewIds.v_tag_object, bean)
        setItemViewClick(viewItem)
        // The exposure fields read itemSpm and topicCard, which bindTopicCard sets before it
        // creates any item.
        ExposureTracker.track(viewItem) {
            it["item_spm"] = itemSpm
            it["item_id"] = bean.productId
            it["product_name"] = bean.productName
            it["module_name"] = "首页一人食中通"
            it["special_id"] = topicCard?.activityId
            it["title_name"] = topicCard?.title
        }
        return viewItem
    }

    /**
     * Fills the sale price for both variants; the struck-out original price is filled only when it
     * is higher than the sale price.
     */
    private fun bindPrices(view: View, bean: SpellGroupProductBean) {
        val currency = bean.currency
        val salePrice = PriceFormatter.formatCentsInt(bean.productPrice)
        view.findViewById<TextView>(ViewIds.tv_sale_price).text =
            PriceFormatter.buildSimplePriceSpan(currency, salePrice, 12, 14)
        val tvSalePriceOther = view.findViewById<TextView>(ViewIds.tv_sale_price_other)
        val orgPriceStrDisplay = PriceFormatter.concatPriceTextInt(currency, bean.productPrice)
        tvSalePriceOther.text = orgPriceStrDisplay

        // An equal or lower original price leaves both original price views unchanged.
        if (bean.orgProductPrice > bean.productPrice) {
            val strPrice = PriceFormatter.concatPriceTextInt(currency, bean.orgProductPrice)
            // The short variant gets the original price only when the sale text has fewer than 6
            // characters; longer sale text leaves tv_org_price_other unset.
            if (orgPriceStrDisplay.length < 6) {
                //价格太长处理
                view.findViewById<InvalidationTextView>(ViewIds.tv_org_price_other)
                    .setText(strPrice)
            }
            view.findViewById<InvalidationTextView>(ViewIds.tv_org_price).setText(strPrice)
        }
    }

    /**
     * Prefers systemMarketingTag and falls back to marketingTag; when neither has content, the
     * intro keeps its inflated text.
     */
    private fun bindIntro(tvIntro: TextView, bean: SpellGroupProductBean) {
        var showTag = if (hasContent(bean.systemMarketingTag)) {
            bean.systemMarketingTag
        } else {
            bean.marketingTag
        }
        if (hasContent(showTag)) {
            val strIntro = context.getString(StringIds.store_evaluation_tip, showTag)
            tvIntro.text = strIntro
        }
    }

    /**
     * true shows the full views with tv_org_price, false shows the short views with
     * tv_org_price_other; each call hides the opposite pair.
     */
    private fun toggleViews(shouldShowOrgPrice: Boolean, view: View) {
        ViewUtils.setViewsVisibleIf(
            shouldShowOrgPrice,
            view.findViewById(ViewIds.g_show_full_views),
            view.findViewById(ViewIds.tv_org_price)
        )
        ViewUtils.setViewsVisibleIf(
            !shouldShowOrgPrice, view.findViewById(ViewIds.g_show_short_views),
            view.findViewById(ViewIds.tv_org_price_other)
        )
    }

    /**
     * Fades only the four text views of the full variant; the icon keeps its alpha.
     */
    private fun createAlphaAnimator(view: View, vararg values: Float): ValueAnimator {
        val animator = ValueAnimator.ofFloat(*values)
        animator.addUpdateListener { animation ->
            val newAlpha = NumberUtils.toFloat(animation.animatedValue)
            setAlphaAll(
                newAlpha,
                view.findViewById(ViewIds.tv_sale_price),
                view.findViewById(ViewIds.tv_org_price),
                view.findViewById(ViewIds.tv_intro),
                view.findViewById(ViewIds.tv_name)
            )
        }
        return animator
    }

    /**
     * Resizes the icon border as a square, setting width and height to the same value on every
     * frame.
     */
    private fun createIconSizeAnimator(view: View, vararg values: Int): ValueAnimator {
        val animator = ValueAnimator.ofInt(*values)
        animator.addUpdateListener { animation ->
            val iconBorder = view.findViewById<View>(ViewIds.v_icon_border)
            val layoutParams = iconBorder.layoutParams as ConstraintLayout.LayoutParams
            val size = NumberUtils.toInt(animation.animatedValue)
            layoutParams.width = size
            layoutParams.height = size
            iconBorder.layoutParams = layoutParams
        }
        return animator
    }

    /**
     * Slides an item by rewriting its start margin on each frame and reassigning the params so
     * that layout runs again.
     */
    private fun createMarginAnimator(view: View, vararg values: Int): ValueAnimator {
        val animator = ValueAnimator.ofInt(*values)
        animator.addUpdateListener { animation ->
            val layoutParams = view.layoutParams as LayoutParams
            layoutParams.marginStart = NumberUtils.toInt(animation.animatedValue)
            view.layoutParams = layoutParams
        }
        return animator
    }

    /**
     * Left slide, old front item: the icon shrinks, the margin goes from the first slot to minus
     * the full width so the item leaves past the start edge, and the text fades out. With no
     * children the array is empty.
     */
    private fun buildFirstOutAnimators(): Array<Animator?> {
        val firstView = children.firstOrNull() ?: return arrayOfNulls(0)
        return arrayOf(
            createIconSizeAnimator(firstView, bigIconWidth, smallIconWidth),
            createMarginAnimator(firstView, firstStartMargin, -fullItemWidth),
            createAlphaAnimator(firstView, 1f, 0f)
        )
    }

    /**
     * Right slide, new item at index 0: it moves from off-screen into the first slot and fades in;
     * addFirstItem has already given it full width and a big icon.
     */
    private fun buildFirstInAnimators(): Array<Animator?> {
        val firstView = children.firstOrNull() ?: return arrayOfNulls(0)
        return arrayOf(
            createMarginAnimator(firstView, -fullItemWidth, firstStartMargin),
            createAlphaAnimator(firstView, 0f, 1f)
        )
    }

    /**
     * Left slide, child 1 becomes the front item. Its width, visible views and currentIndex change
     * here, when the animators are built rather than when the set starts; only icon size, margin
     * and alpha are animated.
     */
    private fun buildExpandAnimators(): Array<Animator?> {
        if (childCount < 2) {
            return arrayOfNulls(0)
        }
        val view = getChildAt(1)
        val layoutParams = view.layoutParams as LayoutParams
        layoutParams.width = fullItemWidth
        view.layoutParams = layoutParams
        toggleViews(true, view)
        updateCurrentIndex(view)
        return arrayOf(
            createIconSizeAnimator(view, smallIconWidth, bigIconWidth),
            createMarginAnimator(view, secondStartMargin, firstStartMargin),
            createAlphaAnimator(view, 0f, 1f)
        )
    }

    /**
     * Right slide: the old front item, now child 1, shrinks, moves to the second slot and fades
     * its text; RemoveLastListener reduces its width later.
     */
    private fun buildCollapseAnimators(): Array<Animator?> {
        if (childCount < 2) {
            return arrayOfNulls(0)
        }
        val view = getChildAt(1)
        return arrayOf(
            createIconSizeAnimator(view, bigIconWidth, smallIconWidth),
            createMarginAnimator(view, firstStartMargin, secondStartMargin),
            createAlphaAnimator(view, 1f, 0f)
        )
    }

    /**
     * With fewer than three children this returns an int animator over a single value that touches
     * no view, so the vararg still receives an animator.
     */
    private fun createSecondToThirdAnimator(): Animator {
        if (childCount < 3) {
            return ValueAnimator.ofInt(0)
        }
        val thirdView = getChildAt(2)
        return createMarginAnimator(thirdView, secondStartMargin, thirdStartMargin)
    }

    /**
     * Left slide: child 2 moves from the third slot into the second.
     */
    private fun createThirdToSecondAnimator(): Animator {
        if (childCount < 3) {
            return ValueAnimator.ofInt(0)
        }
        val thirdView = getChildAt(2)
        return createMarginAnimator(thirdView, thirdStartMargin, secondStartMargin)
    }

    /**
     * Right slide: with four children, child 3 is pushed from the third slot to the fourth, where
     * RemoveLastListener removes it.
     */
    private fun createThirdToFourthAnimator(): Animator {
        if (childCount < 4) {
            return ValueAnimator.ofInt(0)
        }
        val fourthView = getChildAt(3)
        return createMarginAnimator(fourthView, thirdStartMargin, fourStartMargin)
    }

    /**
     * Left slide: the newly appended child 3 moves from the fourth slot into the third.
     */
    private fun createFourthToThirdAnimator(): Animator {
        if (childCount < 4) {
            return ValueAnimator.ofInt(0)
        }
        val fourthView = getChildAt(3)
        return createMarginAnimator(fourthView, fourStartMargin, thirdStartMargin)
    }

    /**
     * The shown products are currentIndex to currentIndex+2, so the next one is at +3, wrapping
     * once past the end. With 5 products and currentIndex 3, 6 is not below 5, so index 6-5 = 1 is
     * taken.
     */
    private fun getProductBean4AddLast(): SpellGroupProductBean {
        return if (currentIndex + 3 < CollectionUtils.getSize(topicCard?.productList)) {
            topicCard?.productList!![currentIndex + 3]
        } else {
            // wrap around to the start of the list
            val addIndex = currentIndex + 3 - CollectionUtils.getSize(topicCard?.productList)
            topicCard?.productList!![addIndex]
        }
    }

    /**
     * Returns the product before the front one; a currentIndex of 0 or -1 wraps to the last
     * product.
     */
    private fun getProductBean4AddFirst(): SpellGroupProductBean {
        return if (currentIndex <= 0) {
            topicCard?.productList!!.last()
        } else {
            topicCard?.productList!![currentIndex - 1]
        }
    }

    /**
     * Left slide: appends a small item at the fourth slot and animates every child one slot left;
     * RemoveFirstListener drops the old front item at the end.
     */
    private fun addLastItem() {
        val item = getProductBean4AddLast()
        val itemView = createItemView(item)
        bindIconSize(false, itemView)
        val layoutParams = LayoutParams(smallIconWidth, itemHeight)
        layoutParams.marginStart = fourStartMargin
        addView(itemView, layoutParams)
        playAnimators(
            RemoveFirstListener(),
            *buildFirstOutAnimators(),
            *buildExpandAnimators(),
            createThirdToSecondAnimator(),
            createFourthToThirdAnimator()
        )
    }

    /**
     * Right slide: inserts a full-width, big-icon item off-screen at index 0 and makes it current
     * before the animators are built. The old front item becomes child 1, the old second child 2
     * and the old third child 3.
     */
    private fun addFirstItem() {
        val item = getProductBean4AddFirst()
        val itemView = createItemView(item)
        bindIconSize(true, itemView)
        val layoutParams = LayoutParams(fullItemWidth, itemHeight)
        layoutParams.marginStart = -fullItemWidth
        addView(itemView, 0, layoutParams)
        updateCurrentIndex(itemView)
        playAnimators(
            RemoveLastListener(),
            *buildFirstInAnimators(),
            *buildCollapseAnimators(),
            createSecondToThirdAnimator(),
            createThirdToFourthAnimator()
        )
    }

    /**
     * Sets the visible variant and the icon border size without animation: big for the front item,
     * small otherwise.
     */
    private fun bindIconSize(showMoreInfo: Boolean, itemView: View) {
        toggleViews(showMoreInfo, itemView)
        val iconBorder =
            itemView.findViewById<View>(ViewIds.v_icon_border)
        val iconBorderLayoutParams =
            iconBorder.layoutParams as ConstraintLayout.LayoutParams
        iconBorderLayoutParams.width = if (showMoreInfo) {
            bigIconWidth
        } else {
            smallIconWidth
        }
        iconBorderLayoutParams.height = if (showMoreInfo) {
            bigIconWidth
        } else {
            smallIconWidth
        }
        iconBorder.layoutParams = iconBorderLayoutParams
    }

    /**
     * Every animator runs together for 300 ms, and the listener sees the start and end of the
     * whole set. The field keeps the latest set so that bindTopicCard can cancel it.
     */
    private fun playAnimators(listener: AnimatorListener, vararg items: Animator?) {
        if (items.isEmpty()) return
        animatorSet = AnimatorSet()
        animatorSet?.duration = 300
        animatorSet?.playTogether(*items)
        animatorSet?.addListener(listener)
        animatorSet?.start()
    }

    /**
     * Detects taps through a gesture detector instead of a click listener; the touch listener
     * returns whatever the detector returns.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setItemViewClick(b: View) {
        val gdc = GestureDetectorCompat(
            context,
            object : GestureDetector.SimpleOnGestureListener() {

                // Returning true for the down event makes the detector follow the gesture, so that
                // onSingleTapUp can fire.
                override fun onDown(e: MotionEvent): Boolean {
                    return true
                }

                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    clickListener?.onClick(b)
                    return super.onSingleTapUp(e)
                }
            })
        b.setOnTouchListener { _, event -> gdc.onTouchEvent(event) }
    }

    /**
     * indexOfFirst gives -1 when no product equals the view's tag; 0 is used only when there is no
     * list.
     */
    private fun updateCurrentIndex(view: View) {
        currentIndex =
            topicCard?.productList?.indexOfFirst {
                it == view.getTag(ViewIds.v_tag_object)
            } ?: 0
    }

    /**
     * Stores the card, resets the index, builds the spm that exposure tracking uses, rebuilds the
     * items and restarts the timer.
     */
    fun bindTopicCard(topicCardBean: TopicCardActDatBean) {
        topicCard = topicCardBean
        currentIndex = 0
        itemSpm = SpmUtils.buildSpm(
            SpmParams("首页")
                .setModule("首页一人食中通")
                .setValue(
                    HomeHelper.buildTrackingValue(topicCardBean.cardType, topicCardBean.cardTypeId)
                )
        )
        // Cancelled before removeAllViews, so the end callback of any running set still acts on
        // the old children.
        animatorSet?.cancel()
        removeAllViews()
        val products = topicCardBean.productList
        addProducts(products)
        scheduleAutoSlide()
    }

    /**
     * Lays out at most the first three products in the first, second and third slots; only index 0
     * gets full width and the big icon.
     */
    private fun addProducts(products: List<SpellGroupProductBean>) {
        val initProducts = products.take(3)
        initProducts.forEachIndexed { index, bean ->
            val layoutParams = when (index) {
                0 -> {
                    FrameLayout.LayoutParams(fullItemWidth, itemHeight).apply {
                        marginStart = firstStartMargin
                    }
                }
                1 -> {
                    FrameLayout.LayoutParams(smallIconWidth, itemHeight).apply {
                        marginStart = secondStartMargin
                    }
                }
                else -> {
                    FrameLayout.LayoutParams(smallIconWidth, itemHeight).apply {
                        marginStart = thirdStartMargin
                    }
                }
            }
            val itemView = createItemView(bean)
            addView(itemView, layoutParams)
            bindIconSize(index == 0, itemView)
        }
    }

    /**
     * Removes any pending tick first so that at most one is queued. With fewer than three children
     * nothing is scheduled, so a card with two products never slides.
     */
    fun scheduleAutoSlide() {
        cancelAutoSlide()
        if (childCount >= 3) {
            handler.sendEmptyMessageDelayed(1, 3000L)
        }
    }

    fun cancelAutoSlide() {
        handler.removeMessages(1)
    }

    /**
     * Watches gestures at this level so a swipe is seen even when an item's touch listener
     * consumes the events; every event is still passed on to the children.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = ev.x.toInt()
                swipeDistance = 0f
                swiping = false
            }
            MotionEvent.ACTION_MOVE -> {
                // The threshold is checked before this move's offset is added. A down at x=100
                // with moves at 130 and 150 gives sums of 30 and then 80, so the slide starts on
                // the third move. A move right of the down point slides right, otherwise the
                // carousel slides left.
                if (abs(swipeDistance) > 50f && !swiping && !animating) {
                    swiping = true
                    swipe(if (ev.x - touchDownX > 0) 1 else 0)
                    // Stops the parent from taking over the gesture once a slide has begun.
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                swipeDistance += ev.x - touchDownX

            }
            else -> {
                // Up, cancel and any other action release the parent again.
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Needs at least three products, the same count that the slot layout and the wrap-around in
     * getProductBean4AddLast rely on.
     */
    private fun swipe(touchEventIndex: Int) {
        //0 向左滑，1 是向右滑
        if (CollectionUtils.getSize(topicCard?.productList) < 3) return
        when (touchEventIndex) {
            0 -> {
                addLastItem()
            }
            else -> {
                addFirstItem()
            }
        }
    }

    companion object {
        /**
         * Gap between items in dp, converted with dpToPx wherever it is used.
         */
        private const val ITEM_SPACING = 8
    }

    /**
     * Binding and image loading happen only when the context is a BaseView that reports itself
     * active.
     */
    private fun isContextActive(): Boolean {
        return (context as? BaseView<*>)?.isActive == true
    }
}
