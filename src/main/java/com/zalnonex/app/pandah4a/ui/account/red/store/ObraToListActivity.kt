/*
 * Shows a list of stores with a coupon header above it, and lets the user open a store or claim
 * the coupon. bindData asks the view model for page 1 and observes three LiveData streams. Store
 * pages go to showStoreContent, which replaces the list on page 1 and appends on later pages. Red
 * info goes to showHeadCoupon, which fills or hides the header. Pull-to-refresh and the
 * login-status event reload page 1, and load-more asks for the next page. The hasRedInfo field
 * links header visibility to the list's item spacing.
 */
package com.zalnonex.app.pandah4a.ui.account.red.store

import android.graphics.Rect
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.entity.binder.BaseItemBinderModel
import com.zalnonex.app.pandah4a.ui.account.red.store.adapter.ObraToListAdapter
import com.zalnonex.app.pandah4a.ui.account.red.store.entity.RedInfoBean
import com.zalnonex.app.pandah4a.ui.account.red.store.entity.ObraToListViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBinderModel
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import com.ixrotix.panda.android.lib.tool.DoubleUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.advert.AnalyticsEvents
import app.advert.DiscountTextFormatter as DiscountFormatter
import app.advert.PriceFormatter
import com.chad.library.adapter.base.listener.OnItemClickListener as ItemClickListener
import login.LoginHelper
import app.flags.LiveDataCache
import app.flags.LoginManager
import app.util3.SmartRefreshUtil
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils

@Route(path = ObraToListActivity.PATH, extras = 1)
class ObraToListActivity : BaseAnalyticsActivity<ObraToListViewParams, ObraToListViewModel>() {

    companion object {
        const val PATH = "/app/ui/account/red/store/ObraToListActivity"
    }

    /**
     * Set by showHeadCoupon and read by the item decoration to decide whether the first row gets a
     * top gap.
     */
    private var hasRedInfo = false

    /**
     * Built lazily, so initListener and initView share the one adapter instance that
     * getStoreAdapter returns.
     */
    private val adapterLazy: Lazy<ObraToListAdapter> = lazy { ObraToListAdapter() }

    override fun getScreenName(): String = "红包可用商家"

    override fun getViewCode(): Int = 20241

    override fun createContentView(): ConstraintLayout {
        return binding.root
    }

    override fun getViewModelClass(): Class<ObraToListViewModel> = ObraToListViewModel::class.java

    override fun initListener(argsBundle: Bundle) {
        // Registers the status button with the base click handling so its taps reach onViewClick.
        views.setOnClickListener(ViewIds.tv_status)

        binding.srlContainer.setOnRefreshListener {
            viewModel.loadStoreList(1)
        }

        binding.srlContent.setOnLoadMoreListener {
            // Asks for the page after the current one. For example, after page 2 it loads page 3,
            // which showStoreContent appends.
            viewModel.loadStoreList(viewModel.getPageNum() + 1)
        }

        getStoreAdapter().setOnItemClickListener(itemClickListener)

        // A login-status change reloads from page 1 behind the loading view, so the list and the
        // coupon header are fetched again for the new session.
        LiveDataCache.getInstance().getTypedLiveData("event_key_refresh_login_status", Int::class.java)
            .observe(this) {
                msgBox.showLoading()
                viewModel.loadStoreList(1)
            }
    }

    override fun initView(argsBundle: Bundle) {
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        binding.rvContent.adapter = getStoreAdapter()
        binding.rvContent.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Every row gets an 8dp bottom gap. Only the first row can also get a top gap.
                outRect.bottom = DisplayUtils.dpToPx(8f)
                // extra space above the first item while the coupon header is shown
                if (parent.getChildAdapterPosition(view) == 0 && hasRedInfo) {
                    outRect.top = DisplayUtils.dpToPx(8f)
                }
            }
        })
        // Load-more stays off until showStoreContent handles a page-1 result and turns it on.
        binding.srlContent.setEnableLoadMore(false)
    }

    override fun bindData(argsBundle: Bundle) {
        // The load starts before the observers are attached. LiveData hands its latest value to an
        // observer once the observer is active, so that result is still shown.
        msgBox.showLoading()
        viewModel.loadStoreList(1)

        viewModel.getStoreListLiveData().observe(this) {
            showStoreContent(it)
        }

        viewModel.getRedInfoLiveData().observe(this) {
            showHeadCoupon(it)
        }

        // On failure both spinners are stopped. Passing false to finishLoadMore marks the
        // load-more attempt as failed.
        viewModel.getFailureLiveData().observe(this) {
            binding.srlContainer.finishRefresh()
            binding.srlContent.finishLoadMore(false)
        }
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            ViewIds.tv_status -> onStatusClick()
        }
    }

    private val itemClickListener = ItemClickListener { _, _, position ->
        onStoreClicked(position)
    }

    private fun onStoreClicked(position: Int) {
        // The position indexes the adapter data directly. Only RecommendStoreBinderModel rows
        // react to a click; other row types are ignored.
        val binderModel = getStoreAdapter().data[position]
        if (binderModel !is RecommendStoreBinderModel) {
            return
        }
        val storeBean = binderModel.storeBean
        // A row without a storeBean does nothing: no tracking and no navigation.
        if (null != storeBean) {
            val viewParams = StoreDetailViewParams.Builder(storeBean.shopId)
                .setIsSupermarket(storeBean.isSupermarket)

            // The click is reported to SPM and to analytics, with the row position, before the
            // detail page opens.
            SpmUtils.report(page, SpmUtils.build(SpmParams(screenName).setPosition(position)))
            AnalyticsEvents.trackMerchantClick(this, storeBean, position, null)
            val redInfo = viewModel.getRedInfo()
            // Passes the red packet id, or 0 when the view model has no red info, and the
            // sendRecordSn from this screen's own launch params.
            navi.openPageWithParams(
                "/app/ui/sale/store/detail/StoreDetailContainerActivity",
                viewParams.builder()
                    .setRedPacketId(redInfo?.redPacketId ?: 0)
                    .setSendRecordSn(this.viewParams.sendRecordSn)
            )
        }
    }

    private fun onStatusClick() {
        // A guest is sent to login and no coupon request is made.
        if (!LoginManager.getInstance().isLoggedIn()) {
            LoginHelper.navigateToLogin(this)
            return
        }
        viewModel.receiveCoupon()
    }

    private fun getStoreAdapter(): ObraToListAdapter {
        return adapterLazy.value
    }

    private fun bindHeadAmount(info: RedInfoBean) {
        // The size is reset to 28 on every bind, and the spans below shrink only parts of the text
        // to 16dp.
        binding.layoutHeader.price.textSize = 28f
        val amountBuild = SpannableStringBuilder()
        // type 12 shows a discount rate instead of a fixed amount
        if (info.redPacketType == 12) {
            val discount = DiscountFormatter.formatDiscount(info.discountRate)
            amountBuild.append(getString(StringIds.discount, discount))
            amountBuild.setSpan(
                AbsoluteSizeSpan(16, true), discount.length,
                amountBuild.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            // For a fixed amount, the currency is drawn at 16dp and the formatted price follows at
            // full size.
            amountBuild.append(info.currency, AbsoluteSizeSpan(16, true), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            amountBuild.append(PriceFormatter.formatPrice(info.price))
        }
        binding.layoutHeader.price.text = amountBuild
    }

    private fun showHeadCoupon(info: RedInfoBean?) {
        // The flag is updated on both paths, so a null result also turns off the first row's top
        // gap.
        hasRedInfo = (info != null)
        if (info == null) {
            ViewUtils.setVisible(false, binding.layoutHeader.root)
            return
        }
        ViewUtils.setVisible(true, binding.layoutHeader.root)
        binding.layoutHeader.name.text = info.redPacketName
        binding.layoutHeader.time.text = info.valid
        bindHeadState(info.state)
        bindHeadAmount(info)
        bindThresholdText(info)
    }

    private fun bindHeadState(status: Int) {
        // Status 1 shows "received" and 2 shows "sold out". Any other value, 0 included, shows
        // "get it now".
        val state = when (status) {
            1 -> StringIds.received_success
            2 -> StringIds.home_theme_red_dialog_sold_out
            else -> StringIds.get_it_right_now
        }
        // Only status 0 gets the red background with white text. Every other status is grey, so an
        // unknown status such as 3 shows "get it now" in grey.
        val background = if (status == 0) {
            DrawableIds.bg_rect_f25353_radius_14
        } else {
            DrawableIds.bg_rect_f1f1f1_radius_14
        }
        val textColor = if (status == 0) ResourceIds.c_ffffff else ResourceIds.theme_text_subtitle
        binding.layoutHeader.status.setText(state)
        binding.layoutHeader.status.setBackgroundResource(background)
        binding.layoutHeader.status.setTextColor(ContextCompat.getColor(this, textColor))
    }

    private fun showStoreContent(storeList: List<BaseItemBinderModel>) {
        binding.srlContainer.finishRefresh()
        // Page 1 replaces the list and turns load-more on. Any later page is appended to the rows
        // already shown.
        if (viewModel.getPageNum() == 1) {
            binding.srlContent.setEnableLoadMore(true)
            getStoreAdapter().setList(storeList)
        } else {
            getStoreAdapter().addData(storeList)
        }
        // Passes whether this page had any items. An empty or null page passes false to
        // SmartRefreshUtil.
        SmartRefreshUtil.setRefreshingState(binding.srlContent, CollectionUtils.isNotEmpty(storeList))
    }

    private fun bindThresholdText(info: RedInfoBean) {
        val descId: Int
        val descBuilder = StringBuilder()
        // A threshold above 0 gives the threshold text with the currency and amount. A threshold
        // of 0 or less gives the no-threshold text.
        if (info.thresholdPrice > 0) {
            descId = StringIds.have_threshold
            val price = PriceFormatter.concatPriceText(info.currency, info.thresholdPrice)
            descBuilder.append(getString(descId, price))
        } else {
            descBuilder.append(getString(StringIds.no_threshold))
        }
        // Type 12 coupons with a positive discountLimit also get a comma and the discount-cap
        // explanation appended to the threshold text.
        if (info.redPacketType == 12 && DoubleUtils.isGreaterThan(info.discountLimit, 0.0)) {
            descBuilder.append(",")
            descBuilder.append(
                getString(
                    StringIds.store_red_discount_explain,
                    PriceFormatter.concatPriceText(info.currency, info.discountLimit)
                )
            )
        }
        binding.layoutHeader.threshold.text = descBuilder
    }
}
