/*
 * Shows one points-redeemable product, looked up by the id passed in the intent. The details are
 * fetched again on every onResume, so the stock count is current after returning from another
 * screen. The commit button uses the last loaded stock either to block an exchange with a sold-out
 * notice or to open the exchange screen for the same product id.
 */
package com.zalnonex.app.pandah4a.ui.find;

import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonElement;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.base.activity.BaseActivity;
import com.zalnonex.app.pandah4a.common.utils.ActivityJumpUtils;
import com.zalnonex.app.pandah4a.common.utils.JsonUtils;
import com.zalnonex.app.pandah4a.model.integral.IntegralProDetails;
import com.zalnonex.app.pandah4a.service.helper.listener.DefaultServiceListener;
import com.white.lib.utils.ToastUtil;

/**
 * 积分详情
 */
public class IntegralDetailsActivity extends BaseActivity {
    /**
     * This stays 0 when no intent bundle is given.
     */
    long mProId;
    /**
     * This is null until a load succeeds with parseable data.
     */
    IntegralProDetails mData;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_integral_details;
    }

    @Override
    public void getIntentParam(Bundle sIntentParam) {
        if (sIntentParam != null) {
            mProId = sIntentParam.getLong("id");
        }
    }

    @Override
    public void findView() {
    }

    @Override
    public void initView() {
        setTvText(R.id.titlebar_tv_title, R.string.titlebar_积分详情);
    }

    @Override
    public void setListener() {
        setClickListener(R.id.titlebar_iv_return);
        setClickListener(R.id.integral_btn_commit);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titlebar_iv_return:
                finish();
                break;
            case R.id.integral_btn_commit://兑换
                // Only a loaded product with stock of 0 or less is blocked. While mData is null,
                // the tap goes straight to the exchange screen, which checks again there.
                if (mData != null && mData.getCanSellStore() <= 0) {
                    ToastUtil.show(R.string.该积分商品已售罄);
                } else {
                    ActivityJumpUtils.actIntegralExchange(getActivity(), mProId);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than once in initView refreshes the stock after an exchange screen
        // is closed.
        getData();
    }

    private void getData() {
        long params_id = mProId;
        showLoadingDialog();
        // The loading dialog shown just before is hidden in onFinish, not onSuccess, so it also
        // closes when the request does not succeed.
        App.getService().getIntegralService().integralProDetail(params_id, new DefaultServiceListener() {
            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();
            }

            @Override
            public void onSuccess(int retCode, JsonElement data) {
                super.onSuccess(retCode, data);
                // The response can arrive after the screen is closed; binding views then is
                // skipped.
                if (isDestroyed()) return;
                IntegralProDetails proDetails = JsonUtils.fromJson(data, IntegralProDetails.class);
                bindData(proDetails);
            }

        });
    }

    private void bindData(IntegralProDetails proDetails) {
        // mData is assigned before the null check, so a result that fails to parse clears the old
        // data and lifts the sold-out block.
        mData = proDetails;
        if (proDetails == null) return;

        // For example, stock 5 shows the count label, a space, then 5.
        String tvCount = getString(R.string.integral_msg_count) + " " + proDetails.getCanSellStore();

        setSdvBig(R.id.integral_sdv, proDetails.getProductImg());
        setTvText(R.id.integral_tv_title, proDetails.getProductName());
        setTvText(R.id.integral_tv_details, proDetails.getDetails());
        setTvText(R.id.integral_tv_integral, proDetails.getIntegralStr());
        setTvText(R.id.integral_tv_count, tvCount);
    }
}
