/*
 * Holds the LiveData streams that a create-order page observes, and starts the order requests
 * whose replies fill them. Each request method sends a call built by CreateOrderApi and, through a
 * RemoteBeanObserver, posts the reply to one stream. createPointOrder posts to the point-order
 * stream. createOrder and createSecondOrder share the create-order stream. submitOrder,
 * submitPointOrder and submitPayOrder share the pay-info stream. In those six methods, error
 * replies go to the same stream as successes, so observers must check the bean's logic status
 * themselves.
 */
package com.zalnonex.app.pandah4a.ui.order.create.main;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.base.rx.observer.RemoteBeanObserver;
import com.zalnonex.app.pandah4a.model.order.virtual.OrderDeliveryFeeBean;
import com.zalnonex.app.pandah4a.model.pay.PayInfo;
import com.zalnonex.app.pandah4a.remote.api.order.create.CreateOrderApi;
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.CreateOrderBean;
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.CreatePointOrderBean;
import com.zalnonex.app.pandah4a.ui.order.create.entity.param.CreateOrderRequestParam;
import com.zalnonex.app.pandah4a.ui.order.create.entity.param.CreateOrderViewParams;

public class CreateOrderViewModel extends BaseActivityViewModel<CreateOrderViewParams> {
    /**
     * Shared by submitOrder, submitPointOrder and submitPayOrder, so an observer cannot tell which
     * of the three produced a value.
     */
    private MutableLiveData<PayInfo> payInfoData;
    private MutableLiveData<CreatePointOrderBean> createPointOrderData;
    private MutableLiveData<CreateOrderBean> createOrderData;
    private MutableLiveData<OrderDeliveryFeeBean> deliveryFeeData;

    public CreateOrderViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

    @NonNull
    public MutableLiveData<PayInfo> getPayInfoData() {
        if (payInfoData == null) {
            payInfoData = new MutableLiveData<>();
        }
        return payInfoData;
    }

    @NonNull
    public MutableLiveData<CreatePointOrderBean> getCreatePointOrderData() {
        if (createPointOrderData == null) {
            createPointOrderData = new MutableLiveData<>();
        }
        return createPointOrderData;
    }

    @NonNull
    public MutableLiveData<CreateOrderBean> getCreateOrderData() {
        if (createOrderData == null) {
            createOrderData = new MutableLiveData<>();
        }
        return createOrderData;
    }

    public void loadDeliveryFee() {
        // Only success is posted. A failed fee request leaves the stream at its last value, so
        // observers see nothing for that failure.
        api().fetch(CreateOrderApi.getDeliveryFee()).subscribe(new RemoteBeanObserver<OrderDeliveryFeeBean>(this) {
            @Override
            protected void onSuccess(@NonNull OrderDeliveryFeeBean result) {
                getDeliveryFeeData().setValue(result);
            }
        });
    }

    @NonNull
    public MutableLiveData<OrderDeliveryFeeBean> getDeliveryFeeData() {
        if (deliveryFeeData == null) {
            deliveryFeeData = new MutableLiveData<>();
        }
        return deliveryFeeData;
    }

    public void submitOrder(CreateOrderRequestParam param) {
        // Both the error and the success callback post to the pay-info stream, so the observer
        // also receives rejected orders and must branch on isLogicOk.
        api().submit(CreateOrderApi.submitOrder(param)).subscribe(new RemoteBeanObserver<PayInfo>(this) {
            @Override
            protected void onLogicError(@NonNull PayInfo result) {
                getPayInfoData().setValue(result);
            }

            @Override
            protected void onSuccess(@NonNull PayInfo result) {
                getPayInfoData().setValue(result);
            }

            @Override
            protected boolean isAutoHandleError() {
                return false;
            }
        });
    }

    /**
     * Adds the fixed point, its time slot, the tomorrow flag and the contact phone to the normal
     * request, and reports back on the pay-info stream.
     */
    public void submitPointOrder(CreateOrderRequestParam param, String fixPointId, String fixPointTimeId, int isTomorrow
            , String telePhone) {
        api().submit(CreateOrderApi.submitPointOrder(param, fixPointId, fixPointTimeId, isTomorrow, telePhone)).subscribe(new RemoteBeanObserver<PayInfo>(this) {
            @Override
            protected void onLogicError(@NonNull PayInfo result) {
                getPayInfoData().setValue(result);
            }

            @Override
            protected void onSuccess(@NonNull PayInfo result) {
                getPayInfoData().setValue(result);
            }
        });
    }

    public void createPointOrder(CreateOrderRequestParam param, String fixPointId, String fixPointTimeId, int isTomorrow) {
        // Asks for a fresh point-order preview. The page replaces its bean with the reply only
        // when that reply's logic status is OK.
        api().submit(CreateOrderApi.createPointOrder(param, fixPointId, fixPointTimeId, isTomorrow)).subscribe(new RemoteBeanObserver<CreatePointOrderBean>(this) {
            @Override
            protected void onLogicError(@NonNull CreatePointOrderBean result) {
                getCreatePointOrderData().setValue(result);
            }

            @Override
            protected void onSuccess(@NonNull CreatePointOrderBean result) {
                getCreatePointOrderData().setValue(result);
            }

            @Override
            protected boolean isAutoHandleError() {
                return false;
            }
        });
    }

    public void submitPayOrder(CreateOrderRequestParam param) {
        api().submit(CreateOrderApi.submitPayOrder(param)).subscribe(new RemoteBeanObserver<PayInfo>(this) {
            @Override
            protected void onLogicError(@NonNull PayInfo result) {
                getPayInfoData().setValue(result);
            }

            @Override
            protected void onSuccess(@NonNull PayInfo result) {
                getPayInfoData().setValue(result);
            }
        });
    }

    public void createOrder(CreateOrderRequestParam param) {
        // Shares createOrderData with createSecondOrder, so a page that calls both receives each
        // reply on the same stream, in the order the replies are set.
        api().submit(CreateOrderApi.createOrder(param)).subscribe(new RemoteBeanObserver<CreateOrderBean>(this) {
            @Override
            protected void onLogicError(@NonNull CreateOrderBean result) {
                getCreateOrderData().setValue(result);
            }

            @Override
            protected void onSuccess(@NonNull CreateOrderBean result) {
                getCreateOrderData().setValue(result);
            }

            @Override
            protected boolean isAutoHandleError() {
                return false;
            }
        });
    }

    public void createSecondOrder(CreateOrderRequestParam param) {
        api().submit(CreateOrderApi.createSecondOrder(param)).subscribe(new RemoteBeanObserver<CreateOrderBean>(this) {
            @Override
            protected void onLogicError(@NonNull CreateOrderBean result) {
                getCreateOrderData().setValue(result);
            }

            @Override
            protected void onSuccess(@NonNull CreateOrderBean result) {
                getCreateOrderData().setValue(result);
            }
        });
    }
}
