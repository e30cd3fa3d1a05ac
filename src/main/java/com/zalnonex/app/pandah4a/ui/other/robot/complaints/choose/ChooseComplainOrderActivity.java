/*
 * Screen listing orders the user can file a complaint against. initVariable reads complainType
 * from the view params. initAdapter builds the vertical list and wires its clicks. bindData
 * subscribes showOrders to the view model's LiveData and then asks it to load orders for
 * complainType. A row tap opens the complaint editor with the shop or deliveryman name, depending
 * on complainType. A tap on the tv_look child opens the order detail screen. The adapter and
 * complainType fields are shared by these callbacks, so the click handlers and showOrders depend
 * on initAdapter and initVariable having run.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.complaints.choose;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity;
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderDetailsViewParams;
import com.zalnonex.app.pandah4a.ui.other.robot.complaints.choose.entity.ChooseComplainOrderViewParams;
import com.zalnonex.app.pandah4a.ui.other.robot.complaints.choose.entity.ComplainOrderBean;
import com.zalnonex.app.pandah4a.ui.other.complaints.edit.entity.ComplainEditViewParams;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.List;

import app.resources3.ViewIds;
import app.resources3.LayoutIds;

@Route(path = ChooseComplainOrderActivity.PATH)
public class ChooseComplainOrderActivity extends BaseAnalyticsActivity<ChooseComplainOrderViewParams, ChooseComplainOrderViewModel> {
    public static final String PATH = "/app/ui/other/robot/complaints/choose/ChooseComplainOrderActivity";
    private ChooseComplainOrderAdapter adapter;
    /**
     * Set once in initVariable. Values 0 and 1 pick the complaint target in navigateToComplain;
     * any other value makes a row tap do nothing.
     */
    private int complainType;

    @Override
    protected Class<ChooseComplainOrderViewModel> getViewModelClass() {
        return ChooseComplainOrderViewModel.class;
    }

    @Override
    public int getContentViewResId() {
        return LayoutIds.activity_choose_order;
    }

    @Override
    public String getScreenName() {
        return "\u9009\u62e9\u6295\u8bc9\u8ba2\u5355";
    }

    @Override
    public int getViewCode() {
        return 20017;
    }

    @Override
    public void initAdapter(@NonNull Bundle savedInstanceState) {
        RecyclerView rvOrderList = (RecyclerView) getViews().findView(ViewIds.rv_order_list);
        adapter = createAdapter();
        rvOrderList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvOrderList.setAdapter(adapter);
    }

    @NonNull
    private ChooseComplainOrderAdapter createAdapter() {
        ChooseComplainOrderAdapter mAdapter = new ChooseComplainOrderAdapter();
        // Whole-row taps go to onAdapterItemClick. tv_look is registered as a child click view, so
        // its taps go to the child listener instead.
        mAdapter.setOnItemClickListener(this::onAdapterItemClick);
        mAdapter.addChildClickViewIds(ViewIds.tv_look);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (ViewIds.tv_look == view.getId()) {
                // position indexes the adapter's current data. The order number is taken from that
                // item, and the 0 is passed to OrderDetailsViewParams unchanged.
                getNavi().navigate("/app/ui/order/detail/main/normal/OrderDetailActivity", new OrderDetailsViewParams(mAdapter.getItem(position).getOrderSn(), 0));
            }
        });
        return mAdapter;
    }

    /**
     * Only position is used. The passed adapter is ignored because navigateToComplain reads the
     * item from the adapter field, which is the same list.
     */
    private void onAdapterItemClick(BaseQuickAdapter<?, ?> adapter1, View view, int position) {
        navigateToComplain(position);
    }

    private void navigateToComplain(int position) {
        ComplainOrderBean item = adapter.getItem(position);
        // For example, complainType 0 opens the editor with the shop name and type 1, while
        // complainType 1 sends the deliveryman name and type 2. In that second case the parameter
        // named shopName actually carries the deliveryman's name.
        if (complainType == 0) {
            openComplainEdit(item.getOrderSn(), item.getShopName(), 1);
        } else if (complainType == 1) {
            openComplainEdit(item.getOrderSn(), item.getDeliverymanName(), 2);
        }
    }

    /**
     * Builds the editor params from the order number, the display name and the type code i, then
     * navigates by route string.
     */
    private void openComplainEdit(String orderSn, String shopName, int i) {
        ComplainEditViewParams params = new ComplainEditViewParams();
        params.setName(shopName);
        params.setOrderSn(orderSn);
        params.setType(i);
        getNavi().navigate("/app/ui/other/robot/complaints/edit/ComplainEditActivity", params);
    }


    @Override
    public void initVariable(@NonNull Bundle savedInstanceState) {
        // The type is read before bindData uses it for the request.
        complainType = getViewParams().getComplainType();
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        // The observer is attached before the request starts, so the result posted by loadOrders
        // reaches showOrders.
        getViewModel().getOrderLiveData().observe(this, this::showOrders);
        // complainType is sent as its decimal string; for example, 1 becomes "1".
        getViewModel().loadOrders(complainType + "");
    }

    private void showOrders(List<ComplainOrderBean> list) {
        // The empty layout is set on every result. On failure the view model posts null, and
        // setNewInstance(null) leaves the adapter with an empty list, so the empty layout shows
        // both for no orders and for a failed load.
        adapter.setEmptyView(LayoutIds.layout_empty_list_complaint_order);
        adapter.setNewInstance(list);
    }
}
