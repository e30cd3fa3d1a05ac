/*
 * Lets the user redeem points for a product by choosing a delivery address and a quantity.
 * initView shows the empty address prompt, wires the quantity control, and starts loading the
 * product. When the product arrives, the quantity is reset to 1 and capped at the remaining stock.
 * The address comes back from the address list through onActivityResult. commit() checks both
 * inputs, sends the exchange, opens the exchange record, returns result 20001 to the caller and
 * closes.
 */
package com.zalnonex.app.pandah4a.ui.find;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.google.gson.JsonElement;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.base.activity.BaseActivity;
import com.zalnonex.app.pandah4a.common.utils.ActivityJumpUtils;
import com.zalnonex.app.pandah4a.common.utils.JsonUtils;
import com.zalnonex.app.pandah4a.common.utils.TextViewUtils;
import com.zalnonex.app.pandah4a.model.address.DeliveryAddress;
import com.zalnonex.app.pandah4a.model.integral.IntegralProDetails;
import com.zalnonex.app.pandah4a.service.helper.listener.DefaultServiceListener;
import com.zalnonex.app.pandah4a.widget.NormalNumView;
import com.white.lib.utils.ToastUtil;

/**
 * 积分兑换
 */
public class IntegralExchangeActivity extends BaseActivity {
    /**
     * Read from the "id" extra and sent with both the detail request and the exchange request.
     */
    private long mProductId;
    /**
     * This is null until an address is returned from the address list.
     */
    private DeliveryAddress mAddress;
    /**
     * This holds the loaded product; its points price drives the bottom total, and it stays null
     * until the detail request succeeds.
     */
    private IntegralProDetails mData;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_integral_exchange;
    }

    @Override
    public void getIntentParam(Bundle inBundle) {
        mProductId = inBundle.getLong("id");
    }

    @Override
    public void findView() {
    }

    @Override
    public void initView() {
        setTvText(R.id.titlebar_tv_title, R.string.titlebar_积分兑换);
        // Passing null hides the address block and shows the "please select" prompt until the user
        // picks one.
        bindAddress(null);
        initNumView();
        requestData();
    }

    @Override
    public void setListener() {
        setClickListener(R.id.titlebar_iv_return);
        setClickListener(R.id.ie_layout_address);
        setClickListener(R.id.ie_btn_commit);
        setClickListener(R.id.ie_layout_address);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 108:
                // Only result 20001 with extras is accepted, and the chosen address is read from
                // the "object" extra; a cancelled pick keeps the current address.
                if (resultCode == 20001 && data != null) {
                    Bundle outBundle = data.getExtras();
                    if (outBundle != null) {
                        bindAddress((DeliveryAddress) outBundle.getSerializable("object"));
                    }
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titlebar_iv_return:
                finish();
                break;
            case R.id.ie_layout_address:
                ActivityJumpUtils.actAddressList(getActivity(), 1);
                break;
            case R.id.ie_btn_commit:
                commit();
                break;
        }
    }


    private void bindAddress(DeliveryAddress address) {
        mAddress = address;
        // Starting from true makes both a null address and one whose isAddressNull() is true show
        // the prompt.
        boolean isNull = true;
        if (mAddress != null) {
            isNull = mAddress.isAddressNull();
        }
        setViewVisibility(R.id.order_layout_address, !isNull);
        setViewVisibility(R.id.order_tv_please_select, isNull);
        if (!isNull) {
            setTvText(R.id.order_tv_addr_name, getString(R.string.address_msg_name) + mAddress.getAddConnect());
            setTvText(R.id.order_tv_addr_phone, mAddress.getAddConnTel());
            setTvText(R.id.order_tv_addr_details, mAddress.getAddLocation());
        }
    }

    private void commit() {
        long proId = mProductId;
        // The same emptiness test as bindAddress, so the request is never sent without a usable
        // address id.
        if (mAddress == null || mAddress.isAddressNull()) {
            ToastUtil.show(R.string.请选择收货地址);
            return;
        }
        long addressId = mAddress.getAddressId();
        NormalNumView goodNum = (NormalNumView) getView(R.id.item_num);
        int num = goodNum.getCurNumber();
        // This guards against a quantity of 0, which the control can be set to when stock is 0.
        if (num < 1) {
            ToastUtil.show(R.string.数量不能为0);
            return;
        }

        showLoadingDialog();
        App.getService().getIntegralService().integralExchange(proId, addressId, num, new DefaultServiceListener() {
            @Override
            public void onFinish() {
                super.onFinish();
                // The loading dialog is hidden in onFinish so it closes whatever the outcome.
                hideLoadingDialog();
            }

            @Override
            public void onSuccess(int retCode, JsonElement data) {
                super.onSuccess(retCode, data);
                ToastUtil.show(R.string.success_msg_integral_exchange);
                ActivityJumpUtils.actExchangeRecord(getActivity());//跳转兑换记录
                // The result is set before finish() so the calling screen's onActivityResult
                // receives 20001.
                setResult(20001);
                finish();
            }
        });
    }


    private void initNumView() {
        NormalNumView iteNum = (NormalNumView) getView(R.id.item_num);
        iteNum.setOnNumChangedListener(new NormalNumView.OnNumChangedListener() {
            @Override
            public void onNumAdd(int num) {//点击或长按加
            }

            @Override
            public void onNumReduce(int num) {//点击或长按减
            }

            @Override
            public void onNumChanged(int num, boolean isAdd, boolean changeToMax) {
                // Every change, including reaching the cap, redraws the points total.
                initBottomBar(num);
                if (changeToMax) {//达到最大值
                    ToastUtil.show(R.string.数量已达到最大值);
                }
            }
        });
    }

    /**
     * 初始化底栏数据
     */
    private void initBottomBar(int number) {
        // Until the product loads there is no price, so the total is left as is.
        if (mData == null) return;
        long integral = mData.getIntegral();
        // The total is price times quantity in long arithmetic; for example 200 points times 3
        // shows 600.
        setTvText(R.id.ie_tv_all_price, String.valueOf(integral * number));
    }

    /**
     * 绑定商品数据
     */
    private void bindProduct(IntegralProDetails proDetails) {
        // mData is set first so the initBottomBar call at the end uses this product's price.
        mData = proDetails;
        String priceStr = "";
        String integralCount = "";
        // With no product, maxNum stays 0, so the control is capped at 0.
        int maxNum = 0;
        if (proDetails != null) {
            priceStr = proDetails.getIntegral() + " " + getString(R.string.split_integral1);
            integralCount = getString(R.string.integral_msg_remain_count) + proDetails.getCanSellStore();
            maxNum = proDetails.getCanSellStore();
            String unit = proDetails.getIntegralStr();
            // The unit text is styled inside the price string with the given colour.
            SpannableStringBuilder tvGoodsPrice = TextViewUtils.getSpannable(priceStr, unit, 0xFFFF385C);

            setSdvSmall(R.id.item_sdv_logo, proDetails.getProductImg());
            setTvText(R.id.item_tv_name, proDetails.getProductName());
            setTvText(R.id.item_tv_integral, tvGoodsPrice);
            setTvText(R.id.item_tv_integral_count, integralCount);
        }

        NormalNumView goodNum = (NormalNumView) getView(R.id.item_num);
        // The quantity is reset to 1 before the cap is applied, then the total for one unit is
        // drawn, since a value set through setCurNumber is not relied on to reach the change
        // listener.
        goodNum.setCurNumber(1, false);
        goodNum.setMaxNum(maxNum);
        initBottomBar(1);
    }


    private void requestData() {
        long proId = mProductId;
        showLoadingDialog();
        App.getService().getIntegralService().integralProDetail(proId, new DefaultServiceListener() {
            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();
            }

            @Override
            public void onSuccess(int retCode, JsonElement data) {
                super.onSuccess(retCode, data);
                // The response can arrive after the screen is closed; binding is skipped then.
                if (isDestroyed()) return;
                IntegralProDetails proDetails = JsonUtils.fromJson(data, IntegralProDetails.class);
                bindProduct(proDetails);
            }

        });
    }
}
