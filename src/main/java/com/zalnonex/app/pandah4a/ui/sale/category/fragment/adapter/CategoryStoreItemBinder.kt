/*
 * Renders a store card with a horizontal strip of goods below it. convert lets
 * StoreContentItemBinder fill the shared store fields first. It then removes the merchant area's
 * click feedback and builds per-position SPM params, which are used both for the card's exposure
 * event and for the goods adapter. It also wires a pull-left gesture whose release fires the
 * adapter's item click, as if the card itself were tapped. The goods strip is hidden when the
 * store has no products.
 */
package com.zalnonex.app.pandah4a.ui.sale.category.fragment.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.advertise.adapter.AdvertiseStoreGoodsAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.list.StoreContentItemBinder
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBinderModel
import com.zalnonex.app.pandah4a.widget.horizontal.HorizontalScrollLayout
import com.zalnonex.app.pandah4a.widget.horizontal.ScrollViewMoreLayout
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import com.ixrotix.panda.android.lib.bi.tracker.spm.ToolSpm
import com.ixrotix.panda.android.lib.tool.ToolList
import exposure.trackExposure

/**
 * 店铺卡片，带商品横向列表
 */
 class CategoryStoreItemBinder(
    private val spmParams: SpmParams,
    private val moduleName: String?,
    private val categoryName: String?
) : StoreContentItemBinder() {

    override fun getLayoutId(): Int = R.layout.item_recycler_category_store_with_goods

    override fun convert(holder: BaseViewHolder, data: RecommendStoreBinderModel) {
        // The base binder must run first so that the overrides below are applied on top of what it
        // sets on the view.
        super.convert(holder, data)
        // 去除点击效果
        val clMerchantInfo = holder.getView<View>(R.id.cl_merchant_info)
        // Clearing both foreground and background removes the press feedback from the merchant
        // section.
        clMerchantInfo.foreground = null
        clMerchantInfo.background = null

        // 设置位置 用于埋点的itemSpmValue
        val itemSpmParams = createItemSpmParams(holder.bindingAdapterPosition)

        val storeBean = data.storeBean
        val spmValue = ToolSpm.createSpmItemValue(itemSpmParams)
        ToolSpm.setSpmValue2View(spmValue, holder.itemView)
        // 埋点
        holder.itemView.trackExposure(holder.bindingAdapterPosition) { it.run {
            // The exposure is keyed by adapter position, so the same store at a different position
            // counts as a separate exposure.
            put("module_name", moduleName)
            put("shop_id", storeBean.shopId)
            put("location", holder.bindingAdapterPosition)
            put("category_name", categoryName)
            put("item_spm", spmValue)
            put("predicts", storeBean.predicts)
            put("is_fast_food", storeBean.isFastFood)
            put("rank_no", storeBean.rankNo)
            put("cate_id", storeBean.merchantCategoryId)
            // A missing saId is sent as an empty string, while the other nullable fields are
            // passed as they are.
            put("adv_id", storeBean.saId ?: "")
            put("sa_key", storeBean.saKey)
            put("sa_type", storeBean.saType)
            // module_type is added only when deliveryAndStatus is positive, so a zero or negative
            // value leaves the key out of the event.
            if (storeBean.deliveryAndStatus > 0) {
                put("module_type", storeBean.deliveryAndStatus)
            }

            BusinessCommon.setLocation2ViewTracker(this)
        } }
        // The strip is hidden when productVOList is null or empty and shown otherwise, so a
        // recycled holder never keeps the visibility of another store.
        holder.setGone(R.id.hsl_store_goods, storeBean.productVOList.isNullOrEmpty())

        if (ToolList.isNotEmpty2(storeBean.productVOList)) {
            val rvStoreGoods = holder.getView<RecyclerView>(R.id.rv_store_goods)

            // A new goods adapter is built on every bind with the card's position and item SPM
            // params, so goods exposures carry the store's location.
            val storeGoodsAdapter = AdvertiseStoreGoodsAdapter(
                storeBean.productVOList, holder.bindingAdapterPosition, itemSpmParams
            )
            // Goods taps go to the outer adapter's item-click listener, which then receives the
            // goods adapter and the goods position.
            storeGoodsAdapter.setOnItemClickListener(adapter.getOnItemClickListener())
            rvStoreGoods.adapter = storeGoodsAdapter
        }
        // The listener and hint views are reset on every bind, because the holder may have been
        // used for another store.
        setHorizontalScrollReleaseListener(holder)
    }

    /**
     * 创建和该item使用的SpmParams对象
     */
    private fun createItemSpmParams(
        position: Int,
    ): SpmParams {
        // Only page name, module and tab are copied; location is set to the card position, so
        // position 3 yields location 3.
        val itemSpmParams = SpmParams(spmParams.pageName)
        itemSpmParams.module = spmParams.module
        itemSpmParams.tab = spmParams.tab
        itemSpmParams.location = position
        return itemSpmParams
    }

    private fun setHorizontalScrollReleaseListener(holder: BaseViewHolder) {
        val vtvMore = holder.getView<ScrollViewMoreLayout>(R.id.vtv_more)
        holder.getView<HorizontalScrollLayout>(R.id.hsl_store_goods)
            .setOnReleaseListener(object : HorizontalScrollLayout.OnReleaseListener {
                // While dragging, the hint shows the "can release" text once canRelease is true
                // and the "move left" text otherwise.
                override fun onMove(canRelease: Boolean) {
                    setLookMoreText(
                        vtvMore,
                        if (canRelease) R.string.main_search_can_left_go_shop else R.string.main_search_move_left_go_shop
                    )
                }

                // Lifting the finger restores the default "move left" hint whether or not the
                // release fired.
                override fun onUp() {
                    setLookMoreText(vtvMore, R.string.main_search_move_left_go_shop)
                }

                // Pulling far enough opens the store through the same item-click path as tapping
                // the card, using the card's position.
                override fun onRelease() {
                    adapter.getOnItemClickListener()?.onItemClick(
                        adapter, holder.itemView, holder.bindingAdapterPosition
                    )
                }
            })

        // Both lookups are null-safe, so a layout without these children is skipped silently.
        vtvMore.findViewById<ImageView>(R.id.iv_look_more)
            ?.setImageResource(R.drawable.ic_main_search_left_arrow_more)

        vtvMore.findViewById<TextView>(R.id.tv_look_more)?.setText(R.string.main_search_move_left_go_shop)
    }

    private fun setLookMoreText(vtvMore: ScrollViewMoreLayout, @StringRes res: Int) {
        vtvMore.findViewById<TextView>(R.id.tv_look_more)?.setText(res)
    }
}
