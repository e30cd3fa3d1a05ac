/*
 * Abstract base for one input item on the add-card form. Each subclass builds its own View,
 * validates the entry against an optional ValidityCheck, and returns the entered value as a
 * string. onActivityResult is an empty hook that subclasses may override to react to returned
 * data. The shared paymentConfig decides whether the postcode counts as optional.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.add.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel;
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentConfigBean;

import cardinfo.ValidityCheck;

/**
 * 添加银行卡信息的输入项
 *
 */
public abstract class BasePayCardInfoView {
    /**
     * Null until a subclass or caller assigns it; isPostcodeOptional treats null as "not
     * optional".
     */
    protected PaymentConfigBean paymentConfig;

    /**
     * 校验是否填写正确的信息
     *
     * @param simpleMap 参数结果
     * @return true为成功，false为失败
     */
    public abstract boolean validate(@Nullable ValidityCheck simpleMap);

    /**
     * 创建view
     *
     * @return View
     */
    public abstract View createView();


    /**
     * 根据填写信息拿到对应的value
     *
     * @return String
     */
    public abstract String getValue();

    /**
     * 外部传入对应信息方便做一些判断展示样式
     *
     * @param data params
     */
    public void onActivityResult(@NonNull ActivityResultModel data) {
    }

    /**
     * 是否邮编可选
     *
     * @return boolean
     */
    protected boolean isPostcodeOptional() {
        // The postcode is optional only when a config exists and its flag is exactly 1. A flag of
        // 0 or 2, or no config, gives false.
        return (paymentConfig != null && 1 == paymentConfig.getPostcodeShowOptional());
    }
}
