/*
 * Shows the checkout's valid and invalid coupons (or red packets, depending on the customer type
 * flag) in a pull-to-refresh list and returns the user's choice to the caller. A refresh calls the
 * view model's loadCoupons, whose LiveData result reaches showCoupons, which replaces the adapter
 * data. Tapping a valid item finishes with that coupon, sometimes after a confirmation dialog. The
 * "not use" button finishes with only the count of valid items. Both results use code 3004 when
 * customer type is 1 and 3003 otherwise, and an incoming activity result with code 2031 starts
 * another refresh.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity;
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel;
import com.zalnonex.app.pandah4a.databinding.ActivityCheckoutCouponBinding;
import com.zalnonex.app.pandah4a.ui.account.red.exchange.entity.ExchangeRedViewParams;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.coupon.entity.CheckoutCouponViewParams;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.coupon.entity.CheckoutInvalidCouponBean;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.coupon.entity.CheckoutValidCouponBean;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.main.entity.bean.CheckoutCouponBean;
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.MathUtils;
import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.text.NumberFormat;
import java.util.List;

import checkout.coupon.binder.InvalidCouponBinder;
import checkout.coupon.binder.InvalidCouponTitleBinder;
import checkout.coupon.binder.ValidCouponBinder;

import app.activityresult.ActivityResultHandler;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

@Route(path = "/app/ui/fresh/checkout/coupon/CheckoutCouponActivity")
public class CheckoutCouponActivity extends BaseAnalyticsActivity<CheckoutCouponViewParams, CheckoutCouponViewModel> {

    /**
     * Set in createContentView; every later view access goes through this binding, so it must be
     * inflated before the other init methods run.
     */
    private ActivityCheckoutCouponBinding binding;

    /**
     * Holds one mixed list: valid coupon beans, then optionally one Integer title row and the
     * invalid beans. Each row is rendered by the binder registered for its class.
     */
    private BaseBinderAdapter adapter;

    @Override
    public View createContentView() {
        binding = ActivityCheckoutCouponBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected Class<CheckoutCouponViewModel> getViewModelClass() {
        return CheckoutCouponViewModel.class;
    }

    @Override
    public int getViewCode() {
        return 20037;
    }

    @Override
    public boolean isNeedTrackView() {
        return true;
    }

    @Override
    public String getScreenName() {
        // Customer type 1 selects the first of the two screen names; any other value selects the
        // second.
        return getViewParams().getRedPacketCustomerType() == 1 ? "PF\u9009\u62e9\u4f18\u60e0\u5238\u9875"
                : "PF\u9009\u62e9\u7ea2\u5305\u9875";
    }


    @Override
    public void initAdapter(@NonNull Bundle savedInstanceState) {
        adapter = new BaseBinderAdapter();
        // The Integer binder draws the invalid-section title, and the Integer it receives is the
        // invalid count built by the view model. ValidCouponBinder is given the id of the coupon
        // already checked by the caller.
        adapter.addItemBinder(CheckoutValidCouponBean.class, new ValidCouponBinder(getViewParams().getCheckedCouponId()))
                .addItemBinder(Integer.class, new InvalidCouponTitleBinder(getString(getViewParams().getRedPacketCustomerType() == 1
                        ? R.string.favor_coupon_invalid_title : R.string.coupon_invalid_title)))
                .addItemBinder(CheckoutInvalidCouponBean.class, new InvalidCouponBinder());

        binding.rvCheckoutCoupon.setAdapter(adapter);
        // Lets header views stay visible together with the empty view when the list has no rows.
        adapter.setHeaderWithEmptyEnable(true);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_list_coupon, null);
        ((TextView) emptyView.findViewById(R.id.tv_empty))
                .setText(getViewParams().getRedPacketCustomerType() == 1 ? R.string.checkout_favor_coupon_empty_hint
                        : R.string.checkout_coupon_empty_hint);
        adapter.setEmptyView(emptyView);
        // The empty hint stays hidden until the first result arrives so it does not appear while
        // loading; showCoupons reveals it.
        ViewUtils.hide(adapter.getEmptyLayout());

        adapter.setOnItemClickListener((a, v, p) -> onCouponItemClick(a, v, p));
    }



    @Override
    public void showTitleBar(@NonNull Bundle savedInstanceState) {
        ((TextView) getToolbarExt().getCenterView()).setText(
                getViewParams().getRedPacketCustomerType() == 1 ? R.string.favor_coupon : R.string.coupon);
        // The right toolbar view opens the red packet exchange page with fresh view params.
        getToolbarExt().getRightView().setOnClickListener(this::openExchangeRed);
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        // Starts the refresh indicator; the refresh listener set next is what calls loadCoupons.
        binding.srlCheckoutCoupon.autoRefresh();
        binding.srlCheckoutCoupon.setOnRefreshListener(this::onRefresh);

        ViewUtils.setClickListener(this, binding.tvCheckoutNotUseCoupon);
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        binding.tvCheckoutNotUseCoupon.setText(getViewParams().getRedPacketCustomerType() == 1 ? R.string.checkout_not_use_favor_coupon : R.string.checkout_not_use_coupon);
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        // Every posted value, including the null posted on failure, goes to showCoupons.
        getViewModel().getCouponList().observe(this, this::showCoupons);
    }


    @Override
    protected void onActivityResultInner(@NonNull ActivityResultModel resultModel) {
        // Only result code 2031 reloads the list; other results are ignored here.
        if (resultModel.getResultCode() == 2031) {
            binding.srlCheckoutCoupon.autoRefresh();
        }
    }

    @Override
    public void onViewClick(View v) {
        if (v.getId() == R.id.tv_checkout_not_use_coupon) {
            Intent intent = new Intent();
            // Counts rows by type, so the Integer title row and invalid beans are excluded. For
            // example, rows [valid, valid, 1, invalid] give 2. The extra is a long because stream
            // count returns long.
            intent.putExtra("pf_key_checkout_valid_coupon_count", adapter.getData().stream().filter(CheckoutCouponActivity::isValidCoupon).count());
            getNavi().finishWithResult(this.getViewParams().getRedPacketCustomerType() == 1 ?
                    3004 : 3003, intent);
        }
    }

    @SensorsDataInstrumented
    private void openExchangeRed(@NonNull View v) {
        getNavi().navigate("/app/ui/account/red/exchange/ExchangeRedActivity", new ExchangeRedViewParams(0));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }



    private void onCouponItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Looks the row up in the field adapter by position. Invalid coupons and the title row
        // match neither branch, so tapping them does nothing.
        Object o = this.adapter.getItem(position);
        if (o instanceof CheckoutValidCouponBean) {
            // The threshold check applies only to customer type 1 and only when a coupon is
            // already checked; otherwise the tap finishes at once.
            if (getViewParams().getRedPacketCustomerType() == 1 && getViewParams().getCheckedCoupon() != null) {
                // 使用该优惠券后商品金额低于已选红包门槛时，先弹窗确认
                double goodsAmount = getViewParams().getGoodsAmount();
                CheckoutValidCouponBean bean = ((CheckoutValidCouponBean) o);
                // Example: goods amount 50 minus this coupon's final discount 15 leaves 35. If the
                // checked coupon's threshold is 40, then 35 < 40, so the dialog is shown instead
                // of finishing.
                if (MathUtils.isLessThan(MathUtils.subtract(goodsAmount, bean.getCouponFinalDiscountPrice()), getViewParams().getCheckedCoupon().getThresholdPrice())) {
                    showDeductConfirmDialog(bean, getViewParams().getCheckedCoupon());
                    return;
                }
            }
            // An auto-deduct type of 0 returns the coupon without asking for automatic deduction.
            finishWithCoupon((CheckoutValidCouponBean) o, 0);
        }
    }

    /**
     * Used as the stream filter in onViewClick; only the class decides validity.
     */
    private static boolean isValidCoupon(Object it) {
        return it instanceof CheckoutValidCouponBean;
    }

    /**
     * The refresh event itself is not used; every refresh reloads the whole list.
     */
    private void onRefresh(@NonNull RefreshLayout refreshEvent) {
        getViewModel().loadCoupons();
    }

    private void showCoupons(@Nullable List<Object> objects) {
        // A result has arrived, so the empty hint may now show; with a null or empty list the
        // adapter displays it.
        ViewUtils.show(adapter.getEmptyLayout());
        // The "not use" group is visible only when there is at least one row.
        ViewUtils.setVisible(CollectionUtils.hasItems(objects), binding.groupCheckoutNotUseCoupon);
        // Stops the refresh indicator on success and on failure alike, because the view model
        // posts null when a request fails.
        binding.srlCheckoutCoupon.finishRefresh();
        adapter.setNewInstance(objects);
    }

    /**
     * 显示确认抵扣对话框
     */
    private void showDeductConfirmDialog(@NonNull CheckoutValidCouponBean validCoupon, @NonNull CheckoutCouponBean checkedCoupon) {
        // The checked coupon's threshold and user price are formatted with the default-locale
        // NumberFormat, placed into this template, and the template is then placed into the dialog
        // hint.
        String template = getString(
                R.string.checkout_deducted_coupon_info,
                NumberFormat.getInstance().format(checkedCoupon.getThresholdPrice()),
                NumberFormat.getInstance().format(checkedCoupon.getRedPacketUserPrice())
        );
        PromptDialogViewParams dialogViewParams = new PromptDialogViewParams();
        dialogViewParams.setContent(getString(R.string.checkout_favor_coupon_hint, template))
                .setNegativeBtnText(getString(R.string.checkout_favor_coupon_negative))
                .setPositiveBtnText(getString(R.string.checkout_favor_coupon_positive));
        // The dialog's result decides the outcome: only result code 102 confirms, and any other
        // code leaves the user on this page.
        getNavi().navigateForResult(
                "/app/ui/other/prompt/normal/NormalPromptDialogFragment",
                dialogViewParams,
                new ActivityResultHandler() {
                    @Override
                    public void handleActivityResult(int i, int resultCode, @Nullable Intent data) {
                        if (resultCode == 102) {
                            // Confirmed selection returns the coupon with auto-deduct type 1.
                            finishWithCoupon(validCoupon, 1);
                        }
                    }
                }
        );
    }

    /**
     * @param autoDeductType (0或1)：是否自动抵扣(0否1是)
     */
    private void finishWithCoupon(CheckoutValidCouponBean coupon, int autoDeductType) {
        // The coupon bean and the auto-deduct flag travel as extras; the caller tells coupon from
        // red packet by the result code.
        Intent intent = new Intent();
        intent.putExtra("pf_key_checkout_coupon", coupon);
        intent.putExtra("pf_key_auto_deduct_red_packet", autoDeductType);
        getNavi().finishWithResult(
                getViewParams().getRedPacketCustomerType() == 1 ? 3004 : 3003,
                intent
        );
    }
}
