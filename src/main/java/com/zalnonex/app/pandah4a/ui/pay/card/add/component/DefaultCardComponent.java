/*
 * Adds the default payment card. initView rebuilds the card views with one DefaultView, and
 * getCardData returns an empty base model because this type collects no card fields.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.add.component;

import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.base.BaseCardComponent;
import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.BasePayTypeModel;
import com.zalnonex.app.pandah4a.ui.pay.card.add.view.DefaultView;
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentConfigBean;

/**
 * 默认添加支付卡
 *
 */
public class DefaultCardComponent extends BaseCardComponent<BasePayTypeModel> {


    public DefaultCardComponent(IBaseView<?> iBaseView, int payType, PaymentConfigBean payConfigBean) {
        super(iBaseView, payType, payConfigBean);
    }

    @Override
    public void initView() {
        // Clears earlier views first, so calling initView more than once leaves a single default
        // entry.
        clearAllCardView();
        // The view is created only when the host and the object it returns are both non-null;
        // otherwise no card view is registered.
        if (getIBaseView() != null && getIBaseView().get() != null) {
            putCardView("key_default", new DefaultView(getIBaseView().get()));
        }
    }

    @Override
    public BasePayTypeModel getCardData() {
        // Returns a new, empty model on every call.
        return new BasePayTypeModel();
    }

}
