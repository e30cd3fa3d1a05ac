/*
 * Screen where the user types an exchange code and submits it to the user service. On a successful
 * reply it sets result code 20001 for the caller and closes. The back arrow closes it without
 * setting a result.
 */
package com.zalnonex.app.pandah4a.ui.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonElement;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.base.activity.BaseActivity;
import com.zalnonex.app.pandah4a.service.helper.listener.DefaultServiceListener;
import com.white.lib.utils.ToastUtil;

public class ExchangeRedActivity extends BaseActivity {

    @Override
    public int getContentViewResId() {
        return R.layout.activity_exchange_red;
    }

    @Override
    public void getIntentParam(Bundle intent) {

    }

    @Override
    public void findView() {

    }

    @Override
    public void initView() {
        setTvText(R.id.titlebar_tv_title, R.string.兑换红包);
    }

    @Override
    public void setListener() {
        setClickListener(R.id.titlebar_iv_return);
        setClickListener(R.id.btn_commit);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titlebar_iv_return:
                finish();
                break;
            case R.id.btn_commit:
                commit();
                break;
            default:
                break;
        }
    }

    private void commit() {
        String code = getTvText(R.id.et_exchange_red);

        // Empty input is rejected locally with a toast, so no request starts and no loading dialog
        // appears.
        if (TextUtils.isEmpty(code)) {
            ToastUtil.show(R.string.hint_请输入兑换码);
            return;
        }

        showLoadingDialog();
        // The dialog opened just before is hidden in onFinish. Only onSuccess closes the screen,
        // so the typed code stays on screen otherwise.
        App.getService().getUserService().exchange(code, new DefaultServiceListener() {
            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();
            }

            @Override
            public void onSuccess(int requestType, JsonElement apiResult) {
                super.onSuccess(requestType, apiResult);

                // The reply body is not read; a successful reply alone sets this result code and
                // closes the screen.
                setResult(20001);
                finish();
            }
        });
    }
}
