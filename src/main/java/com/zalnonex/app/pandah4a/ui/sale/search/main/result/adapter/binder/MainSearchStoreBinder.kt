/*
 * Binds one store card in the search-result list. convert first has the shared
 * StoreListLabelHelper fill the store, delivery, logo, bottom-icon and recommend-label views. It
 * then fills the rating, monthly-sales, minimum-order and delivery-fee rows, toggles the category,
 * ad and compensation tags, builds the horizontal goods row and records exposure. The row binders
 * read each other's results from the views themselves, so their call order in convert matters.
 * Many branches change the layout when AppConfig.isAlternateStyle() is true.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.result.adapter.binder

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.base.widget.adapter.BaseQuickViewBindingAdapter
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerNewMainSearchGoodsBinding
import com.zalnonex.app.pandah4a.ui.sale.home.main.helper.StoreListLabelHelper
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.entity.model.MainSearchStoreBinderModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.list.StoreCardGoodsAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean
import com.zalnonex.app.pandah4a.widget.horizontal.HorizontalScrollLayout
import com.zalnonex.app.pandah4a.widget.horizontal.ScrollViewMoreLayout
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.advert.AppStartupHelper
import app.advert.PriceFormatter
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import location.LocationCache.AppConfig
import app.function2.ThrowingBiConsumer
import app.home.helper.HomeHelper
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils

internal class MainSearchStoreBinder : QuickItemBinder<MainSearchStoreBinderModel>() {

    /**
     * Built on first use and then reused for every card; lazy keeps context from being read when
     * the field is initialised.
     */
    private val helper = lazy { StoreListLabelHelper(context) }

    /**
     * Lookups are null-safe, so a more-layout without tv_look_more leaves the text unchanged.
     */
    private fun updateLookMoreText(lookMoreLayout: ScrollViewMoreLayout, stringId: Int) {
        lookMoreLayout.findViewById<TextView?>(ViewIds.tv_look_more)?.setText(stringId)
    }

    override fun getLayoutId(): Int = LayoutIds.item_recycler_main_search_result_store_card

    override fun convert(holder: BaseViewHolder, data: MainSearchStoreBinderModel) {
        val storeBean = data.storeBean

        helper.value.bindStoreItemData(holder.itemView, storeBean)
        helper.value.bindDeliveryInfo(holder.getView<TextView>(ViewIds.tv_time_distance), storeBean)
        helper.value.processLogo(
            holder.getView<ImageView>(ViewIds.iv_store_icon),
            holder.getView<ImageView>(ViewIds.iv_label), storeBean, 1f, 8
        )
        helper.value.showBottomIcon(holder.getView<ImageView>(ViewIds.iv_bottom_icon), storeBean, 8)
        // Width given to the recommend labels: screen width minus two 10dp margins, 52dp and 8dp.
        // For example, a 1080px screen at density 3 gives 1080 − 60 − 156 − 24 = 840px.
        val width = ScreenUtils.getScreenWidth(context) - DensityUtils.dpToPx(10f) * 2 -
                DensityUtils.dpToPx(52f) - DensityUtils.dpToPx(8f)

        helper.value.bindRecommendLabels(holder.itemView, width, storeBean, holder.bindingAdapterPosition)

        // bindEvaluation must come first, because bindMonthSales, bindStartSend and bindDelivery
        // check whether tv_eval_score ended up empty or GONE.
        bindEvaluation(holder, storeBean)
        bindMonthSales(holder, storeBean)
        bindStartSend(holder, storeBean)
        bindDelivery(holder, storeBean)

        // The category text is set only when it is shown, so a hidden tv_category_name in a reused
        // holder keeps its previous text.
        val shouldShowCategory = storeBean.hideBusinessName == 0 &&
                StringUtils.hasContent(storeBean.merchantCategoryName)
        ViewUtils.setViewsVisibleIf(shouldShowCategory, holder.getView(ViewIds.tv_category_name))
        if (shouldShowCategory) {
            holder.setText(ViewIds.tv_category_name, storeBean.merchantCategoryName)
        }

        ViewUtils.setViewsVisibleIf(storeBean.showAd == 1, holder.getView(ViewIds.tv_advertise_tip))

        // The compensation tag needs overTimePay == 1, and it is never shown in the alternate
        // style.
        ViewUtils.setViewsVisibleIf(
            storeBean.overTimePay == 1 && !AppConfig.isAlternateStyle(), holder.getView(ViewIds.tv_compensate_label)
        )
        bindGoodsList(holder, data)
        trackStoreExposure(holder, data)
    }

    /**
     * Returns the formatted sendMoney price followed by a suffix: "+" in the alternate style,
     * otherwise the begin string. Only the suffix gets the 10dp size and gray color. Its start is
     * computed after appending, as length minus suffix length. For example, a 5-character price
     * plus "+" gives length 6 and spans 5..6.
     */
    private fun buildSendMoneyText(bean: RecommendStoreBean): SpannableStringBuilder {
        val sendMoneyText = PriceFormatter.concatPriceText(bean.currency, NumberUtils.formatMoney(bean.sendMoney))
        val builder = SpannableStringBuilder(sendMoneyText)
        val after = if (AppConfig.isAlternateStyle()) "+" else context.getString(StringIds.begin)
        builder.append(after)
        val startIndex = builder.length - after.length
        val endIndex = builder.length
        builder.setSpan(
            AbsoluteSizeSpan(10, true),
            startIndex,
            endIndex,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        builder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, ResourceIds.c_888888)),
            startIndex,
            endIndex,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        return builder
    }

    /**
     * Hides the delivery group when deliveryAndStatus is 2. A positive sendMoneyDiscount switches
     * to the immediate label, the red value color and the plain discount amount. Otherwise the
     * regular fee is shown with its styled suffix.
     */
    private fun bindDelivery(holder: BaseViewHolder, bean: RecommendStoreBean) {
        ViewUtils.setViewsVisibleIf(
            bean.deliveryAndStatus != 2,
            holder.getView(ViewIds.g_delivery),
            holder.getView(ViewIds.v_delivery)
        )
        val isSendImmediately = bean.sendMoneyDiscount > 0
        holder.setText(
            ViewIds.tv_delivery_label,
            if (isSendImmediately) {
                StringIds.delivery_immediately
            } else {
                StringIds.delivery
            }
        )
        holder.setTextColorRes(
            ViewIds.tv_delivery_value,
            if (isSendImmediately) {
                ResourceIds.c_f73b3b
            } else {
                ResourceIds.theme_font
            }
        )
        val sendMoney = if (isSendImmediately) {
            PriceFormatter.concatPriceText(bean.currency, NumberUtils.formatMoney(bean.sendMoneyDiscount))
        } else {
            buildSendMoneyText(bean)
        }
        holder.setText(ViewIds.tv_delivery_value, sendMoney)
        // In the alternate style, v_delivery is re-evaluated here, overriding the visibility set
        // above. It is hidden when deliveryAndStatus is 2 or when both the rating and the monthly
        // sales are GONE. This relies on bindEvaluation and bindMonthSales having run earlier in
        // convert.
        if (AppConfig.isAlternateStyle()) {
            val hasData = bean.deliveryAndStatus == 2 ||
                    (holder.getView<View>(ViewIds.tv_eval_score).visibility == View.GONE &&
                            holder.getView<View>(ViewIds.tv_month_sale_value).visibility == View.GONE)
            ViewUtils.setViewsVisibleIf(!hasData, holder.getView(ViewIds.v_delivery))
        }
    }

    /**
     * The monthly-sales flag and value show only when newShopMonthlySales has content, but the
     * text is written either way.
     */
    private fun bindMonthSales(holder: BaseViewHolder, bean: RecommendStoreBean) {
        val hasMonthSales = StringUtils.hasContent(bean.newShopMonthlySales)
        ViewUtils.setViewsVisibleIf(
            hasMonthSales,
            holder.getView(ViewIds.tv_month_flag),
            holder.getView(ViewIds.tv_month_sale_value)
        )
        holder.setText(ViewIds.tv_month_sale_value, bean.newShopMonthlySales)
        // The divider shows only when both a rating and monthly sales are present, so it never
        // sits beside a missing value.
        val shouldHideDivider = holder.getView<TextView>(ViewIds.tv_eval_score).text.isNullOrEmpty() ||
                !hasMonthSales
        holder.setGone(ViewIds.v_month_sale, shouldHideDivider)
    }

    /**
     * The score text is praiseAverage only when showShopEvaluation is 1, and empty otherwise. The
     * star and score visibility then follow the resulting text, so a flag of 1 with an empty
     * praiseAverage also hides both.
     */
    private fun bindEvaluation(holder: BaseViewHolder, bean: RecommendStoreBean) {
        val isShowEval = bean.showShopEvaluation == 1
        val tvEval = holder.getView<TextView>(ViewIds.tv_eval_score)
        tvEval.text = if (isShowEval) bean.praiseAverage else ""
        ViewUtils.setViewsVisibleIf(
            tvEval.text.isNotEmpty(),
            holder.getView(ViewIds.iv_star),
            holder.getView(ViewIds.tv_eval_score)
        )
        // The alternate style recolors the score and swaps the star icon; the normal path sets
        // neither.
        if (AppConfig.isAlternateStyle()) {
            tvEval.setTextColor(ContextCompat.getColor(context, ResourceIds.theme_font))
            holder.getView<ImageView>(ViewIds.iv_star).setImageResource(DrawableIds.ic_star_666666_14)
        }
    }

    /**
     * The v_start_send divider is hidden only when monthly sales and the rating text are both
     * empty.
     */
    private fun bindStartSend(holder: BaseViewHolder, bean: RecommendStoreBean) {
        val shouldHide = StringUtils.isNullOrEmpty(bean.newShopMonthlySales) &&
                holder.getView<TextView>(ViewIds.tv_eval_score).text.isNullOrEmpty()
        holder.setGone(ViewIds.v_start_send, shouldHide)
        holder.setText(
            ViewIds.tv_start_send,
            if (bean.deliveryAndStatus == 2) StringIds.begin_buy else StringIds.begin_send
        )
        holder.setText(
            ViewIds.tv_start_send_value,
            PriceFormatter.concatPriceText(bean.currency, NumberUtils.formatMoney(bean.startSendMoney))
        )
        // In the alternate style the whole minimum-order row is hidden after it has been filled.
        if (AppConfig.isAlternateStyle()) {
            ViewUtils.setViewsGone(
                holder.getView(ViewIds.tv_start_send_value),
                holder.getView(ViewIds.v_start_send),
                holder.getView(ViewIds.tv_start_send),
            )
        }
    }

    /**
     * Does nothing when there is no page name. Otherwise it builds SpmParams whose module name
     * combines the absolute adapter position and the store. It then attaches the params to the
     * item view and reports the store exposure with the same fixed module and business strings.
     */
    private fun trackStoreExposure(holder: BaseViewHolder, model: MainSearchStoreBinderModel) {
        val pageName = getPageName() ?: return
        val spmParams = SpmParams(pageName)
            .setModuleName(
                HomeHelper.buildModuleName(
                    AppStartupHelper.appendModuleName(
                        holder.absoluteAdapterPosition,
                        "\u641c\u7d22\u7ed3\u679c\u5217\u8868"
                    ),
                    model.storeBean
                )
            )
            .setBusinessName("\u7f8e\u98df\u5916\u5356")
        SpmUtils.bindSpmParams(spmParams, holder.itemView)
        AppStartupHelper.trackSearchStoreExposure(
            spmParams,
            holder,
            model.storeBean,
            "\u641c\u7d22\u7ed3\u679c\u5217\u8868",
            "\u7f8e\u98df\u5916\u5356"
        )
    }

    /**
     * position is captured when the goods adapter is created, so every goods item reports the
     * store's binding position at that moment. The item's own index comes from the goods holder at
     * call time. Nothing is tracked when getPageName returns null.
     */
    private fun createProductClickListener(
        position: Int,
    ): ThrowingBiConsumer<BaseQuickViewBindingAdapter.BaseViewBindingHolder<ItemRecyclerNewMainSearchGoodsBinding>, ProductBean> =
        ThrowingBiConsumer { holder, bean ->
            val pageName = getPageName() ?: return@ThrowingBiConsumer
            val spmParams = SpmParams(pageName)
                .setModuleName(
                    AppStartupHelper.appendModuleName(
                        position,
                        "\u641c\u7d22\u7ed3\u679c\u5217\u8868"
                    )
                )
                .setModulePosition(position)
                .setBusinessName("\u7f8e\u98df\u5916\u5356")
                .setItemPosition(holder.bindingAdapterPosition)
            SpmUtils.bindSpmParams(spmParams, holder.itemView)
            AppStartupHelper.trackSearchProductExposure(
                spmParams, holder, bean,
            )
        }

    /**
     * Returns null unless context implements BaseView, which turns off all tracking in this
     * binder.
     */
    private fun getPageName(): String? {
        val baseView = context as? BaseView<*>
        return baseView?.screenName
    }

    /**
     * Called on every bind because holders are reused: the listener, arrow icon and hint text are
     * reset each time. While dragging, the hint switches between the two strings based on
     * canLookMore. Lifting the finger restores the default hint.
     */
    private fun bindLookMoreLayout(holder: BaseViewHolder) {
        val lookMoreLayout = holder.getView<ScrollViewMoreLayout>(ViewIds.vtv_more)
        val goodsLayout = holder.getView<HorizontalScrollLayout>(ViewIds.hsl_store_goods)
        goodsLayout.setOnReleaseListener(
            object : HorizontalScrollLayout.OnReleaseListener {
                override fun onMove(canLookMore: Boolean) {
                    updateLookMoreText(
                        lookMoreLayout,
                        if (canLookMore) {
                            StringIds.main_search_can_left_go_shop
                        } else {
                            StringIds.main_search_move_left_go_shop
                        }
                    )
                }

                override fun onUp() {
                    updateLookMoreText(lookMoreLayout, StringIds.main_search_move_left_go_shop)
                }

                // Passes the store's binding position, so the outer listener cannot tell a release
                // from a tap on the card.
                override fun onRelease() {
                    // Releasing the goods row is handled as a click on the store item
                    adapter.onItemClickListener?.onItemClick(
                        this@MainSearchStoreBinder.adapter,
                        holder.itemView, holder.bindingAdapterPosition
                    )
                }
            }
        )

        lookMoreLayout.findViewById<ImageView?>(ViewIds.iv_look_more)?.setImageResource(
            DrawableIds.ic_main_search_left_arrow_more
        )
        lookMoreLayout.findViewById<TextView?>(ViewIds.tv_look_more)?.setText(
            StringIds.main_search_move_left_go_shop
        )
    }

    /**
     * Hides the goods row when productVOList is empty. When it has items, a new
     * StoreCardGoodsAdapter is created for each bind with the currency, the store position and the
     * icon shape. Goods taps go to the same item click listener as the store card.
     */
    private fun bindGoodsList(helper: BaseViewHolder, model: MainSearchStoreBinderModel) {
        val bean = model.storeBean
        helper.setGone(ViewIds.hsl_store_goods, CollectionUtils.isEmpty(bean.productVOList))

        if (CollectionUtils.isNotEmpty(bean.productVOList)) {
            val rvGoods = helper.getView<RecyclerView>(ViewIds.rv_goods)
            rvGoods.adapter = StoreCardGoodsAdapter(
                bean.currency,
                helper.bindingAdapterPosition,
                model.isSquareProductIcon
            ).apply {
                bindListener = createProductClickListener(helper.bindingAdapterPosition)
                setOnItemClickListener(this@MainSearchStoreBinder.adapter.onItemClickListener)
                setList(bean.productVOList)
                discountVisible = true
                memberPriceEnabled = true
            }
        }
        // Runs even when the goods row is hidden, so the listener and hint are always reset.
        bindLookMoreLayout(helper)
    }

}
