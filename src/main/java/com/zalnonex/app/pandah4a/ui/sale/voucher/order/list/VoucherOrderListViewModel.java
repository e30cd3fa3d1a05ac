/*
 * Loads voucher orders for one tab through the network API and publishes the results through three
 * LiveData holders that the view observes. loadOrderList pages through the list using the tab type
 * from the view params, loadOrderItem fetches one order's detail, and cancelOrder cancels one
 * order. Each request posts its data on success and asks the view to hide its loading indicator
 * once the request ends. The page number is stored only when a list request succeeds, so getPageNo
 * reports the last page actually delivered.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.order.list;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel;
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver;
import com.zalnonex.app.pandah4a.ui.sale.common.api.IVoucherApi;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.list.entity.VoucherOrderCancelBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.list.entity.VoucherOrderItemBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.list.entity.VoucherOrderListBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.list.entity.VoucherOrderListRequestParams;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.list.entity.VoucherOrderListViewParams;

public class VoucherOrderListViewModel extends BaseFragmentViewModel<VoucherOrderListViewParams> {

    private MutableLiveData<VoucherOrderListBean> orderListLiveData;
    /**
     * Last page whose list load succeeded; it starts at 0 and is written only in the onSuccess
     * callback of loadOrderList.
     */
    private int pageNo;
    private MutableLiveData<VoucherOrderCancelBean> cancelLiveData;
    private MutableLiveData<VoucherOrderItemBean> orderItemLiveData;

    public void cancelOrder(String orderSn) {

        api().request(IVoucherApi.requestVoucherCancelOrder(orderSn)).subscribe(new ApiObserver<VoucherOrderCancelBean>(this) {
            @Override
            protected void onLastCall(boolean isError, @Nullable VoucherOrderCancelBean data, @Nullable Throwable e) {
                // The isError flag shows this callback covers both outcomes, so the loading
                // indicator is dismissed after a failure as well as after a success.
                callView(view -> view.getMsgBox().hideLoading());
            }

            @Override
            protected void onSuccess(@NonNull VoucherOrderCancelBean data) {
                getCancelLiveData().setValue(data);
            }
        });
    }

    @NonNull
    public MutableLiveData<VoucherOrderCancelBean> getCancelLiveData() {
        // Created on first use so the view and the success callback share one instance; later
        // calls return the same holder.
        if (cancelLiveData == null) {
            cancelLiveData = new MutableLiveData<>();
        }
        return cancelLiveData;
    }

    public int getPageNo() {
        return pageNo;
    }

    @NonNull
    public MutableLiveData<VoucherOrderItemBean> getOrderItemLiveData() {
        if (orderItemLiveData == null) {
            orderItemLiveData = new MutableLiveData<>();
        }
        return orderItemLiveData;
    }

    public void loadOrderList(int pageNo) {

        // The tab type comes from the view params, so they must be set before loading; the
        // two-argument request constructor keeps the page size at 10, e.g. loadOrderList(3) on a
        // tab of type 1 asks for page 3, size 10, type 1.
        api().request(IVoucherApi.requestVoucherOrderList(new VoucherOrderListRequestParams(pageNo, getViewParams().getTabType())))
                .subscribe(new ApiObserver<VoucherOrderListBean>(this) {
            @Override
            protected void onLastCall(boolean isError, @Nullable VoucherOrderListBean data, @Nullable Throwable e) {
                callView(view -> view.getMsgBox().hideLoading());
            }

            @Override
            protected void onSuccess(@NonNull VoucherOrderListBean data) {
                // The captured argument reaches the field only here, so a failed request for page
                // 3 after page 2 leaves getPageNo at 2.
                VoucherOrderListViewModel.this.pageNo = pageNo;
                // Posted after pageNo is updated so an observer that reads getPageNo sees the page
                // this data belongs to.
                getOrderListLiveData().setValue(data);
            }
        });
    }

    @NonNull
    public MutableLiveData<VoucherOrderListBean> getOrderListLiveData() {
        if (orderListLiveData == null) {
            orderListLiveData = new MutableLiveData<>();
        }
        return orderListLiveData;
    }

    public void loadOrderItem(String orderSn) {

        api().request(IVoucherApi.requestVoucherOrderItemDetail(orderSn)).subscribe(new ApiObserver<VoucherOrderItemBean>(this) {
            @Override
            protected void onLastCall(boolean isError, @Nullable VoucherOrderItemBean data, @Nullable Throwable e) {
                callView(view -> view.getMsgBox().hideLoading());
            }

            @Override
            protected void onSuccess(@NonNull VoucherOrderItemBean data) {
                getOrderItemLiveData().setValue(data);
            }
        });
    }
}
