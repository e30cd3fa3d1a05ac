/*
 * Shows the coupons or red packets that apply at checkout as a pull-to-refresh list and returns
 * the user's choice to the caller. The view model's couponList LiveData feeds a binder adapter,
 * which renders valid coupons, one Int title row and invalid coupons according to each element's
 * runtime class. Whether redPacketCustomerType is 1 selects the favor-coupon texts, the analytics
 * screen name and result code 3004 instead of 3003. Picking a valid coupon either finishes at once
 * or first opens a prompt dialog that asks about automatic red packet deduction.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.coupon

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.binding.checkout.bindCheckoutCouponList
import app.flags.LiveDataCache
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import checkout.coupon.binder.InvalidCouponBinder
import checkout.coupon.binder.InvalidCouponTitleBinder
import checkout.coupon.binder.ValidCouponBinder
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.ui.account.red.main.RedPacketHelper
import com.zalnonex.app.pandah4a.ui.fresh.checkout.coupon.entity.CheckoutCouponViewParams
import com.zalnonex.app.pandah4a.ui.fresh.checkout.coupon.entity.CheckoutInvalidCouponBean
import com.zalnonex.app.pandah4a.ui.fresh.checkout.coupon.entity.CheckoutValidCouponBean
import com.zalnonex.app.pandah4a.ui.fresh.checkout.main.entity.bean.CheckoutCouponBean
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DoubleUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.alibaba.android.arouter.facade.annotation.Route
import java.text.NumberFormat

@Route(path = CheckoutCouponListActivity.PATH)
class CheckoutCouponListActivity : BaseAnalyticsActivity<CheckoutCouponViewParams, CheckoutCouponListViewModel>() {

    companion object {
        const val PATH = "/app/ui/fresh/checkout/coupon/CheckoutCouponListActivity"
    }

    /**
     * The adapter is created once, and every use goes through getCouponAdapter, so setup, data
     * binding and click handling all share one instance.
     */
    private val adapter by lazy { createAdapter() }
    private fun getCouponAdapter() = adapter

    override fun createContentView(): View {
        return bindCheckoutCouponList().root
    }

    override fun initAdapter(bundle: Bundle) {
        getCouponAdapter().run {
            // Binders are chosen by the element's class. The title binder below is registered
            // under Int's boxed class because the list holds java.lang.Integer objects, not
            // primitives.
            addItemBinder(
                CheckoutValidCouponBean::class.java,
                ValidCouponBinder(viewParams.checkedCouponId),
                null
            )

            // The invalid-section title text differs between favor-coupon mode and plain mode.
            val invalidValue = if (viewParams.redPacketCustomerType == 1) {
                getString(StringIds.favor_coupon_invalid_title)
            } else {
                getString(StringIds.coupon_invalid_title)
            }
            // The boxed invalid-coupon count is rendered as the title row of the invalid section
            addItemBinder(Int::class.javaObjectType, InvalidCouponTitleBinder(invalidValue), null)
            addItemBinder(CheckoutInvalidCouponBean::class.java, InvalidCouponBinder(), null)
        }

        bindCheckoutCouponList().rvCheckoutCoupon.adapter = getCouponAdapter()

        // This lets header views stay visible while the empty view is showing.
        getCouponAdapter().headerWithEmptyEnable = true
        val emptyView = LayoutInflater.from(this).inflate(LayoutIds.empty_list_coupon, null)
        val tvEmptyHint = emptyView.findViewById<TextView>(ViewIds.tv_empty)
        tvEmptyHint.setText(
            if (viewParams.redPacketCustomerType == 1) {
                StringIds.checkout_favor_coupon_empty_hint
            } else {
                StringIds.checkout_coupon_empty_hint
            }
        )
        getCouponAdapter().setEmptyView(emptyView)
        // The empty layout stays hidden until the first result arrives, when bindData makes it
        // visible, so the empty hint does not appear while the first load is still running.
        ViewUtils.setViewsGone(getCouponAdapter().emptyLayout)

        getCouponAdapter().setOnItemClickListener { adapter, view, position ->
            handleItemClick(adapter, view, position)
        }
    }

    private fun createAdapter() = BaseBinderAdapter()

    override fun initView(bundle: Bundle) {
        bindCheckoutCouponList().tvCheckoutNotUseCoupon.setText(
            if (viewParams.redPacketCustomerType == 1) {
                StringIds.checkout_not_use_favor_coupon
            } else {
                StringIds.checkout_not_use_coupon
            }
        )
    }

    override fun initListener(bundle: Bundle) {
        bindCheckoutCouponList().srlCheckoutCoupon.run {
            // The first load runs through the refresh listener, which calls loadCouponList, and
            // pull-to-refresh uses the same path.
            autoRefresh()
            setOnRefreshListener { viewModel.loadCouponList() }
        }

        ViewUtils.setOnClickListeners(this, bindCheckoutCouponList().tvCheckoutNotUseCoupon)

        // Any value posted under this key reloads the list, so red packets that were just
        // exchanged show up.
        LiveDataCache.getInstance().getLiveData<Boolean>("exchanged_red_success").observe(this) {
            bindCheckoutCouponList().srlCheckoutCoupon.autoRefresh()
        }
    }

    override fun bindData(bundle: Bundle) {
        viewModel.couponList.observe(this) {
            // On every result, including null from a failed load, the empty layout is made visible
            // again, and the adapter shows it only when the new data is empty.
            ViewUtils.setViewsVisible(getCouponAdapter().emptyLayout)
            val isListNotEmpty = CollectionUtils.isNotEmpty(it)
            // The "not use coupon" option is offered only when there is something in the list to
            // decline.
            ViewUtils.setViewsVisibleIf(isListNotEmpty, bindCheckoutCouponList().groupCheckoutNotUseCoupon)
            bindCheckoutCouponList().srlCheckoutCoupon.finishRefresh()
            // A null result leaves the adapter with an empty list, so the empty hint appears.
            getCouponAdapter().setNewInstance(it)
        }
    }

    override fun showTitleBar(bundle: Bundle) {
        toolbarExt?.getCenterView<TextView>()
            ?.setText(if (viewParams.redPacketCustomerType == 1) StringIds.favor_coupon else StringIds.coupon)
        // The right toolbar view opens the red packet exchange entry.
        toolbarExt?.getRightView<View>()?.setOnClickListener {
            RedPacketHelper.openExchangeRed()
        }
    }

    private fun handleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only valid coupons react to a click, and title rows and invalid coupons match no branch.
        when (val data = getCouponAdapter().getItem(position)) {
            is CheckoutValidCouponBean -> {
                // Example: goodsAmount 50 and this coupon's final discount 10 leave 40. If the
                // checked coupon's threshold is 30, then 40 ≥ 30 and the dialog opens. If the
                // threshold is 45, the screen finishes with deduction flag 0.
                if (viewParams.redPacketCustomerType == 1 && viewParams.checkedCoupon != null && DoubleUtils.isGreaterOrEqual(
                        DoubleUtils.subtract(viewParams.goodsAmount, data.couponFinalDiscountPrice),
                        viewParams.checkedCoupon!!.thresholdPrice
                    )
                ) {
                    showDeductDialog(data, viewParams.checkedCoupon!!)
                } else {
                    finishWithCoupon(data, 0)
                }
            }

        }
    }

    /**
     * The checked coupon's threshold and red packet user price are formatted with the
     * default-locale NumberFormat, placed in the deducted-info string, and that string is then
     * wrapped in the favor hint.
     */
    private fun showDeductDialog(checkedBean: CheckoutValidCouponBean, checkoutBean: CheckoutCouponBean) {
        PromptDialogViewParams().run {
            setContent(
                getString(
                    StringIds.checkout_favor_coupon_hint,
                    getString(
                        StringIds.checkout_deducted_coupon_info,
                        NumberFormat.getInstance().format(checkoutBean.thresholdPrice),
                        NumberFormat.getInstance().format(checkoutBean.redPacketUserPrice)
                    )
                )
            ).setNegativeBtnText(getString(StringIds.checkout_favor_coupon_negative))
                .setPositiveBtnText(getString(StringIds.checkout_favor_coupon_positive))
            // Any other result code keeps this screen open and returns nothing.
            navi.navigateForResult("/app/ui/other/prompt/normal/NormalPromptDialogFragment", this) { _, resultCode, _ ->
                // 2052: the user agreed to deduct the red packet automatically
                if (resultCode == 2052) {
                    finishWithCoupon(checkedBean, 1)
                }
            }
        }
    }

    /**
     * Returns the chosen coupon and the deduction flag (0, or 1 after the dialog) to the caller.
     * The result code is 3004 in favor-coupon mode and 3003 otherwise.
     */
    private fun finishWithCoupon(checkedBean: CheckoutValidCouponBean, redPacketDeduction: Int) {
        val intent = Intent()
        intent.putExtra("pf_key_checkout_coupon", checkedBean)
        intent.putExtra("pf_key_auto_deduct_red_packet", redPacketDeduction)

        navi.finishWithResult(
            if (viewParams.redPacketCustomerType == 1
            ) 3004 else 3003,
            intent
        )
    }

    /**
     * Declining finishes without a coupon extra and reports only how many valid coupons were
     * listed. That count comes from stream count() as a Long, and the result code matches
     * finishWithCoupon.
     */
    override fun onViewClick(v: View) {
        if (v.id == ViewIds.tv_checkout_not_use_coupon) {
            val intent = Intent()
            intent.putExtra(
                "pf_key_checkout_valid_coupon_count",
                getCouponAdapter().data.stream().filter { it is CheckoutValidCouponBean }.count()
            )

            navi.finishWithResult(
                if (viewParams.redPacketCustomerType == 1
                ) 3004 else 3003,
                intent
            )
        }
    }

    override fun getViewModelClass(): Class<CheckoutCouponListViewModel> = CheckoutCouponListViewModel::class.java

    override fun getViewCode() = 20140

    override fun isNeedTrackView() = true

    /**
     * The analytics screen name depends on the mode.
     */
    override fun getScreenName(): String {
        return if (viewParams.redPacketCustomerType == 1) {
            "PF选择优惠券页"
        } else {
            "PF选择红包页"
        }
    }
}
