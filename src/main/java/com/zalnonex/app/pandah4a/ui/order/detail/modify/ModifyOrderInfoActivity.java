/*
 * Screen for editing an existing order's contact phone and remark, showing the delivery address
 * when it has location text. initVariable copies the starting values from the view params into
 * fields. Tapping the phone or remark row opens the matching editor page, and
 * onActivityResultInner writes what comes back into those same fields and redraws the row. The
 * toolbar's right view submits the current fields through ModifyOrderInfoViewModel, which closes
 * the page after a successful request. showMobile and showRemark also normalise state: showMobile
 * replaces null phone parts with empty strings, and showRemark sets remarkText, which is the
 * remark value actually submitted.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.modify;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity;
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel;
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress;
import com.zalnonex.app.pandah4a.ui.order.create.remark.entity.OrderRemarkBean;
import com.zalnonex.app.pandah4a.ui.order.create.remark.entity.OrderRemarkViewParams;
import com.zalnonex.app.pandah4a.ui.order.detail.modify.entity.ModifyOrderInfoViewParams;
import com.zalnonex.app.pandah4a.ui.order.detail.modify.mobile.entity.ModifyMobileViewParams;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;
import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zalnonex.app.pandah4a.common.consts.ResultCodeConst;

/**
 * 类描述：修改订单信息-页面
 */
@Route(path = "/app/ui/order/detail/modify/ModifyOrderInfoActivity")
public class ModifyOrderInfoActivity extends BaseAnalyticsActivity<ModifyOrderInfoViewParams, ModifyOrderInfoViewModel> {
    private DeliveryAddress address;

    private String areaCode;
    private String phoneNum;

    private OrderRemarkBean orderRemark;

    private String remarkText;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_modify_order_info;
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {

        getViews().setOnClickListener(R.id.rl_modify_order_info_address, R.id.ll_modify_order_info_mobile,
                R.id.rl_modify_order_info_remarks
        );
    }

    /**
     * Fields are copied out of the params so editor results can overwrite them while the params
     * keep the originals; the order id is still read from the params at submit time.
     */
    @Override
    public void initVariable(@NonNull Bundle savedInstanceState) {
        address = getViewParams().getAddress();
        areaCode = getViewParams().getAreaCode();
        phoneNum = getViewParams().getPhoneNum();
        orderRemark = getViewParams().getOrderRemark();
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        // The address row and the divider v_line are hidden together when there is no address or
        // its location text is empty, so no blank row is shown.
        if (address != null && !TextUtils.isEmpty(address.getAddLocation())) {
            getViews().setText(R.id.tv_modify_order_info_address, address.getAddLocation());
            getViews().setVisible(true, R.id.v_line, R.id.rl_modify_order_info_address);
        } else {
            getViews().setVisible(false, R.id.v_line, R.id.rl_modify_order_info_address);
        }
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        showMobile();
        showRemark();
    }

    @Override
    protected Class<ModifyOrderInfoViewModel> getViewModelClass() {
        return ModifyOrderInfoViewModel.class;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onViewClick(View view) {

        // Each editor is opened with the current field values, so a second edit starts from the
        // last returned value rather than the original one.
        switch (view.getId()) {
            case R.id.ll_modify_order_info_mobile:
                getNavi().navigate("/app/ui/order/detail/modify/mobile/ModifyMobileActivity",
                        new ModifyMobileViewParams(areaCode, phoneNum)
                );
                break;
            case R.id.rl_modify_order_info_remarks:
                getNavi().navigate("/app/ui/order/create/remark/OrderRemarkActivity", new OrderRemarkViewParams(orderRemark));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResultInner(@NonNull ActivityResultModel result) {
        Intent resultIntent = result.getResultIntent();
        // No intent means nothing was returned, so the fields keep their previous values.
        if (null == resultIntent) {
            return;
        }

        switch (result.getResultCode()) {
            // 修改手机号返回
            case ResultCodeConst.MODIFY_MOBILE_RETURN:
                // getStringExtra yields null for a missing extra; showMobile turns such nulls into
                // empty strings before display.
                areaCode = resultIntent.getStringExtra("areaCode");
                phoneNum = resultIntent.getStringExtra("phoneNum");
                showMobile();
                break;
            // 订单备注返回
            case 2027:
                // This may be null if the extra is absent; showRemark then sets remarkText to an
                // empty string.
                orderRemark = resultIntent.getParcelableExtra("object");
                showRemark();
                break;
            default:
                break;
        }
    }

    @Override
    public void showTitleBar(@NonNull Bundle savedInstanceState) {
        ToolbarExt toolbarExt = getToolbarExt();
        if (toolbarExt == null) {
            return;
        }
        // Submission is wired only to the toolbar's right view; if the toolbar or that view is
        // absent, this page has no way to submit.
        TextView rightView = (TextView) toolbarExt.getRightView();
        if (rightView != null) {
            rightView.setOnClickListener(this::submitModifyOrder);
        }
    }

    @SensorsDataInstrumented
    private void submitModifyOrder(View v) {
        // The address id is sent as text and is empty when no address was passed in; the remark
        // sent is remarkText, not orderRemark, so it reflects the last showRemark call.
        getViewModel().modifyOrderInfo(getViewParams().getOrderId(),
                address == null ? "" : address.getAddressId() + "", getFullPhone(), remarkText);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Builds the phone sent to the server: empty when there is no number, otherwise "+" and the
     * area code are prefixed only if the number has no "+" and an area code exists. Example:
     * areaCode "86" and phoneNum "123" give "+86123", while phoneNum "+86123" is returned
     * unchanged.
     */
    private String getFullPhone() {
        if (StringUtils.isEmpty(phoneNum)) {
            return "";
        }
        if (!phoneNum.contains("+") && StringUtils.isNotEmpty(areaCode)) {
            return "+" + areaCode + phoneNum;
        }
        return phoneNum;
    }

    private void showMobile() {
        if (areaCode == null) {
            areaCode = "";
        }
        if (phoneNum == null) {
            phoneNum = "";
        }
        // Only the displayed area code gains a leading "+"; the field itself is left as is.
        // Example: "86" shows as "+86", "+86" stays the same, and an empty code shows as "+".
        String showAreaCode = !areaCode.contains("+") ? "+" + areaCode : areaCode;

        getViews().setText(R.id.tv_modify_order_info_mobile, getString(R.string.split_mobile, showAreaCode, phoneNum));
    }

    private void showRemark() {
        // A null remark and an empty description both give an empty string, so remarkText is never
        // null after this runs.
        remarkText = orderRemark != null && !StringUtils.isEmpty(orderRemark.getDesc()) ? orderRemark.getDesc() : "";
        getViews().setText(R.id.tv_order_info_modify_remarks, remarkText);
    }

    @Override
    public int getViewCode() {
        return 20042;
    }

    @Override
    public String getScreenName() {
        return "修改订单信息";
    }
}
