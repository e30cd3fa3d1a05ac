/*
 * Base for one field of the add-card form. Each subclass inflates its own view, returns the text
 * entered and validates it. A subclass may override the activity-result hook.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.add.view;

import android.view.View;

import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel;
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentConfigBean;

public abstract class BaseCardInfoView {
    protected PaymentConfigBean paymentConfig;

    /**
     * True only when a config is present and its postcode flag equals exactly 1; a null config
     * means the postcode is required.
     */
    protected boolean isPostCodeOptional() {
        return paymentConfig != null && 1 == paymentConfig.getPostcodeShowOptional();
    }

    /**
     * 创建view
     */
    public abstract View createView();

    /**
     * 获取输入的值
     */
    public abstract String getValue();

    /**
     * 校验输入值
     */
    public abstract boolean checkValue(ValidCardInfo action);

    /**
     * Does nothing by default, so fields that ignore activity results need not override it.
     */
    public void onActivityResultInner(ActivityResultModel resultModel) {

    }

}
