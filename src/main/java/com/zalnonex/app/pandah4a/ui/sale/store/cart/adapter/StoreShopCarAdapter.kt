/*
 * Binds each cart line of one shop into a row with its image, name, price, struck-through original
 * price, discount or sec-kill badge, combo or sku tag text and a quantity counter. convert does
 * the static binding through the bind* helpers. bindLiveData attaches a CylaRaCartNumObserver, so
 * the counter's minimum keeps following the shop's live product count after the row is bound. The
 * companion helpers only read a ShopCartGoodItemBean to build combo lines and pick badge text.
 * Every row's counter shares one ProductSaleInterceptorFactory and the listener set through
 * setCountChangedListener.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.cart.adapter

import android.graphics.Paint
import android.text.TextUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import app.cart.CartCacheManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.bean.CylaRaComboItemBean
import com.zalnonex.app.pandah4a.ui.account.member.benefit.MemberBenefitLabelHelper
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleQuickAdapter
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.ShopCartGoodItemBean
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.hasContent
import app.advert.AppStartupHelper
import app.advert.PriceFormatter
import app.config2.PropertiesConfig
import app.renbebex.ProductSaleInterceptorFactory
import app.cart.actions.CartDisplayHelper
import com.zalnonex.app.pandah4a.ui.sale.store.business.BusinessProduct
import app.util3.loadPlaceholder
import kotlin.math.max
import lazyinit.LazyFactory
import location.LocationCache
import resources.R
import app.cylara.CylaRaHelper

class StoreShopCarAdapter(
    private val currency: String,
    private val baseView: BaseView<*>,
    private val shopId: Long,
) : BaseLifecycleQuickAdapter<ShopCartGoodItemBean, BaseLifecycleViewHolder>(R.layout.item_recycler_store_shop_car_revision) {

    /**
     * Built on the first getCountController call and then reused, so every row's counter gets its
     * chain from this same factory instance.
     */
    private val countController: Lazy<ProductSaleInterceptorFactory> =
        LazyFactory.create { ProductSaleInterceptorFactory(baseView, false) }

    /**
     * Read inside each bindCountView call, so a listener set after rows are bound only reaches
     * rows bound later. A null value is passed straight to the counter.
     */
    private var countChangedListener: GoodsCountControllerView.OnSizeChangeListener? = null

    companion object {
        /**
         * Decides whether bindPrice uses the three-size price style or the two-size one.
         */
        private fun isCompactPrice(): Boolean {
            return PropertiesConfig.isShopLinkOptimization()
        }

        /**
         * Builds one combo line from the name, then the tag text in full-width brackets, then "x"
         * and the count floored at 1. For example, name A, tag B and count 0 give "A（B）x1".
         * Returns empty when both the name and the tag text are empty, and comboItemTexts then
         * drops that line.
         */
        private fun comboItemText(comboItem: CylaRaComboItemBean): String {
            val sb = StringBuilder()
            if (hasContent(comboItem.productName)) {
                sb.append(comboItem.productName)
            }
            val tagText = CylaRaHelper.buildTagText(comboItem.skuValueName, comboItem.tagItems)
            if (tagText.isNotEmpty()) {
                sb.append("（")
                sb.append(tagText)
                sb.append("）")
            }
            if (sb.isEmpty()) {
                return ""
            }
            val qty = max(1, comboItem.itemCount)
            return sb.append("x").append(qty).toString()
        }

        /**
         * Maps combo items to display lines in order and skips items whose line is empty. Returns
         * an empty list when CollectionUtils reports comboItems as empty, which sends
         * bindComboAndSkuTag down its sku-tag branch.
         */
        private fun comboItemTexts(item: ShopCartGoodItemBean): List<String> {
            val comboItems = item.comboItems
            if (CollectionUtils.isEmpty(comboItems)) {
                return emptyList()
            }
            val result = ArrayList<String>(comboItems.size)
            for (comboItem in comboItems) {
                val line = comboItemText(comboItem)
                if (line.isNotEmpty()) {
                    result.add(line)
                }
            }
            return result
        }

        /**
         * True only when the item price is below the original price and either the item's
         * promoteType is 4 or some tag has promoteType 4 with an original tag total above its
         * discounted total. A null tag list counts as no match.
         */
        private fun hasExclusiveDiscount(item: ShopCartGoodItemBean): Boolean {
            if (item.itemPrice >= item.orgItemPrice) {
                return false
            }
            if (item.promoteType == 4) {
                return true
            }
            item.tagItems?.let {
                for (tag in it) {
                    if (tag.promoteType == 4 && tag.orgTagTotalPrice > tag.tagTotalPrice) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Same test as hasExclusiveDiscount but for promoteType 12. bindDiscountFlag checks this
         * one first, so an item that matches both gets the member label.
         */
        private fun hasMemberDiscount(item: ShopCartGoodItemBean): Boolean {
            if (item.itemPrice >= item.orgItemPrice) {
                return false
            }
            if (item.promoteType == 12) {
                return true
            }
            item.tagItems?.let {
                for (tag in it) {
                    if (tag.promoteType == 12
                        && tag.orgTagTotalPrice > tag.tagTotalPrice) {
                        return true
                    }
                }
            }
            return false
        }
    }

    private fun getCountController(): ProductSaleInterceptorFactory = countController.value

    init {
        // Clicks on these three views go out through the adapter's item child click listener and
        // are not handled in this class.
        addChildClickViewIds(
            R.id.rl_item_store_shop_car_sku_tag,
            R.id.tv_item_store_shop_car_sku_tag,
            R.id.tv_item_store_shop_car_combo_items,
        )
    }

    override fun convert(holder: BaseLifecycleViewHolder, item: ShopCartGoodItemBean) {
        bindIcon(holder, item)
        CartDisplayHelper.bindSaleTypeLabel(
            holder.getView(R.id.iv_item_store_shop_car_type_label),
            item.productSaleType
        )
        val nameTextView = holder.getView<CustomSpaceTextView>(R.id.tv_item_store_shop_car_name)
        nameTextView.setText(item.productName)
        if (LocationCache.isCustomStyleEnabled()) {
            nameTextView.setCustomStyle(2)
        }
        holder.setText(R.id.tv_store_shop_car_out_discount_num_tip, item.itemMsg)

        bindPrice(holder, item)
        bindComboAndSkuTag(holder, item)
        bindCountView(holder.getView(R.id.num_item_store_shop_car), item)
        // A positive value is a string resource for the delivery-limited flag. Zero or less hides
        // the flag. getViewOrNull lets the row work in a layout that lacks the flag view.
        val pickupTypeTag = BusinessProduct.getProductDeliveryLimitedLabelRes(item.pickUpType)
        ViewUtils.setViewsVisibleIf(pickupTypeTag > 0, holder.getViewOrNull<TextView>(R.id.tv_item_store_shop_car_delivery_limited_flag))
        if (pickupTypeTag > 0) {
            holder.setText(R.id.tv_item_store_shop_car_delivery_limited_flag, pickupTypeTag)
        }

        // The member price label shows for promoteType 11 or 12, and only when the original price
        // is above the current one. Its style is applied from memberLevel even when the label is
        // hidden.
        val showMemberTag = (item.promoteType == 11 ||
            item.promoteType == 12)
            && item.orgItemPrice > item.itemPrice
        holder.setGone(R.id.tv_member_price_label, !showMemberTag)
        MemberBenefitLabelHelper.applyPriceLabelStyle(
            holder.getView(R.id.tv_member_price_label),
            item.memberLevel,
        )
    }

    fun setCountChangedListener(listener: GoodsCountControllerView.OnSizeChangeListener?) {
        countChangedListener = listener
    }

    /**
     * Runs for each bound row, with the view holder as lifecycle owner. The observer recomputes
     * the counter's minimum each time this product's cart count in this shop changes.
     */
    override fun bindLiveData(viewHolder: BaseLifecycleViewHolder, item: ShopCartGoodItemBean) {
        CartCacheManager
            .getInstance()
            .countProductLive(shopId, item.productId)
            .observe(
                viewHolder,
                CylaRaCartNumObserver(
                    viewHolder.getView(R.id.num_item_store_shop_car),
                    shopId,
                    item
                )
            )
    }

    private fun bindPrice(holder: BaseViewHolder, item: ShopCartGoodItemBean) {
        // The amount is formatted first. The currency and amount are then styled with the size set
        // that isCompactPrice selects.
        val price = if (isCompactPrice()) {
            PriceFormatter.processPriceShowWithSizes(currency, PriceFormatter.formatAmount(item.itemPrice), 10, 18, 15)
        } else {
            PriceFormatter.processPriceShow(currency, PriceFormatter.formatAmount(item.itemPrice), 12, 16)
        }
        holder.setText(R.id.tv_item_store_shop_car_sale_price, price)

        val originPriceTextView = holder.getView<TextView>(R.id.tv_item_store_shop_car_origin_price)
        // Assigning flags replaces any earlier ones, so each bind leaves exactly strike-through
        // plus anti-aliasing on the view.
        originPriceTextView.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        originPriceTextView.text = PriceFormatter.formatPrice(currency, item.orgItemPrice)
        // Hidden only when the two prices are exactly equal.
        holder.setGone(R.id.tv_item_store_shop_car_origin_price, item.orgItemPrice == item.itemPrice)

        // A secKillFlag of 1 gives the badge view to the sec-kill style. Otherwise
        // bindDiscountFlag decides whether the badge shows at all.
        if (item.secKillFlag == 1) {
            bindSecKillFlag(holder)
        } else {
            bindDiscountFlag(holder, item)
        }
    }

    private fun bindCountView(countView: GoodsCountControllerView, item: ShopCartGoodItemBean) {
        // resetView(true) runs first, so a recycled counter starts clean before this item's
        // limits, count, chain, listener and goods are applied. The minimum is the shop's cart
        // count for the product minus the tag-based count for this sku and tag list, floored at 0.
        // For example, 4 minus 1 gives 3. CylaRaCartNumObserver later recomputes this minimum from
        // the live count.
        countView
            .resetView(true)
            .setMaxCount(item.limitNum)
            .setCount(item.itemCount)
            .setMinCount(
                max(
                    0,
                    CylaRaHelper.getCartCount(shopId, item.productId) - CylaRaHelper.countCartItemsByTags(
                        shopId,
                        item.productId,
                        item.skuId,
                        CylaRaHelper.getTagIdCountList(item.tagItems),
                    )
                )
            )
            .setStartCount(item.buyLimitMin)
            .setInterceptorChain(
                getCountController().getChain()
            )
            .setOnSizeChangeListener(countChangedListener)
            .setGoods(item)
    }

    /**
     * Both text views are looked up with getViewOrNull, so every use below tolerates a layout that
     * lacks either view.
     */
    private fun bindComboAndSkuTag(holder: BaseViewHolder, item: ShopCartGoodItemBean) {
        val comboTextView = holder.getViewOrNull<TextView>(R.id.tv_item_store_shop_car_combo_items)
        val skuTagTextView = holder.getViewOrNull<TextView>(R.id.tv_item_store_shop_car_sku_tag)
        val comboLines = comboItemTexts(item)

        if (comboLines.isNotEmpty()) {
            val restLines = comboLines.drop(1).joinToString("\n")
            ViewUtils.setViewsVisibleIf(restLines.isNotEmpty(), comboTextView)
            comboTextView?.text = restLines

            ViewUtils.setViewsVisibleIf(true, skuTagTextView)
            if (skuTagTextView != null) {
                // maxLines and ellipsize are set in both branches because a recycled view keeps
                // the previous row's settings.
                skuTagTextView.maxLines = Int.MAX_VALUE
                skuTagTextView.ellipsize = null
                skuTagTextView.text = comboLines.first()
                setEditIcon(skuTagTextView, item.isNeedComboPanel)
            }
        } else {
            // Without combos, the tag view is limited to two ellipsized lines, always gets the
            // edit icon and shows the sku and tag text. It is hidden when that text is empty.
            ViewUtils.setViewsVisibleIf(false, comboTextView)
            if (skuTagTextView != null) {
                skuTagTextView.maxLines = 2
                skuTagTextView.ellipsize = TextUtils.TruncateAt.END
                setEditIcon(skuTagTextView, true)
            }
            val skuTagText = CylaRaHelper.buildTagText(item.skuValueName, item.tagItems)
            ViewUtils.setViewsVisibleIf(skuTagText.isNotEmpty(), skuTagTextView)
            skuTagTextView?.text = skuTagText
        }
    }

    /**
     * Puts the edit icon on the end side. Passing 0 clears it, which removes an icon left over
     * from a recycled row.
     */
    private fun setEditIcon(textView: TextView, needEdit: Boolean) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, if (needEdit) R.drawable.ic_store_shop_car_sku_tag_edit else 0, 0
        )
    }

    private fun bindIcon(holder: BaseViewHolder, item: ShopCartGoodItemBean) {
        loadPlaceholder(
            context,
            holder.getView(R.id.iv_item_store_shop_car_icon),
            item.productImg,
            AppStartupHelper.getPlaceholderRes(1),
            8
        )
    }

    /**
     * The badge shows only when the original price is above the current one. Label priority is:
     * promoteType 10 gives the newcomer label, then a member discount, then an exclusive discount,
     * and otherwise the generic discount text. Background, color, size and padding are set again
     * here because bindSecKillFlag restyles the same view.
     */
    private fun bindDiscountFlag(holder: BaseViewHolder, item: ShopCartGoodItemBean) {
        val isPromote = item.orgItemPrice > item.itemPrice
        holder.setGone(R.id.tv_item_store_shop_car_discount_flag, !isPromote)
        if (isPromote) {
            val discountTagTextView =
                holder.getView<TextView>(R.id.tv_item_store_shop_car_discount_flag)

            val bgId = R.drawable.bg_border_faafaf_radius_4
            discountTagTextView.setBackgroundResource(bgId)
            discountTagTextView.setTextColor(ContextCompat.getColor(discountTagTextView.context, R.color.c_f73b3b))
            discountTagTextView.textSize = 10f
            discountTagTextView.setPadding(dpToPx(3f), 0, dpToPx(3f), 0)

            discountTagTextView.text =
                if (item.promoteType == 10) {
                    discountTagTextView.context.getString(R.string.newcomer_label)
                } else {
                    if (hasMemberDiscount(item)) {
                        discountTagTextView.context.getString(R.string.member_exclusive_discount_label)
                    } else if (hasExclusiveDiscount(item)) {
                        discountTagTextView.context.getString(R.string.shop_car_exclusive_label)
                    } else {
                        discountTagTextView.context.getString(R.string.shop_car_discount_flag)
                    }
                }
        }
    }

    /**
     * Shows the badge no matter what the prices are, with a filled background, white text and
     * slightly larger text and padding than the discount style.
     */
    private fun bindSecKillFlag(holder: BaseViewHolder) {
        val discountTagTextView = holder.getView<TextView>(R.id.tv_item_store_shop_car_discount_flag)
        ViewUtils.setViewsVisible(discountTagTextView)
        discountTagTextView.setBackgroundResource(R.drawable.bg_rect_f73b3b_radius_4)
        discountTagTextView.setTextColor(ContextCompat.getColor(discountTagTextView.context, R.color.c_ffffff))
        discountTagTextView.textSize = 11f
        discountTagTextView.setPadding(
            dpToPx(4f),
            0,
            dpToPx(4f),
            0
        )
        discountTagTextView.text = discountTagTextView.context.getString(R.string.product_sec_kill_label)
    }
}
