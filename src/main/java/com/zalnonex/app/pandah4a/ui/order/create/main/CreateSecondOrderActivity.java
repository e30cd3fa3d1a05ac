/*
 * Runs the checkout page for a second order that joins an earlier one, using
 * BaseCreateOrderActivity's layout. The address is fixed to the first order's address. A broadcast
 * count-down keeps a discount prompt and the remaining time up to date; once that time runs out,
 * submitting shows a dialog that closes the page. Submitting checks the order and a tobacco
 * agreement, then calls submitPayOrder with the first order's serial, whose PayInfo reply reaches
 * handlePayInfo. Reloads call createOrder, whose bean reaches handleCreateOrder and redraws the
 * page.
 */
package com.zalnonex.app.pandah4a.ui.order.create.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnonex.app.pandah4a.model.pay.PayInfo;
import app.order.dialog.OrderCreateHelper;
import com.zalnonex.app.pandah4a.ui.account.address.entity.DeliveryAddress;
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.CreateOrderBean;
import com.zalnonex.app.pandah4a.ui.order.create.entity.param.CreateOrderRequestParam;
import com.zalnonex.app.pandah4a.ui.order.create.entity.param.CreateSecondOrderViewParams;
import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zalnonex.app.pandah4a.common.consts.range.service.ServiceResultCode;

@Route(path = "/app/ui/order/create/main/CreateSecondOrderActivity")
public class CreateSecondOrderActivity extends BaseCreateOrderActivity {
    private CreateSecondOrderViewParams viewParams;
    /**
     * The remaining time from the last count-down broadcast. It starts at 0, so a submit before
     * any broadcast arrives is treated as over time.
     */
    private long countDownTime;

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        super.bindData(savedInstanceState);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("second_half_count_down");
        // Registered here and unregistered in onDestroyLastCall; the pair must stay matched,
        // because unregistering a receiver that is not registered throws.
        registerReceiver(countDownReceiver, intentFilter);
        getViewModel().getCreateOrderData().observe(this, this::handleCreateOrder);
        getViewModel().getPayInfoData().observe(this, this::handlePayInfo);
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        // Tapping the time row only shows the fixed-address tip, through onViewClick.
        getViews().bindClickViews(tvPreorderTime);

        bindAddressClick();
    }

    @Override
    public void initVariable(@NonNull Bundle savedInstanceState) {
        super.initVariable(savedInstanceState);
        viewParams = (CreateSecondOrderViewParams) getViewParams();
    }


    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Redraws the address from the current bean each time initView runs, including after a
        // reload.
        refreshAddress(orderBean.getAddress());
        getMsgBox().showMsg(getString(R.string.order_create_second_address_tip));
    }

    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        int id = v.getId();
        if (id == R.id.tv_create_order_time) {
            getMsgBox().showMsg(getString(R.string.order_create_second_address_tip));
        }
    }

    @Override
    void reloadOrder() {
        requestParam.setProductCartList(getOrderHelper().getProductCartList(orderBean));
        // The reload carries the first order's serial, just as submitSecondOrder does.
        requestParam.setOrderSn(viewParams.getFatherOrderSn());
        requestParam.setShopId(getOrderHelper().getShopId(orderBean));
        requestParam.setDeliveryType(this.deliveryType + "");
        getViewModel().createOrder(requestParam);
    }

    @Override
    void submitOrder() {
        // Zero or a negative value means the count-down has run out, or that no broadcast has
        // arrived yet.
        if (countDownTime <= 0) {
            // 当前时间小于0 表示超过了限定时间
            showOverTimeDialog();
        } else{
            if (getOrderHelper().checkCanSubmit(orderBean, deliveryType)) {
                // The submit goes ahead only after agreement; refusing shows a tip and goes back
                // with result 2019.
                getOrderHelper().checkTobaccoAgreement(getNavi(), getSupportFragmentManager(), this::submitSecondOrder, () -> {
                    getMsgBox().showMsg(getString(R.string.tobacco_un_allow_agree_tip));
                    getNavi().goBackWithResult(2019);
                }, orderBean);
            }
        }
    }

    @Override
    public int getViewCode() {
        return 20108;
    }

    @Override
    protected void onDestroyLastCall() {
        super.onDestroyLastCall();
        unregisterReceiver(countDownReceiver);
    }

    private void bindAddressClick() {
        // Every view referenced by the address group gets the same listener, so each part of the
        // address row only shows the tip.
        int[] ids = groupCreateOrderAddress.getReferencedIds();
        for (int id : ids) {
            findViewById(id).setOnClickListener(this::notEditAddress);
        }
    }

    private void notEditAddress(View v) {
        getMsgBox().showMsg(getString(R.string.order_create_second_address_tip));
        // The listener is set by hand here, so the click is reported to the analytics helper
        // explicitly.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void handleCreateResult(CreateOrderBean result) {
        int superCode = result.getSuperResultCode();
        // Every error code is passed here before the switch; what happens for each code is decided
        // inside OrderCreateHelper.
        OrderCreateHelper.refreshBagOnResult(superCode, getOrderHelper().getShopId(this.orderBean));
        switch (superCode) {
            case 4015:
                handleOrderInvalid();
                break;
            case ServiceResultCode.ORDER_CREATE_RED_UN_ENABLE:
                this.requestParam.setRedUseSn(null);
                break;
            case ServiceResultCode.ORDER_CREATE_START_N_FAILURE:
                getMsgBox().showMsg(result.getErrorMsg());
                // The updated bean from the server replaces the current one before initView
                // redraws the page from it.
                this.orderBean = result;
                initView(getIntent().getExtras());
                break;
            case ServiceResultCode.ORDER_CREATE_INGREDIENTS_FAILURE:
                getOrderHelper().showErrorDialog(result.getErrorMsg(), this);
                getMsgBox().showMsg(result.getErrorMsg());
                break;
            default:
                getMsgBox().showMsg(result.getErrorMsg());
        }
    }

    private void handlePayInfo(PayInfo payInfo) {
        if (payInfo.isLogicOk()) {
            // The follow-up after payment is left to the helper, which receives the current bean,
            // the payment mode and the reply.
            getOrderHelper().handlePaySuccess(orderBean, onlinePay, this, payInfo);
        } else {
            int superCode = payInfo.getSuperResultCode();
            OrderCreateHelper.refreshBagOnResult(superCode, getOrderHelper().getShopId(orderBean));
            String msg = payInfo.getErrorMsg();
            switch (superCode) {
                case ServiceResultCode.ORDER_CREATE_START_N_FAILURE:
                    // Fetches a fresh bean through createOrder; the reply arrives in
                    // handleCreateOrder.
                    reloadOrder();
                    break;
                case ServiceResultCode.ORDER_CREATE_INGREDIENTS_FAILURE:
                    getOrderHelper().showErrorDialog(payInfo.getErrorMsg(), this);
                    break;
                default:
                    getMsgBox().showMsg(msg);
            }
        }
    }

    private void handleCreateOrder(CreateOrderBean createOrderBean) {
        if (createOrderBean.isLogicOk()) {
            // Assigned before initView, because initView reads orderBean.
            this.orderBean = createOrderBean;
            initView(getIntent().getExtras());
        } else {
            handleCreateResult(createOrderBean);
        }
    }

    private void setAddress(CreateOrderRequestParam requestParam) {
        DeliveryAddress deliveryAddress = orderBean.getAddress();
        // Without an address, this step leaves the request's address id unset.
        if (deliveryAddress != null) {
            requestParam.setAddressId(deliveryAddress.getAddressId());
        }
    }

    private void submitSecondOrder() {
        CreateOrderRequestParam requestParam = buildRequestParam();

        requestParam.setProductCartList(getOrderHelper().getProductCartList(orderBean));
        requestParam.setDeliveryTime(orderBean.getDeliveryTimeStr());
        setAddress(requestParam);
        requestParam.setDeliveryType(this.deliveryType);
        requestParam.setOrderSn(viewParams.getFatherOrderSn());

        // The reply comes back through the pay-info stream to handlePayInfo.
        getViewModel().submitPayOrder(requestParam);
    }

    private final BroadcastReceiver countDownReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String count = intent.getStringExtra("time_count_down");
            // An is_hint value of true hides the prompt. Missing extras default to not finished
            // and to a time of zero.
            boolean countDownFinish = intent.getBooleanExtra("is_hint", false);
            // Overwritten by every broadcast, so submitOrder always sees the latest value.
            countDownTime = intent.getLongExtra("countDownTime", 0);
            getViews().setVisible(!countDownFinish, R.id.tv_create_order_other_prompt);
            // The text is set even while the prompt is hidden, so it is ready when a later
            // broadcast shows it.
            getViews().setText(R.id.tv_create_order_other_prompt, getString(R.string.order_create_discount_tip, count));
        }
    };

    /**
     * 4015: the first order this one joins is no longer open for the second-half price, as when
     * the count-down has run out, so the same over-time dialog closes the page.
     */
    private void handleOrderInvalid() {
        showOverTimeDialog();
    }

    public void showOverTimeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialog_theme);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_second_over_time, null);
        builder.setView(view);
        final Button button = view.findViewById(R.id.sure);
        // 设置点击屏幕Dialog不消失
        builder.setCancelable(false);

        builder.create().show();

        // The dialog cannot be cancelled, so this button is its only exit, and it leaves the whole
        // page rather than just closing the dialog.
        button.setOnClickListener(v -> {
            getNavi().back();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
