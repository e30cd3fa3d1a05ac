/*
 * View model behind the order-info editing screen. submitModifyOrder sends the order id, address
 * id, phone number and remark text through OrderApi.updateOrderAddress. On a successful response
 * it asks the view to finish with code 2029.
 */
package com.zalnonex.app.pandah4a.ui.account.order.modify.order;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean;
import com.zalnonex.app.pandah4a.base.rx.observer.RemoteBeanObserver;
import app.order.api.OrderApi;
import com.zalnonex.app.pandah4a.ui.account.order.modify.order.entity.ModifyOrderInfoViewParams;

public class ModifyOrderInfoViewModel extends BaseActivityViewModel<ModifyOrderInfoViewParams> {
    public ModifyOrderInfoViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

    /**
     * Arguments are passed to the request exactly as received; any defaults, such as "" for a
     * missing address, are applied by the caller. Only the success path is handled here.
     */
    public void submitModifyOrder(String orderId, String addressId, String phoneNum, String remarkDesc) {
        api().request(OrderApi.updateOrderAddress(orderId, addressId, phoneNum, remarkDesc))
                .subscribe(new RemoteBeanObserver<DefaultDataBean>(this) {
                    @Override
                    protected void onSuccess(@NonNull DefaultDataBean response) {
                        // callView runs the lambda against the view, whose navigator closes the
                        // screen with result code 2029.
                        callView(vm -> vm.getNavi().finishWithCode(2029));
                    }
                });
    }
}
