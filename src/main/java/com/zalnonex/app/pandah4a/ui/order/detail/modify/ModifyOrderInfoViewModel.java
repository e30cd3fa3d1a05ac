/*
 * Sends the edited order fields in one form request and, only on success, tells the attached view
 * to finish with result code 2029; no failure callback is overridden here.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.modify;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean;
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver;
import com.zalnonex.app.pandah4a.ui.order.detail.modify.entity.ModifyOrderInfoViewParams;
import app.order.api.OrderApi;
import com.zalnonex.app.pandah4a.base.base.IBaseView;

/**
 * 类描述：修改订单信息-VM
 */

public class ModifyOrderInfoViewModel extends BaseActivityViewModel<ModifyOrderInfoViewParams> {

    public ModifyOrderInfoViewModel(@NonNull SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

    /**
     * All four values are passed to OrderApi.updateOrderAddress unchanged, including empty strings
     * the activity uses for a missing address or phone.
     */
    public void modifyOrderInfo(String orderId, String addressId, String fullMobile, String remarkText) {
        api().requestForm(OrderApi.updateOrderAddress(orderId, addressId, fullMobile, remarkText))
                .subscribe(new ApiObserver<DefaultDataBean>(this) {
                    @Override
                    protected void onSuccess(@NonNull DefaultDataBean data) {
                        callView(ModifyOrderInfoViewModel::navigateToResult);
                    }
                });
    }

    /**
     * Being static, the callback captures no reference to this view model; callView supplies the
     * view instance it runs on.
     */
    private static void navigateToResult(IBaseView v) {
        v.getNavi().finishWithCode(2029);
    }
}
