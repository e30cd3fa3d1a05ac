/*
 * Shows one type of order as a paged list with pull-to-refresh and load-more. A refresh, a push
 * message, the fragment being shown again, or a matching activity result all reach loadPage.
 * loadPage asks the view model for a page, and the answer comes back through LiveData into
 * onListLoaded. onListLoaded updates the paging model, the evaluation prompt, the empty view and
 * the adapter. Item buttons and operation codes lead to navigation, confirm dialogs or view-model
 * requests. When an action succeeds, the list is reloaded and the optional listener is told that
 * orders of this type changed.
 */
package com.zalnonex.app.pandah4a.ui.order.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zalnonex.app.pandah4a.core.config.GlobalConfig;
import com.zalnonex.app.pandah4a.base.base.entity.model.NewPageBaseModel;
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseViewPagerFragment;
import com.zalnonex.app.pandah4a.common.refresh.RefreshHelper;
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean;
import com.zalnonex.app.pandah4a.common.utils.jiguang.listener.JiguangListener;
import com.zalnonex.app.pandah4a.ui.order.list.listener.OrderActionListener;
import com.zalnonex.app.pandah4a.common.utils.CustomerServiceHelper;
import com.zalnonex.app.pandah4a.model.pay.entity.PayViewParams;
import com.zalnonex.app.pandah4a.ui.account.order.cancel.entity.OrderCancelFeedbackViewParams;
import com.zalnonex.app.pandah4a.ui.account.order.detail.main.entity.OrderDetailsViewParams;
import com.zalnonex.app.pandah4a.ui.account.order.other.second.entity.SecondHalfPriceViewParams;
import com.zalnonex.app.pandah4a.ui.order.evaluate.main.entity.EvaluateViewParams;
import com.zalnonex.app.pandah4a.ui.order.list.adapter.OrderListAdapter;
import com.zalnonex.app.pandah4a.ui.order.list.dialog.EvaluationDialogViewParams;
import com.zalnonex.app.pandah4a.ui.order.list.entity.bean.OrderDetailBean;
import com.zalnonex.app.pandah4a.ui.order.list.entity.bean.OrderListBean;
import com.zalnonex.app.pandah4a.ui.order.list.entity.params.OrderListViewParams;
import com.zalnonex.app.pandah4a.ui.order.list.pay.OrderConfirmHelper;
import com.zalnonex.app.pandah4a.ui.other.map.entity.LocationMapViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.entity.params.StoreDetailViewParams;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.DialUtils;
import com.hungrypanda.waimai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * The router creates this fragment from this path string, just as the navigate calls below open
 * other screens by path.
 */
@Route(path = "/app/ui/order/list/OrderListFragment")
public class OrderListFragment
        extends BaseViewPagerFragment<OrderListViewParams, OrderListViewModel>
        implements JiguangListener, OnItemChildClickListener, OrderListAdapter.OnOperationClickListener, OnRefreshLoadMoreListener {

    /**
     * 订单类型
     */
    private int type;
    /**
     * initAdapter builds this from type and dialogHelper, so initVariable must have run before it.
     */
    private OrderListAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    /**
     * Holds the page number of the latest request. loadPage sets it before asking the view model,
     * and onListLoaded treats page 1 as a full replacement of the list.
     */
    private int page;
    /**
     * Created on the first result. Until then, onLoadMore reports that there is no more data.
     */
    private NewPageBaseModel<OrderListBean> pagingModel;

    /**
     * Optional. While it is null, notifyListener does nothing.
     */
    private OrderActionListener listener;
    /**
     * One instance is shared with the adapter. It shows the confirm and cancel dialogs and also
     * computes the remaining pay time.
     */
    private OrderConfirmHelper dialogHelper;
    /**
     * Set while a page request is outstanding. loadPage drops calls made meanwhile instead of
     * queueing them. It is cleared in onListLoaded.
     */
    private boolean loading;

    @Override
    public int getViewCode() {
        return 20103;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_order_list;
    }

    /**
     * 操作添加监听
     *
     * @param listener
     */
    public void setListener(OrderActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onOperationClick(View view, OrderListBean orderBean) {
        // The view's tag must hold a boxed int operation code, because unboxing a null tag throws
        // a NullPointerException.
        int operationState = (int) view.getTag();
        dispatchAction(orderBean, operationState);
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        // autoRefresh is expected to call onRefresh through the listener set in initListener, and
        // onRefresh loads page 1.
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
        // The empty view stays hidden until the first result tells updateEmptyState whether page 1
        // is empty.
        getViews().setVisible(false, R.id.empty_layout_empty);
        // These observers are tied to this fragment's lifecycle, so results that arrive after it
        // is destroyed are not delivered.
        getViewModel().getOrderListLiveData()
                .observe(this, this::onListLoaded);
        getViewModel().getStoreDetailLiveData()
                .observe(this, this::openStoreDetail);
        getViewModel().getCancelFeedbackLiveData()
                .observe(this, this::openCancelFeedback);
        getViewModel().getDeletedOrderLiveData()
                .observe(this, this::removeOrderFromList);
        getViewModel().getOperationSuccessLiveData()
                .observe(this, this::onOperationSuccess);
    }

    @Override
    public void bindData4NoNet(@NonNull Bundle savedInstanceState) {
        // Reusing bindData means the observers and the first refresh are set up even when there is
        // no network.
        bindData(savedInstanceState);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The item comes from the adapter's own data at the clicked position, so it matches the
        // row that was clicked.
        OrderListBean orderBean = (OrderListBean) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.btn_order_second_half:
                getNavi().navigate("/app/ui/account/order/other/SecondHalfPriceActivity"
                        , new SecondHalfPriceViewParams(orderBean.getOrderSn()));
                break;
            case R.id.rl_item_detail:
                openOrderDetail(orderBean);
                break;
            case R.id.btn_delete:
                // The result comes back through getDeletedOrderLiveData into removeOrderFromList.
                getViewModel().deleteOrder(orderBean.getOrderSn());
                break;
            case R.id.btn_order_again:
                getViewModel().orderAgain(orderBean.getOrderSn());
                break;
            case R.id.btn_sure_sended:
                confirmReceive(orderBean);
                break;
            default:
                break;
        }
    }


    @Override
    public void onPushReceived() {
        reload();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            // Each time the fragment is shown again, page 1 is reloaded, unless a request is still
            // running.
            reload();
        }
    }

    public void reload() {
        loadPage(1);
    }

    @Override
    protected Class<OrderListViewModel> getViewModelClass() {
        return OrderListViewModel.class;
    }

    @Override
    public void initAdapter(@NonNull Bundle savedInstanceState) {
        adapter = new OrderListAdapter(type, dialogHelper);
        // Only clicks on these registered ids reach onItemChildClick.
        adapter.addChildClickViewIds(R.id.btn_order_again, R.id.btn_order_second_half,
                R.id.btn_sure_sended, R.id.rl_item_detail, R.id.btn_delete,
                R.id.ll_item_layout_operation);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnOperationClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void initVariable(@NonNull Bundle bundle) {
        // type must be read before initAdapter, which passes it to the adapter. loadPage and
        // notifyListener also use it.
        type = getViewParams().getType();
        dialogHelper = new OrderConfirmHelper();
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        refreshLayout = (SmartRefreshLayout) getViews().findView(R.id.refreshLayout);
        recyclerView = (RecyclerView) getViews().findView(R.id.recyclerView);
    }


    private void removeOrderFromList(String orderSn) {
        List<OrderListBean> orderList = adapter.getData();
        // Removes every row with a matching order number, not just the first. In [A,B,B,C],
        // removing B at index 1 makes i 0. The loop then raises it back to 1 and checks the second
        // B, which has moved into that slot.
        for (int i = 0; i < orderList.size(); i++) {
            // Every row must have a non-null order number, because equals is called on it.
            if (orderList.get(i).getOrderSn().equals(orderSn)) {
                adapter.removeAt(i--);
            }
        }
    }

    private void applyRefund(OrderListBean orderBean) {
        // The refund request is sent only after the user confirms, and its success message
        // resource goes to the view model.
        dialogHelper.showConfirmDialog(this, getString(R.string.确定申请退单),
                getChildFragmentManager(), v -> requestAction(orderBean.getOrderSn(), R.string.申请退单成功));
    }

    private void openCancelFeedback(String orderSn) {
        // The list is reloaded and the listener notified before the feedback screen opens, so the
        // list is already refreshed when the user returns.
        reload();
        notifyListener();
        getNavi().navigate("/app/ui/account/order/cancel/OrderCancelFeedbackActivity"
                , new OrderCancelFeedbackViewParams(orderSn));
    }

    /**
     * 跳转订单详情
     *
     * @param orderBean 订单信息
     */
    private void openOrderDetail(OrderListBean orderBean) {
        // Order type 3 opens the point-order details route, and every other type opens the
        // standard details route, with the same parameters in both cases.
        if (3 == orderBean.getOrderType()) {
            getNavi().navigate("/app/ui/account/order/detail/main/PointOrderDetailsActivity",
                    new OrderDetailsViewParams(orderBean.getOrderSn(), 0));
        } else {
            getNavi().navigate("/app/ui/account/order/detail/main/OrderDetailsActivity",
                    new OrderDetailsViewParams(orderBean.getOrderSn(), 0));
        }
    }

    private void openPay(OrderListBean orderBean) {
        long countdown = dialogHelper.getRemainPayTime(orderBean);
        // Navigation happens only when some pay time remains. A countdown of 0 or less shows the
        // timeout toast instead.
        if (countdown > 0) {
            getNavi().navigate("/app/ui/pay/order/PayActivity", new PayViewParams(orderBean.getOrderSn(), 0));
            // Sets a process-wide static field that other screens can read.
            GlobalConfig.currentShopId = orderBean.getShopId();
        } else {
            getMsgBox().showToast(R.string.支付超时);
        }
    }

    private void callRider(OrderListBean orderBean) {
        // The rider's phone number is added to the prompt, and the same number is dialed only
        // after the user confirms.
        dialogHelper.showConfirmDialog(this, getString(R.string.call_cr_or_not)
                        + orderBean.getDeliveryPhone(),
                getChildFragmentManager(),
                v -> DialUtils.call(requireContext(), orderBean.getDeliveryPhone()));
    }

    private void openStoreDetail(@Nullable OrderDetailBean orderBean) {
        if (orderBean != null) {
            // Shop type 4, or a null result, skips navigation.
            if (orderBean.getShopType() != 4) {
                getNavi().navigate("/app/ui/sale/store/detail/StoreDetailActivity",
                        new StoreDetailViewParams.Builder(orderBean.getShopId())
                        .setOrderDetails(orderBean).builder());
            }
        }
    }

    private void onListLoaded(@Nullable List<OrderListBean> orderList) {
        // page still holds the value loadPage set for this request, because a second request
        // cannot start while loading is true.
        boolean isFirstPage = page == 1;
        getMsgBox().hideLoading();
        // This must run before the finishLoad call below, because pagingModel is created here when
        // it is still null.
        updatePaging(orderList);
        checkEvaluation(orderList, isFirstPage);
        updateEmptyState(orderList, isFirstPage);
        updateList(orderList, isFirstPage);
        // Passes true for "more data" unless the paging model says this was the last page.
        RefreshHelper.finishLoad(refreshLayout, !pagingModel.isLastPage());
        loading = false;
    }

    /**
     * 弹出对话框评价
     *
     * @param orderList 订单列表
     * @param firstPage 是否第一页
     */
    private void checkEvaluation(List<OrderListBean> orderList, boolean firstPage) {
        // Only the first order of each loaded page is checked. The view model decides from that
        // order and the first-page flag whether to prompt.
        if (CollectionUtils.isNotEmpty(orderList)) {
            OrderListBean firstOrder = orderList.get(0);
            if (getViewModel().shouldShowEvaluation(firstPage, firstOrder)) {
                showEvaluationDialog(firstOrder);
            }
        }
    }

    private void updateEmptyState(List<OrderListBean> orderList, boolean firstPage) {
        // The empty view shows only when page 1 is null or empty. An empty later page leaves the
        // rows already shown in place.
        boolean isEmpty = firstPage && CollectionUtils.isEmpty(orderList);
        getViews().setVisible(isEmpty, R.id.empty_layout_empty);
    }

    private void updatePaging(List<OrderListBean> orderList) {
        if (pagingModel == null) {
            pagingModel = new NewPageBaseModel<>();
        }
        pagingModel.setPagingInfo(page, orderList);
    }

    private void showEvaluationDialog(OrderListBean orderBean) {
        // Stores the order number in a static field of the view model, so it is shared by every
        // instance and outlives this fragment.
        OrderListViewModel.evaluateOrderSn = orderBean.getOrderSn();
        getNavi().showDialog("/app/ui/order/list/dialog/EvaluationDialogFragment"
                , new EvaluationDialogViewParams(orderBean));
    }

    private void onOperationSuccess(StringRemoteBean data) {
        getMsgBox().showToast(R.string.操作成功);
        reload();
        notifyListener();
    }

    private void updateList(List<OrderListBean> orderList, boolean firstPage) {
        if (firstPage) {
            // Page 1 replaces the whole list, even when the result is null or empty.
            adapter.setList(orderList);
        } else {
            if (CollectionUtils.isNotEmpty(orderList)) {
                // Later pages are added to the end, and an empty page adds nothing.
                adapter.addData(orderList);
            }
        }
        // A null result skips notifyListLoaded, while an empty list still triggers it.
        if (orderList != null) {
            adapter.notifyListLoaded();
        }
    }

    /**
     * Tells the container which order type changed. Callers use it after cancel feedback and after
     * a successful operation.
     */
    private void notifyListener() {
        if (listener != null) {
            listener.onOrderChanged(type);
        }
    }

    private void dispatchAction(OrderListBean orderBean, int operationState) {
        // Each operation code leads to one action, and any code not listed here does nothing.
        switch (operationState) {
            case 5012:
                getNavi().navigate("/app/ui/order/evaluate/main/EvaluateActivity"
                        , new EvaluateViewParams(orderBean.getOrderSn()));
                break;
            case 5015:
                getNavi().navigate("/app/ui/other/map/LocationMapActivity", new LocationMapViewParams());
                break;
            case 5013:
                CustomerServiceHelper.getInstance().open(requireActivity());
                break;
            case 5014:
                callRider(orderBean);
                break;
            case 5009:
                // 取消订单
                dialogHelper.showCancelOrderDialog(this, requireActivity().getSupportFragmentManager(),
                        aBoolean -> requestAction(orderBean.getOrderSn(), R.string.取消订单成功));
                break;
            case 5008:
                openPay(orderBean);
                break;
            case 5010:
                applyRefund(orderBean);
                break;
            case 5011:
                confirmReceive(orderBean);
            default:
                break;
        }
    }

    private void confirmReceive(OrderListBean orderBean) {
        // getViewModel().confirmReceive runs only if the user confirms the dialog.
        dialogHelper.showConfirmDialog(this, getString(R.string.确定确认送达)
                , getChildFragmentManager(), v -> getViewModel().confirmReceive(orderBean.getOrderSn()));
    }

    private void requestAction(String orderSn, @StringRes int msgRes) {
        getViewModel().requestOrderAction(orderSn, msgRes);
    }

    private void loadPage(int futurePage) {
        // A call made while a request is running is dropped, and page is left unchanged. For
        // example, pulling to refresh while page 3 is loading does nothing, and when page 3
        // arrives it is appended as page 3.
        if (!loading) {
            loading = true;
            page = futurePage;
            getViewModel().loadOrderList(futurePage, type);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        // 刷新当前列表
        if (resultCode == 2050) {
            getMsgBox().showLoading();
            reload();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Before the first result there is no paging model, so load-more ends at once with no more
        // data.
        if (pagingModel != null) {
            // The paging model decides which callback runs. lastPage stops loading more, and
            // loadMore gets the next page number.
            pagingModel.loadMore(new NewPageBaseModel.PagingListener() {
                @Override
                public void lastPage() {
                    // Uses the fragment's field, because the refreshLayout parameter hides it in
                    // this method.
                    RefreshHelper.finishNoMoreData(OrderListFragment.this.refreshLayout);
                }

                @Override
                public void loadMore(int futurePage) {
                    loadPage(futurePage);
                }
            });
        } else {
            RefreshHelper.finishNoMoreData(this.refreshLayout);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Goes through loadPage(1), so a refresh that starts during another request is dropped,
        // and its indicator stops when that request finishes.
        reload();
    }
}
