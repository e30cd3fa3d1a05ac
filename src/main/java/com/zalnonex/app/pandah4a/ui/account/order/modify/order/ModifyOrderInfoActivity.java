/*
 * Screen for editing an order's contact mobile and remark before submitting them. initVariable
 * copies the incoming view params into local fields, initView shows the delivery address row only
 * when the address has a location, and bindData renders the mobile and remark from those fields.
 * Tapping the mobile or remark row opens another screen, seeded with the current values; its
 * result comes back through handleActivityResult, which overwrites the fields and re-renders them.
 * The title-bar action passes the order id, address id, phone number and remark text to the view
 * model, which submits them.
 */
package com.zalnonex.app.pandah4a.ui.account.order.modify.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity;
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel;
import com.zalnonex.app.pandah4a.model.order.remark.OrderRemarkBean;
import com.zalnonex.app.pandah4a.ui.account.address.entity.DeliveryAddress;
import com.zalnonex.app.pandah4a.ui.account.order.modify.mobile.entity.ModifyMobileViewParams;
import com.zalnonex.app.pandah4a.ui.account.order.modify.order.entity.ModifyOrderInfoViewParams;
import com.zalnonex.app.pandah4a.ui.order.create.remark.entity.OrderRemarkViewParams;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.hungrypanda.waimai.R;
import com.zalnonex.app.pandah4a.common.consts.ResultCodeConst;

@Route(path = "/app/ui/account/order/modify/order/ModifyOrderInfoActivity")
public class ModifyOrderInfoActivity extends BaseActivity<ModifyOrderInfoViewParams, ModifyOrderInfoViewModel> {

    private DeliveryAddress deliveryAddress;
    private OrderRemarkBean orderRemark;
    private String areaCode;
    private String phoneNum;
    /**
     * Remark text shown on screen, sent on submit, and passed to the remark editor; it is derived
     * from orderRemark and is only assigned in refreshRemark.
     */
    private String remarkDesc;

    @Override
    protected Class<ModifyOrderInfoViewModel> getViewModelClass() {
        return ModifyOrderInfoViewModel.class;
    }

    /**
     * A result without an Intent is ignored, so the current values stay in place. The result code
     * decides which extras are read: MODIFY_MOBILE_RETURN reads the "areaCode" and "phoneNum"
     * strings, and 2027 reads the "object" parcelable as the new remark. Any other code changes
     * nothing.
     */
    @Override
    protected void handleActivityResult(@NonNull ActivityResultModel result) {
        Intent data = result.getResultIntent();
        if (data == null) {
            return;
        }
        if (result.getResultCode() == ResultCodeConst.MODIFY_MOBILE_RETURN) {
            areaCode = data.getStringExtra("areaCode");
            phoneNum = data.getStringExtra("phoneNum");
            refreshMobile();
        } else if (result.getResultCode() == 2027) {
            orderRemark = data.getParcelableExtra("object");
            refreshRemark();
        }

    }

    private void refreshRemark() {
        // A null remark or an empty description both become "", so the remark row is blank rather
        // than showing stale text.
        remarkDesc = (null == orderRemark || StringUtils.isEmpty(orderRemark.getDesc()))
                ? "" : orderRemark.getDesc();
        getViews().setText(R.id.tv_order_info_modify_remarks, remarkDesc);
    }

    private void refreshMobile() {
        // Nulls are replaced with "" before formatting, because String.format renders a null
        // argument as the text "null". For example, a null area code with phone "7000" is
        // formatted as "" and "7000".
        if (areaCode == null) {
            areaCode = "";
        }
        if (phoneNum == null) {
            phoneNum = "";
        }
        getViews().setText(R.id.tv_modify_order_info_mobile, getString(R.string.split_mobile, areaCode, phoneNum));
    }

    @Override
    public void showTitleBar(@NonNull Bundle savedInstanceState) {
        getViews().setText(R.id.titlebar_tv_title, R.string.titlebar_modify_order_info);
        getViews().setText(R.id.titlebar_tv_action, R.string.titlebar_submit);
        // The action text is hidden by default and is turned on here so that it acts as the submit
        // button.
        getViewHelper().setVisible(true, R.id.titlebar_tv_action);
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        refreshMobile();
        refreshRemark();
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_modify_order_info;
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        getViewHelper().setOnClickListeners(
            R.id.titlebar_iv_return,
            R.id.titlebar_tv_action,
            R.id.rl_modify_order_info_address,
            R.id.ll_modify_order_info_mobile,
            R.id.rl_modify_order_info_remarks
        );
    }

    @Override
    public void initVariable(@NonNull Bundle savedInstanceState) {
        deliveryAddress = getViewParams().getAddress();
        areaCode = getViewParams().getAreaCode();
        phoneNum = getViewParams().getPhoneNum();
        orderRemark = getViewParams().getOrderRemark();
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        // The divider and the address row are shown or hidden together. Either a null address or
        // an empty location hides both.
        if (deliveryAddress != null && !TextUtils.isEmpty(deliveryAddress.getAddLocation())) {
            getViews().setText(R.id.tv_modify_order_info_address, deliveryAddress.getAddLocation());
            getViewHelper().setVisible(true, R.id.v_line, R.id.rl_modify_order_info_address);
        } else {
            getViewHelper().setVisible(false, R.id.v_line, R.id.rl_modify_order_info_address);
        }
    }

    @Override
    public int getViewCode() {
        // Fixed view code for this screen, returned unchanged to the base activity.
        return 20086;
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.titlebar_iv_return:
                processBack();
                break;
            case R.id.titlebar_tv_action:
                // With no address, the id is sent as ""; otherwise it is converted to a string, so
                // id 12 is sent as "12". Only the phone number is sent; the area code is not part
                // of this request.
                getViewModel().submitModifyOrder(getViewParams().getOrderId(),
                    deliveryAddress == null ? "" : "" + deliveryAddress.getAddressId(), phoneNum, remarkDesc);
                break;
            case R.id.ll_modify_order_info_mobile:
                // The current values are passed in so the editor starts from them. Its answer
                // returns through handleActivityResult under MODIFY_MOBILE_RETURN.
                getNavi().navigate("/app/ui/account/order/modify/mobile/ModifyMobileActivity",
                    new ModifyMobileViewParams(areaCode,phoneNum));
                break;
            case R.id.rl_modify_order_info_remarks:
                // The current remark text is passed along with 0. The edited remark comes back
                // under result code 2027 as an OrderRemarkBean.
                getNavi().navigate("/app/ui/order/create/remark/OrderRemarkActivity",
                    new OrderRemarkViewParams(remarkDesc, 0));
                break;
            default:
                break;
        }
    }
}
