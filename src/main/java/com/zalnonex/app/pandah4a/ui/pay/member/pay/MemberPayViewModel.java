package com.zalnonex.app.pandah4a.ui.pay.member.pay;

import androidx.annotation.Nullable;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.rx.observer.RemoteBeanObserver;
import com.zalnonex.app.pandah4a.ui.pay.center.BasePayViewModel;
import com.zalnonex.app.pandah4a.ui.pay.net.api.BalancePwdApi;
import com.zalnonex.app.pandah4a.ui.pay.member.pay.entity.MemberOrderInfoBean;
import com.zalnonex.app.pandah4a.ui.pay.member.pay.entity.MemberPayViewParams;

public class MemberPayViewModel extends BasePayViewModel<MemberPayViewParams> {

    public MemberPayViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

    /**
     * Each call builds a new LiveData and sends a new request, so callers should observe the
     * returned instance. On failure no value is ever set, and observers stay silent.
     */
    public MutableLiveData<MemberOrderInfoBean> getMemberOrderInfo(long addressConfigId, long memberCityId) {
        MutableLiveData<MemberOrderInfoBean> liveData = new MutableLiveData<>();
        sendRequest(BalancePwdApi.getMemberOrderInfo(addressConfigId, memberCityId))
                .subscribe(new RemoteBeanObserver<MemberOrderInfoBean>(this) {

                    @Override
                    protected void onSuccess(@NonNull MemberOrderInfoBean memberOrderInfoBean) {
                        // Only a successful response reaches observers; the observer base class
                        // handles failures.
                        liveData.setValue(memberOrderInfoBean);
                    }
                });
        return liveData;
    }

    /**
     * This page keeps its pay list in its own adapter; the view model holds no cashier payment.
     */
    @Nullable
    @Override
    public OrderPaymentBean getOrderPayment() {
        return null;
    }

    @Nullable
    @Override
    public List<PayItemBean> getPayItems() {
        return null;
    }
}
