/*
 * Feeds a store's product list to a RecyclerView, binding product cards, bought-product rows,
 * add-recommendation rows and bought-info rows through one binder per model class, and draws
 * sticky menu headers above them. getHeaderId groups items by the fragment's menu position for
 * each item's first menu id, and onBindHeaderView picks one of three header layouts by menu type.
 * scrollToSelectedSubMenu fills the header's horizontal sub-menu list and scrolls it to the
 * selected entry. The two setters keep the mandatory and filter flags in step with the product
 * card provider.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.renbebex.ProductSaleInterceptorFactory
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.store.product.StoreAddRecommendAdapter
import app.store.product.StoreBoughtInfoAdapter
import app.store.product.StoreBoughtProductAdapter
import app.store.product.StoreProductCardProvider
import addrecommend.AddRecommendManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.SubMenuContainerBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.content.BaseStoreVerticalMenuProductFragment
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.BaseStoreProductModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreAddRecommendShowModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreBoughtInfoModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreBoughtProductModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreProductShowModel
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import stickyheader.StickyHeader
import java.util.regex.Pattern

/**
 * @param fragment            The fragment.
 * @param currency            The currency.
 * @param selectedProductId   The selected product id.
 * @param addRecommendProductHelper The add recommend product helper.
 */
class StoreProductAdapter(
    private val fragment: BaseStoreVerticalMenuProductFragment<*>,
    private val currency: String,
    private val selectedProductId: Long,
    private val onCountChangedListener: GoodsCountControllerView.OnCountChangedListener,
    private val addRecommendProductHelper: AddRecommendManager,
    private var keyword: String?
) : BaseBinderAdapter(), StickyHeader<BaseViewHolder> {

    /**
     * Built on first use, which happens during init when the bought-product and add-recommendation
     * binders are created, so both share one factory.
     */
    private val interceptorFactory: ProductSaleInterceptorFactory by lazy {
        ProductSaleInterceptorFactory(fragment, false)
    }

    /**
     * The product card provider.
     */
    private val productCardProvider: StoreProductCardProvider = createProductCardProvider()

    /**
     * When set, headers of mandatory menus are highlighted.
     */
    private var mandatoryMode = false

    /**
     * Stored here and forwarded to the product card provider by setFilterByMenuType; the header
     * code in this class does not read it.
     */
    private var filterByMenuType = false

    /**
     * Là chuỗi kí tự xuống dòng
     */
    private val newlinePattern by lazy {
        // Header names replace every newline with a space through this pattern, so a multi-line
        // menu name shows on one header line.
        Pattern.compile("\n")
    }

    /**
     * Runs after productCardProvider is assigned, because Kotlin runs property initializers and
     * init blocks in declaration order; moving this block above that property would register a
     * null binder.
     */
    init {
        // BaseBinderAdapter chooses a binder by the runtime class of each data item, so every
        // model type put in the data needs a binder registered here.
        addItemBinder(StoreProductShowModel::class.java, productCardProvider)
        addItemBinder(StoreBoughtProductModel::class.java, createBoughtProductBinder())
        addItemBinder(
            StoreAddRecommendShowModel::class.java,
            StoreAddRecommendAdapter(
                addRecommendProductHelper,
                interceptorFactory,
                onCountChangedListener
            )
        )
        addItemBinder(StoreBoughtInfoModel::class.java, StoreBoughtInfoAdapter())
        // Makes the buy-again view report its clicks to this adapter's child click listener.
        addChildClickViewIds(ViewIds.tv_buy_again)
    }

    /**
     * Bought-product rows use the same lazily built interceptor factory and count listener as the
     * add-recommendation binder.
     */
    private fun createBoughtProductBinder(): StoreBoughtProductAdapter {
        return StoreBoughtProductAdapter(
            interceptorFactory,
            onCountChangedListener
        )
    }

    /**
     * The selected product id is handed to the card provider once, at construction.
     */
    private fun createProductCardProvider(): StoreProductCardProvider {
        val storeProductCardProvider =
            StoreProductCardProvider(fragment, onCountChangedListener)
        storeProductCardProvider.selectedProductId = selectedProductId
        return storeProductCardProvider
    }

    /**
     * Clamps the position to the last item: with 5 items, position 7 reads index 4. With no data
     * the clamp gives -1 and the header id is 0. Otherwise items whose first menus map to the same
     * fragment menu position share one header id.
     */
    override fun getHeaderId(position: Int): Long {
        var pos = position
        if (data.size <= pos) {
            pos = data.size - 1
        }
        val indexOfProduct = pos
        return if (indexOfProduct < 0) {
            0
        } else {
            val model = data[indexOfProduct] as BaseStoreProductModel
            fragment.getMenuPositionByMenuId(model.firstMenuId)
                .toLong()
        }
    }

    override fun onBindHeaderView(holder: BaseViewHolder, positionOfTheItem: Int) {
        // With no data the header is left as previously bound.
        if (data.isEmpty()) {
            return
        }
        // Header holders are reused, so all three layout groups are hidden first and at most one
        // is shown again below; without this, groups bound for an earlier menu would stay visible.
        holder.setGone(ViewIds.g_recommend_type, true)
        holder.setGone(ViewIds.g_normal_type, true)
        holder.setGone(ViewIds.g_hot_sell_type, true)
        // A position outside the data or a non-product item returns here, leaving all three groups
        // hidden and the background unchanged.
        val storeProductShowModel: BaseStoreProductModel =
            data.getOrNull(positionOfTheItem) as? BaseStoreProductModel ?: return
        // Types 16 and 21 use their own groups; 22, 23, 25 and every other type use the normal
        // group and differ only in what fills its name and description views.
        when (storeProductShowModel.menuType) {
            16 -> {
                holder.setGone(ViewIds.g_recommend_type, false)
                holder.setText(
                    ViewIds.tv_store_product_content_header_special_name,
                    newlinePattern.matcher(storeProductShowModel.menuName)
                        .replaceAll(" ")
                )
                holder.setText(
                    ViewIds.tv_store_product_content_header_special_desc,
                    storeProductShowModel.menuDesc
                )
            }
            // Only the name is set; this group's header shows no description.
            21 -> {
                holder.setGone(ViewIds.g_hot_sell_type, false)
                holder.setText(
                    ViewIds.tv_hot_sell_name,
                    newlinePattern.matcher(storeProductShowModel.menuName)
                        .replaceAll(" ")
                )
            }
            // The name comes from a fixed string resource, and the description view is not touched
            // here.
            22 -> {
                holder.setGone(ViewIds.g_normal_type, false)
                holder.setText(
                    ViewIds.tv_store_product_content_header_name,
                    StringIds.store_detail_menu_kill_instantly
                )
            }
            // The menu description goes into the name slot, and the description view is not
            // touched here.
            23 -> {
                holder.setGone(ViewIds.g_normal_type, false)
                holder.setText(
                    ViewIds.tv_store_product_content_header_name,
                    storeProductShowModel.menuDesc
                )
            }
            // The description is formatted from the search keyword given at construction, passed
            // as the string resource's format argument.
            25 -> {
                holder.setGone(ViewIds.g_normal_type, false)
                holder.setText(
                    ViewIds.tv_store_product_content_header_name,
                    newlinePattern.matcher(storeProductShowModel.menuName)
                        .replaceAll(" ")
                )
                holder.setText(
                    ViewIds.tv_store_product_content_header_desc,
                    context.getString(StringIds.store_detail_search_menu_desc, keyword)
                )
            }
            else -> {
                holder.setGone(ViewIds.g_normal_type, false)
                holder.setText(
                    ViewIds.tv_store_product_content_header_name,
                    newlinePattern.matcher(storeProductShowModel.menuName)
                        .replaceAll(" ")
                )
                holder.setText(
                    ViewIds.tv_store_product_content_header_desc,
                    storeProductShowModel.menuDesc
                )
            }
        }
        // Highlighted only when isMandatory equals 1 and mandatory mode is on; every other case
        // sets the plain color, which also clears a highlight left on a reused holder.
        holder.itemView.setBackgroundColor(
            ContextCompat.getColor(
                context,
                if (1 == storeProductShowModel.isMandatory && mandatoryMode) {
                    ResourceIds.c_fff9e2
                } else {
                    ResourceIds.c_ffffff
                }
            )
        )
    }

    /**
     * Returns true only after filling the header's sub-menu list, which needs the item's first
     * menu to have sub menus; an invalid position, an unknown menu id or an empty sub-menu list
     * returns false.
     */
    override fun scrollToSelectedSubMenu(
        holder: BaseViewHolder,
        positionOfTheItem: Int
    ): Boolean {
        val storeProductShowModel: BaseStoreProductModel =
            data.getOrNull(positionOfTheItem) as? BaseStoreProductModel ?: return false
        val menuInfo =
            fragment.getMenuInfoByMenuId(storeProductShowModel.firstMenuId) ?: return false
        val subMenu = menuInfo.subMenuList
        if (CollectionUtils.isNotEmpty(subMenu)) {
            // Tắt cuộn lồng nhau của RecyclerView danh mục con.
            val rvSecond =
                holder.getView<RecyclerView>(ViewIds.rv_second_category).apply {
                    isNestedScrollingEnabled = false
                }

            // A new adapter is built on every call, and sub-menu item clicks go to whatever item
            // click listener this adapter holds at that moment.
            val adapterSecond =
                StickySecondCategoryAdapter(subMenu).apply {
                    setOnItemClickListener(this@StoreProductAdapter.getOnItemClickListener())
                }
            rvSecond.adapter = adapterSecond
            // Finds the first sub menu whose isSelected equals 1; indexOfFirst gives -1 when none
            // is, and the range check below then skips the scroll.
            val selectedSubIndex =
                adapterSecond.data.indexOfFirst { subMenuContainerBean: SubMenuContainerBean -> subMenuContainerBean.menuInfo.isSelected == 1 }
            // Example: with 6 sub menus and the third one selected, index 2 is placed 100 dp from
            // the list's start; the scroll happens only when the layout manager is a
            // LinearLayoutManager.
            if (selectedSubIndex in 0 until adapterSecond.itemCount) {
                (rvSecond.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                    selectedSubIndex,
                    DisplayUtils.dpToPx(100f)
                )
            }
            return true
        } else {
            return false
        }
    }

    /**
     * The layout is inflated against the parent for its layout params but not attached, leaving
     * attachment to the RecyclerView.
     */
    override fun onCreateHeaderView(parent: ViewGroup?): BaseViewHolder {
        val itemView =
            LayoutInflater.from(context)
                .inflate(LayoutIds.layout_store_product_content_header, parent, false)
        return BaseViewHolder(itemView)
    }

    override fun onCreateStickyHeaderView(parent: ViewGroup?): BaseViewHolder {
        val itemView: View =
            LayoutInflater.from(context).inflate(
                LayoutIds.layout_store_product_content_sticky_header,
                parent,
                false
            )
        return BaseViewHolder(itemView)
    }

    /**
     * Updates both the header highlight flag and the card provider; neither this setter nor
     * setFilterByMenuType refreshes bound views, so rows and headers change only when they are
     * bound again.
     */
    fun setMandatoryMode(mandatoryMode: Boolean) {
        this.mandatoryMode = mandatoryMode
        productCardProvider.mandatoryMode = mandatoryMode
    }

    fun setFilterByMenuType(filterByMenuType: Boolean) {
        this.filterByMenuType = filterByMenuType
        productCardProvider.filterByMenuType = filterByMenuType
    }
}
