/*
 * Binds a search-result store card directly through QuickItemBinder, drawing store info, price
 * rows and a horizontal strip of products, and sends exposure tracking on every bind. convert
 * first runs RecommendStoreNewHelper for the data views, time, logo, bottom icon and labels. It
 * then runs the private process steps in a fixed order: the score step must run first, because the
 * month-sale and start-send separators read the score TextView's text that it has just set.
 * showStoreGoods builds a new StoreCardGoodsAdapter on each bind and adds a release listener, so
 * pulling the strip past its end acts like tapping the card.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.result.adapter.binder

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.widget.adapter.BaseQuickViewBindingAdapter
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerNewMainSearchGoodsBinding
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.zalnonex.app.pandah4a.ui.sale.home.main.helper.RecommendStoreNewHelper
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.entity.model.MainSearchStoreBinderModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.list.StoreCardGoodsAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean
import com.zalnonex.app.pandah4a.widget.horizontal.HorizontalScrollLayout
import com.zalnonex.app.pandah4a.widget.horizontal.ScrollViewMoreLayout
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import com.ixrotix.panda.android.lib.bi.tracker.spm.ToolSpm
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolNumber
import com.ixrotix.panda.android.lib.tool.ToolScreen
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView
import io.reactivex.functions.BiConsumer

/**
 * 搜索结果列表 - 店铺卡片 - 卡片
 */
class MainSearchResultNewBinder : QuickItemBinder<MainSearchStoreBinderModel>() {
    /**
     * Created on first use and then reused for every card this binder draws.
     */
    private val viewsHelper by lazy { RecommendStoreNewHelper(context) }

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_main_search_result_store_card
    }

    override fun convert(holder: BaseViewHolder, data: MainSearchStoreBinderModel) {
        val storeInfoBean = data.storeBean

        viewsHelper.showDataViews4Search(holder.itemView, storeInfoBean)

        viewsHelper.processTimeAndDistance(
            holder.getView<TextView>(R.id.tv_time_distance),
            storeInfoBean
        )

        viewsHelper.processLogo(
            holder.getView(R.id.iv_store_icon),
            holder.getView(R.id.iv_label),
            storeInfoBean, 1.0f, 8
        )

        viewsHelper.processBottomIcon(
            holder.getView(R.id.iv_bottom_icon),
            storeInfoBean, 8
        )

        // screen width minus horizontal margins, logo width and logo spacing
        val labelContainerWidth = ToolScreen.getScreenWidth(context) - ToolSize.dp2px(10f) * 2 -
            ToolSize.dp2px(52f) - ToolSize.dp2px(8f)
        // On a 1080px-wide screen at density 3, this gives 1080 − 60 − 156 − 24 = 840px for the
        // label row.
        viewsHelper.processLabelView(holder.itemView, labelContainerWidth, storeInfoBean)

        // This must stay before the month-sale and start-send steps, which decide their separators
        // from the score text set here.
        processScoreView(holder, storeInfoBean)

        processMonthSaleView(holder, storeInfoBean)

        processStartSendView(holder, storeInfoBean)

        processDeliveryView(holder, storeInfoBean)

        // The category shows only when hideBusinessName is 0 and the name is non-empty. The text
        // is written only in that case.
        val hasCategoryName = storeInfoBean.hideBusinessName == 0
            && ToolText.isNotEmpty2(storeInfoBean.merchantCategoryName)
        ToolView.toggle(hasCategoryName, holder.getView<TextView>(R.id.tv_category_name))
        if (hasCategoryName) {
            holder.setText(R.id.tv_category_name, storeInfoBean.merchantCategoryName)
        }

        // The ad tip and the compensation label below each show only for a flag value of exactly
        // 1.
        ToolView.toggle(storeInfoBean.showAd == 1, holder.getView<TextView>(R.id.tv_advertise_tip))

        val overTimePay = storeInfoBean.overTimePay == 1
        ToolView.toggle(overTimePay, holder.getView<TextView>(R.id.tv_compensate_label))

        showStoreGoods(holder, data)

        // Runs on every bind, so rebinding a recycled card at the same position reports the
        // exposure again.
        sendViewTracker(holder, data)
    }

    private fun processScoreView(holder: BaseViewHolder, storeInfoBean: RecommendStoreBean) {
        // When shop evaluation display is off, the empty string clears the score, and the toggle
        // below then hides the star and the score together.
        val praiseAverage = if (storeInfoBean.showShopEvaluation == 1) {
            storeInfoBean.praiseAverage
        } else {
            ""
        }

        holder.getView<TextView>(R.id.tv_eval_score).let {
            it.text = praiseAverage

            ToolView.toggle(
                it.text.isNotEmpty(),
                holder.getView<View>(R.id.iv_star),
                holder.getView<TextView>(R.id.tv_eval_score)
            )
        }
    }

    private fun processMonthSaleView(holder: BaseViewHolder, storeInfoBean: RecommendStoreBean) {
        // The flag and the value are toggled together, but the value text is written even when
        // both are hidden.
        val showMonthSale = ToolText.isNotEmpty2(storeInfoBean.newShopMonthlySales)
        ToolView.toggle(
            showMonthSale,
            holder.getView<TextView>(R.id.tv_month_flag),
            holder.getView<TextView>(R.id.tv_month_sale_value)
        )

        holder.setText(R.id.tv_month_sale_value, storeInfoBean.newShopMonthlySales)

        // The separator between score and month sales is hidden when either side is missing. It
        // shows only when both a score and month sales are present.
        holder.setGone(
            R.id.v_month_sale,
            holder.getView<TextView>(R.id.tv_eval_score).text.isNullOrEmpty() || !showMonthSale
        )
    }

    private fun processStartSendView(holder: BaseViewHolder, storeInfoBean: RecommendStoreBean) {
        // Unlike the month-sale separator, this one is hidden only when both month sales and score
        // are empty. It stays visible if anything appears before the start price.
        holder.setGone(
            R.id.v_start_send,
            ToolText.isNullOrEmpty2(storeInfoBean.newShopMonthlySales) && holder.getView<TextView>(R.id.tv_eval_score).text.isNullOrEmpty()
        )

        holder.setText(
            R.id.tv_start_send,
            if (storeInfoBean.deliveryAndStatus == 2) {
                R.string.begin_buy
            } else {
                R.string.begin_send
            }
        )

        holder.setText(
            R.id.tv_start_send_value,
            BusinessPrice.parseMoneyWithCurrency(
                storeInfoBean.currency,
                ToolNumber.toDouble(storeInfoBean.startSendMoney)
            )
        )
    }

    private fun processDeliveryView(holder: BaseViewHolder, storeInfoBean: RecommendStoreBean) {
        // The delivery group is hidden for deliveryAndStatus 2, the same value that switches the
        // start label above.
        holder.setGone(R.id.g_delivery, storeInfoBean.deliveryAndStatus == 2)

        // A positive sendMoneyDiscount shows the discounted fee in c_f73b3b. Otherwise the normal
        // fee plus suffix is shown in theme_font.
        val isDiscount = storeInfoBean.sendMoneyDiscount > 0

        holder.setText(
            R.id.tv_delivery_label,
            if (isDiscount) {
                R.string.delivery_immediately
            } else {
                R.string.delivery
            }
        )

        holder.setTextColorRes(
            R.id.tv_delivery_value,
            if (isDiscount) {
                R.color.c_f73b3b
            } else {
                R.color.theme_font
            }
        )

        holder.setText(
            R.id.tv_delivery_value,
            if (isDiscount) {
                BusinessPrice.parseMoneyWithCurrency(
                    storeInfoBean.currency,
                    ToolNumber.toDouble(storeInfoBean.sendMoneyDiscount)
                )
            } else {
                createNormalDeliveryValue(storeInfoBean)
            }
        )
    }

    /**
     * Builds the normal fee text with the R.string.begin suffix appended and styled apart from the
     * amount.
     */
    private fun createNormalDeliveryValue(storeInfoBean: RecommendStoreBean): SpannableStringBuilder {
        val builder = SpannableStringBuilder(
            BusinessPrice.parseMoneyWithCurrency(
                storeInfoBean.currency,
                ToolNumber.toDouble(storeInfoBean.sendMoney)
            )
        )

        val appendString = context.getString(R.string.begin)

        builder.append(appendString)

        // index is where the suffix starts. If the formatted fee is 5 characters and the suffix is
        // 1, index is 5, so both spans cover only character 5.
        val index = builder.length - appendString.length

        // The second argument makes 10 a dip size, so the suffix is drawn at 10dp. The next span
        // colors it c_888888.
        builder.setSpan(
            AbsoluteSizeSpan(10, true),
            index, builder.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        builder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_888888)),
            index, builder.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        return builder
    }

    private fun showStoreGoods(holder: BaseViewHolder, data: MainSearchStoreBinderModel) {
        val storeInfoBean = data.storeBean
        // The strip is hidden when the product list is null or empty. The adapter is built only
        // when the list has items.
        val noneGoods = ToolList.isNullOrEmpty(storeInfoBean.productVOList)
        holder.setGone(R.id.hsl_store_goods, noneGoods)

        if (ToolList.isNotEmpty2(storeInfoBean.productVOList)) {
            // The card's bindingAdapterPosition is given both to the adapter and, as storeIndex,
            // to the product tracker, so product exposures report their store's position.
            holder.getView<RecyclerView>(R.id.rv_goods).adapter = StoreCardGoodsAdapter(
                storeInfoBean.currency,
                holder.bindingAdapterPosition,
                data.isSquareProductIcon
            ).apply {
                setSendViewTrackerFun(createProductViewTrackerFun(holder.bindingAdapterPosition))

                // Product taps reuse the outer adapter's item click listener.
                setOnItemClickListener(this@MainSearchResultNewBinder.adapter.getOnItemClickListener())

                setList(storeInfoBean.productVOList)

                discountVisible = true
                memberPriceEnabled = true
            }
        }

        // This runs even when there are no goods, so the listener and hint text are always reset
        // for the holder.
        setHorizontalScrollReleaseListener(holder)
    }

    private fun setHorizontalScrollReleaseListener(holder: BaseViewHolder) {
        val vtvMore = holder.getView<ScrollViewMoreLayout>(R.id.vtv_more)

        holder.getView<HorizontalScrollLayout>(R.id.hsl_store_goods).setOnReleaseListener(
            object : HorizontalScrollLayout.OnReleaseListener {
                // Pulling the strip far enough and releasing calls the outer item click listener
                // with the card's item view and position, the same call as tapping the card.
                // Nothing happens if no listener is set.
                override fun onRelease() {
                    this@MainSearchResultNewBinder.adapter.getOnItemClickListener()?.onItemClick(
                        this@MainSearchResultNewBinder.adapter, holder.itemView, holder.bindingAdapterPosition
                    )
                }

                // While dragging, the hint switches between the can-release text and the
                // keep-pulling text depending on canRelease.
                override fun onMove(canRelease: Boolean) {
                    setLookMoreText(
                        vtvMore,
                        if (canRelease) {
                            R.string.main_search_can_left_go_shop
                        } else {
                            R.string.main_search_move_left_go_shop
                        }
                    )
                }

                // Lifting the finger always restores the keep-pulling hint.
                override fun onUp() {
                    setLookMoreText(
                        vtvMore,
                        R.string.main_search_move_left_go_shop
                    )
                }
            })

        // The arrow and the initial hint are set on every bind, so a recycled card never keeps a
        // can-release hint from an earlier drag.
        vtvMore.findViewById<ImageView?>(R.id.iv_look_more)?.setImageResource(
            R.drawable.ic_main_search_left_arrow_more
        )

        vtvMore.findViewById<TextView?>(R.id.tv_look_more)?.setText(R.string.main_search_move_left_go_shop)
    }

    /**
     * Looks the text view up on each call and skips silently if the layout lacks tv_look_more.
     */
    private fun setLookMoreText(
        vtvMore: ScrollViewMoreLayout, @StringRes textResId: Int
    ) {
        vtvMore.findViewById<TextView?>(R.id.tv_look_more)?.setText(textResId)
    }

    /**
     * Tags the card view with SPM params holding the store's absolute position, then sends the
     * search exposure with the store bean. Nothing is sent without a screen name.
     */
    private fun sendViewTracker(holder: BaseViewHolder, data: MainSearchStoreBinderModel) {
        getScreenName()?.let { screenName ->
            SpmParams(screenName)
                .setModule(BusinessCommon.appendModuleName(0, "搜索结果列表"))
                .setTab("美食外卖")
                .setLocation(holder.absoluteAdapterPosition)
                .let {
                    ToolSpm.setSpmValue2View(it, holder.itemView)
                    BusinessCommon.sendSearchViewTracker(
                        it, holder, data.storeBean, "搜索结果列表",
                        "美食外卖"
                    )
                }
        }
    }

    /**
     * storeIndex is fixed when the callback is created, while location and rotation both take the
     * product's position inside the strip.
     */
    private fun createProductViewTrackerFun(storeIndex: Int): BiConsumer<BaseQuickViewBindingAdapter.BaseViewBindingHolder<ItemRecyclerNewMainSearchGoodsBinding>, ProductBean> {
        return BiConsumer { holder, product ->
            getScreenName()?.let { screenName ->
                SpmParams(screenName)
                    .setModule(storeIndex)
                    .setLocation(holder.bindingAdapterPosition)
                    .setRotation(holder.bindingAdapterPosition)
                    .let {
                        ToolSpm.setSpmValue2View(it, holder.itemView)
                        BusinessCommon.sendSearchGoodsViewTracker(it, holder, product)
                    }
            }
        }
    }

    /**
     * Returns null when the context is not an IBaseView, which makes both trackers skip sending.
     */
    private fun getScreenName(): String? {
        return (context as? IBaseView<*>)?.screenName
    }
}
