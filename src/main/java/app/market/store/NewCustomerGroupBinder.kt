/*
 * Binds the new-customer group block of the market store list. The block has a header with a title
 * and an optional description, a nested horizontal list of the group's goods, and a coupon area
 * drawn as a single card, a multi-coupon list, or nothing. Clicks and child clicks in the nested
 * list, and a release gesture on the horizontal scroller, go to the outer adapter's listeners. Red
 * packets are filtered before the single-or-multi choice. In a staggered grid, the row spans every
 * column.
 */
package app.market.store

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.renbebex.ProductSaleInterceptorFactory
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.market.store.main.content.adapter.group.MarketStoreNewCustomerGroupCouponAdapter
import com.zalnonex.app.pandah4a.ui.market.store.main.content.adapter.group.MarketStoreNewCustomerGroupGoodsAdapter
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.MarketStoreNewCustomerGroupModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreRedPacketBean
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.zalnonex.app.pandah4a.widget.horizontal.HorizontalScrollLayout
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.hasContent
import com.ixrotix.panda.android.lib.tool.isNullOrEmpty
import app.advert.PriceFormatter
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils

class NewCustomerGroupBinder(
    private val onCountChangedListener: GoodsCountControllerView.OnCountChangedListener,
    private val interceptorChainHelper: ProductSaleInterceptorFactory,
) : QuickItemBinder<MarketStoreNewCustomerGroupModel>() {

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_market_store_new_customer_group
    }

    override fun convert(holder: BaseViewHolder, data: MarketStoreNewCustomerGroupModel) {
        val groupBean = data.marketStoreGoodsGroupBean

        holder.setText(R.id.tv_group_name, groupBean.groupTitle)
        holder.setText(R.id.tv_group_desc, groupBean.groupDesc)
        // The description view is hidden when groupDesc is null or empty, so the title stands
        // alone.
        holder.setGone(R.id.tv_group_desc, isNullOrEmpty(groupBean.groupDesc))

        val recyclerView = holder.getView<RecyclerView>(R.id.rv_group_goods)
        // A new nested adapter is built on every bind. The group number passed is
        // bindingAdapterPosition + 1, the same 1-based value used in the SPM module below:
        // position 0 gives 1 and the module "1@&新人模块".
        val adapter = MarketStoreNewCustomerGroupGoodsAdapter(
            onCountChangedListener,
            interceptorChainHelper,
            data.marketStoreGoodsGroupBean,
            holder.bindingAdapterPosition + 1,
        )
        // Copies the outer adapter's listeners so that clicks inside the nested list reach the
        // same handlers as clicks on outer rows.
        adapter.setOnItemClickListener(this.adapter.getOnItemClickListener())
        adapter.setOnItemChildClickListener(this.adapter.getOnItemChildClickListener())
        recyclerView.adapter = adapter

        //埋点
        val spm = SpmParams("超市店铺首页")
            .setModule("${holder.bindingAdapterPosition + 1}@&新人模块")
        SpmUtils.bindModuleSpm(spm, holder.itemView)
        val scrollParent = holder.getView<HorizontalScrollLayout>(R.id.hsl_group_goods)
        // On release, the module SPM is bound to the scroll layout and the outer item-click
        // listener is called with that layout as the view. The position is read when the release
        // happens, not when the row was bound.
        scrollParent.setOnReleaseListener {
            SpmUtils.bindModuleSpm(spm, scrollParent)
            this.adapter.getOnItemClickListener()?.onItemClick(
                this.adapter,
                scrollParent,
                holder.bindingAdapterPosition
            )
        }

        // Keeps only packets with crowd 3 and redPacketTypeId 4. A null bean or list gives null,
        // which hides both coupon layouts just as an empty filtered list does.
        val storeRedPacketList = data.storeRedPacketListBean?.redPacketList
            ?.filter { it.crowd == 3 && it.redPacketTypeId == 4 }

        // 有优惠券
        if (null != storeRedPacketList && !CollectionUtils.isEmpty(storeRedPacketList)) {
            // Two or more kept coupons use the list layout; exactly one uses the single card.
            if (CollectionUtils.size(storeRedPacketList) > 1) {
                bindMultiCoupon(holder, storeRedPacketList, data.storeRedPacketListBean.currency)
            } else {
                val bean = storeRedPacketList.first()
                bindSingleCoupon(holder, bean, data.storeRedPacketListBean.currency)
            }
        } else {
            holder.setGone(R.id.cl_new_customer_single_coupon, true)
            holder.setGone(R.id.cl_new_customer_multi_coupon, true)
        }
    }

    /**
     * 多优惠券绑定
     *
     * @param holder                     视图持有者
     * @param storeRedPacketList         优惠券列表
     */
    private fun bindMultiCoupon(
        holder: BaseViewHolder,
        storeRedPacketList: List<StoreRedPacketBean>,
        currency: String,
    ) {
        // Both layouts are set in every branch, so a recycled row never shows both at once.
        holder.setGone(R.id.cl_new_customer_single_coupon, true)
        holder.setGone(R.id.cl_new_customer_multi_coupon, false)
        val rvCoupon = holder.getView<RecyclerView>(R.id.rv_coupon)
        rvCoupon.adapter = MarketStoreNewCustomerGroupCouponAdapter(
            storeRedPacketList,
            currency
        )

        // all() is called on a non-empty list here. The status is greyed, disabled and shows the
        // received text only when every coupon has isCollected 1; a single uncollected coupon
        // keeps it red, enabled and showing the get-now text.
        val isAllReceived = storeRedPacketList.all { it.isCollected == 1 }
        holder.setTextColorRes(
            R.id.tv_coupon_status,
            if (isAllReceived) R.color.theme_text_subtitle else R.color.c_f73b3b
        )
        holder.setText(
            R.id.tv_coupon_status,
            if (isAllReceived) R.string.market_coupon_received else R.string.get_it_right_now
        )
        holder.setEnabled(R.id.tv_coupon_status, !isAllReceived)
    }

    /**
     * 单品优惠券绑定
     *
     * @param holder        视图持有者
     * @param item          优惠券item
     */
    private fun bindSingleCoupon(holder: BaseViewHolder, item: StoreRedPacketBean, currency: String?) {
        holder.setGone(R.id.cl_new_customer_single_coupon, false)
        holder.setGone(R.id.cl_new_customer_multi_coupon, true)
        // The currency is prefixed at half size, and only when it has content.
        val priceSpan = SpannableStringBuilder()
        if (hasContent(currency)) {
            priceSpan.append(currency, RelativeSizeSpan(0.5f), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // The price is parsed to a double and its trailing zeros are dropped. For example, "5.50"
        // shows as 5.5 and "10.0" as 10, because toPlainString avoids the 1E+1 form.
        priceSpan.append(
            NumberUtils.parseDouble(item.redPacketPrice).toBigDecimal().stripTrailingZeros().toPlainString()
        )

        holder.setText(R.id.tv_coupon_price, priceSpan)
        holder.setText(R.id.tv_coupon_name, item.redPacketName)

        // A positive thresholdPrice fills have_threshold with the formatted amount; zero or below
        // shows no_threshold.
        val thresholdText = if (item.thresholdPrice > 0) {
            context.getString(
                R.string.have_threshold,
                PriceFormatter.concatPriceText(currency, item.thresholdPrice)
            )
        } else {
            context.getString(R.string.no_threshold)
        }
        holder.setText(R.id.tv_coupon_threshold, thresholdText)
        // A collected coupon (isCollected 1) shows the got icon and the expiry text and hides the
        // action. Any other value shows only the action.
        holder.setGone(R.id.iv_coupon_got, item.isCollected != 1)
        holder.setGone(R.id.tv_coupon_action, item.isCollected == 1)
        holder.setGone(R.id.tv_coupon_valid_times, item.isCollected != 1)
        holder.setText(
            R.id.tv_coupon_valid_times,
            item.expireTimeContent
        )
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val lp = holder.itemView.layoutParams
        // The full span applies only under StaggeredGridLayoutManager; other layout params are
        // left unchanged.
        if (lp is StaggeredGridLayoutManager.LayoutParams) {
            lp.isFullSpan = true
        }
    }
}
