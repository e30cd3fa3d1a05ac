/*
 * Shows a one-time highlight guide over the account page's member card, with a Compose tips panel
 * under it whose image and button background depend on the member level. registerPreDrawListener
 * hooks a pre-draw listener on the content RecyclerView, and tryShowGuide re-checks the fragment
 * and layout on every frame until the member card is fully on screen. Once it is, the listener is
 * removed and the guide is built, then shown after a delay. The highlightGuide and
 * preDrawRegistered fields are shared by these steps. The Skip and check-level buttons and the
 * image all mark the guide as shown and call dismiss.
 */
package app.account.content

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.qualalix.AppPreferences
import widget.customSpaceTextString
import app.highlight.Constraint
import app.highlight.HighlightConfig
import app.highlight.MarginOffset
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import scheduler.TaskScheduler
import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseAnalyticsFragment
import com.zalnonex.app.pandah4a.ui.account.main.entity.model.AccountMemberBinderModel
import com.ixrotix.panda.android.lib.highlight.Highlight
import com.ixrotix.panda.android.lib.highlight.shape.HighlightShape
import com.ixrotix.panda.android.lib.tool.dpToPx
import display.DisplayUtils

/**
 * 账号页会员引导
 *
 * - 使用 Highlight 高亮会员卡片，并以自定义 ComposeView 作为高亮说明 tips
 * - 点击引导后通过 [AppPreferences] 标记为已展示
 */
class AccountMemberGuideHelper(
    private val fragment: BaseAnalyticsFragment<*, *>,
    private val contentAdapter: BaseBinderAdapter,
    private val rvContentProvider: () -> RecyclerView,
    private val onCheckLevelClick: () -> Unit,
) {

    /**
     * Non-null from the moment a guide is built until it is dismissed; tryShowGuide uses it to
     * avoid building a second guide.
     */
    private var highlightGuide: Highlight? = null
    /**
     * Guards the listener so that it is added once and removed once, even if register or remove is
     * called again.
     */
    private var preDrawRegistered = false

    /**
     * Returns true so the frame is still drawn; it only uses each frame as a moment to try showing
     * the guide.
     */
    private val preDrawListener = ViewTreeObserver.OnPreDrawListener {
        tryShowGuide()
        true
    }

    /**
     * Does nothing if the fragment cannot show the guide, if the guide was already marked shown,
     * or if the listener is already on.
     */
    fun registerPreDrawListener() {
        if (fragment.view == null || !fragment.isResumed || fragment.isHidden) return
        if (shouldSkipGuide()) return
        if (preDrawRegistered) return
        preDrawRegistered = true
        rvContentProvider().run {
            viewTreeObserver.addOnPreDrawListener(preDrawListener)
            // Asks for a redraw so the listener fires soon, even if nothing else on the list
            // changes.
            invalidate()
        }
    }

    /**
     * Removes the pending listener and closes any guide being built or shown; it does not write
     * the shown flag.
     */
    fun dismiss() {
        removePreDrawListener()
        highlightGuide?.dismiss()
        highlightGuide = null
    }

    /**
     * Returns early on any failed check and leaves the listener in place, so the next frame tries
     * again.
     */
    private fun tryShowGuide() {
        if (fragment.view == null || !fragment.isResumed || fragment.isHidden
            || !fragment.isViewVisible
        ) return
        if (shouldSkipGuide()) return
        if (highlightGuide != null) return
        val rv = rvContentProvider()
        // While the list scrolls the card keeps moving, so the guide waits until the list is idle.
        if (rv.scrollState != RecyclerView.SCROLL_STATE_IDLE) return

        // The guide is placed on the first member card in the adapter data; with none, nothing is
        // shown.
        val memberPosition = contentAdapter.data.indexOfFirst { it is AccountMemberBinderModel }
        if (memberPosition < 0) return
        val layoutManager = rv.layoutManager ?: return
        // Null when the card's row is not laid out, for example when it is scrolled off screen.
        val itemView: View = layoutManager.findViewByPosition(memberPosition) ?: return
        val composeMember = itemView.findViewById<View>(ViewIds.compose_account_member) ?: return
        val memberModel = contentAdapter.data.getOrNull(memberPosition) as? AccountMemberBinderModel
        val level = memberModel?.level

        val loc = Rect()
        val lp = composeMember
        // The card must be attached, have a size, and be fully visible. For example, a 300px-tall
        // card with only 200px on screen gives loc.height() 200 < 300, so the method returns and
        // waits for a later frame.
        if (!lp.isAttachedToWindow || lp.width <= 0 || lp.height <= 0
            || !lp.getGlobalVisibleRect(loc)
            || loc.width() < lp.width || loc.height() < lp.height
        ) return

        // Done before building, so later frames do not build the guide again.
        removePreDrawListener()

        // The card view is the highlighted target, and the tips view is placed against it with
        // Constraint.End and an 8dp top margin offset.
        highlightGuide = Highlight.Factory.create(fragment)
            .config {
                val shape = HighlightShape(DisplayUtils.dpToPx(12f))
                val paint = Paint(Paint.ANTI_ALIAS_FLAG).also { p ->
                    // 透明画笔
                    p.color = Color.TRANSPARENT
                }
                shape.applyPaint(paint)
                HighlightConfig.Builder()
                    .highlightView(lp)
                    .shape(shape)
                    .setConstraints(listOf(Constraint.End))
                    .marginOffset(MarginOffset(top = dpToPx(8f)))
                    .tipsView(createTipsView(level))
                    .fullscreen()
                    .build()
            }
            .build()
            .maskColor(ContextCompat.getColor(fragment.requireContext(), ResourceIds.c_bf000000))
            .onClick {
                // The preference is written in the click callbacks; dismiss() alone does not
                // write it.
                AppPreferences.getInstance().markAccountMemberHighlightShown().apply()
            }
            .onDismiss {
                // Clearing the field lets a later register and pre-draw pass build a new guide.
                highlightGuide = null
            }

        // The guide is shown only after the 500 delay given to the scheduler. If dismiss runs
        // first, the field is null and nothing is shown.
        TaskScheduler.get().schedule(500L) {
            highlightGuide?.show()
        }
    }

    /**
     * Reads the RecyclerView from the provider again, so it removes the listener from the same
     * view it was added to.
     */
    private fun removePreDrawListener() {
        if (!preDrawRegistered) return
        preDrawRegistered = false
        rvContentProvider().viewTreeObserver.removeOnPreDrawListener(preDrawListener)
    }

    /**
     * A true value from the preference stops both registering the listener and showing the guide.
     */
    private fun shouldSkipGuide(): Boolean =
        AppPreferences.getInstance().isShowAccountMemberHighlight

    /**
     * 获取不同等级的高亮弹窗图片 DrawableId
     */
    @DrawableRes
    private fun pickGuideImage(level: Int?): Int {
        // Levels 2 and 3 get their own image. Null or any other value, for example 5, falls back
        // to the v1 image.
        return when (level) {
            2 -> DrawableIds.ic_account_member_guide_v2
            3 -> DrawableIds.ic_account_member_guide_v3
            else -> DrawableIds.ic_account_member_guide_v1
        }
    }

    /**
     * 获取不同等级的查看等级按钮背景
     */
    @DrawableRes
    private fun pickLookButtonBg(level: Int?): Int {
        // Uses the same level mapping as pickGuideImage, so the button background matches the
        // image.
        return when (level) {
            2 -> DrawableIds.bg_account_member_guide_look_btn_v2
            3 -> DrawableIds.bg_account_member_guide_look_btn_v3
            else -> DrawableIds.bg_account_member_guide_look_btn_v1
        }
    }

    /**
     * Builds the tips panel as a ComposeView. It fills the width and wraps the content height, so
     * the highlight layout decides its width.
     */
    private fun createTipsView(level: Int?): View {
        val context = fragment.activityCtx
        val composeView = ComposeView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Keeps focus on the ComposeView itself instead of its children, so its key listener
            // receives the key events.
            descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            isFocusableInTouchMode = true
            // Returns true for every Back key event while the view has focus, so Back is consumed
            // here and does not reach the fragment.
            setOnKeyListener { _, keyCode, _ ->
                keyCode == KeyEvent.KEYCODE_BACK
            }
        }

        // A ComposeView created just above is not yet attached, so in practice focus is requested
        // later, from ViewAttachListener.
        if (composeView.isAttachedToWindow) {
            composeView.requestFocus()
        } else {
            composeView.addOnAttachStateChangeListener(ViewAttachListener(composeView))
        }

        composeView.setContent {
            GuideContent(level)
        }
        return composeView
    }

    /**
     * 高亮说明内容（图片 + 底部左右按钮，Compose 实现）
     *
     * 点击图片或右侧按钮会关闭引导并回调 onCheckLevelClick。
     */
    @Composable
    private fun GuideContent(level: Int?) {
        // The buttons Row is aligned to the bottom center of the Box, so it sits over the lower
        // edge of the image.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopCenter) {
            // requiredWidth keeps the image at 359dp even if the parent is narrower; FillWidth
            // scales its height to match.
            Image(
                painter = painterResource(pickGuideImage(level)),
                contentDescription = null,
                modifier = Modifier
                    .requiredWidth(359.dp)
                    .clickable {
                        // The shown flag is written before dismiss, so the guide does not appear
                        // again; the navigation callback runs last.
                        AppPreferences.getInstance().markAccountMemberHighlightShown().apply()
                        dismiss()
                        onCheckLevelClick()
                    },
                contentScale = ContentScale.FillWidth
            )
            Row(
                modifier = Modifier.align(Alignment.BottomCenter),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top
            ) {
                // 左：跳过按钮
                SkipButton()
                // 右：查看等级按钮
                CheckLevelButton(level)
            }
        }
    }

    /**
     * 跳过按钮
     *
     * 按钮文字白色 60% 透明度，按钮边框白色 20% 透明度
     */
    @Composable
    private fun SkipButton() {
        // The corner radius of 21dp is half the 42dp height, which gives pill ends. The clip comes
        // before clickable, so the touch ripple stays inside that shape.
        Box(
            modifier = Modifier
                .height(42.dp)
                .widthIn(min = 101.dp)
                .clip(RoundedCornerShape(21.dp))
                .clickable {
                    AppPreferences.getInstance().markAccountMemberHighlightShown().apply()
                    dismiss()
                }
                .border(1.dp, colorResource(ResourceIds.c_33ffffff), RoundedCornerShape(21.dp)),
            contentAlignment = Alignment.Center
        ) {
            customSpaceTextString(
                text = stringResource(StringIds.account_member_guide_skip),
                color = colorResource(ResourceIds.c_ffffff).copy(alpha = 0.6f),
                fontSize = 16.sp,
                maxLines = 1
            )
        }
    }

    /**
     * 查看等级按钮
     *
     * 按钮文字为深棕色(#643308)，背景根据等级不同而变化
     */
    @Composable
    private fun CheckLevelButton(level: Int?) {
        // Has a fixed size of 172 by 42dp. The click does the same as tapping the image: it marks
        // the guide shown, dismisses it and calls onCheckLevelClick.
        Box(
            modifier = Modifier
                .width(172.dp)
                .height(42.dp)
                .clickable {
                    AppPreferences.getInstance().markAccountMemberHighlightShown().apply()
                    dismiss()
                    onCheckLevelClick()
                },
            contentAlignment = Alignment.Center
        ) {
            // matchParentSize with FillBounds stretches the level background to the whole button,
            // behind the text.
            Image(
                painter = painterResource(pickLookButtonBg(level)),
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.FillBounds
            )
            customSpaceTextString(
                text = stringResource(StringIds.account_member_guide_check_level),
                color = colorResource(ResourceIds.c_643308),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1
            )
        }
    }

    /**
     * Removes itself on the first attach, so focus is requested only once.
     */
    private class ViewAttachListener(private val view: View)
        : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            view.removeOnAttachStateChangeListener(this)
            v.requestFocus()
        }

        override fun onViewDetachedFromWindow(v: View?) {
        }
    }
}
