/*
 * Shows the goods a shopper can add to reach the coupon passed in the view params, along with a
 * coupon card and a hint about how much more to buy. bindData fills the coupon card, requests the
 * goods list with the current sort type and coupon id, and requests the favor info, whose LiveData
 * drives bindFavorInfo. When the sort changes, sorting is disabled until the list response
 * re-enables it and replaces the adapter data. Raising a count in a goods row hands a callback to
 * LanvaRioBusiness.onAddToCartClick, and that callback reloads the favor info.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.makeup.favor

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.databinding.EmptyListGoodsBinding
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.entity.FreshCouponBean
import com.zalnonex.app.pandah4a.ui.fresh.cart.makeup.adapter.MakeUpGoodsAdapter
import com.zalnonex.app.pandah4a.ui.fresh.cart.makeup.favor.entity.MakeUpFavorResponseBean
import com.zalnonex.app.pandah4a.ui.fresh.cart.makeup.favor.entity.MakeUpFavorViewParams
import com.zalnonex.app.pandah4a.ui.fresh.cart.makeup.normal.entity.MakeUpGoodsListBean
import com.zalnonex.app.pandah4a.ui.fresh.cart.makeup.normal.entity.MakeUpGoodsRequestParams
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.GoodsDetailsViewParams
import com.zalnonex.app.pandah4a.ui.fresh.home.main.entity.GoodsBean
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.hasContent
import com.ixrotix.panda.android.lib.tool.isNullOrEmpty
import app.analytics.params.MapBuilder
import com.alibaba.android.arouter.facade.annotation.Route
import spm.SpmUtils
import lanvario.business.LanvaRioBusiness
import makeup.binding
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.base.LoadingBoxPresenter
import app.base.LoadingView
import app.coupon.CouponTextFormatter
import app.home.trackGoodsClickDetailed

@Route(path = MakeUpFavorActivity.PATH)
/**
 * 商品类券凑单页面
 */
class MakeUpFavorActivity : BaseAnalyticsActivity<MakeUpFavorViewParams, MakeUpFavorViewModel>() {
    /**
     * Creating the adapter lazily defers it until initAdapter first reads goodsAdapter, so that
     * countChangeListener, declared below, is already initialized when it is passed in.
     */
    private val goodsAdapterLazy = lazy { createGoodsAdapter(this) }

    /**
     * Cleared after the first onResume, so page_browse is tracked once per activity instance and
     * not on every return to the page.
     */
    private var needTrackBrowse = true

    /**
     * Only increases are handled; the callback given to onAddToCartClick reloads the favor info so
     * the threshold hint can change, and decreases do nothing here.
     */
    private val countChangeListener = object : GoodsCountControllerView.OnSizeChangeListener {
        override fun onIncrease(controllerView: GoodsCountControllerView) {
            LanvaRioBusiness.onAddToCartClick(this@MakeUpFavorActivity, controllerView) { viewModel.loadFavorInfo() }
        }

        override fun onDecrease(controllerView: GoodsCountControllerView) {}
    }

    override fun getScreenName(): String = "PF品类券凑单页"

    override fun getViewCode(): Int = 20148

    override fun getViewModelClass(): Class<MakeUpFavorViewModel> = MakeUpFavorViewModel::class.java

    /**
     * The LoadingBoxPresenter is created on the first call and reused after that.
     */
    override fun getMsgBox(): LoadingView {
        if (messageBox == null) {
            messageBox = LoadingBoxPresenter(this)
        }
        return messageBox
    }

    /**
     * The observer is registered after loadFavorInfo starts, but LiveData delivers its latest
     * value to a new active observer, so a fast response is still shown.
     */
    override fun bindData(argsBundle: Bundle) {
        bindCouponView(viewParams.couponBean)
        requestGoodsList()
        viewModel.loadFavorInfo()
        viewModel.getFavorLiveData().observe(this) { bindFavorInfo(this, it) }
    }

    override fun onResume() {
        super.onResume()
        if (needTrackBrowse) {
            analy.trackEvent("page_browse") { trackBrowseEvent(this@MakeUpFavorActivity, it) }
            needTrackBrowse = false
        }
    }

    /**
     * The empty view is attached but kept off, so "no data" does not appear while the first
     * request is in flight; onGoodsListLoaded turns it on.
     */
    override fun initAdapter(argsBundle: Bundle) {
        val emptyBinding = EmptyListGoodsBinding.inflate(layoutInflater)
        emptyBinding.tvEmpty.setText(StringIds.search_no_data)
        goodsAdapter.setEmptyView(emptyBinding.root)
        goodsAdapter.setUseEmpty(false)
        binding.rvMakeUp.adapter = goodsAdapter
        bindAdapterListeners()
    }

    override fun initListener(argsBundle: Bundle) {
        ViewUtils.setOnClickListeners(this, binding.ivDesc, binding.tvGoCart)
        binding.svMakeUp.setSortListener { sortType -> onSortChanged(this, sortType) }
    }

    override fun createContentView(): View = binding.root

    /**
     * Only the description icon and the go-to-cart button are matched; clicks on any other view
     * are only tracked.
     */
    override fun onViewClick(v: View?) {
        TrackInstrument.trackViewOnClick(MakeUpFavorActivity::class.java, v)
        when {
            v?.id == ViewIds.iv_desc -> {
                showCouponRuleDialog()
            }
            v?.id == ViewIds.tv_go_cart -> {
                navi.finishWithCode(3005)
            }
        }
    }

    /**
     * When there is no coupon the whole card is hidden and nothing else is bound; the description
     * icon is shown only if redPacketDesc has content, because the rule dialog displays that text.
     */
    private fun bindCouponView(couponBean: FreshCouponBean?) {
        ViewUtils.setViewsVisibleIf(couponBean != null, binding.clCoupon)
        couponBean?.let {
            binding.tvCouponNum.text = CouponTextFormatter.buildDiscountText(it)
            binding.tvCondition.text = it.threshold
            binding.tvCouponTitle.text = it.redPacketName
            binding.tvTime.text = if (it.isTodayExpire) getString(StringIds.expire_today) else it.validTime
            binding.tvTime.setTextColor(ContextCompat.getColor(this, if (it.isTodayExpire) ResourceIds.c_ff4622 else ResourceIds.c_999999))
            ViewUtils.setViewsVisibleIf(hasContent(it.redPacketDesc), binding.ivDesc)
        }
    }

    /**
     * Each amount gets the currency prefix before formatting, e.g. currency "$", thresholdPrice
     * "20", reducedAmount "5" become the arguments "$20" and "$5".
     */
    private fun buildReduceMaxText(data: MakeUpFavorResponseBean): String {
        return getString(StringIds.discount_coupon_reduce_max, "${data.currency}${data.thresholdPrice}", "${data.currency}${data.reducedAmount}")
    }

    /**
     * The first occurrence of the amount in the formatted text gets the c_ff4622 color and a 1.2x
     * size; for example "$3.50" is built from currency "$" and buyAgainAmount "3.50".
     */
    private fun buildNextCouponLackText(data: MakeUpFavorResponseBean): SpannableString {
        val amount = "${data.currency}${data.buyAgainAmount}"
        val content = getString(StringIds.discount_next_coupon_lack, amount)
        val spannableString = SpannableString(content)
        val amountIndex = content.indexOf(amount)
        val amountSpan = ForegroundColorSpan(ContextCompat.getColor(this, ResourceIds.c_ff4622))
        spannableString.setSpan(amountSpan, amountIndex, amountIndex + amount.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val amountSpan1 = RelativeSizeSpan(1.2f)
        spannableString.setSpan(amountSpan1, amountIndex, amountIndex + amount.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    /**
     * Reading this property forces the lazy creation, so initAdapter's first access builds the
     * adapter.
     */
    private val goodsAdapter: MakeUpGoodsAdapter
        get() = goodsAdapterLazy.value

    /**
     * The sort type is read from the sort view each time it is called, and each call observes a
     * fresh LiveData returned by loadGoodsList.
     */
    private fun requestGoodsList() {
        val params = MakeUpGoodsRequestParams().apply {
            sortType = binding.svMakeUp.sortType
            collectOrderType = 1
            redPacketId = viewParams.couponBean.redPacketId
        }
        viewModel.loadGoodsList(params).observe(this) { onGoodsListLoaded(this, it) }
    }

    /**
     * Item clicks are routed to onGoodsItemClick in the companion.
     */
    private fun bindAdapterListeners() {
        goodsAdapter.setOnItemClickListener { adapter, view, position ->
            onGoodsItemClick(this, adapter, view, position)
        }
    }

    /**
     * The dialog body is the coupon's redPacketDesc, and its result is forwarded to
     * onPromptResult.
     */
    private fun showCouponRuleDialog() {
        val params = PromptDialogViewParams().apply {
            content = getString(StringIds.title_prompt)
            description = viewParams.couponBean?.redPacketDesc
            positiveBtnText = getString(StringIds.confirm)
        }
        navi.showDialog("/app/ui/other/prompt/normal/NormalPromptDialogFragment", params) { resultCode, requestCode, data ->
            onPromptResult(resultCode, requestCode, data)
        }
    }

    companion object {
        const val PATH = "/app/ui/fresh/cart/makeup/favor/MakeUpFavorActivity"

        @JvmStatic
        private fun createGoodsAdapter(activity: MakeUpFavorActivity): MakeUpGoodsAdapter = MakeUpGoodsAdapter(activity, activity.countChangeListener)

        @JvmStatic
        private fun onSortChanged(activity: MakeUpFavorActivity, sortType: Int) {
            activity.binding.svMakeUp.sortEnabled = false
            activity.requestGoodsList()
        }

        @JvmStatic
        private fun onGoodsListLoaded(activity: MakeUpFavorActivity, data: MakeUpGoodsListBean?) {
            activity.binding.svMakeUp.sortEnabled = true
            activity.goodsAdapter.setUseEmpty(true)
            activity.goodsAdapter.setNewInstance(data?.goodsList)
            // Scrolling to the top makes a re-sorted list show from its first item.
            activity.binding.rvMakeUp.scrollToPosition(0)
        }

        @JvmStatic
        private fun onGoodsItemClick(
            activity: MakeUpFavorActivity, adapter: BaseQuickAdapter<*, *>, v: View, position: Int,
        ) {
            SpmUtils.trackView(activity.page, v)
            val goods = activity.goodsAdapter.getItem(position)
            activity.navi.navigate(
                "/app/ui/fresh/goods/details/GoodsDetailsActivity",
                GoodsDetailsViewParams(
                    goods.goodsId,
                    goods.goodsName
                )
            )
            activity.analy?.trackGoodsClickDetailed(goods.goodsId, "商品")
        }

        @JvmStatic
        private fun onPromptResult(resultCode: Int, requestCode: Int, data: Intent?) {
        }

        @JvmStatic
        private fun trackBrowseEvent(activity: MakeUpFavorActivity, it: MapBuilder<String, Any>) {
            activity.run {
                it.put("pf_source_page_name", page.sourcePage)
                it.put("pf_page_name", getScreenName())
                it.put("pf_red_packet_id", viewParams.couponBean.redPacketId)
                it.put("pf_red_packet_name", viewParams.couponBean.redPacketName)
            }
        }

        @JvmStatic
        private fun bindFavorInfo(activity: MakeUpFavorActivity, data: MakeUpFavorResponseBean) {
            activity.run {
                binding.tvThreshold.text = when {
                    isNullOrEmpty(data.buyAgainAmount) -> getString(StringIds.discount_all_matched)
                    else -> buildNextCouponLackText(data)
                }
                binding.tvMatchedDiscount.text = if (isNullOrEmpty(data.effectStartDate)) {
                    buildReduceMaxText(data)
                } else {
                    getString(StringIds.discount_available_date_hint, data.effectStartDate)
                }
                binding.tvMatchedDiscount.textSize = if (isNullOrEmpty(data.effectStartDate)) 12F else 14F
                ViewUtils.setViewsVisibleIf(isNullOrEmpty(data.effectStartDate), binding.tvThreshold)
                binding.tvMatchedDiscount.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    if (isNullOrEmpty(data.effectStartDate)) 0 else DrawableIds.ic_hint, 0, 0, 0
                )
                // This resets the visibility on every bind, so views hidden by an earlier
                // all-empty response come back once data arrives.
                binding.tvMatchedDiscount.visibility = View.VISIBLE
                // When all four fields are empty there is nothing to show, so both lines are
                // hidden again.
                if (isNullOrEmpty(data.effectStartDate) && isNullOrEmpty(data.reducedAmount) &&
                    isNullOrEmpty(data.thresholdPrice) && isNullOrEmpty(data.buyAgainAmount)
                ) {
                    ViewUtils.setViewsGone(binding.tvThreshold, binding.tvMatchedDiscount)
                }
            }
        }
    }
}
