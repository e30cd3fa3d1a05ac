/*
 * Runs the checkout page for an order collected at a fixed pickup point, on top of
 * BaseCreateOrderActivity. The point-order bean taken from the base class fills in the pickup
 * address, the point image, the contact phone and the fixed time slot; the user can change only
 * the phone. Submitting calls submitPointOrder, whose PayInfo reply comes back through the
 * pay-info stream to handlePayResult. Reloads call createPointOrder, whose bean comes back to
 * handleOrderResult and redraws the page. After a successful payment, a delayed task opens the
 * online pay page or the pay-success box, and that task is cancelled if the page is destroyed
 * first.
 */
package com.zalnonex.app.pandah4a.ui.order.create.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmDialogFragment;
import app.flags.ActivityStack;
import com.zalnonex.app.pandah4a.core.config.GlobalConfig;
import transform.RoundedCornersTransform;
import com.zalnonex.app.pandah4a.manager.CartManager;
import com.zalnonex.app.pandah4a.manager.PurchaseTracker;
import com.zalnonex.app.pandah4a.model.order.virtual.DeliveryWay;
import com.zalnonex.app.pandah4a.model.pay.PayInfo;
import com.zalnonex.app.pandah4a.model.pay.entity.PayViewParams;
import app.order.dialog.OrderCreateHelper;
import com.zalnonex.app.pandah4a.ui.dialog.input.entity.CanInputViewParams;
import com.zalnonex.app.pandah4a.ui.dialog.point.util.GetFoodDialogs;
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.CreatePointOrderBean;
import com.zalnonex.app.pandah4a.ui.order.create.entity.param.CreateOrderRequestParam;
import com.zalnonex.app.pandah4a.ui.order.create.entity.param.CreatePointOrderViewParams;
import com.zalnonex.app.pandah4a.ui.pay.entity.PaySuccessViewParams;
import com.zalnonex.app.pandah4a.ui.pay.helper.PayMsgBoxFactory;
import com.zalnonex.app.pandah4a.ui.sale.point.activity.GetFoodMainNewActivity;
import com.zalnonex.app.pandah4a.ui.sale.point.entity.FixPointTime;
import com.zalnonex.app.pandah4a.widget.StartAndEndTextView;
import com.ixrotix.panda.android.lib.image.loader.ImageLoader;
import com.ixrotix.panda.android.lib.tool.DimenUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import scheduler.TaskScheduler;
import com.hungrypanda.waimai.R;
import com.qq.gdt.action.GDTAction;
import com.zalnonex.app.pandah4a.common.consts.range.service.ServiceResultCode;

@Route(path = "/app/ui/order/create/main/CreatePointOrderActivity")
public class CreatePointOrderActivity extends BaseCreateOrderActivity {

    /**
     * The same object as the base orderBean, viewed as its point subtype; setPointOrderBean keeps
     * the two references in step.
     */
    private CreatePointOrderBean pointOrderBean;
    private CreatePointOrderViewParams pointViewParams;
    /**
     * The navigation task posted after a successful payment, kept so that onDestroyLastCall can
     * cancel it.
     */
    private PayNavigationTask payRunnable;
    @BindView(R.id.tv_create_order_point_pick_address)
    StartAndEndTextView tvCreateOrderPointPickAddress;
    /**
     * The phone typed in the input dialog. While it is empty, the bean's phone is used both on
     * screen and in the submit request.
     */
    private String contactPhone;
    private TaskScheduler scheduler;


    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        super.bindData(savedInstanceState);

        // Both success and error replies arrive here, because the view model sends both to the
        // same streams.
        getViewModel().getCreatePointOrderData().observe(this, this::handleOrderResult);
        getViewModel().getPayInfoData().observe(this, this::handlePayResult);
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        getViews().bindClickIds(R.id.tv_create_order_phone, R.id.tv_create_order_time);
    }

    @Override
    public void initVariable(@NonNull Bundle savedInstanceState) {
        super.initVariable(savedInstanceState);
        // The cast runs after super.initVariable has set orderBean, so the page must be opened
        // with a point-order bean.
        pointOrderBean = (CreatePointOrderBean) orderBean;
        pointViewParams = (CreatePointOrderViewParams) getViewParams();
        // The fixed delivery type for this page. The request itself may carry the bean's
        // delivery-way id instead, through setDeliveryType.
        deliveryType = "3";
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        // initView runs again after each successful reload with the new bean, so every view set
        // here must tolerate being set again.
        super.initView(savedInstanceState);
        getViews().setVisible(true,
                R.id.tv_create_order_phone,
                R.id.group_create_order_point_top,
                R.id.tv_create_order_other_prompt
        );
        getViews().setText(R.id.tv_create_order_point_store_address, pointOrderBean.getShop().getAddress());
        bindPickAddress();
        // Loads only the first image, so the point bean must carry at least one image.
        ImageLoader.getIns().with(this).load(pointOrderBean.getFixPoint().getFixPointImageListShow().get(0))
                .transform(new RoundedCornersTransform(this, DimenUtils.dp2px(this, 6.0F)))
                .into(getViews().findView(R.id.iv_create_order_point_store_bg));
        // 1. 先初始化号码
        setAmountRow(R.id.tv_create_order_phone, StringUtils.isNotEmpty(contactPhone) ? contactPhone :
                pointOrderBean.getTelePhone(), true);
        // 2. 初始化预约时间
        updatePreorderTime(pointViewParams.getIsTomorrow());
        getViews().setText(R.id.tv_create_order_other_prompt, R.string.fix_point_pick_up_fee_discount);
    }

    @Override
    protected void onDestroyLastCall() {
        super.onDestroyLastCall();
        // Removing the posted task stops it from opening a page after this one is gone. Both
        // fields stay null if no payment has succeeded.
        if (this.scheduler != null && this.payRunnable != null) {
            this.scheduler.removeTask(payRunnable);
        }
    }

    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        int id = v.getId();
        if (id == R.id.tv_create_order_phone) {
            showPhoneInput();
        } else if (id == R.id.tv_create_order_time) {
            // The time slot was chosen before this page opened, so a tap here only explains that
            // it cannot be changed.
            getMsgBox().showMessageRes(R.string.point_cant_modify_time);
        }

    }

    @Override
    void reloadOrder() {
        // Rebuilds the preview request from the page params and asks for a fresh point-order bean.
        // It uses the base requestParam field, so a RedUseSn value cleared in handleOrderError
        // stays cleared here.
        requestParam.setProductCartList(pointViewParams.getProJson());
        setDeliveryType(requestParam);
        requestParam.setShopId(getOrderHelper().getShopId(orderBean));
        getViewModel().createPointOrder(requestParam, pointViewParams.getFixPointId(), pointViewParams.getFixPointTimeId(), pointViewParams.getIsTomorrow());
    }

    @Override
    void submitOrder() {
        // Builds a fresh request on every submit, unlike reloadOrder, which reuses the base field.
        CreateOrderRequestParam requestParam = buildRequestParam();
        requestParam.setProductCartList(pointViewParams.getProJson());
        setDeliveryTime(requestParam);
        setDeliveryType(requestParam);
        requestPointOrder(requestParam);
    }

    @Override
    public int getViewCode() {
        return 20110;
    }


    private void requestPointOrder(CreateOrderRequestParam requestParam) {
        // The typed phone takes priority over the bean's phone, matching what initView shows.
        getViewModel().submitPointOrder(requestParam, pointViewParams.getFixPointId(), pointViewParams.getFixPointTimeId(),
                pointViewParams.getIsTomorrow(), StringUtils.isNotEmpty(contactPhone) ? contactPhone : pointOrderBean.getTelePhone());
    }

    private void updatePreorderTime(int isTomorrow) {
        FixPointTime fixPointTime = pointOrderBean.getFixPointTime();
        // 时间设置
        tvPreorderTime.getTvStart().setText(getString(R.string.取餐时间));
        // For example, a start of 11:00 and an end of 12:30 give "11:00-12:30"; with isTomorrow
        // equal to 1, that text is wrapped in the tomorrow_tip string.
        String deliveryTimeStr = fixPointTime.getStartTime() + "-" + fixPointTime.getEndTime();
        String endStr = isTomorrow == 1 ? getString(R.string.tomorrow_tip, deliveryTimeStr) : deliveryTimeStr;
        // Clears any sub text that the base page left in this row.
        tvPreorderTime.setSubText("");
        tvPreorderTime.setEndText(endStr);
    }

    private void bindPickAddress() {
        String fixPointName = pointOrderBean.getFixPoint().getFixPointName();
        tvCreateOrderPointPickAddress.getTvStart().setText(fixPointName);
        tvCreateOrderPointPickAddress.setEndText(getString(R.string.fix_point_get_food_distance, pointOrderBean.getToFixPointDistance()));
    }

    private void handlePayResult(PayInfo payInfo) {
        // PayInfo carries both outcomes, so the logic flag decides between navigating onward and
        // handling the error.
        if (payInfo.isLogicOk()) {
            navigateAfterPay(payInfo);
        } else {
            handlePayError(payInfo);
        }
    }

    private void handleOrderError(CreatePointOrderBean result) {
        int superCode = result.getSuperResultCode();
        // Every error code is passed here before the switch; what happens for each code is decided
        // inside OrderCreateHelper.
        OrderCreateHelper.refreshBagOnResult(superCode, getOrderHelper().getShopId(orderBean));
        switch (superCode) {
            case ServiceResultCode.ORDER_CREATE_INGREDIENTS_FAILURE:
                getOrderHelper().showErrorDialog(result.getErrorMsg(), this);
                getMsgBox().showMsg(result.getErrorMsg());
                break;
            // The server sends back an updated bean, so it replaces the current one and the page
            // is redrawn from it.
            case ServiceResultCode.ORDER_CREATE_START_N_FAILURE:
                getMsgBox().showMsg(result.getErrorMsg());
                setPointOrderBean(result);
                this.initView(getIntent().getExtras());
                break;
            case ServiceResultCode.ORDER_CREATE_RED_UN_ENABLE:
                // Clears RedUseSn on the shared request without showing any message, so the next
                // reload that uses requestParam goes without it.
                this.requestParam.setRedUseSn(null);
                break;
            default:
                getMsgBox().showMsg(result.getErrorMsg());
        }
    }

    private void handlePayError(PayInfo result) {
        int superCode = result.getSuperResultCode();
        OrderCreateHelper.refreshBagOnResult(superCode, getOrderHelper().getShopId(orderBean));

        switch (superCode) {
            case ServiceResultCode.ORDER_CREATE_INGREDIENTS_FAILURE:
                getOrderHelper().showErrorDialog(result.getErrorMsg(), this);
                break;
            case ServiceResultCode.ORDER_CREATE_START_N_FAILURE:
                // Asks for a fresh bean instead of showing the error; the reply arrives through
                // handleOrderResult.
                reloadOrder();
                break;
            // This code opens the go-get-food dialog instead of a message.
            case 17007:
                showGetFoodDialog();
                break;
            default:
                getMsgBox().showMsg(result.getErrorMsg());
        }
    }

    private void handleOrderResult(CreatePointOrderBean createPointOrderBean) {
        if (createPointOrderBean.isLogicOk()) {
            // The bean is replaced first, because initView reads pointOrderBean.
            setPointOrderBean(createPointOrderBean);
            initView(getIntent().getExtras());
        } else {
            handleOrderError(createPointOrderBean);
        }
    }

    private void navigateAfterPay(PayInfo payInfo) {
        // 大数据打点
        PurchaseTracker.getInstance().trackPurchase(payInfo.getCurrencyCode(), payInfo.getOrderAmount());
        GDTAction.logAction("COMPLETE_ORDER");
        payInfo.setServiceNowTime(payInfo.getSuperNowTime());
        payInfo.setupPointRemainTime();
        // The shop's cart is cleared only after payment succeeds, so a failed submit keeps the
        // cart.
        CartManager.getInstance().clearShopCart(getOrderHelper().getShopId(orderBean));
        this.payRunnable = new PayNavigationTask(payInfo);
        scheduler = TaskScheduler.Companion.getInstance();
        // Navigation waits 500 ms on the shared TaskScheduler instead of running at once.
        scheduler.postDelayed(payRunnable, 500L);
    }

    private void setPointOrderBean(CreatePointOrderBean createPointOrderBean) {
        // Both references are updated because base-class code reads orderBean while this class
        // reads pointOrderBean.
        this.pointOrderBean = createPointOrderBean;
        this.orderBean = createPointOrderBean;
    }

    private void setDeliveryTime(CreateOrderRequestParam requestParam) {
        // For example, 11:00 and 12:30 give "11:00 -- 12:30". The request uses " -- " as the
        // separator, while the screen uses "-".
        String deliveryTime = pointOrderBean.getFixPointTime().getStartTime() + " -- " + pointOrderBean.getFixPointTime().getEndTime();
        requestParam.setDeliveryTime(pointViewParams.getIsTomorrow() == 1 ? getString(R.string.tomorrow_tip, deliveryTime) : deliveryTime);
    }

    private void setDeliveryType(CreateOrderRequestParam requestParam) {
        DeliveryWay deliteryWay = orderBean.getDeliveryWay();
        // Without a delivery way, the request keeps whatever delivery type it already had.
        if (deliteryWay != null) {
            requestParam.setDeliveryType("" + deliteryWay.getDeliveryId());
        }
    }

    private void showPhoneInput() {
        getNavi().showDialog("/app/ui/dialog/input/CanInputDialogFragment", new CanInputViewParams(true),
                (int requestCode, int resultCode, Intent data) -> {
                    // Only this result code with non-null data counts as confirmed input; any
                    // other way of closing the dialog keeps the previous phone.
                    if (resultCode == 2052 && data != null) {
                        contactPhone = data.getStringExtra("key_input_value");
                        setAmountRow(R.id.tv_create_order_phone, contactPhone, true);
                    }
                });
    }

    private class PayNavigationTask implements Runnable {
        private final PayInfo payInfo;

        public PayNavigationTask(PayInfo payInfo) {
            this.payInfo = payInfo;
        }

        @Override
        public void run() {
            // 记录下单店铺id
            GlobalConfig.orderShopId = getOrderHelper().getShopId(orderBean);
            // The shop id is recorded before the branch, so it is set for both payment modes.
            // onlinePay is read when the task runs, not when it was posted.
            if (onlinePay) {
                // 在线支付
                PayViewParams payViewParams = new PayViewParams(payInfo.getOrderSn(), 4);
                payViewParams.setOrderTime(payInfo.getOrderTime());
                getNavi().openPageWithParams("/app/ui/pay/order/PayActivity", payViewParams);
            } else {
                // 货到付款
                PaySuccessViewParams paySuccessViewParams = new PaySuccessViewParams(payInfo.getOrderSn(), 1);
                paySuccessViewParams.setSourceType(4);

                PayMsgBoxFactory.showPaySuccess(CreatePointOrderActivity.this, paySuccessViewParams);
            }
        }
    }

    private void showGetFoodDialog() {
        GetFoodDialogs.showGoGetFoodDialog(getNavi(), getSupportFragmentManager(), () -> {
            // Returning to an already open get-food page avoids stacking a second copy of it.
            if (ActivityStack.getInstance().containsActivity(GetFoodMainNewActivity.class)) {
                getNavi().popTo("/app/ui/sale/point/activity/GetFoodMainNewActivity");
            } else {
                getNavi().openPage("/app/ui/sale/point/activity/GetFoodMainNewActivity");
            }
        });
    }
}
