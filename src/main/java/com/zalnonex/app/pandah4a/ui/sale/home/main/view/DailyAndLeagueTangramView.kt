package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.coroutines.delay
import com.tmall.wireless.tangram.eventbus.BusSupport
import support.PageStatusHandlerWrapper
import timer.ProductSpecialTimerSupport

class DailyAndLeagueTangramView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), DefaultTangramViewLifeCycle,
    ITangramModuleTracker {

    private val priceFontFamily by lazy { BoldFontHelper.getFontFamily(context) }

    private var refreshVersion by mutableIntStateOf(0)

    private var telviVexBean by mutableStateOf<TelviVexBean?>(null)
    private var leagueVenueBean by mutableStateOf<LeagueVenueBean?>(null)

    private var dailyProducts by mutableStateOf<List<DailyProductsBean>?>(null)
    private var leagueBrands by mutableStateOf<List<LeagueBrandsBean>?>(null)

    private var composeInitialized = false
    private lateinit var pageStatusHandlerWrapper: PageStatusHandlerWrapper

    private var timeSupport: ProductSpecialTimerSupport? = null
    private var busSupport: BusSupport? = null

    /**
     * Held as Compose state so the paging effect restarts when this changes.
     */
    private var isPageResumed by mutableStateOf(false)

    /**
     * Splits [items] into pages of [pageSize] and, while the page is resumed, switches to the
     * next page every [PAGE_SWITCH_INTERVAL_MS] with a fade and scale transition.
     */
    @Composable
    private fun <T> AnimatedPagedContent(
        contentKey: Int,
        items: List<T>,
        pageSize: Int,
        modifier: Modifier = Modifier,
        itemContent: @Composable (List<T>, Int, Modifier) -> Unit,
    ) {
        // An empty list renders nothing and starts no timers.
        if (items.isEmpty()) return

        val pages = remember(items, pageSize) {
            items.chunked(pageSize)
        }

        var currentPageIndex by remember(contentKey) {
            mutableIntStateOf(0)
        }

        var leavingPageIndex by remember(contentKey) {
            mutableStateOf<Int?>(null)
        }

        // Recreated on every page change so a new switch starts at 0 and the incoming page does
        // not flash at full opacity for one frame.
        val pageSwitchProgress = remember(currentPageIndex, contentKey, leavingPageIndex) {
            Animatable(if (leavingPageIndex == null) 1f else 0f)
        }

        // Resets to the first page when the list shrinks and the current index no longer exists.
        LaunchedEffect(pages.size) {
            if (currentPageIndex >= pages.size) {
                currentPageIndex = 0
                leavingPageIndex = null
            }
        }

        // Restarts when the page resumes; pausing cancels the loop, so pages only rotate while
        // visible, and a single page never rotates.
        LaunchedEffect(contentKey, pages.size, isPageResumed) {
            if (!isPageResumed || pages.size <= 1) return@LaunchedEffect

            while (true) {
                delay(PAGE_SWITCH_INTERVAL_MS)
                leavingPageIndex = currentPageIndex
                // Wraps around, e.g. with 3 pages the order is 0, 1, 2, 0.
                currentPageIndex = (currentPageIndex + 1) % pages.size
            }
        }

        LaunchedEffect(contentKey, currentPageIndex, leavingPageIndex) {
            if (leavingPageIndex == null) {
                pageSwitchProgress.snapTo(1f)
                return@LaunchedEffect
            }

            pageSwitchProgress.snapTo(0f)
            pageSwitchProgress.animateTo(
                targetValue = 1f,
                animationSpec = tween(
                    durationMillis = PAGE_SWITCH_DURATION_MS,
                    easing = LinearOutSlowInEasing,
                ),
            )
            // Clearing the leaving page ends the transition and removes the old page from
            // composition.
            leavingPageIndex = null
        }

        val pageSwitchFraction = pageSwitchProgress.value

        Box(
            modifier = modifier,
            contentAlignment = Alignment.Center,
        ) {
            val oldPageIndex = leavingPageIndex

            if (oldPageIndex != null) {
                // Absolute position of the page's first item, e.g. pageSize 3 and page 2 give 6.
                val oldPageIndexFallback = oldPageIndex * pageSize

                itemContent(
                    pages[oldPageIndex], oldPageIndexFallback,
                    Modifier.graphicsLayer {
                        val fadeProgress = pageSwitchFraction

                        alpha = 1f - fadeProgress
                        // With PAGE_SWITCH_MIN_SCALE 0.8 this is 0.2, so the old page shrinks from
                        // 1.0 to 0.8 while fading out.
                        val minScale = 1f - PAGE_SWITCH_MIN_SCALE
                        val scale = 1f - (fadeProgress * minScale)

                        scaleX = scale
                        scaleY = scale
                    }
                )
            }

            val newPageIndexFallback = currentPageIndex * pageSize

            itemContent(pages[currentPageIndex], newPageIndexFallback, Modifier.graphicsLayer {
                val newPageProgress = pageSwitchFraction

                alpha = if (leavingPageIndex == null) {
                    1f
                } else {
                    newPageProgress
                }

                val minScale = 1f - PAGE_SWITCH_MIN_SCALE
                val scale = if (leavingPageIndex != null) {
                    // The incoming page grows from 0.8 to 1.0 while fading in.
                    PAGE_SWITCH_MIN_SCALE + (newPageProgress * minScale)
                } else {
                    1f
                }

                scaleX = scale
                scaleY = scale
            })
        }
    }

    companion object {
        const val LEAGUE_CLICK_TYPE_DEFAULT = 0
        const val LEAGUE_CLICK_TYPE_RED_PACKET = 1
        const val LEAGUE_CLICK_TYPE_BRAND_CARD = 2
        /**
         * The 600 ms transition ends well before the next 4000 ms switch.
         */
        private const val PAGE_SWITCH_INTERVAL_MS = 4000L
        private const val PAGE_SWITCH_DURATION_MS = 600
        private const val PAGE_SWITCH_MIN_SCALE = 0.8f
    }
}
