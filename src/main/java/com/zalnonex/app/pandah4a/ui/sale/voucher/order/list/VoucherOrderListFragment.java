/*
 * Shows one tab of the voucher order list, loading it page by page and refreshing single rows
 * after pay, detail or cancel actions. Pull-to-refresh asks the view model for page 1, and
 * load-more asks for the next page. Results come back through the order list LiveData and either
 * replace or extend the adapter's data. Taps on a row, its pay button or its cancel button open
 * the detail page, the pay page or a confirm dialog. When the host forwards a result or a cancel
 * finishes, the affected order is reloaded on its own and its row is swapped in place by voucher
 * order sn.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.order.list;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zalnonex.app.pandah4a.base.common.view.msgbox.MessageBox;
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseViewPagerFragment;
import com.zalnonex.app.pandah4a.model.pay.entity.PayViewParams;
import com.zalnonex.app.pandah4a.ui.dialog.TowButtonDailog;
import com.zalnonex.app.pandah4a.ui.sale.store.search.message.SmartRefreshMsgBox;
import app.base.LoadingView;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.entity.VoucherOrderDetailViewParams;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.list.adapter.VoucherOrderListAdapter;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.list.entity.VoucherOrderItemBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.list.entity.VoucherOrderListBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.list.entity.VoucherOrderListViewParams;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.list.helper.VoucherOrderItemFinder;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.list.helper.VoucherOrderListPresenter;
import com.zalnonex.app.pandah4a.widget.decoration.LinearLayoutMarginDecoration;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.DimenUtils;
import com.hungrypanda.waimai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 功能描述：预约核销订单列表Fragment
 */
@Route(path = "/app/ui/sale/voucher/order/list/VoucherOrderListFragment")
public class VoucherOrderListFragment extends BaseViewPagerFragment<VoucherOrderListViewParams,
        VoucherOrderListViewModel> {

    /**
     * Assigned by VoucherOrderListFragment_ViewBinding from the layout by id.
     */
    @BindView(R.id.srl_voucher_order_list)
    SmartRefreshLayout srlVoucherOrderList;
    @BindView(R.id.rv_voucher_order_list)
    RecyclerView rvVoucherOrderList;

    private VoucherOrderListAdapter orderAdapter;
    private VoucherOrderListPresenter listPresenter;
    /**
     * Locates rows in the adapter data by voucher order sn for updateOrderItem.
     */
    private VoucherOrderItemFinder orderFinder;

    /**
     * Last order opened for detail or payment, which onActivityResult reloads; it stays null until
     * one of those taps happens.
     */
    private VoucherOrderItemBean selectedOrder;

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        // The cancel event carries the cancelled order's sn, and that order is reloaded as a
        // single item rather than reloading the whole list.
        getViewModel().getOrderListLiveData().observe(this, this::showOrderList);
        getViewModel().getOrderItemLiveData().observe(this, this::updateOrderItem);
        getViewModel().getCancelLiveData().observe(this, event -> refreshOrder(event.getVoucherOrderSn()));
        // The first request asks for page 1, the same call pull-to-refresh makes.
        getViewModel().loadOrderList(1);
    }

    @Override
    @NonNull
    public LoadingView getMsgBox() {
        // Created lazily into the inherited messageBox field, so loading and error states are
        // shown through the refresh layout.
        if (messageBox == null) {
            messageBox = new SmartRefreshMsgBox(this, srlVoucherOrderList);
        }
        return messageBox;
    }

    @Override
    protected Class<VoucherOrderListViewModel> getViewModelClass() {
        return VoucherOrderListViewModel.class;
    }

    @Override
    public void initAdapter(@NonNull Bundle savedInstanceState) {
        orderAdapter = new VoucherOrderListAdapter();

        rvVoucherOrderList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Spacing values are given in dp and converted to pixels for the screen density.
        rvVoucherOrderList.addItemDecoration(new LinearLayoutMarginDecoration(
                DimenUtils.dp2px(12f), DimenUtils.dp2px(12f), DimenUtils.dp2px(8f), 0));
        rvVoucherOrderList.setAdapter(orderAdapter);

        // childClickListener fires only for these two registered child ids, the pay and cancel
        // buttons.
        orderAdapter.addChildClickViewIds(R.id.tv_voucher_order_pay, R.id.tv_voucher_order_cancel);
        orderAdapter.setOnItemChildClickListener(childClickListener);
        orderAdapter.setOnItemClickListener(itemClickListener);
        // The empty view is set up now but kept hidden until the first list result arrives.
        showEmptyView();
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        srlVoucherOrderList.setOnRefreshListener(layout -> getViewModel().loadOrderList(1));
        // Load-more requests the page after the view model's current page; for example, page 3
        // when getPageNo returns 2.
        srlVoucherOrderList.setOnLoadMoreListener(layout -> getViewModel()
                .loadOrderList(getViewModel().getPageNo() + 1));
    }

    @Override
    public void initVariable(@NonNull Bundle savedInstanceState) {
        orderFinder = new VoucherOrderItemFinder();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Ignores the request code, result code and intent. Any forwarded result reloads the last
        // selected order, if there is one.
        if (selectedOrder != null) {
            refreshOrder(selectedOrder.getVoucherOrderSn());
        }
    }

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_voucher_order_list;
    }

    @Override
    public int getViewCode() {
        return 20066;
    }

    private final OnItemClickListener itemClickListener = (adapter, view, position) -> {
        // A position beyond the adapter data is ignored, and in that case the presenter is not
        // told about the click.
        if (CollectionUtils.getSize(orderAdapter.getData()) > position) {
            navigateToDetail(orderAdapter.getData().get(position));
            getListPresenter().onOrderItemClick();
        }
    };

    private final OnItemChildClickListener childClickListener = (adapter, view, position) -> {
        int i = view.getId();
        if (i == R.id.tv_voucher_order_pay) {
            if (CollectionUtils.getSize(orderAdapter.getData()) > position) {
                navigateToPay(orderAdapter.getData().get(position));
            }
            getListPresenter().onPayClick();
        } else if (i == R.id.tv_voucher_order_cancel) {
            if (CollectionUtils.getSize(orderAdapter.getData()) > position) {
                showCancelDialog(orderAdapter.getData().get(position));
            }
            getListPresenter().onCancelClick();
        }
    };

    @NonNull
    private VoucherOrderListPresenter getListPresenter() {
        if (listPresenter == null) {
            listPresenter = new VoucherOrderListPresenter();
        }
        return this.listPresenter;
    }

    private void navigateToPay(VoucherOrderItemBean orderItem) {
        this.selectedOrder = orderItem;
        PayViewParams viewParams = new PayViewParams(orderItem.getOrderSn(), 5);
        viewParams.setVoucherOrderSn(orderItem.getVoucherOrderSn());
        // selectedOrder is set before navigating, so a result forwarded on return reloads this
        // order.
        getNavi().navigate("/app/ui/pay/order/PayActivity", viewParams);
    }

    private void navigateToDetail(VoucherOrderItemBean orderItem) {
        this.selectedOrder = orderItem;
        VoucherOrderDetailViewParams viewParams = new VoucherOrderDetailViewParams(orderItem.getVoucherOrderSn(), false);
        getNavi().navigate("/app/ui/sale/voucher/order/detail/VoucherOrderDetailActivity", viewParams);
    }


    private void showEmptyView() {
        @SuppressLint("InflateParams")
        View view = View.inflate(this.getActivity(), R.layout.wait_order_common_empty, null);
        TextView textView = view.findViewById(R.id.empty_tv_title);
        textView.setText(R.string.empty_order);
        orderAdapter.setEmptyView(view);
        // Keeps the empty view from showing before any result has arrived; showOrderList turns it
        // back on.
        orderAdapter.setUseEmpty(false);
    }

    private void showOrderList(@NonNull VoucherOrderListBean bean) {
        orderAdapter.setUseEmpty(true);
        orderAdapter.setCurrencySymbol(bean.getCurrency());
        List<VoucherOrderItemBean> items = bean.getOrderList();
        // Page 1 replaces all rows, as on first load or pull-to-refresh, and any later page is
        // appended. The choice reads the view model's current page number, not anything in the
        // bean.
        if (getViewModel().getPageNo() == 1) {
            orderAdapter.setList(items);
        } else {
            orderAdapter.addData(items);
        }
        // An empty page marks the end of the list so load-more stops; a non-empty page only ends
        // the current load-more.
        if (CollectionUtils.isEmpty(bean.getOrderList())) {
            srlVoucherOrderList.finishLoadMoreWithNoMoreData();
        } else {
            srlVoucherOrderList.finishLoadMore();
        }
    }

    private void showCancelDialog(VoucherOrderItemBean item) {
        TowButtonDailog dialog = new TowButtonDailog(getActivityCtx(), R.style.dialog_theme);
        dialog.setTitleTv(getString(R.string.order_detail_cancel_order_title));
        dialog.setContentTv(getString(R.string.order_detail_cancel_dialog_content));
        dialog.setLeftButtonTv(getString(R.string.string_think_again));
        dialog.setRightButtonTv(getString(R.string.order_detail_cancel_dialog_cancel));
        // The left button only closes the dialog. The right button closes it and sends the cancel,
        // whose result returns through the cancel LiveData observed in bindData.
        dialog.setOnClickListener(new TowButtonDailog.DualButtonCallback() {
            @Override
            public void onRightClick() {
                dialog.dismiss();
                getViewModel().cancelOrder(item.getVoucherOrderSn());
            }

            @Override
            public void onLeftClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void updateOrderItem(@NonNull VoucherOrderItemBean bean) {
        // If the sn is not among the current rows, or getItemPosition returns -1, the fresh item
        // is dropped and no row changes.
        orderFinder.findByVoucherOrderSn(orderAdapter.getData(), bean.getVoucherOrderSn())
                .ifPresent(orderItem -> {
                    int position = orderAdapter.getItemPosition(orderItem);
                    if (position != -1) {
                        orderAdapter.setData(position, bean);
                    }
                });
    }

    private void refreshOrder(String voucherOrderSn) {
        // Nothing is reloaded when the list has no rows, since updateOrderItem would have no row
        // to replace.
        if (orderAdapter == null || CollectionUtils.isEmpty(orderAdapter.getData())) {
            return;
        }
        getViewModel().loadOrderItem(voucherOrderSn);
    }
}
