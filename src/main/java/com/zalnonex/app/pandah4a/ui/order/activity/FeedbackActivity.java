/*
 * Lets a user file a complaint about one order. The commit button reads the text box and stops
 * with a toast when it is empty; otherwise it sends the order number and the text through the
 * order service's orderComplain. A loading dialog covers the request until it finishes, and on
 * success a one-button dialog closes the screen when tapped.
 */
package com.zalnonex.app.pandah4a.ui.order.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.base.activity.BaseActivity;
import com.zalnonex.app.pandah4a.service.helper.listener.DefaultServiceListener;
import com.zalnonex.app.pandah4a.ui.dialog.factory.NormalDialogFactory;
import com.white.lib.utils.ToastUtil;

/**
 *
 * 订单反馈意见
 */
public class FeedbackActivity extends BaseActivity {
    private String mOrderSn;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_feed_back;
    }

    @Override
    public void getIntentParam(Bundle bundle) {
        // The bundle is read without a null check, so this screen expects to be started with
        // extras carrying "orderSn".
        mOrderSn = bundle.getString("orderSn");
    }

    @Override
    public void findView() {

    }

    @Override
    public void setListener() {
        setClickListener(R.id.titlebar_iv_return);
        setClickListener(R.id.feed_btn_commit);
    }

    @Override
    public void initView() {
        setTvText(R.id.titlebar_tv_title, R.string.titlebar_投诉反馈);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titlebar_iv_return:
                finish();
                break;

            case R.id.feed_btn_commit:
                commit();
                break;
        }
    }

    private void commit() {
        String content = ((EditText) getView(R.id.feed_et)).getText().toString();
        // TextUtils.isEmpty is true only for null or zero length, so text made only of spaces is
        // still sent.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.show(R.string.反馈内容不能为空);
            return;
        }

        showLoadingDialog();
        // Passes 0 as the third argument; the loading dialog is hidden in onFinish whatever the
        // outcome.
        App.getService().getOrderService().orderComplain(mOrderSn, content, 0, new DefaultServiceListener() {
            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();
            }

            @Override
            public void onSuccess(int code, JsonElement result) {
                super.onSuccess(code, result);
                NormalDialogFactory.getNormalDialogOneBtn().setContentText(R.string.投诉成功文案)
                        .setRightBtnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        })
                        .show(getSupportFragmentManager());
            }
        });
    }
}
