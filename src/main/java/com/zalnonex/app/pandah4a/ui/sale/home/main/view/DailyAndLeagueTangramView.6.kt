package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeBrandAllianceBroadcastBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.VenueBrandCardItemBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.tmall.wireless.tangram.structure.BaseCell as TangramCell

class DailyAndLeagueTangramView @JvmOverloads constructor(context: Context) : ConstraintLayout(context),
    DefaultTangramViewLifeCycle, ITangramModuleTracker {

    companion object

    @Composable
    private fun LeagueBrandItem(
        broadcastBean: HomeBrandAllianceBroadcastBean,
        venueBean: VenueBrandCardItemBean,
        modifier: Modifier = Modifier,
        onClick: () -> Unit,
    ) {
        Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
            // Declared before BrandItem, so the Box stacks it underneath the brand item.
            LeagueBrandExposureAnchor(broadcastBean = broadcastBean, venueBean = venueBean)
            BrandItem(
                venueBean = venueBean,
                modifier = Modifier.fillMaxWidth(),
                logoTextRowArrangement = Arrangement.spacedBy(2.dp),
                minHeight = 43.dp,
                onClick = onClick,
            )
        }
    }

    @Composable
    fun LeagueBrandList(cell: TangramCell<*>) {
        val leagueVenueBean = getLeagueVenueBean()
        val homeRecommend = leagueVenueBean?.homeRecommend
        val redPacket = homeRecommend?.redPacket
        // Order matters: a red packet takes priority over brand cards, and the default content is
        // used only when neither is present.
        when {
            redPacket != null -> RedPacketLeagueContent(cell, redPacket)
            // The non-null assertion relies on isNotEmpty rejecting a null list, because a null
            // brandCard makes items null through the safe call.
            CollectionUtils.isNotEmpty(homeRecommend?.brandCard?.items) -> BrandCardLeagueContent(cell, homeRecommend?.brandCard!!)
            else -> DefaultLeagueContent(cell)
        }
    }

    @Composable
    private fun RedPacketLeagueContent(cell: TangramCell<*>, redPacket: RedItemBean) {
        Box(modifier = Modifier.fillMaxSize()) {
            RedPacketRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter),
                bean = redPacket,
                onClick = {
                    processLeagueClick(cell, 1, -1)
                },
            )
            Box(modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter), contentAlignment = Alignment.TopStart) {
                BrandGridContent(cell, 3, false)
            }

            // Declared last in the Box, so it is stacked above the red packet row and the brand
            // grid.
            RedPacketLeagueExposureAnchor(
                broadcastBean = getLeagueVenueBean(),
                redPacket = redPacket,
                label = "大牌联盟2分",
            )
        }
    }

    // Places a view over the whole box so the red packet league can be tracked for exposure.
    @Composable
    private fun BoxScope.RedPacketLeagueExposureAnchor(
        broadcastBean: HomeBrandAllianceBroadcastBean?,
        redPacket: RedItemBean,
        label: String,
    ) {
        // Without a broadcast bean no anchor view is created, so no exposure is tracked.
        if (broadcastBean == null) return
        // The factory runs once when the view is created, while update runs again on
        // recomposition, so tracking can repeat.
        AndroidView(
            factory = {
                redPacketLeagueExposureAnchorFactory(it)
            },
            modifier = Modifier.matchParentSize(),
            update = {
                redPacketLeagueExposureAnchorTrack(broadcastBean, label, redPacket, it)
            },
        )
    }

}
