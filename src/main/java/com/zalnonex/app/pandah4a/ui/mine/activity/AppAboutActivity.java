/*
 * Shows the about screen. It sets the title, then asks the service for an about image URL and
 * loads that image into a Fresco view that sizes itself to it. The request starts from initView,
 * and its callback writes straight to the view, so the reply may land at any later time. The back
 * arrow closes the screen.
 */
package com.zalnonex.app.pandah4a.ui.mine.activity;

import android.os.Bundle;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonElement;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.base.activity.BaseActivity;
import com.zalnonex.app.pandah4a.common.utils.FrescoUtils;
import com.zalnonex.app.pandah4a.service.helper.listener.DefaultServiceListener;

public class AppAboutActivity extends BaseActivity {
    @Override
    public int getContentViewResId() {
        return R.layout.activity_app_about;
    }

    @Override
    public void getIntentParam(Bundle intent) {

    }

    @Override
    public void findView() {

    }

    @Override
    public void initView() {
        setTvText(R.id.titlebar_tv_title, R.string.titlebar_关于);
        requestData();
    }

    @Override
    public void setListener() {
        setClickListener(R.id.titlebar_iv_return);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titlebar_iv_return:
                finish();
                break;
            default:
                break;
        }
    }

    public void requestData() {
        App.getService().getHayaService().about(new DefaultServiceListener() {
            @Override
            public void onSuccess(int requestType, JsonElement apiResult) {
                super.onSuccess(requestType, apiResult);
                // The reply can arrive after the user has left, and reaching into the views of a
                // destroyed activity at that point would fail.
                if (isDestroyed()) {
                    return;
                }

                // A JSON null reply leaves the image slot empty. Any other reply is read as a
                // plain string URL.
                if (!apiResult.isJsonNull()) {
                    String url = apiResult.getAsString();
                    SimpleDraweeView sdv = getView(R.id.about_sdv);
                    FrescoUtils.showAutoSizeOfCallback(sdv, url, 300, 300);
                }
            }
        });
    }

}
