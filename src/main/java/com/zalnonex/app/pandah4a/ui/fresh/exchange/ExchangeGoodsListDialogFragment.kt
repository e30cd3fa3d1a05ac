/*
 * Shows a bottom sheet of exchangeable goods for one special topic, with menu tabs drawn in
 * Compose above a paged RecyclerView. bindData loads the menu list, and the first composition of
 * the tabs loads page 1 of the selected menu. The load-more listener requests the following pages,
 * and showGoodsViews either replaces or appends rows. exchangeMenuSelectedIndexState is shared by
 * the Compose tabs and the load-more listener, so both act on the same menu. Add and cancel taps
 * go through LanvaRioBusiness, and every result passes through applyExchangeCartOp, which reloads
 * the topic and patches the one affected row.
 */
package com.zalnonex.app.pandah4a.ui.fresh.exchange

import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lanvario.business.LanvaRioBusiness
import fresh.cart.LanvaRioManager
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.ExchangeTopicBean
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.ExchangeTopicGoodsBean
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.model.ExchangeGoodsCartOpResultModel
import com.zalnonex.app.pandah4a.ui.fresh.exchange.adapter.ExchangeGoodsListAdapter
import com.zalnonex.app.pandah4a.ui.fresh.exchange.entity.ExchangeGoodsListDataBean
import com.zalnonex.app.pandah4a.ui.fresh.exchange.entity.ExchangeGoodsListViewParams
import com.zalnonex.app.pandah4a.ui.fresh.exchange.entity.ExchangeMenuListBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import app.advert.PrivacyTextHelper

/**
 * Registered under PATH so the router can open this dialog by path.
 */
@Route(path = ExchangeGoodsListDialogFragment.PATH)
class ExchangeGoodsListDialogFragment :
    BaseMvvmBottomSheetDialogFragment<ExchangeGoodsListViewParams, ExchangeGoodsListViewModel>() {

    companion object {
        const val PATH = "/app/ui/fresh/exchange/ExchangeGoodsListDialogFragment"
    }

    /**
     * Built on first access, so the topic id comes from the view params at that moment, or 0 when
     * none are set. The add and cancel callbacks lead back into this fragment.
     */
    private val adapter: ExchangeGoodsListAdapter by lazy {
        ExchangeGoodsListAdapter(
            viewModel.viewParams?.specialTopicId ?: 0,
            ::onExchangeGoodsAdd,
            ::onExchangeGoodsCancel,
        )
    }

    /**
     * Kept outside composition so the value survives each setContent call and the load-more
     * listener can read it. It starts at the first tab.
     */
    private val exchangeMenuSelectedIndexState: MutableIntState = mutableIntStateOf(0)

    override fun getDialogBackgroundDrawableRes(): Int = DrawableIds.bg_rect_f7f7f7_radius_top_12

    override fun isSupportExposure(): Boolean = true

    override fun getViewModelClass(): Class<ExchangeGoodsListViewModel> = ExchangeGoodsListViewModel::class.java

    override fun initView(argsBundle: Bundle) {
        binding().rvExchangeGoodsList.run {
            layoutManager = LinearLayoutManager(activityCtx)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State,
                ) {
                    // Every row, the last one included, gets an 8dp gap below it.
                    outRect.bottom = dpToPx(8f)
                }
            })
            // With no change animation, rows refreshed by notifyItemChanged in applyExchangeCartOp
            // swap at once instead of cross-fading.
            itemAnimator?.changeDuration = 0
        }
    }

    override fun initAdapter(argsBundle: Bundle) {
        binding().rvExchangeGoodsList.adapter = adapter
    }

    override fun initListener(argsBundle: Bundle) {
        views.setOnClickListeners(binding().ivExchangeGoodsListClose)
        // Load the next page of the currently selected menu
        binding().srlExchangeGoodsList.setOnLoadMoreListener {
            // Does nothing until a menu list has arrived. The next page is one past the last page
            // received: after page 2 it asks for 3, and with no goods data yet it asks for 2.
            viewModel.getMenuListLiveData().value?.let { menuBean ->
                val selectedIndex = exchangeMenuSelectedIndexState.intValue
                val menuId = menuBean.menuList[selectedIndex].menuId
                val pageNo = viewModel.getGoodsListLiveData().value?.pageNo ?: 1
                viewModel.loadGoodsList(menuId, pageNo + 1)
            }
        }
    }

    override fun bindData(argsBundle: Bundle) {
        // The request starts before the observers are attached. LiveData hands its current value
        // to a new observer, so a fast response is not lost.
        viewModel.loadMenuList()

        // Topic data passed in the params wins over the cart's current topic. If neither exists,
        // the subtitle stays unset until getTopicLiveData emits.
        val exchangeTopicDTO = viewParams.exchangeTopicBean
            ?: LanvaRioManager.getInstance().cartLiveData.value?.exchangeTopicDTO
        exchangeTopicDTO?.let(::updateExchangeTopicInfo)

        viewModel.getMenuListLiveData().observe(this, ::showMenuViews)
        viewModel.getGoodsListLiveData().observe(this) {
            showGoodsViews(it!!)
        }
        viewModel.getCountLiveData().observe(this) {
            msgBox.hideLoading()
            // A count of 1 clears the list and marks paging as finished. Any value still ends the
            // pending load-more and hides the loading indicator.
            if (it == 1) {
                binding().srlExchangeGoodsList.finishLoadMoreWithNoMoreData()
                adapter.setList(emptyList())
            }
            binding().srlExchangeGoodsList.finishLoadMore()
        }
        viewModel.getTopicLiveData().observe(this) { exchangeTopicBean ->
            if (exchangeTopicBean != null) {
                updateExchangeTopicInfo(exchangeTopicBean)
            }
        }
    }

    private fun onExchangeGoodsAdd(goodsBean: ExchangeTopicGoodsBean) {
        // The result is observed on the view lifecycle, so it stops delivering once the dialog's
        // view is destroyed.
        LanvaRioBusiness.exchangeGoods(
            this,
            viewModel,
            viewModel.viewParams!!.specialTopicId,
            goodsBean,
            viewParams.exchangeSource,
        ).observe(viewLifecycleOwner, ::applyExchangeCartOp)
    }

    private fun onExchangeGoodsCancel(goodsBean: ExchangeTopicGoodsBean) {
        // Only rows marked as added and holding a positive cart id can be removed. Any other tap
        // is ignored with no feedback.
        if (goodsBean.getIsAdded() && goodsBean.shopCartId > 0) {
            val shopCartId = goodsBean.shopCartId
            val goodsSkuId = goodsBean.goodsSkuId
            LanvaRioBusiness.observeDeleteCart(viewModel, shopCartId, goodsSkuId, viewParams.exchangeSource)
                .observe(viewLifecycleOwner, ::applyExchangeCartOp)
        }
    }

    /**
     * Sent from applyExchangeCartOp only after an add has succeeded and its row is found in the
     * adapter.
     */
    private fun sendExchangeListAddEvent(goodsBean: ExchangeTopicGoodsBean) {
        viewModel.viewParams?.run {
            val specialTopicId = specialTopicId
            analy.sendEvent("exchange_list_add") {
                it.put("special_id", specialTopicId.toString())
                it.put("exchange_name", goodsBean.goodsName ?: "")
                it.put("sku_id", goodsBean.goodsSkuId.toString())
            }
        }
    }

    /**
     * Fires each time showMenuViews receives a non-empty menu list, so a refreshed list sends it
     * again.
     */
    private fun sendExchangeListShowEvent() {
        viewModel.viewParams?.run {
            analy.sendEvent("exchange_list_browse") {
                it.put("special_id", specialTopicId.toString())
                it.put("threshold", threshold ?: "")
            }
        }
    }

    private fun showMenuViews(exchangeMenuListBean: ExchangeMenuListBean?) {
        val menuList = exchangeMenuListBean?.menuList ?: emptyList()
        if (CollectionUtils.isEmpty(menuList)) return

        sendExchangeListShowEvent()

        // The clamp keeps an earlier selection valid when a refreshed list is shorter. For
        // example, index 4 with three menus becomes 2.
        exchangeMenuSelectedIndexState.intValue = exchangeMenuSelectedIndexState.intValue.coerceIn(0, menuList.lastIndex)
        binding().cvExchangeGoodsListCategory.setContent {
            val state = exchangeMenuSelectedIndexState
            var selectedIndex by state
            // Restarts whenever the selection or the list instance changes, loading page 1 of that
            // menu. It also runs on first composition, so the initial tab loads without a tap.
            LaunchedEffect(selectedIndex, menuList) {
                if (selectedIndex in menuList.indices) {
                    val menuId = menuList[selectedIndex].menuId
                    viewModel.loadGoodsList(menuId, 1)
                }
            }
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                itemsIndexed(
                    items = menuList,
                    key = { _, item -> item.menuId },
                ) { index, menu ->
                    val isSelected = selectedIndex == index
                    BasicText(
                        text = menu.menuName ?: "",
                        modifier = Modifier
                            .padding(vertical = 18.dp)
                            .clip(RoundedCornerShape(26.dp))
                            .background(if (isSelected) colorResource(ResourceIds.c_f73b3b) else Color.White)
                            .clickable {
                                // Tapping the tab that is already selected does not reload it.
                                if (!isSelected) {
                                    selectedIndex = index
                                }
                            }
                            .padding(horizontal = 16.dp, vertical = 6.dp),
                        style = TextStyle(
                            color = if (isSelected) Color.White else Color(0xFF333333),
                            fontSize = 13.sp,
                            fontWeight = if (isSelected) FontWeight.Black else FontWeight.Medium,
                        ),
                    )
                }
            }
        }
    }

    private fun showGoodsViews(dataBean: ExchangeGoodsListDataBean) {
        msgBox.hideLoading()
        // Page 1 scrolls to the top, re-enables paging and replaces the rows. Later pages only
        // append non-empty results.
        if (dataBean.pageNo == 1) {
            binding().rvExchangeGoodsList.scrollToPosition(0)
            binding().srlExchangeGoodsList.setEnableLoadMore(true)
            binding().srlExchangeGoodsList.setNoMoreData(false)
            adapter.setList(dataBean.goodsList ?: emptyList())
        } else if (CollectionUtils.isNotEmpty(dataBean.goodsList)) {
            adapter.addData(dataBean.goodsList)
        }
        // An empty page ends paging. For example, if page 3 comes back empty, nothing is appended
        // and no more data is signalled.
        if (CollectionUtils.isEmpty(dataBean.goodsList)) {
            binding().srlExchangeGoodsList.finishLoadMoreWithNoMoreData()
        } else {
            binding().srlExchangeGoodsList.finishLoadMore()
        }
    }

    override fun onViewClick(view: View?) {
        TrackInstrument.trackViewOnClick(ExchangeGoodsListDialogFragment::class.java, view)
        when (view?.id) {
            // Uses the same result code as onCancel, so closing with the button and dismissing the
            // sheet report alike.
            ViewIds.iv_exchange_goods_list_close -> dismissForResult(2053)
        }
    }

    private fun updateExchangeTopicInfo(exchangeTopicBean: ExchangeTopicBean) {
        binding().tvExchangeGoodsListSubtitle.text =
            PrivacyTextHelper.buildHighlightedText(
                activityCtx,
                exchangeTopicBean.exchangeTips,
                exchangeTopicBean.exchangeTipsMap,
                ResourceIds.c_f73b3b,
            )
        // The adapter's selectedIndex follows the topic's reachThresholdType, so each topic update
        // re-highlights the rows.
        adapter.selectedIndex = exchangeTopicBean.reachThresholdType
    }

    override fun onCancel(dialog: DialogInterface) {
        dismissForResult(2053)
    }

    override fun createContentView(): View = binding().root

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        super.setDialogLayoutParams(params)
        // The base layout params are applied first, then the height is fixed at 540dp.
        params.height = dpToPx(540f)
    }

    internal fun applyExchangeCartOp(result: ExchangeGoodsCartOpResultModel?) {
        // The topic is reloaded for every result, failures included, so the subtitle is refreshed
        // even when the operation did not succeed.
        viewModel.loadTopic()
        if (result == null || !result.success) {
            return
        }
        // The row is matched by sku id within the loaded pages only. A sku outside them leaves the
        // list unchanged.
        val index = adapter.data.indexOfFirst { it.goodsSkuId == result.goodsSkuId }
        if (index < 0) {
            return
        }
        adapter.data[index].run {
            if (result.isAdd) {
                sendExchangeListAddEvent(this)
            }
            setIsAdded(result.isAdd)
            // A non-positive cart id is stored as 0, which onExchangeGoodsCancel then refuses to
            // delete.
            shopCartId = if (result.shopCartId > 0) result.shopCartId else 0
        }
        adapter.notifyItemChanged(index)
    }
}
