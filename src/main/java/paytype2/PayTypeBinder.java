/*
 * Card-binding presenter for a pay type whose model is a plain BasePayTypeModel. When the views
 * are ready, it clears the registered views. If the host view is still reachable, it then
 * registers one EmptyCardFieldView under "key_default".
 */
package paytype2;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

import app.pay.base.BaseCardBindingPresenter;

import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.BasePayTypeModel;
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentConfigBean;

import cardinfo.EmptyCardFieldView;

public class PayTypeBinder extends BaseCardBindingPresenter<BasePayTypeModel> {

    public PayTypeBinder(@NonNull IBaseView<?> baseView, int index, PaymentConfigBean paymentConfigBean) {
        super(baseView, index, paymentConfigBean);
    }

    @NonNull
    @Override
    public BasePayTypeModel createModel() {
        return new BasePayTypeModel();
    }

    @Override
    public void onViewsReady() {
        clearViews();

        // No field view is registered when the reference is missing or its target is gone.
        if (getViewRef2() != null && getViewRef2().get() != null) {
            EmptyCardFieldView cardFieldView = new EmptyCardFieldView((IBaseView) getViewRef2().get());
            putView("key_default", cardFieldView);
        }
    }
}
