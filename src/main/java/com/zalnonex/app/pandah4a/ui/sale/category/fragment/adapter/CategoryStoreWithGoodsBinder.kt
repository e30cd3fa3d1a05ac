/*
 * Renders a recommended store row with a horizontally scrolling goods strip, built on
 * RecommendStoreBinder's binding but with its own layout. convert runs the base binding, clears
 * the merchant area's decoration and attaches tracking and exposure. It then fills the strip with
 * an AdvertiseStoreGoodsAdapter that shares the outer adapter's item click listener. Dragging the
 * strip past its end and releasing fires that same listener for the store row, so a goods tap and
 * an over-scroll go through one handler.
 */
package com.zalnonex.app.pandah4a.ui.sale.category.fragment.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.advertise.adapter.AdvertiseStoreGoodsAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBinderModel
import com.zalnonex.app.pandah4a.widget.horizontal.HorizontalScrollLayout
import com.zalnonex.app.pandah4a.widget.horizontal.ScrollViewMoreLayout
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import exposure.trackExposure as doOnExpose
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import app.store.binder.RecommendStoreBinder
import app.advert.AppStartupHelper

class CategoryStoreWithGoodsBinder(private val spmParams: SpmParams, private val moduleName: String?,
    private val categoryName: String?) : RecommendStoreBinder() {

    /**
     * This layout must hold every view id looked up below, including cl_merchant_info,
     * hsl_store_goods, rv_store_goods and vtv_more.
     */
    override fun getLayoutId() = LayoutIds.item_recycler_category_store_with_goods

    override fun convert(
        helper: BaseViewHolder,
        item: RecommendStoreBinderModel
    ) {
        // This runs before the clearing below, so the cleared foreground and background are what
        // remain after each bind.
        super.convert(helper, item)
        // 清除商家信息区域的前景和背景
        helper.getView<View>(ViewIds.cl_merchant_info).apply {
            foreground = null
            background = null
        }
        val itemSpmParams = buildSpmParams(helper.bindingAdapterPosition)
        val storeBean = item.storeBean
        val itemSpmParamsString = SpmUtils.createSpmItemValue(itemSpmParams)
        SpmUtils.bindSpmItemValue(itemSpmParamsString, helper.itemView)
        helper.itemView.doOnExpose(helper.bindingAdapterPosition) {
            it["module_name"] = moduleName
            it["shop_id"] = storeBean.shopId
            it["location"] = helper.bindingAdapterPosition
            it["category_name"] = categoryName
            it["item_spm"] = itemSpmParamsString
            it["predicts"] = storeBean.predicts
            it["is_fast_food"] = storeBean.isFastFood
            it["rank_no"] = storeBean.rankNo
            it["cate_id"] = storeBean.merchantCategoryId
            // adv_id falls back to an empty string when saId is null, while sa_key and sa_type are
            // put as they are.
            it.put("adv_id", storeBean.saId.orEmpty())
            it.put("sa_key", storeBean.saKey)
            it.put("sa_type", storeBean.saType)
            val moduleType = storeBean.deliveryAndStatus
            // module_type is added only when deliveryAndStatus is positive. A zero or negative
            // value leaves the key out.
            if (moduleType > 0) {
                it.put("module_type", moduleType)
            }
            AppStartupHelper.putLocationIntoParams(it)
        }

        // The strip is hidden when the product list is null or empty. Because rows are recycled,
        // setGone with false shows it again for rows that have goods.
        helper.setGone(ViewIds.hsl_store_goods, storeBean.productVOList.isNullOrEmpty())

        if (CollectionUtils.isNotEmpty(storeBean.productVOList)) {
            val recyclerView = helper.getView<RecyclerView>(ViewIds.rv_store_goods)
            // A new goods adapter is created on every bind and given this row's position and
            // tracking params. When the list is empty, the previous adapter stays on the reused
            // RecyclerView, but the strip is hidden.
            val adapter = AdvertiseStoreGoodsAdapter(storeBean.productVOList, helper.bindingAdapterPosition, itemSpmParams)
            adapter.setOnItemClickListener(this.adapter.getOnItemClickListener())
            recyclerView.adapter = adapter
        }
        bindScrollListener(helper)
    }

    private fun buildSpmParams(position: Int): SpmParams {
        val params = SpmParams(spmParams.getPageName())
        params.setModuleName(spmParams.getModuleName())
        params.setExtra(spmParams.getExtra())
        params.setPosition(position)
        return params
    }

    private fun bindScrollListener(helper: BaseViewHolder) {
        val moreLayout = helper.getView<ScrollViewMoreLayout>(ViewIds.vtv_more)
        helper.getView<HorizontalScrollLayout>(ViewIds.hsl_store_goods).setOnReleaseListener(object :
            HorizontalScrollLayout.OnReleaseListener {
            // isOverEdge picks between the two hint strings, and onUp always restores the
            // move-left text.
            override fun onMove(isOverEdge: Boolean) {
                setLookMoreText(moreLayout,
                    if (isOverEdge) StringIds.main_search_can_left_go_shop else StringIds.main_search_move_left_go_shop)
            }

            override fun onUp() {
                setLookMoreText(moreLayout, StringIds.main_search_move_left_go_shop)
            }

            // A release past the edge is treated as a click on the whole store row, using the
            // outer adapter's listener. Nothing happens if no listener is set.
            override fun onRelease() {
                adapter.getOnItemClickListener()?.onItemClick(
                    adapter,
                    helper.itemView,
                    helper.bindingAdapterPosition
                )
            }
        })

        // The arrow and hint text are reset on each bind, so a recycled row does not keep the text
        // from an earlier drag.
        moreLayout.findViewById<ImageView>(ViewIds.iv_look_more)?.setImageResource(DrawableIds.ic_main_search_left_arrow_more)
        moreLayout.findViewById<TextView>(ViewIds.tv_look_more)?.setText(StringIds.main_search_move_left_go_shop)

    }

    private fun setLookMoreText(moreLayout: ScrollViewMoreLayout, @StringRes textId: Int) {
        moreLayout.findViewById<TextView>(ViewIds.tv_look_more)?.setText(textId)
    }



}
