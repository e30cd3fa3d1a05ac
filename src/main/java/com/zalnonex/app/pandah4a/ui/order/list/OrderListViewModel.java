/*
 * Activity ViewModel for the order list screen that adds nothing of its own and passes the
 * SavedStateHandle to BaseActivityViewModel, typed on OrderListViewParams.
 */
package com.zalnonex.app.pandah4a.ui.order.list;

import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.lifecycle.MutableLiveData;

import app.order.api.OrderApi;
import com.google.gson.JsonElement;
import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean;
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver;
import com.zalnonex.app.pandah4a.common.utils.JsonUtils;
import com.zalnonex.app.pandah4a.model.list.param.PagingParam;
import com.zalnonex.app.pandah4a.service.helper.listener.DefaultServiceListener;
import com.zalnonex.app.pandah4a.ui.order.list.entity.bean.OrderDetailBean;
import com.zalnonex.app.pandah4a.ui.order.list.entity.bean.OrderListBean;

import java.util.List;
import java.util.Map;
import com.zalnonex.app.pandah4a.ui.order.list.entity.params.OrderListViewParams;

public class OrderListViewModel extends BaseActivityViewModel<OrderListViewParams> {
    public OrderListViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

    /*
     * The older order list page (OrderListFragment): its pages and row actions over the order
     * service's list/delete/details calls and the rebate and status-update requests.
     */

    /**
     * The last order the evaluation prompt was shown for, so one order is prompted once.
     */
    public static String evaluateOrderSn;

    private MutableLiveData<List<OrderListBean>> orderListLiveData;

    private MutableLiveData<OrderDetailBean> storeDetailLiveData;

    private MutableLiveData<String> cancelFeedbackLiveData;

    private MutableLiveData<String> deletedOrderLiveData;

    private MutableLiveData<StringRemoteBean> operationSuccessLiveData;

    @NonNull
    public MutableLiveData<List<OrderListBean>> getOrderListLiveData() {
        if (orderListLiveData == null) {
            orderListLiveData = new MutableLiveData<>();
        }
        return orderListLiveData;
    }

    @NonNull
    public MutableLiveData<OrderDetailBean> getStoreDetailLiveData() {
        if (storeDetailLiveData == null) {
            storeDetailLiveData = new MutableLiveData<>();
        }
        return storeDetailLiveData;
    }

    @NonNull
    public MutableLiveData<String> getCancelFeedbackLiveData() {
        if (cancelFeedbackLiveData == null) {
            cancelFeedbackLiveData = new MutableLiveData<>();
        }
        return cancelFeedbackLiveData;
    }

    @NonNull
    public MutableLiveData<String> getDeletedOrderLiveData() {
        if (deletedOrderLiveData == null) {
            deletedOrderLiveData = new MutableLiveData<>();
        }
        return deletedOrderLiveData;
    }

    @NonNull
    public MutableLiveData<StringRemoteBean> getOperationSuccessLiveData() {
        if (operationSuccessLiveData == null) {
            operationSuccessLiveData = new MutableLiveData<>();
        }
        return operationSuccessLiveData;
    }

    /**
     * One page of the orders of the given type. Every row gets the server time of the reply (the
     * pay countdown reads it). A failed page posts null, so the page still ends its loading.
     */
    public void loadOrderList(int page, int type) {
        PagingParam pagingParam = new PagingParam();
        pagingParam.setCurrentPage(page);
        App.getService().getOrderService().orderList(pagingParam, type, new DefaultServiceListener() {
            @Override
            public void onSuccess(int code, JsonElement result, JsonElement status) {
                long serverTime = JsonUtils.getNowTime(status);
                List<OrderListBean> orders = JsonUtils.getList(result, OrderListBean.class);
                if (orders != null) {
                    for (OrderListBean order : orders) {
                        order.setServerTime(serverTime);
                    }
                }
                getOrderListLiveData().postValue(orders);
            }

            @Override
            public void onUnSuccessFinish() {
                super.onUnSuccessFinish();
                getOrderListLiveData().postValue(null);
            }
        });
    }

    /**
     * Deletes the order; on success its number is posted so the row can go.
     */
    public void deleteOrder(String orderSn) {
        App.getService().getOrderService().deleteOrder(orderSn, new DefaultServiceListener() {
            @Override
            public void onSuccess(int code, JsonElement result) {
                getDeletedOrderLiveData().postValue(orderSn);
            }
        });
    }

    /**
     * Loads the order's details (shop and products) for ordering it again from the shop page.
     */
    public void orderAgain(String orderSn) {
        App.getService().getOrderService().orderDetails(orderSn, new DefaultServiceListener() {
            @Override
            public void onSuccess(int code, JsonElement result) {
                getStoreDetailLiveData().postValue(JsonUtils.fromJson(result, OrderDetailBean.class));
            }

            @Override
            public void onUnSuccessFinish() {
                super.onUnSuccessFinish();
                getStoreDetailLiveData().postValue(null);
            }
        });
    }

    /**
     * Confirms the order has arrived.
     */
    public void confirmReceive(String orderSn) {
        api().requestForm(OrderApi.updateOrderStatusRemote(orderSn))
                .subscribe(new LoadingObserver<StringRemoteBean>(this) {
                    @Override
                    protected void onSuccess(@NonNull StringRemoteBean result) {
                        getOperationSuccessLiveData().setValue(result);
                    }
                });
    }

    /**
     * Cancels the order or asks for its refund (the rebate request); on success the message is
     * shown and the order's number posted for the cancel feedback.
     */
    public void requestOrderAction(String orderSn, @StringRes int msgRes) {
        api().requestForm(OrderApi.submitRebate(orderSn))
                .subscribe(new LoadingObserver<StringRemoteBean>(this) {
                    @Override
                    protected void onSuccess(@NonNull StringRemoteBean result) {
                        callView(view -> view.getMsgBox().showToast(msgRes));
                        getCancelFeedbackLiveData().setValue(orderSn);
                    }
                });
    }

    /**
     * The evaluation prompt is for the first page's first order when it offers evaluation (code
     * 5012), is not evaluated yet and was not prompted before.
     */
    public boolean shouldShowEvaluation(boolean firstPage, OrderListBean order) {
        if (!firstPage || order == null || order.getIsEvaluate() == 1 || order.getOrderSn() == null
                || order.getOrderSn().equals(evaluateOrderSn)) {
            return false;
        }
        Map<Integer, Map<Integer, Integer>> codes = order.getGetOperationCode();
        if (codes == null) {
            return false;
        }
        for (Map<Integer, Integer> codeMap : codes.values()) {
            if (codeMap != null && codeMap.containsKey(5012)) {
                return true;
            }
        }
        return false;
    }
}
