/*
 * Builds and manages the header banner and the store list for a local-life screen that combines a
 * map with a scrollable store list. It also converts search results into map markers. The class
 * gets all of its views through `getHolder(fragment)` and feeds them to the shared scroll logic in
 * `BaseScrollViewHelper`. When the scroll layout settles, `onScrollPositionFinish` decides whether
 * the list shows the cashback banner header. `addHeaderView` builds that header as a `ComposeView`
 * that hosts `CashbackBannerCard`. The banner data is read from the fragment-scoped
 * `LocalLifeWithMapViewModel`, so the header can be rebuilt whenever the list is shown again.
 */
package com.zalnonex.app.pandah4a.ui.group.local.helper

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.common.utils.ToolDeepLinkExt
import com.zalnonex.app.pandah4a.ui.group.local.LocalLifeWithMapFragment
import com.zalnonex.app.pandah4a.ui.group.local.LocalLifeWithMapViewModel
import com.zalnonex.app.pandah4a.ui.group.local.entity.LocalLifePayEntryBannerBean
import com.zalnonex.app.pandah4a.ui.group.local.holder
import com.zalnonex.app.pandah4a.ui.group.search.fragment.entity.GroupSearchStoreBean
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.zalnonex.app.pandah4a.ui.other.pick.entity.StoreMarketInfoModel
import com.zalnonex.app.pandah4a.ui.other.react.BusinessReact
import com.zalnonex.app.pandah4a.ui.calsatec.main.helper.BaseScrollViewHelper
import com.zalnonex.app.pandah4a.widget.calsatec.ScrollPositionLayout
import com.ixrotix.panda.android.lib.tool.ToolNumber
import com.ixrotix.panda.android.lib.tool.ToolText
import app.flags.LanguageManager
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import location.LocationCache

/**
 * Holds only the fragment reference and keeps no view state of its own. Every view getter looks
 * the view up again through `getHolder`, so the helper always uses the fragment's current views.
 */
class LocalLifeViewHelper(private val fragment: LocalLifeWithMapFragment) : BaseScrollViewHelper() {

    /**
     * Position type 1 removes every header from the store list. Any other position type restores
     * the banner header, but only when the list is vertical and has no header yet.
     */
    override fun onSettled(
        targetPosition: ScrollPositionLayout.AnchorPosition
    ) {
        super.onSettled(targetPosition)
        if (targetPosition.state == 1) {
            // The adapter is cast only after `takeIf` confirms it is a `BaseQuickAdapter`, so
            // other adapter types are left untouched.
            recyclerView.adapter.takeIf { it is BaseQuickAdapter<*, *> }?.let {
                it as BaseQuickAdapter<*, *>
                it.removeAllHeaderView()
            }
        } else {
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
            if (layoutManager?.orientation == LinearLayoutManager.VERTICAL) {
                val adapter = recyclerView.adapter as? BaseQuickAdapter<*, *>
                // Comparing with `== false` filters out two cases: a null adapter (the comparison
                // gives null, not false) and an adapter that already has a header. This stops the
                // banner from being added a second time.
                if (adapter?.hasHeaderLayout() == false) {
                    // `ViewModelProvider` keyed on the fragment returns the instance already held
                    // for that owner. That instance holds the latest store list result, so no new
                    // ViewModel is created.
                    val localLifeWithMapViewModel = ViewModelProvider(fragment).get(
                        LocalLifeWithMapViewModel::class.java
                    )
                    localLifeWithMapViewModel.storeListLiveData.value?.paymentShopDataBanner?.let {
                        addHeaderView(it)
                        // Scrolls to position 0 so the newly inserted header is visible instead of
                        // sitting above the current scroll offset.
                        recyclerView.scrollToPosition(0)
                    }
                }
            }
        }
    }

    /**
     * A null input gives null, and an empty list gives an empty list. Output order matches the
     * input order, one model per store.
     */
    fun transformStoreMarketList(shopList: List<GroupSearchStoreBean>?): List<StoreMarketInfoModel>? {
        return shopList?.map {
            transformStoreMarketModel(it)
        }
    }

    fun transformStoreMarketModel(storeBean: GroupSearchStoreBean): StoreMarketInfoModel {
        val model = StoreMarketInfoModel()
        model.shopId = storeBean.shopId
        model.shopName = storeBean.shopName
        model.longitude = ToolNumber.toDouble(storeBean.longitude)
        model.latitude = ToolNumber.toDouble(storeBean.latitude)
        // Only a `businessStatus` of exactly 1 marks the store as purchasable. Every other value,
        // including null, gives false.
        model.isCanBuy = storeBean.businessStatus == 1
        return model
    }

    override val backgroundView: View get() = fragment.holder.vListBg

    override val recyclerView: RecyclerView get() = fragment.holder.rvStore

    override val scrollLayout: ScrollPositionLayout get() = fragment.holder.spLocalLife

    override val topArrowView: ImageView get() = fragment.holder.ivUiSwitchOri

    override val bottomArrowView: ImageView get() = fragment.holder.ivGoUserAddress

    override val indicatorView: ImageView get() = fragment.holder.vDragMark

    /**
     * Forwards directly to the fragment, which owns the map-selection state.
     */
    override fun onScrollToPosition(position: Int) = fragment.setMapSelectedStorePosition(position)

    /**
     * Take-self panel styling, as on the pick-up home page: compact in the Chinese locale or the
     * English edition, read once when the helper is built.
     */
    override val isCompactMode: Boolean = LanguageManager.getInstance().isAppLocaleChinese
            || LocationCache.AppConfig.isEnabled()

    override val storePanelHeightDp: Float get() = 324f

    /**
     * Only the vertical list (state 1) gets a background, chosen by compact mode; 0 means none.
     */
    override fun getBackgroundRes(orientation: Int): Int = if (orientation == 1) {
        if (isCompactMode) DrawableIds.bg_shape_take_self_store else ResourceIds.c_ffffff
    } else {
        0
    }

    override fun getPositionOffset(actualPadding: Boolean): Int = if (actualPadding) {
        DrawableIds.bg_shape_take_self_store_full_screen
    } else {
        DrawableIds.bg_shape_take_self_store
    }

    /**
     * 添加头部
     */
    fun addHeaderView(bannerBean: LocalLifePayEntryBannerBean?) {
        // A null banner returns before any removal, so an existing header stays in place rather
        // than being cleared.
        if (bannerBean == null) return
        (recyclerView.adapter as? BaseQuickAdapter<*, *>)?.let {
            // Clearing old headers first keeps at most one banner header in the adapter.
            if (it.hasHeaderLayout()) {
                it.removeAllHeaderView()
            }
            // Always non-null when a banner is given, because `createHeaderView` returns null only
            // for a null banner.
            val headerView = createHeaderView(bannerBean)
            if (headerView != null) {
                it.setHeaderView(headerView)
            }
        }
    }

    /**
     * The Compose content closes over `bannerBean`, so the card shows the data as it was when this
     * call was made. A data change needs another `addHeaderView` call.
     */
    private fun createHeaderView(bannerBean: LocalLifePayEntryBannerBean?): View? {
        if (bannerBean == null) return null

        // 创建ComposeView
        val composeView = ComposeView(fragment.activityCtx)
        // Full width and wrap-content height let the card's own padding and rows decide the
        // header's height inside the list.
        composeView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // 设置Compose内容
        composeView.setContent {
            CashbackBannerCard(
                bannerBean = bannerBean,
                onCardClick = {
                    bannerBean.jumpUrl?.let { url ->
                        if (ToolText.isNotEmpty2(url)) {
                            ToolDeepLinkExt.processDeepLink(url)
                        }
                    }
                }
            )
        }
        return composeView
    }

    /**
     * Colors only the first occurrence of each highlight word. For example, content "Save 5 now"
     * with ["5"] gets a colored span from index 5 to 6. Words that repeat earlier matches overlap
     * and are not tracked.
     */
    private fun labelHighlighted(content: String, highlightedList: List<String>?): SpannableString {
        val spannableString = SpannableString(content)
        highlightedList?.forEach {
            val startIndex = spannableString.indexOf(it)
            // 未找到的高亮词不设置颜色
            if (startIndex < 0) return@forEach
            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        fragment.activityCtx,
                        R.color.c_04d76a
                    )
                ),
                startIndex,
                startIndex + it.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }

    /**
     * Draws a white rounded card in two parts. On the left, a column shows the cashback balance
     * with a subtitle. On the right, an optional "jump" hint appears. The left column has its own
     * click target that opens the cashback account page, so taps there do not reach the card-level
     * `onCardClick`.
     */
    @Composable
    private fun CashbackBannerCard(
        bannerBean: LocalLifePayEntryBannerBean,
        onCardClick: () -> Unit
    ) {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(Color.White)
                .clickable(onClick = onCardClick)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier
                        .clickable {
                            // The route string also carries a `requireLogin=1` query parameter for
                            // the React Native page.
                            BusinessReact.go2RN(fragment, "cashbackAccount?requireLogin=1")
                        },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // An empty content description means the coin icon adds no spoken label of
                        // its own.
                        Image(
                            painter = painterResource(id = R.drawable.ic_cashback_coin),
                            contentDescription = "",
                            modifier = Modifier.size(14.dp)
                        )
                        Spacer(Modifier.width(4.dp))
                        Text(
                            text = BusinessPrice.parsePrice(bannerBean.cashbackBalanceAmount),
                            color = colorResource(id = R.color.c_444444),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Text(
                            text = stringResource(R.string.group_checkout_cash_back),
                            color = colorResource(id = R.color.c_999999),
                            fontSize = 11.sp
                        )
                    }
                    Spacer(Modifier.height(2.dp))
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // 18dp equals the 14dp coin icon plus the 4dp spacer, so this row lines up
                        // under the balance amount rather than under the icon.
                        Spacer(Modifier.width(18.dp))
                        Text(
                            text = bannerBean.bannerTitle ?: "",
                            color = colorResource(id = R.color.c_999999),
                            fontSize = 10.sp
                        )
                        val content = bannerBean.bannerContent ?: ""
                        // Missing content or highlights fall back to empty values, so the builder
                        // below always works on non-null inputs.
                        val highlightedList = bannerBean.highlightStrings ?: emptyList<String>()
                        val highlightColor = colorResource(id = R.color.c_ff5f15)

                        // Highlights are matched in list order, and each search starts where the
                        // previous match ended. With "Get 10% back on 20" and ["10%", "20"], the
                        // builder appends "Get ", then a styled "10%" (`currentIndex` becomes 7),
                        // then " back on ", then a styled "20" (`currentIndex` becomes 18, the
                        // full length). With the list reversed, "20" matches first, "10%" is no
                        // longer found after index 18, and it stays plain inside the text before
                        // "20".
                        val annotatedString = buildAnnotatedString {
                            // Empty content produces an empty annotated string, and all highlights
                            // are ignored.
                            if (content.isNotEmpty()) {
                                var currentIndex = 0
                                highlightedList.forEach { highlight ->
                                    val startIndex = content.indexOf(highlight, currentIndex)
                                    // A highlight not found after `currentIndex` is skipped, and
                                    // nothing is appended for it. An empty highlight matches at
                                    // `currentIndex` and adds no characters.
                                    if (startIndex >= 0) {
                                        // 添加高亮词前的非高亮部分
                                        if (startIndex > currentIndex) {
                                            append(content.substring(currentIndex, startIndex))
                                        }
                                        // 添加高亮部分
                                        withStyle(SpanStyle(color = highlightColor)) {
                                            append(highlight)
                                        }
                                        // Moving the cursor past the match keeps later highlights
                                        // from matching text that has already been appended.
                                        currentIndex = startIndex + highlight.length
                                    }
                                }
                                // 添加剩余部分
                                if (currentIndex < content.length) {
                                    // Appends any plain text after the last match, so the full
                                    // content is always reproduced exactly once.
                                    append(content.substring(currentIndex))
                                }
                            }
                        }
                        Spacer(Modifier.width(4.dp))
                        Text(
                            text = annotatedString,
                            color = colorResource(id = R.color.c_999999),
                            fontSize = 11.sp,
                            overflow = TextOverflow.Ellipsis, maxLines = 1,
                        )
                    }
                }
                // The hint row and its arrow appear only when `jumpContent` passes `isNotEmpty2`.
                // The `?: ""` below only satisfies the nullable type.
                if (ToolText.isNotEmpty2(bannerBean.jumpContent)) {
                    Row(
                        modifier = Modifier.padding(start = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Text(
                            text = bannerBean.jumpContent ?: "",
                            color = colorResource(id = R.color.c_999999),
                            fontSize = 11.sp
                        )
                        Spacer(Modifier.width(2.dp))
                        Image(
                            painter = painterResource(id = R.drawable.ic_right_arrow_999999_12_2),
                            contentDescription = null,
                            modifier = Modifier.size(6.dp, 9.dp)
                        )
                    }
                }
            }

        }
    }


}
