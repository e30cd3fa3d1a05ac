/*
 * Shows an invite promotion on a page: a floating icon with a close button and, on some pages, a
 * wider info banner, all driven by the cached invite config entry whose pageType matches this
 * helper's. showViews loads the images and hides any view whose content is missing.
 * bindScrollListener then slides the icon, the optional cart view and the close button away while
 * the list scrolls and back when it settles. The flags isInviteIconShow and isInfoIconAnim keep
 * repeated scroll callbacks from restarting animations. Clicks on the icon or close button are
 * routed through doClickInvite or the close handler, and both send the same click event.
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
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.manager.LanguageManager
import com.zalnonex.app.pandah4a.common.utils.ToolDeepLinkExt
import com.zalnonex.app.pandah4a.manager.MemoryDataManager
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.other.entity.bean.invite.InviteItemBean
import com.zalnonex.app.pandah4a.ui.other.entity.bean.invite.InvitePageItemBean
import com.zalnonex.app.pandah4a.ui.other.webview.change.BusinessWebView
import com.ixrotix.panda.android.lib.image.loader.ImageLoader
import app.provider.ComponentLocator
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView
import com.tmall.wireless.view.tracker.setExposureData

/**
 * @desc :  拉新功能view提取
 */
class InviteConfigProcessHelper(
    private val baseView: IBaseView<*>,
    /**
     * 页面类型
     */
    private val pageType: Int,
    /**
     * 标签位置 （左、右）
     */
    private val labelPos: Int,
    /**
     * 邀请活动图标
     */
    private val ivInviteIcon: ImageView,
    /**
     * 邀请活动图标-关闭按钮
     */
    private val ivClose: ImageView,
    /**
     * 邀请活动扩展信息图标
     */
    private val ivInfoView: ImageView? = null,
    /**
     * 邀请活动-购物车view
     */
    private val ivCartView: ImageView? = null
) {

    /**
     * Built lazily and reused: the same instance is started on both the cart view and the invite
     * icon, so both move together.
     */
    private val inviteIconShowAnim4Left by lazy { createInviteIconAnim4Left() }
    private val inviteIconHideAnim4Left by lazy { createInviteIconAnim4Left(false) }
    private val inviteIconShowAnim4Right by lazy { createInviteIconAnim4Right() }
    private val inviteIconHideAnim4Right by lazy { createInviteIconAnim4Right(false) }

    /**
     * Stays null until the info image has loaded, because its distance depends on the measured
     * infoIconWidth.
     */
    private var infoIconHideAnim: TranslateAnimation? = null
    private var infoIconWidth = 0
    /**
     * Starts true because the icon is on screen at first, so an idle state before any scroll does
     * not replay the show animation.
     */
    private var isInviteIconShow = true
    /**
     * Set once the info banner starts hiding and never cleared here, so the banner slides out at
     * most once per helper.
     */
    private var isInfoIconAnim = false
    private var closeShowAnim: Animator? = null


    /**
     * Does nothing unless the app language is Chinese. A missing config or page entry passes nulls
     * down, and each step then hides its view.
     */
    fun showViews() {
        //只有中文展示
        if (!LanguageManager.getInstance().isAppChineseLanguage) {
            return
        }

        val pageItemBean = MemoryDataManager
            .inviteConfigDataBean
            ?.pageVOList
            ?.firstOrNull { it.pageType == pageType }

        showIconView(pageItemBean?.itemVOList, pageItemBean?.linkId)
        showExpandView(pageItemBean?.itemVOList)
        processCloseView(pageItemBean?.linkId)
    }


    /**
     * Scrolling with a non-zero dy hides the views. Reaching SCROLL_STATE_IDLE shows them again.
     */
    fun bindScrollListener(rvContent: RecyclerView) {
        rvContent.addOnScrollListener(OnScrollListener())
    }

    /**
     * Community-type pages open the url as a deep link, and all others open it in the in-app web
     * view. The click event is sent even when no page entry or url exists, and then linkId is
     * null.
     */
    fun doClickInvite() {
        val pageItemBean = MemoryDataManager
            .inviteConfigDataBean
            ?.pageVOList
            ?.firstOrNull { it.pageType == pageType }

        pageItemBean?.let {
            //跳转
            it.url?.let { url ->
                if (isCommunityType()) {
                    ToolDeepLinkExt.processDeepLink(baseView, url)
                } else {
                    BusinessWebView.go2WebView(baseView, url)
                }
            }
        }


        sendClickEvent(pageItemBean?.linkId)


    }


    /**
     * Animations are cleared first because fillAfter keeps a finished translation applied, which
     * would otherwise persist on the views.
     */
    fun hideInviteViews() {
        ivInviteIcon.clearAnimation()
        ivInfoView?.clearAnimation()
        ivClose.clearAnimation()
        closeShowAnim?.cancel()

        ToolView.toggle(false, ivInfoView, ivInviteIcon, ivClose)
    }

    /**
     * The close button is hidden when the icon is GONE. Otherwise it stays as it is until the icon
     * image finishes loading, when onResourceReady shows it.
     */
    private fun processCloseView(linkId: String?) {
        if (ivInviteIcon.visibility == View.GONE) {
            ToolView.hideView(ivClose)
        }

        ivClose.setOnClickListener {
            hideInviteViews()

            sendClickEvent(linkId, 1)
        }
    }

    /**
     * isClosed is 1 only from the close button and 0 for a normal icon click.
     */
    private fun sendClickEvent(linkId: String?, isClosed: Int = 0) {
        baseView.analy.sendEvent("resource_click") {
            it.put("resource_area", if (isCommunityType()) "社群首页悬浮icon" else "推荐有奖icon")
                .put("is_close_popup", isClosed)
                .put("link_id", linkId)
        }
    }

    /**
     * Looks up the config again on every call rather than caching it, so it reflects the current
     * MemoryDataManager data.
     */
    private fun isCommunityType() = MemoryDataManager
        .inviteConfigDataBean
        ?.pageVOList
        ?.firstOrNull { it.pageType == pageType }
        ?.type == InvitePageItemBean.TYPE_COMMUNITY

    private fun hideIconView() {
        ivInviteIcon.clearAnimation()
        ToolView.toggle(false, ivInviteIcon)
    }

    private fun hideExpandView() {
        ivInfoView?.clearAnimation()
        ToolView.toggle(false, ivInfoView)
    }


    /**
     * Only the icon comes back; a hidden info banner is never slid back in by scrolling.
     */
    private fun startShowAnim() {
        startShowIconAnim()
    }

    private fun startHideAnim() {
        startHideInfoAnim()
        startHideIconAnim()
    }


    private fun showIconView(inviteBeanList: List<InviteItemBean>?, linkId: String?) {
        // Uses the first item whose contentType is 1. Content that ToolText.isNotEmpty2 rejects
        // hides the icon.
        val iconBean = inviteBeanList?.firstOrNull { it.contentType == 1 }
        if (ToolText.isNotEmpty2(iconBean?.content)) {
            ToolView.toggle(true, ivInviteIcon)
            ComponentLocator.getInstance().forView(ivInviteIcon)
                .load(iconBean?.content)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets the image loader handle the failure normally. The
                        // close button stays hidden because only onResourceReady reveals it.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        ToolView.showView(ivClose)
                        return false
                    }
                }).into(ivInviteIcon)

            // The exposure data is attached only when the icon is shown.
            ivInviteIcon.setExposureData {
                it["module_name"] = if (isCommunityType()) "首页悬浮icon" else "老邀新曝光"
                linkId?.let { id -> it["link_id"] = id }
                BusinessCommon.setLocation2ViewTracker(it)
            }
        } else {
            hideIconView()
        }
    }

    /**
     * Uses the first item with contentType 2. The once-only check runs first, so a page that
     * already showed the banner hides it without loading.
     */
    private fun showExpandView(inviteBeanList: List<InviteItemBean>?) {
        if (!isCanShowExpandView()) {
            hideExpandView()
            return
        }
        val expandBean = inviteBeanList?.firstOrNull { it.contentType == 2 }
        if (ToolText.isNotEmpty2(expandBean?.content)) {
            ToolView.toggle(true, ivInfoView)
            loadInfoIcon(expandBean)
            recordExpandView()
        } else {
            hideExpandView()
        }
    }

    private fun isCanShowExpandView(): Boolean {
        if (ivInfoView == null) {
            return false
        }

        // Pages 3 and 4 show the banner once, tracked by in-memory flags. Every other pageType
        // always may show it.
        return when (pageType) {
            //下单弹窗展示一次
            3 -> !MemoryDataManager.isShowInviteExpand4Order
            //红包页展示一次
            4 -> !MemoryDataManager.isShowInviteExpand4Red

            else -> true
        }
    }

    /**
     * Marks the banner as shown once it is made visible, even before its image has finished
     * loading.
     */
    private fun recordExpandView() {
        when (pageType) {
            //下单弹窗展示一次
            3 -> MemoryDataManager.isShowInviteExpand4Order =
                true

            //红包页展示一次
            4 -> MemoryDataManager.isShowInviteExpand4Red =
                true
        }
    }

    private fun loadInfoIcon(expandBean: InviteItemBean?) {
        if (ivInfoView == null) {
            return
        }
        // A CustomTarget is used instead of loading straight into the view, so the view can be
        // resized to the image's aspect ratio before the drawable is set.
        ImageLoader.getIns().with(ivInfoView)
            .load(expandBean?.content)
            .intoDrawableTarget(object : CustomTarget<Drawable?>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable?>?,
                ) {
                    //宽 = 图片宽*固定高/图片高
                    infoIconWidth =
                        resource.intrinsicWidth * ToolSize.dp2px(64f) / resource.intrinsicHeight

                    // The drawable is set only when layoutParams exist, so a view not yet attached
                    // to a parent keeps no image.
                    ivInfoView.layoutParams?.let { params ->
                        params.width = infoIconWidth
                        params.height = ToolSize.dp2px(64f)

                        ivInfoView.layoutParams = params
                        ivInfoView.setImageDrawable(resource)
                    }
                    infoIconHideAnim = createInfoIconHideAnim()
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    ivInfoView.setImageDrawable(null)
                }
            })
    }

    /**
     * isInviteIconShow is updated before the visibility check, so the cart view and the flag stay
     * in step even when the icon itself is hidden.
     */
    private fun startShowIconAnim() {
        if (isInviteIconShow) {
            return
        }
        val anim = if (labelPos == LABEL_POS_LEFT) inviteIconShowAnim4Left else inviteIconShowAnim4Right

        //购物车图标
        ivCartView?.startAnimation(anim)
        isInviteIconShow = true

        if (ivInviteIcon.visibility != View.VISIBLE) {
            return
        }
        ivInviteIcon.startAnimation(anim)


        startCloseShowAnim()
    }

    /**
     * Mirror of startShowIconAnim. The close button fades out only when the icon is visible.
     */
    private fun startHideIconAnim() {
        if (!isInviteIconShow) {
            return
        }
        val anim = if (labelPos == LABEL_POS_LEFT) inviteIconHideAnim4Left else inviteIconHideAnim4Right

        //购物车图标
        ivCartView?.startAnimation(anim)
        isInviteIconShow = false
        if (ivInviteIcon.visibility != View.VISIBLE) {
            return
        }
        ivInviteIcon.startAnimation(anim)
        startCloseHideAnim()
    }

    /**
     * Skipped when there is no info view, when it is not VISIBLE, or when it has already started
     * hiding.
     */
    private fun startHideInfoAnim() {
        if (ivInfoView == null || ivInfoView.visibility != View.VISIBLE || isInfoIconAnim) {
            return
        }
        infoIconHideAnim?.let {
            isInfoIconAnim = true
            ivInfoView.startAnimation(it)
        }
    }


    /**
     * Show slides from -56dp to the resting spot, and hide slides back to -56dp. For example, at
     * density 3 that is -168px. fillAfter keeps the end position.
     */
    private fun createInviteIconAnim4Left(isShow: Boolean = true): TranslateAnimation {
        val anim = TranslateAnimation(
            if (isShow) ToolSize.dp2px(-INVITE_ICON_ANIM_VALUE).toFloat() else 0f,
            if (isShow) 0f else ToolSize.dp2px(-INVITE_ICON_ANIM_VALUE).toFloat(),
            0f,
            0f,
        )
        anim.duration = INVITE_ICON_ANIM_DURATION
        anim.fillAfter = true
        return anim
    }

    /**
     * Same as the left version with a positive offset, so the icon slides off toward the right
     * edge.
     */
    private fun createInviteIconAnim4Right(isShow: Boolean = true): TranslateAnimation {
        val anim = TranslateAnimation(
            if (isShow) ToolSize.dp2px(INVITE_ICON_ANIM_VALUE).toFloat() else 0f,
            if (isShow) 0f else ToolSize.dp2px(INVITE_ICON_ANIM_VALUE).toFloat(),
            0f,
            0f,
        )
        anim.duration = INVITE_ICON_ANIM_DURATION
        anim.fillAfter = true
        return anim
    }


    /**
     * Moves the banner left by its own width plus 54dp. For example, at density 3 with
     * infoIconWidth 384, that is 384 + 162 = 546px, so the banner moves fully off screen.
     */
    private fun createInfoIconHideAnim(): TranslateAnimation {
        val translateAnimation = TranslateAnimation(
            0f, (-infoIconWidth - ToolSize.dp2px(54f)).toFloat(),
            0f, 0f
        )
        translateAnimation.duration = 400
        translateAnimation.fillAfter = true

        translateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                // fillAfter only moves the drawing, not the view's bounds, so clicks are turned
                // off to stop the off-screen banner from still receiving them.
                ivInfoView?.isClickable = false
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })

        return translateAnimation
    }


    /**
     * Fades the close button from its current alpha over 200ms and then hides it, so a fade
     * interrupted mid-way continues from where it stopped.
     */
    private fun startCloseHideAnim() {
        ivClose.clearAnimation()
        closeShowAnim?.cancel()
        val alphaAnim = ObjectAnimator.ofFloat(ivClose, "alpha", ivClose.alpha, 0f)
        alphaAnim.duration = 200
        alphaAnim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                ivClose.clearAnimation()
                ToolView.toggle(false, ivClose)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        alphaAnim.start()
    }

    /**
     * Waits 300ms, half of the 600ms icon slide, and makes the button visible only when the fade
     * actually starts.
     */
    private fun startCloseShowAnim() {
        ivClose.clearAnimation()
        closeShowAnim?.cancel()
        val alphaAnim = ObjectAnimator.ofFloat(ivClose, "alpha", ivClose.alpha, 1f)
        alphaAnim.duration = 300
        alphaAnim.startDelay = 300
        closeShowAnim = alphaAnim
        alphaAnim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                ToolView.toggle(true, ivClose)
            }

            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        alphaAnim.start()
    }


    /**
     * Ignores callbacks while baseView is not active, so no animations start on a page that is not
     * in use.
     */
    private inner class OnScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (!baseView.isActive) {
                return
            }

            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                startShowAnim()
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (!baseView.isActive) {
                return
            }

            if (dy != 0) {
                startHideAnim()
            }
        }
    }

    companion object {
        private const val INVITE_ICON_ANIM_DURATION = 600L
        private const val INVITE_ICON_ANIM_VALUE = 56.0f

        /**
         * Any labelPos other than LABEL_POS_LEFT uses the right-side animations.
         */
        const val LABEL_POS_LEFT = 1
        const val LABEL_POS_RIGHT = 2
    }

}
