/*
 * 3DS verification page that reuses the payment web page's loading and URL handling and replaces
 * only its click handling.
 */
package com.zalnonex.app.pandah4a.ui.pay.web;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hungrypanda.waimai.R;

/**
 * @desc 3ds验证页
 */
@Route(path = "/app/ui/pay/web/ThreeDAuthActivity")
public class ThreeDAuthActivity extends PayWebViewActivity {

    @Override
    public void onViewClick(View view) {
        // Only titlebar_iv_return is handled: it shows the cancel toast and closes the page. The
        // parent's history-back on the left title area does not run here.
        if (view.getId() == R.id.titlebar_iv_return) {
            getMsgBox().showToast(R.string.支付取消);
            finishPage();
        }
    }
}
