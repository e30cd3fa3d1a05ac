/*
 * Shows the result page after a voucher order is paid and decides where the user goes next. Clicks
 * on the go-to-store view, the title-bar back button and the view-order view all pass through
 * onViewClick. Leaving the page depends on the source type in the view params. Each route either
 * pops back to a page already on the ActivityStack or falls back to the home page when that page
 * is missing. Opening the store when no store page is on the stack is a two-step path:
 * requestVoucherOrderItem on the view model, then the observer in bindData navigates once the
 * order item is emitted.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.analytics.track.event.EventTracker;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity;
import app.flags.ActivityStack;
import com.zalnonex.app.pandah4a.helper.navigation.home.HomeNavigator;
import com.zalnonex.app.pandah4a.ui.pay.entity.PaySuccessViewParams;
import com.zalnonex.app.pandah4a.ui.pay.order.PayActivity;
import com.zalnonex.app.pandah4a.ui.pay.paysuccess.PaySuccessViewModel;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.StoreDetailActivity;
import com.zalnonex.app.pandah4a.ui.sale.store.entity.params.StoreDetailViewParams;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.VoucherDetailContainerActivity;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.entity.VoucherOrderDetailViewParams;
import com.hungrypanda.waimai.R;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/app/ui/sale/voucher/pay/VoucherPaySuccessActivity")
public class VoucherPaySuccessActivity extends BaseActivity<PaySuccessViewParams, PaySuccessViewModel> {
    @Override
    public int getContentViewResId() {
        return R.layout.activity_voucher_pay_success;
    }


    @Override
    public int getViewCode() {
        return 20067;
    }

    @Override
    protected Class<PaySuccessViewModel> getViewModelClass() {
        return PaySuccessViewModel.class;
    }


    @Override
    public boolean isShowTitleBar() {
        return true;
    }

    @Override
    public void showTitleBar(@NonNull Bundle savedInstanceState) {
        // The title container and status bar get the same background colour as each other.
        getViewHelper().getView(R.id.m_base_tb_title_container).setBackgroundResource(R.color.c_f7f8fb);
        getViewHelper().getView(R.id.m_base_status_bar).setBackgroundResource(R.color.c_f7f8fb);
        getViewHelper().setText(R.id.m_base_tv_title_center, R.string.voucher_order_pay_success);
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        getViewHelper().setOnClickListeners(R.id.tv_voucher_pay_go_store, R.id.m_base_fl_title_left, R.id.tv_voucher_pay_look_detail);
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        // Each emission of the voucher order item opens the store detail page for its shop id;
        // emissions are triggered by openStoreDetail when no StoreDetailActivity is on the stack.
        getViewModel().getVoucherOrderItem().observe(this, orderItem -> getNavi().navigate("/app/ui/sale/store/detail/StoreDetailActivity", new StoreDetailViewParams.Builder(orderItem.getShopId()).builder()));

        // The browse event is sent each time bindData runs, with no extra properties.
        EventTracker.getInstance().track("vouchers_success_browse", null);
    }

    private void trackClick(String elementClick) {
        // Every click event shares one event name; the element_click property carries the clicked
        // element's label.
        EventTracker.getInstance().track("vouchers_success_click", p -> p.put("element_click", elementClick));
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_voucher_pay_go_store:
                openStoreDetail();
                trackClick("前往店铺");
                break;
            case R.id.m_base_fl_title_left:
                // The title-bar back button goes through onBackPressed, so it gets the same
                // source-type routing and the same back-click tracking as the system back key.
                onBackPressed();
                break;
            case R.id.tv_voucher_pay_look_detail:
                openOrderDetailPage();
                trackClick("查看订单");
                break;
            default:
        }
    }

    /**
     * super.onBackPressed is never called, so this page is not simply finished; every source type
     * routes explicitly, and any type other than 5, 6 or 8 goes home.
     */
    @Override
    public void onBackPressed() {
        trackClick("返回");
        switch (getViewParams().getSourceType()) {
            case 6:
                openVoucherOrderDetail();
                break;
            case 8:
                finishPayActivity();
                break;

            case 5:
                openVoucherOrderList();
                break;
            default:
                HomeNavigator.goHome(this);
        }
    }

    private void openOrderDetailPage() {
        // For source type 6 the existing order detail page is popped back to instead of opening a
        // second copy; other types open a fresh detail page keyed by the voucher order number.
        if (getViewParams().getSourceType() == 6) {
            openVoucherOrderDetail();
        } else {
            getNavi().navigate("/app/ui/sale/voucher/order/detail/VoucherOrderDetailActivity", new VoucherOrderDetailViewParams(getViewParams().getVoucherOrderSn()));
        }
    }

    private void openStoreDetail() {
        // If a store detail page is already on the stack, it is popped back to with code 2002;
        // otherwise the order item is requested and the store page is opened from the observer in
        // bindData.
        if (ActivityStack.getInstance().containsActivity(StoreDetailActivity.class)) {
            getNavi().popToWithCode("/app/ui/sale/store/detail/StoreDetailActivity", 2002);
        } else {
            getViewModel().requestVoucherOrderItem();
        }
    }

    private void openVoucherOrderList() {
        // The voucher order list is only popped back to when PayActivity is on the stack. Both the
        // plain order number and the voucher order number go back as result extras; without
        // PayActivity the user goes home.
        if (ActivityStack.getInstance().containsActivity(PayActivity.class)) {
            Intent intent = new Intent();
            intent.putExtra("key_voucher_item_order_sn", getViewParams().getOrderSn());
            intent.putExtra("key_voucher_item_voucher_order_sn", getViewParams().getVoucherOrderSn());
            getNavi()
                    .popToWithResult("/app/ui/sale/voucher/order/list/VoucherOrderListActivity", 2002, intent);
        } else {
            HomeNavigator.goHome(this);
        }
    }

    private void finishPayActivity() {
        if (ActivityStack.getInstance().containsActivity(PayActivity.class)) {
            // The targets are tried in a fixed order: voucher detail container first, then store
            // detail, then home. Each is popped back to with code 2002.
            ActivityStack.getInstance()
                    .findTopActivityOptional(activity -> activity instanceof PayActivity)
                    .ifPresent(activity -> {
                        if (ActivityStack.getInstance().containsActivity(VoucherDetailContainerActivity.class)) {
                            getNavi().popToWithCode("/app/ui/sale/voucher/detail/VoucherDetailContainerActivity", 2002);
                        } else if (ActivityStack.getInstance().containsActivity(StoreDetailActivity.class)) {
                            getNavi().popToWithCode("/app/ui/sale/store/detail/StoreDetailActivity", 2002);
                        } else {
                            HomeNavigator.goHome(this);
                        }
                    });
        } else {
            HomeNavigator.goHome(this);
        }
    }

    private void openVoucherOrderDetail() {
        // The order detail page is only popped back to when PayActivity is still on the stack;
        // otherwise the user goes home.
        if (ActivityStack.getInstance().containsActivity(PayActivity.class)) {
            getNavi().popToWithCode("/app/ui/sale/voucher/order/detail/VoucherOrderDetailActivity", 2002);
        } else {
            HomeNavigator.goHome(this);
        }
    }

}
