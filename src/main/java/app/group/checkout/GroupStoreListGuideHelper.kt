/*
 * Shows a three-step, fullscreen highlight guide over a store list to logged-in users who have not
 * yet seen it. scheduleShow waits for the list to lay out, then showStep builds a HighlightGuide
 * for step 0. Tapping the tips card calls onStepNext, which replaces the guide with the next step
 * until the last step ends it. Only one guide is kept at a time in highlight, and a preferences
 * flag written during the first step makes shouldShow fail on later calls. Each step's overlay has
 * a Compose tips card, a sparkle image and a skip label that ends the whole guide.
 */
package app.group.checkout

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseAnalyticsFragment
import com.ixrotix.panda.android.lib.highlight.HighlightGuide
import com.ixrotix.panda.android.lib.highlight.shape.HighlightShape
import com.ixrotix.panda.android.lib.tool.DensityUtils
import app.prefs.PreferencesEditor
import display.DisplayUtils
import app.flags.LoginManager
import lazyinit.LazyFactory
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.highlight.Constraint
import app.highlight.HighlightConfig
import app.highlight.MarginOffset
import location.LocationCache
import app.util3.StatusBarUtil

/**
 * The fragment supplies the context, lifecycle checks and host for the guide; rebateCardView is
 * the target of the first step, and rvStore supplies the first list item used by the later steps.
 */
class GroupStoreListGuideHelper(
    private val fragment: BaseAnalyticsFragment<*, *>,
    private val rebateCardView: View,
    private val rvStore: RecyclerView,
) {

    /**
     * Read once at construction, so a config change made while this helper exists does not switch
     * the anchor view, card size or text offsets.
     */
    private val useNewStyle = LocationCache.AppConfig.isNewStyle

    /**
     * Created on first use, so the fragment's context is only read when a check or write actually
     * needs the preferences.
     */
    private val prefs by LazyFactory.create {
        LocalLifeGuidePrefs(fragment.activityCtx)
    }

    /**
     * Non-null while a guide built by showStep is in use; cleared by dismiss and by the guide's
     * dismiss callback.
     */
    private var highlight: HighlightGuide? = null

    /**
     * All three conditions must hold: logged in, the seen flag not yet stored, and no guide
     * already on screen, which keeps repeated calls from stacking guides.
     */
    fun shouldShow(): Boolean {
        return LoginManager.getInstance().isLoggedIn &&
                !prefs.getBoolean("KEY_HAS_VIEW_LOCAL_LIFE_PAGE", false) &&
                highlight == null
    }

    /**
     * rateDesc is only shown on the second step and may be null, in which case that step shows no
     * rate text.
     */
    fun scheduleShow(rateDesc: String?) {
        // Checks up front so no work is posted when the fragment is gone, paused or hidden.
        if (!shouldShow() || fragment.view == null || !fragment.isResumed || fragment.isHidden) {
            return
        }
        // Posting defers the lookup until after the RecyclerView's pending layout pass, so item 0
        // and the card have real sizes.
        rvStore.post {
            // The fragment can be paused, hidden or lose its view between the post and its run, so
            // the state is checked again.
            if (fragment.view == null || !fragment.isResumed || fragment.isHidden) {
                return@post
            }
            // findViewByPosition returns null when adapter position 0 is not laid out, for example
            // after scrolling, and the guide is then skipped.
            val firstVisible =
                rvStore.layoutManager?.findViewByPosition(0) ?: return@post
            // A card that is hidden or has zero height would give the first step an empty target,
            // so the guide is not shown.
            if (!rebateCardView.isShown || rebateCardView.height <= 0) {
                return@post
            }
            // Only reached after every check passes, and it always starts at the card step.
            showGuideAt(firstVisible, rateDesc)
        }
    }

    /**
     * The anchor for the second step depends on the style: a label view in the new style, a rebate
     * background otherwise.
     */
    private fun showGuideAt(firstVisible: View, rateDesc: String?) {
        val anchorView = if (useNewStyle) {
            firstVisible.findViewById<View>(ViewIds.tv_label)
        } else {
            firstVisible.findViewById<View>(ViewIds.v_rebate_bg)
        }
        // An anchor that exists but is not shown is passed as null, which makes the second step
        // fall back to the whole item.
        showStep(
            step = STEP_CARD,
            view = firstVisible,
            anchor = anchorView?.takeIf { it.isShown },
            rateDesc = rateDesc,
        )
    }

    /**
     * view and anchor are passed unchanged through every step so onStepNext can rebuild the next
     * one.
     */
    private fun showStep(step: Int, view: View, anchor: View?, rateDesc: String?) {
        val holes = when (step) {
            // Step 0 outlines the rebate card with a 16dp radius and no padding, whatever view and
            // anchor hold.
            STEP_CARD -> buildHighlightTargets(
                view = rebateCardView,
                step = step,
                radiusDp = 16f,
                padding = 0,
                rateDesc = rateDesc,
                onGuideStepClick = {
                    onStepNext(step, view, anchor, rateDesc)
                },
            )

            STEP_ANCHOR -> {
                // With an anchor, the hole is the anchor plus 8dp padding and an 8dp radius;
                // without one, it is the whole first item with a 12dp radius.
                if (anchor != null)
                    buildHighlightTargets(
                        view = anchor,
                        step = step,
                        radiusDp = 8f,
                        padding = DensityUtils.dpToPx(8f),
                        rateDesc = rateDesc,
                        onGuideStepClick = {
                            onStepNext(step, view, anchor, rateDesc)
                        },
                    )
                else
                    buildHighlightTargets(
                        view = view,
                        step = step,
                        radiusDp = 12f,
                        padding = DensityUtils.dpToPx(8f),
                        rateDesc = rateDesc,
                        onGuideStepClick = {
                            onStepNext(step, view, anchor, rateDesc)
                        },
                    )
            }

            else -> buildHighlightTargets(
                view = view,
                step = step,
                radiusDp = 8f,
                padding = DensityUtils.dpToPx(8f),
                rateDesc = rateDesc,
                onGuideStepClick = {
                    onStepNext(step, view, anchor, rateDesc)
                },
            )
        }
        // The new guide is stored in highlight before show, so dismiss can reach it as soon as it
        // is displayed.
        HighlightGuide.Builder.create(fragment)
            .setHighlights(holes)
            .fullscreen()
            .maskColor(ContextCompat.getColor(fragment.activityCtx, ResourceIds.c_bf000000))
            .onStepChanged {
                // Forwards the step this guide was built for, not the index the library reports,
                // so only the first step's guide writes the flag.
                markShownOnStep(step, it)
            }
            .onDismiss {
                // Clears the reference so shouldShow and dismiss see no active guide.
                clearHighlight()
            }.also {
                highlight = it
            }?.show()
    }

    /**
     * Steps must stay consecutive integers: 0 moves to 1, 1 moves to 2, and a tap on step 2 ends
     * the guide.
     */
    private fun onStepNext(step: Int, view: View, anchor: View?, rateDesc: String?) {
        if (step < STEP_SKIP) {
            // The current guide is dismissed first so two masks never stack; showStep then stores
            // the new guide.
            highlight?.dismiss()
            showStep(step + 1, view, anchor, rateDesc)
        } else {
            dismiss()
        }
    }

    /**
     * Writes the seen flag only for step 0, so later steps never write it; once written,
     * shouldShow returns false from then on.
     */
    private fun markShownOnStep(step: Int, index: Int) {
        if (step == STEP_CARD) {
            prefs.putBoolean("KEY_HAS_VIEW_LOCAL_LIFE_PAGE", true).apply()
        }
    }

    private fun clearHighlight() {
        highlight = null
    }

    /**
     * Public entry for the host to end the guide at any step; also used by the skip label and the
     * last step's tap.
     */
    fun dismiss() {
        highlight?.dismiss()
        highlight = null
    }

    /**
     * Step ids compared by showStep, onStepNext and the view builders; onStepNext relies on them
     * rising by one.
     */
    private val STEP_CARD = 0

    private val STEP_ANCHOR = 1

    private val STEP_SKIP = 2

    /**
     * Turns a dp corner radius into pixels for the highlight hole and gives it an anti-aliased
     * paint with a transparent color.
     */
    private fun createHighlightShape(
        radiusDp: Float,
    ): HighlightShape {
        return HighlightShape(
            radius = DisplayUtils.dpToPx(radiusDp),
        ).apply {
            applyPaint(
                Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    color = android.graphics.Color.TRANSPARENT
                }
            )
        }
    }

    /**
     * Builds the three overlay pieces for a step: the tips card beside the target, the sparkle
     * over its top centre, and a skip label in a blocking, empty rectangle at the top right.
     */
    private fun buildHighlightTargets(
        view: View,
        step: Int,
        radiusDp: Float,
        padding: Int,
        rateDesc: String?,
        onGuideStepClick: () -> Unit,
    ): List<HighlightConfig> {
        // The first two configs each get their own shape instance, although they outline the same
        // view with the same radius.
        return listOf(
            HighlightConfig.Builder()
                .highlightView(view)
                .shape(createHighlightShape(radiusDp))
                .padding(padding)
                .gravity(padding)
                .setConstraints(
                    listOf(Constraint.End),
                )
                .marginOffset(
                    MarginOffset(
                        top = DensityUtils.dpToPx(10f),
                    ),
                )
                .tipsView(
                    createTipsView(
                        step = step,
                        rateDesc = rateDesc,
                        onGuideStepClick = onGuideStepClick,
                    ),
                )
                .build(),
            HighlightConfig.Builder()
                .highlightView(view)
                .shape(createHighlightShape(radiusDp))
                .padding(padding)
                .gravity(padding)
                .setConstraints(
                    listOf(Constraint.Center, Constraint.Top),
                )
                .marginOffset(MarginOffset())
                .tipsView(createSparkleView(step))
                .build(),
            HighlightConfig.Builder()
                .highLightRect(Rect())
                .blocking()
                .marginOffset(
                    MarginOffset(
                        top = (StatusBarUtil.getStatusBarHeight(fragment.activityCtx)
                                + DensityUtils.dpToPx(10f)),
                        right = DensityUtils.dpToPx(12f),
                    ),
                )
                .tipsView(createSkipView())
                .build(),
        )
    }

    /**
     * Draws the step's image at its fixed size and makes the whole image tappable with no ripple,
     * so a tap anywhere on it moves the guide on.
     */
    @Composable
    private fun GuideTips(
        step: Int,
        rateDesc: String?,
        onGuideStepClick: () -> Unit,
    ) {
        val stepParams = createStepParams(step)
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopCenter,
        ) {
            // Remembered so the same interaction source survives recomposition of this card.
            val interactionSource = remember { MutableInteractionSource() }
            Box(
                modifier = Modifier
                    .size(stepParams.width, stepParams.height)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = onGuideStepClick,
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                Image(
                    painter = painterResource(stepParams.imageRes),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                )
                // Only the second step's image carries the rate text, placed at style-specific
                // offsets inside the image.
                if (step == STEP_ANCHOR) {
                    GuideRateDesc(
                        rateDesc = rateDesc,
                        modifier = if (useNewStyle) {
                            Modifier.offset(
                                x = wideOffsetX,
                                y = wideOffsetY,
                            )
                        } else {
                            Modifier.offset(
                                x = offsetX,
                                y = offsetY,
                            )
                        },
                    )
                }
            }
        }
    }

    /**
     * Wraps GuideTips in a ComposeView that takes focus so it can receive key events while the
     * guide is shown.
     */
    private fun createTipsView(
        step: Int,
        rateDesc: String?,
        onGuideStepClick: () -> Unit,
    ): View {
        return ComposeView(fragment.activityCtx).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            // Children cannot take focus, so key events reach this view's own listener instead of
            // a Compose child.
            descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            // Needed so requestFocus succeeds while the device is in touch mode.
            isFocusableInTouchMode = true
            // Swallow the back key while the guide is on screen
            setOnKeyListener { v, keyCode, _ ->
                keyCode == KeyEvent.KEYCODE_BACK
            }
            // Focus can only be taken once the view is in a window, so it is requested now or on
            // the first attach.
            if (isAttachedToWindow) {
                requestFocus()
            } else {
                addOnAttachStateChangeListener(
                    object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View) {
                            // The listener removes itself so focus is requested only on the first
                            // attach, not on any later one.
                            removeOnAttachStateChangeListener(this)
                            v.requestFocus()
                        }

                        override fun onViewDetachedFromWindow(v: View) = Unit
                    }
                )
            }
            setContent {
                GuideTips(
                    step = step,
                    rateDesc = rateDesc,
                    onGuideStepClick = onGuideStepClick,
                )
            }
        }
    }

    /**
     * Draws one line with the rate highlighted, or nothing when rateDesc is null.
     */
    @Composable
    private fun GuideRateDesc(
        rateDesc: String?,
        modifier: Modifier,
    ) {
        rateDesc ?: return
        val accentColor = colorResource(ResourceIds.c_ff5f15)
        // A percent sign is added here, so rateDesc is expected without one; for example "15"
        // becomes "15%".
        val rateText = "$rateDesc%"
        val fullText = stringResource(
            StringIds.group_store_list_guide_desc_2,
            rateText,
        )
        // indexOf finds the first match; if the formatted string does not contain rateText it
        // returns -1 and no styling is added.
        val rateStart = fullText.indexOf(rateText)
        val rawRateEnd = rateStart + rateText.length
        // With a text such as "Save 15% now", rateStart is 5 and rawRateEnd is 8, so the first
        // span covers "15%" and this index, 7, marks the "%" alone.
        val rateEnd = rawRateEnd - 1
        val annotatedText = buildAnnotatedString {
            append(fullText)
            if (rateStart >= 0) {
                addStyle(
                    style = SpanStyle(
                        color = accentColor,
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = (-1).sp,
                    ),
                    start = rateStart,
                    end = rawRateEnd,
                )
                // Applied after the large span, so the percent sign ends up at 15sp while keeping
                // the accent color and bold weight.
                addStyle(
                    style = SpanStyle(
                        fontSize = 15.sp,
                    ),
                    start = rateEnd,
                    end = rawRateEnd,
                )
            }
        }
        Text(
            text = annotatedText,
            modifier = modifier,
            color = colorResource(ResourceIds.c_1a1a1a),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1,
        )
    }

    /**
     * A top-right skip label; a tap on it ends the whole guide at any step through dismiss.
     */
    private fun createSkipView(): View {
        return TextView(fragment.activityCtx).apply {
            // FrameLayout params with END and TOP gravity pin the label to the corner of its
            // container.
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.END or Gravity.TOP,
            )
            setText(StringIds.account_member_guide_skip)
            textSize = 15f
            setTextColor(ContextCompat.getColor(context, ResourceIds.c_dbffffff))
            setPadding(
                DensityUtils.dpToPx(4f),
                DensityUtils.dpToPx(4f),
                DensityUtils.dpToPx(4f),
                DensityUtils.dpToPx(4f),
            )
            setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * A 20dp sparkle image whose drawable and nudge depend on the step.
     */
    private fun createSparkleView(step: Int): View {
        return ImageView(fragment.activityCtx).apply {
            setImageResource(
                if (step == STEP_SKIP) {
                    DrawableIds.ic_group_store_list_guide_sparkle_3
                } else {
                    DrawableIds.ic_group_store_list_guide_sparkle
                },
            )
            layoutParams = ViewGroup.LayoutParams(DensityUtils.dpToPx(20f), DensityUtils.dpToPx(20f))
            // Horizontal nudge: 8dp right for step 0, 12dp right for step 1, 5dp left for any
            // other step.
            translationX = when (step) {
                STEP_CARD -> DensityUtils.dpToPx(8f).toFloat()
                STEP_ANCHOR -> DensityUtils.dpToPx(12f).toFloat()
                else -> -DensityUtils.dpToPx(5f).toFloat()
            }
            // Vertical nudge: 1dp up on the last step, 4dp down otherwise.
            translationY = if (step == STEP_SKIP) {
                -DensityUtils.dpToPx(1f).toFloat()
            } else {
                DensityUtils.dpToPx(4f).toFloat()
            }
        }
    }

    /**
     * Picks the step's image and card size; every step uses 286x196dp in the old style.
     */
    private fun createStepParams(step: Int): StepParams {
        val (imageRes, width, height) = when (step) {
            STEP_CARD -> Triple(
                DrawableIds.ic_group_store_list_guide_step_1,
                cardWidth,
                cardHeight
            )

            STEP_ANCHOR -> Triple(
                DrawableIds.ic_group_store_list_guide_step_2,
                cardWidth,
                cardHeight
            )

            else -> Triple(
                DrawableIds.ic_group_store_list_guide_step_3,
                cardWidth,
                cardHeight
            )
        }
        // The new style keeps the chosen image but overrides the size to 366x196dp.
        return if (useNewStyle) {
            StepParams(
                imageRes = imageRes,
                width = wideCardWidth,
                height = wideCardHeight,
            )
        } else {
            StepParams(imageRes, width, height)
        }
    }

    /**
     * Image and size for one step's tips card, read by GuideTips.
     */
    private class StepParams(
        @DrawableRes val imageRes: Int,
        val width: Dp,
        val height: Dp,
    )


    /**
     * The preference file that holds the seen flag, opened with mode 0.
     */
    class LocalLifeGuidePrefs(context: Context) :
        PreferencesEditor(context, "local_life_guide_helper", 0) {
    }

    companion object {
        private val cardWidth = 286.dp

        private val cardHeight = 196.dp

        /**
         * Old-style position of the rate text inside the second step's card image.
         */
        private val offsetX = 106.dp

        private val offsetY = 116.dp

        /**
         * New-style card size; only the width differs from the old style.
         */
        private val wideCardWidth = 366.dp

        private val wideCardHeight = 196.dp

        private val wideOffsetX = 97.dp

        private val wideOffsetY = 115.dp
    }
}
