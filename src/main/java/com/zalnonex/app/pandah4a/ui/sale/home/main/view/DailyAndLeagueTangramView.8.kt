package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintLayout
import app.home.cell.ProductSpecialTimer
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.ViewIds
import app.util3.loadScaledWidth
import app.util3.padTwoDigits
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.ProductAreaAndLeagueModel
import com.ixrotix.panda.android.lib.tool.DateUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.hasContent
import com.tmall.wireless.tangram.structure.BaseCell as TangramCell
import config.LocationCache

class DailyAndLeagueTangramView(context: Context) : ConstraintLayout(context),
    DefaultTangramViewLifeCycle, ITangramModuleTracker {

    private var composeInitialized = false
    private var timeSupport: ProductSpecialTimer? = null

    @SuppressLint("SetTextI18n")
    private fun bindDailyArea(cell: TangramCell<*>, model: ProductAreaAndLeagueModel) {
        val specialThemeVO = model.specialThemeBroadCastVO
        // --- 标题 ---
        setTelviVexBean(specialThemeVO)
        loadScaledWidth(
            context,
            findViewById(ViewIds.iv_daily_icon),
            specialThemeVO.themeTitle,
            dpToPx(16f)
        )
        findViewById<TextView>(ViewIds.tv_daily_sub_title).text = specialThemeVO.themeSubTitle
        ViewUtils.setViewsVisibleIf(
            specialThemeVO.themeSubTitle.hasContent(),
            findViewById(ViewIds.tv_sub_title),
            findViewById(ViewIds.v_bg_sub_title)
        )

        // --- 倒计时 ---
        if (specialThemeVO.remainTime > 0) {
            ViewUtils.setViewsVisible(findViewById(ViewIds.tv_daily_time_value))
            ViewUtils.setViewsGone(findViewById(ViewIds.g_daily_sub_title))
            // If timeSupport is null, no listener is set and the time text keeps whatever it
            // showed last.
            timeSupport?.setTickListener { millisUntilFinished ->
                val timeList = DateUtils.splitHoursMinutesSeconds(millisUntilFinished / 1000)
                findViewById<TextView>(ViewIds.tv_daily_time_value).text =
                    timeList[0].padTwoDigits() + ":" + timeList[1].padTwoDigits() + ":" + timeList[2].padTwoDigits()
            }
        } else {
            ViewUtils.setViewsGone(findViewById(ViewIds.tv_daily_time_value))
            ViewUtils.setViewsVisible(findViewById(ViewIds.g_daily_sub_title))
        }

        // A null product list returns here, so the content, click listener and background below
        // are left as the previous bind set them.
        val productList = specialThemeVO.productVOList ?: return

        // --- 数据 ---
        setDailyProducts(productList)

        // --- 首次绑定：初始化 ComposeView ---
        if (!composeInitialized) {
            findViewById<ComposeView>(ViewIds.compose_daily_content).apply {
                // The composition is disposed when the view leaves the window or its RecyclerView
                // pool, so a recycled view does not keep running it.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
                setContent {
                    AppComposeTheme {
                        DailyAreaComposable(this@DailyAndLeagueTangramView, cell)
                    }
                }
            }
        }
        findViewById<ConstraintLayout>(ViewIds.cl_daily_area).setOnClickListener {
            processDailyClick(cell)
        }
        // The background is chosen on every bind, so a change of the gray style setting applies on
        // the next bind.
        findViewById<ConstraintLayout>(ViewIds.cl_daily_area).setBackgroundResource(
            if (LocationCache.AppConfig.isGrayStyle()) DrawableIds.bg_rect_f7f7f7_radius_12 else DrawableIds.bg_rect_ffffff_radius_12
        )
    }

    private fun bindLeagueArea(cell: TangramCell<*>, model: ProductAreaAndLeagueModel) {
        val venueVO = model.venueVO
        // --- 标题 ---
        setLeagueVenueBean(venueVO)
        loadScaledWidth(
            context,
            findViewById(ViewIds.iv_league_icon),
            venueVO.titleImg,
            dpToPx(16f)
        )
        val tvLeagueSubTitle = findViewById<TextView>(ViewIds.tv_league_sub_title)
        tvLeagueSubTitle.text = venueVO.subtitle.buildLeagueSubtitleText(
            if (venueVO.homeRecommend?.redPacket == null) venueVO.redPacketSummary else null
        )
        // A click only acts when the subtitle has text, the same check that decides its visibility
        // below.
        tvLeagueSubTitle.setOnClickListener {
            if (tvLeagueSubTitle.text.toString().hasContent()) {
                processLeagueClick(cell, 0, -1)
            }
        }
        ViewUtils.setViewsVisibleIf(
            tvLeagueSubTitle.text.toString().hasContent(),
            tvLeagueSubTitle, findViewById(ViewIds.v_bg_league_sub_title)
        )

        // A null brand list returns here, so the content, click listener and background below keep
        // their previous state.
        val brandList = venueVO.brandCarouselList ?: return

        // --- 数据 ---
        setLeagueBrands(brandList)

        // --- 首次绑定：初始化 ComposeView ---
        if (!composeInitialized) {
            findViewById<ComposeView>(ViewIds.compose_league_content).apply {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
                setContent {
                    AppComposeTheme {
                        LeagueAreaComposable(this@DailyAndLeagueTangramView, cell)
                    }
                }
            }
        }
        findViewById<ConstraintLayout>(ViewIds.cl_league_area).setOnClickListener {
            processLeagueClick(cell, 0)
        }
        findViewById<ConstraintLayout>(ViewIds.cl_league_area).setBackgroundResource(
            if (LocationCache.AppConfig.isGrayStyle()) DrawableIds.bg_rect_f7f7f7_radius_12 else DrawableIds.bg_rect_ffffff_radius_12
        )
    }

    @Composable
    private fun RedPacketRow(bean: RedItemBean, modifier: Modifier = Modifier, onClick: () -> Unit) {
        // The row has a fixed height of 56dp, and both inner layers fill it through
        // matchParentSize.
        Box(
            modifier = modifier
                .height(56.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(colorResource(ResourceIds.c_f73b3b))
                .clickable { onClick() },
            contentAlignment = Alignment.TopStart
        ) {
            // The white layer is inset 4dp at the start, top and bottom but not at the end, so the
            // red shows as a frame open on the right.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .padding(start = 4.dp, top = 4.dp, bottom = 4.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(colorResource(ResourceIds.c_ffffff))
            )
            Box(modifier = Modifier.matchParentSize()) {
                RedPacketPriceThreshold(
                    bean,
                    modifier = Modifier
                        .fillMaxHeight()
                        .fillMaxWidth()
                        .padding(start = 4.dp, end = 80.dp)
                )
                RedPacketRightGroup(
                    bean = bean,
                    modifier = Modifier
                        .width(85.dp)
                        .fillMaxHeight()
                        .align(Alignment.CenterEnd)
                )
            }
        }
    }

    companion object
}
