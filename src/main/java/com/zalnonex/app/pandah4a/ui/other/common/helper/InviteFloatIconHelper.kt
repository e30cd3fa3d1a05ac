/*
 * Shows a floating invite icon with a close button, plus an optional one-off bubble image and a
 * secondary icon, for the page whose pageType matches in AppState.inviteConfig. bindData finds
 * that page's config, loads the icon image (content type 1) and the bubble image (content type 2),
 * and wires the close click. setRecyclerView must be called before bindData, or no scroll listener
 * is attached. While the list scrolls, the icons shift 56dp (left when animationType is 1, right
 * otherwise) and the close button fades out. When scrolling goes idle they move back and the close
 * button fades in; isSlidOut keeps these two moves alternating, and release undoes all of it.
 */
package com.zalnonex.app.pandah4a.ui.other.common.helper

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.params.MapBuilder
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.ui.other.entity.bean.invite.InviteItemBean
import com.zalnonex.app.pandah4a.ui.other.entity.bean.invite.InvitePageItemBean
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.hasContent
import exposure.ExposureTracker
import app.provider.ComponentLocator
import app.shortcut.AppState
import app.flags.LanguageManager
import lazyinit.LazyFactory
import location.LocationCache
import app.advert.AppStartupHelper
import app.web.WebNavigator

class InviteFloatIconHelper(
    private val baseView: BaseView<*>,
    private val pageType: Int,
    private val animationType: Int,
    private val ivInviteIcon: ImageView,
    private val ivClose: ImageView,
    private val bubbleIcon: ImageView? = null,
    private val secondaryIcon: ImageView? = null
) {

    /**
     * Set once the bubble dismiss animation has started, so it runs at most once for the life of
     * this helper.
     */
    private var scrollAnimStarted = false

    /**
     * Scaled pixel width of the bubble image, set when it loads and read when the dismiss
     * animation is built.
     */
    private var iconWidth = 0

    private var recyclerView: RecyclerView? = null

    /**
     * Stays null until the bubble image loads, because the dismiss distance depends on iconWidth.
     */
    private var pendingAnimation: TranslateAnimation? = null

    /**
     * Starts true, so the first scroll runs slideIn; each of slideIn and slideOut acts only when
     * the flag allows it and then flips it.
     */
    private var isSlidOut = true

    /**
     * Kept so that fadeOutCloseIcon can cancel a fade-in that is still waiting out its start
     * delay.
     */
    private var closeFadeInAnimator: Animator? = null

    private val scrollListener: RecyclerView.OnScrollListener by LazyFactory.create { RecyclerScrollListener() }

    /**
     * The left pair is used when animationType is 1 and the right pair otherwise; each instance is
     * shared by secondaryIcon and ivInviteIcon.
     */
    private val slideInLeftAnimation: TranslateAnimation by LazyFactory.create {
        createLeftSlide(isSlidIn = true)
    }

    private val slideOutLeftAnimation: TranslateAnimation by LazyFactory.create {
        createLeftSlide(isSlidIn = false)
    }

    private val slideInRightAnimation: TranslateAnimation by LazyFactory.create {
        createRightSlide(isSlidIn = true)
    }

    private val slideOutRightAnimation: TranslateAnimation by LazyFactory.create {
        createRightSlide(isSlidIn = false)
    }

    private fun hideBubbleIcon() {
        bubbleIcon?.clearAnimation()
        ViewUtils.setViewsVisibleIf(false, bubbleIcon)
    }

    private fun hideInviteIcon() {
        ivInviteIcon.clearAnimation()
        ViewUtils.setViewsVisibleIf(false, ivInviteIcon)
    }

    // Page types 3 and 4 show the bubble only until it has been shown once
    private fun canShowBubble(): Boolean {
        return bubbleIcon != null && when (pageType) {
            3 -> !AppState.popupShown
            4 -> !AppState.hasChecked
            else -> true
        }
    }

    /**
     * Looks up the config list again on every call, so the result follows whatever
     * AppState.inviteConfig holds at that moment.
     */
    private fun isCommunityPage(): Boolean {
        val pageList = AppState.inviteConfig?.pageVOList
        val pageConfig = pageList?.firstOrNull { it.pageType == pageType }
        return pageConfig != null && pageConfig.type == InvitePageItemBean.TYPE_COMMUNITY
    }

    private fun loadBubbleImage(bean: InviteItemBean?) {
        if (bubbleIcon == null) {
            return
        }

        ComponentLocator.getInstance().forView(bubbleIcon).load(bean?.content)
            .intoTarget(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // Scales the image to a fixed 64dp height and keeps its aspect ratio;
                    // multiplying before dividing keeps integer precision, e.g. 192px × 300 / 100
                    // = 576px for a 300×100 image.
                    iconWidth = dpToPx(64f) * resource.intrinsicWidth / resource.intrinsicHeight
                    bubbleIcon.layoutParams?.let { layoutParams ->
                        layoutParams.width = iconWidth
                        layoutParams.height = dpToPx(64f)
                        bubbleIcon.layoutParams = layoutParams
                        bubbleIcon.setImageDrawable(resource)
                    }

                    // Built only now, because its distance uses the iconWidth just computed.
                    pendingAnimation = createBubbleDismissAnimation()
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    bubbleIcon.setImageDrawable(null)
                }
            })
    }

    private fun bindCloseClick(linkId: String?) {
        // Hides the close button when the icon was hidden because it had no content, so a close
        // button never shows on its own.
        if (ivInviteIcon.visibility == View.GONE) {
            ViewUtils.setViewsGone(ivClose)
        }
        ivClose.setOnClickListener {
            // Closing detaches the scroll listener and hides every icon, then reports the click
            // with is_close_popup set to 1.
            release()
            trackResourceClick(linkId, 1)
        }
    }

    private fun markBubbleShown() {
        when (pageType) {
            3 -> {
                AppState.popupShown = true
            }

            4 -> {
                AppState.hasChecked = true
            }

            else -> Unit
        }
    }

    /**
     * closeFlag is 0 for a bubble click and 1 for a close click.
     */
    private fun trackResourceClick(linkId: String?, closeFlag: Int = 0) {
        baseView.analy.trackEvent("resource_click") {
            addResourceClickProps(closeFlag, linkId, it)
        }
    }

    private fun addResourceClickProps(closeFlag: Int, linkId: String?, params: MapBuilder<String, Any>) {
        params.put(
            "resource_area",
            if (isCommunityPage()) "社群首页悬浮icon" else "推荐有奖icon"
        ).put("is_close_popup", closeFlag)
            .put("link_id", linkId)
    }

    private fun bindBubbleIcon(list: List<InviteItemBean>?) {
        if (!canShowBubble()) {
            hideBubbleIcon()
            return
        }

        // Only the first item with content type 2 is used.
        val item = list?.firstOrNull { it.contentType == 2 }
        if (!hasContent(item?.content)) {
            hideBubbleIcon()
            return
        }

        ViewUtils.setViewsVisibleIf(true, bubbleIcon)
        loadBubbleImage(item)
        // Recorded right after binding, so pages 3 and 4 skip the bubble on the next bindData.
        markBubbleShown()
    }

    private fun bindInviteIcon(list: List<InviteItemBean>?, linkId: String?) {
        val item = list?.firstOrNull { it.contentType == 1 }
        if (!hasContent(item?.content)) {
            hideInviteIcon()
            return
        }

        ViewUtils.setViewsVisibleIf(true, ivInviteIcon)
        ComponentLocator.getInstance().delegate().forView(ivInviteIcon).load(item?.content)
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // The close button appears only once the icon image has loaded; returning
                    // false lets the load still put the image into ivInviteIcon.
                    ViewUtils.setViewsVisible(ivClose)
                    return false
                }

                override fun onLoadFailed(
                    exception: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }
            }).into(ivInviteIcon)

        ExposureTracker.trackExposure(ivInviteIcon) {
            it.put(
                "module_name",
                if (isCommunityPage()) "首页悬浮icon" else "老邀新曝光"
            )
            it.put("link_id", linkId)
            AppStartupHelper.putLocationIntoParams(it)
        }
    }

    private fun fadeOutCloseIcon() {
        this.ivClose.clearAnimation()
        // Listeners are removed and the fade-in is cancelled, so a fade-in still in its 300 ms
        // delay cannot show the close button after this fade-out.
        closeFadeInAnimator?.removeAllListeners()
        closeFadeInAnimator?.cancel()
        // Starts from the current alpha, so an interrupted fade carries on without a jump; the
        // button is hidden only after the 200 ms fade ends.
        val animator = ObjectAnimator.ofFloat(ivClose, "alpha", this.ivClose.alpha, 0f)
        animator.setDuration(200)
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) = Unit
            override fun onAnimationCancel(animation: Animator) = Unit
            override fun onAnimationRepeat(animation: Animator) = Unit
            override fun onAnimationEnd(animation: Animator) {
                this@InviteFloatIconHelper.ivClose.clearAnimation()
                ViewUtils.setViewsVisibleIf(false, this@InviteFloatIconHelper.ivClose)
            }
        })
        animator.start()
    }

    private fun fadeInCloseIcon() {
        ivClose.clearAnimation()
        val animator = ObjectAnimator.ofFloat(ivClose, "alpha", ivClose.alpha, 1f)
        animator.setDuration(300)
        // The fade begins 300 ms into the 600 ms slide, and the view is made visible only when the
        // fade actually starts.
        animator.startDelay = 300
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                ViewUtils.setViewsVisibleIf(true, ivClose)
            }

            override fun onAnimationCancel(animation: Animator) = Unit
            override fun onAnimationRepeat(animation: Animator) = Unit
            override fun onAnimationEnd(animation: Animator) = Unit
        })
        closeFadeInAnimator = animator
        animator.start()
    }

    private fun requestSlideIn() {
        // Runs on every scroll callback, but both calls return early after their first effective
        // run.
        startBubbleScrollAnimation()
        slideIn()
    }

    private fun slideIn() {
        if (!isSlidOut) {
            return
        }

        // Uses the slide that moves from 0 to 56dp (negative when animationType is 1), and
        // fillAfter holds the shifted position.
        val animation = if (animationType == 1) {
            slideOutLeftAnimation
        } else {
            slideOutRightAnimation
        }
        secondaryIcon?.startAnimation(animation)
        isSlidOut = false
        // The secondary icon always moves, but the invite icon and close button animate only if
        // the icon is showing.
        if (ivInviteIcon.visibility == View.VISIBLE) {
            ivInviteIcon.startAnimation(animation)
            fadeOutCloseIcon()
        }
    }

    private fun startBubbleScrollAnimation() {
        if (bubbleIcon == null || bubbleIcon.visibility != View.VISIBLE) {
            return
        }

        if (scrollAnimStarted) {
            return
        }

        // If the image has not loaded yet, this returns without setting scrollAnimStarted, so a
        // later scroll can still start the dismiss.
        val animation = pendingAnimation ?: return
        scrollAnimStarted = true
        animation.let {
            bubbleIcon.startAnimation(it)
        }
    }

    private fun requestSlideOut() {
        slideOut()
    }

    private fun slideOut() {
        if (isSlidOut) {
            return
        }

        // Uses the slide from ±56dp back to 0, which returns the icons to their resting place.
        val animation = if (animationType == 1) {
            slideInLeftAnimation
        } else {
            slideInRightAnimation
        }
        secondaryIcon?.startAnimation(animation)
        isSlidOut = true
        if (ivInviteIcon.visibility == View.VISIBLE) {
            ivInviteIcon.startAnimation(animation)
            fadeInCloseIcon()
        }
    }

    private fun createBubbleDismissAnimation(): TranslateAnimation {
        // Moves the bubble left by its own width plus 54dp, e.g. 576 + 162 = 738px at 3× density,
        // and fillAfter keeps it off screen.
        val animation = TranslateAnimation(
            0f,
            -iconWidth.toFloat() - dpToPx(54f), 0f, 0f
        )
        animation.apply {
            duration = 400L
            fillAfter = true
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) = Unit
                override fun onAnimationRepeat(animation: Animation) = Unit
                override fun onAnimationEnd(animation: Animation) {
                    // Once the dismiss has finished, the bubble no longer takes clicks.
                    bubbleIcon?.isClickable = false
                }
            })
        }

        return animation
    }

    private fun createLeftSlide(isSlidIn: Boolean): TranslateAnimation {
        // isSlidIn true goes from -56dp to 0, and false goes from 0 to -56dp; createRightSlide
        // mirrors this with +56dp.
        val fromX = if (isSlidIn) dpToPx(-56f).toFloat() else 0f
        val toX = if (isSlidIn) 0f else dpToPx(-56f).toFloat()
        val animation = TranslateAnimation(
            fromX,
            toX, 0f, 0f
        )
        animation.apply {
            duration = 600
            fillAfter = true
        }

        return animation
    }

    private fun createRightSlide(isSlidIn: Boolean): TranslateAnimation {
        val fromX = if (isSlidIn) dpToPx(56f).toFloat() else 0f
        val toX = if (isSlidIn) 0f else dpToPx(56f).toFloat()
        val animation = TranslateAnimation(
            fromX,
            toX, 0f, 0f
        )
        animation.apply {
            duration = 600
            fillAfter = true
        }

        return animation
    }

    fun release() {
        recyclerView?.removeOnScrollListener(scrollListener)
        ivInviteIcon.clearAnimation()
        bubbleIcon?.clearAnimation()
        ivClose.clearAnimation()
        ViewUtils.setViewsVisibleIf(false, bubbleIcon, ivInviteIcon, ivClose)
    }

    fun bindData() {
        // If neither condition holds, nothing is bound and the views keep whatever state they had.
        val shouldShow = LanguageManager.getInstance().isAppLocaleChinese ||
            LocationCache.isEnabled()

        if (!shouldShow) {
            return
        }

        recyclerView?.let {
            // Removing the listener before adding it stops repeated bindData calls from
            // registering it twice.
            it.removeOnScrollListener(scrollListener)
            it.addOnScrollListener(scrollListener)
        }

        val pageConfig = AppState.inviteConfig?.pageVOList?.firstOrNull {
            it.pageType == pageType
        }
        val itemList = pageConfig?.itemVOList
        bindInviteIcon(itemList, pageConfig?.linkId)
        bindBubbleIcon(itemList)
        bindCloseClick(pageConfig?.linkId)
    }

    fun setRecyclerView(rvContent: RecyclerView) {
        this.recyclerView = rvContent
    }

    fun onBubbleClick() {
        val pageConfig = AppState.inviteConfig?.pageVOList?.firstOrNull {
            it.pageType == pageType
        }
        val url = pageConfig?.url
        // A null url skips navigation, but the click is still tracked with closeFlag 0; community
        // pages go through WebProtocolUtils and all others open a web view.
        if (url != null) {
            if (isCommunityPage()) {
                WebProtocolUtils.callPage(baseView, url)
            } else {
                WebNavigator.openWebView(baseView, url)
            }
        }
        trackResourceClick(pageConfig?.linkId)
    }

    private inner class RecyclerScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Idle moves the icons back; the isActive guard ignores scroll events while the view
            // is not active.
            if (baseView.isActive() && newState == RecyclerView.SCROLL_STATE_IDLE) {
                requestSlideOut()
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Any vertical movement counts, and dy of 0, as with purely horizontal scrolling, is
            // ignored.
            if (baseView.isActive() && dy != 0) {
                requestSlideIn()
            }
        }
    }

    companion object
}
