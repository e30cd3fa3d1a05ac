/*
 * Shows one order's details in a list whose adapter is built from a shared OrderDetails object.
 * The order must be set through newInstance or setOrderDetails before the list is built or
 * refreshed. Adapter clicks are mostly forwarded to an optional OrderDetailsActionListener, and
 * the fragment handles the fee, tax, invitation and shop-logo clicks itself. Each
 * refreshOrderStatus call fetches the rider location and writes it into that same OrderDetails
 * object. updateDeliveryViews then sends the coordinates to the adapter's WebView and rebinds the
 * list only when the progress status has changed.
 */
package com.zalnonex.app.pandah4a.ui.account.order.detail.main;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseFragment;
import com.zalnonex.app.pandah4a.base.base.viewmodel.FragmentViewModel;
import com.zalnonex.app.pandah4a.base.util.json.GsonUtils;
import com.zalnonex.app.pandah4a.api.ApiClient;
import com.zalnonex.app.pandah4a.common.business.order.helper.ErrorReporter;
import com.zalnonex.app.pandah4a.common.business.order.listener.OrderDetailsActionListener;
import com.zalnonex.app.pandah4a.common.util.helper.EventTracker;
import com.zalnonex.app.pandah4a.data.remote.http.callback.ResponseCallback;
import com.zalnonex.app.pandah4a.model.order.DeliveryLocation;
import com.zalnonex.app.pandah4a.model.order.details.OrderDetail;
import com.zalnonex.app.pandah4a.model.order.details.OrderDetails;
import com.zalnonex.app.pandah4a.ui.account.order.create.dialog.entity.OrderTaxTipViewParams;
import com.zalnonex.app.pandah4a.ui.account.order.detail.main.adapter.PointOrderDetailsRvAdapter;
import com.zalnonex.app.pandah4a.ui.other.dialog.list.entity.CanCancelListModel;
import com.zalnonex.app.pandah4a.ui.dialog.list.entity.CanCancelListViewParams;
import com.zalnonex.app.pandah4a.ui.other.webview.invite.entity.InviteWebViewParams;
import com.zalnonex.app.pandah4a.ui.other.webview.navigation.MapNavigationHelper;
import com.zalnonex.app.pandah4a.ui.sale.point.entity.FixPoint;
import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class PointOrderDetailsFragment extends BaseFragment<BaseViewParams, FragmentViewModel> {

    /**
     * Replaced by every initRecyclerView call, which happens from both initAdapter and
     * setOrderDetails, so each new adapter gets its click listener wired again.
     */
    private PointOrderDetailsRvAdapter adapter;
    /**
     * Changed in place by the location callback and handed to the adapter, so a later setData call
     * shows the rider position and progress written into it.
     */
    private OrderDetails orderDetails;
    /**
     * Null until the first successful location response, and updateDeliveryViews does nothing
     * while it is null.
     */
    private DeliveryLocation deliveryLocation;

    /**
     * May be null, so each forwarding click checks it first and is silently dropped when no
     * listener has been set.
     */
    private OrderDetailsActionListener listener;

    /**
     * lastProgressStatus 上次进度条状态
     */
    private int lastProgressStatus = 1;

    /**
     * Runs asynchronously and writes the rider position and progress values into the shared
     * orderDetails object, then updates the map and list from them.
     */
    private void loadDeliveryLocation(String orderSn) {
        // The callback writes into orderDetails, so that field must already be set when a request
        // is sent.
        ApiClient.getApiManager()
                .getOrderApi()
                .getDeliveryLocation(orderSn, new ResponseCallback() {
                    @Override
                    public void onSuccess(int code, JsonElement data) {
                        // Stops here once the fragment is destroyed, because the steps below reach
                        // into the adapter's WebView and list.
                        if (isDestroyed()) {
                            return;
                        }
                        // Assigned before updateDeliveryViews runs, which needs it to be non-null
                        // before it does any work.
                        deliveryLocation = GsonUtils.fromJson(data, DeliveryLocation.class);
                        // 服务端返回的骑手位置信息
                        orderDetails.setDeliveryLatitude(deliveryLocation.getLatitude());
                        orderDetails.setDeliveryLongitude(deliveryLocation.getLongitude());
                        // 进度条状态 countDownTime 预计送达时间
                        orderDetails.getTimeProgress().setProgressStatus(deliveryLocation.getProgressStatus());
                        orderDetails.getTimeProgress().setCountDownTime(deliveryLocation.getCountDownTime());
                        orderDetails.getTimeProgress()
                                .setExpectedDeliveryTime(deliveryLocation.getExpectedDeliveryTime());
                        // Runs only after all position and progress fields are written, so the map
                        // and list see one consistent update.
                        updateDeliveryViews();
                    }
                });
    }

    /**
     * Stores the order directly on the instance so that initAdapter can build the list from it.
     */
    public static PointOrderDetailsFragment newInstance(OrderDetails orderDetails) {
        PointOrderDetailsFragment fragment = new PointOrderDetailsFragment();
        fragment.orderDetails = orderDetails;
        return fragment;
    }

    /**
     * Builds a fresh adapter, attaches it to od_rv with a vertical linear layout, and then wires
     * clicks; the wiring must come after the adapter field is assigned because it dereferences
     * that field.
     */
    private void initRecyclerView(OrderDetails orderDetails) {
        this.adapter = new PointOrderDetailsRvAdapter(getActivity(), orderDetails);
        RecyclerView recyclerView = getView(R.id.od_rv);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        setupAdapterListener();
    }

    /**
     * Help, review and product clicks do nothing, and fee, tax, invitation and shop-logo clicks
     * are handled here. Every other click is passed on to listener when one is set.
     */
    private void setupAdapterListener() {
        adapter.setActionListener(new PointOrderDetailsRvAdapter.OrderDetailsClickListener() {
            @Override
            public void onCopyOrderClick(OrderDetails order) {
                if (listener != null) {
                    listener.onCopyOrderClick(order);
                }
            }

            @Override
            public void onOrderSnClick(OrderDetails order) {
                if (listener != null) {
                    listener.onOrderSnClick(order);
                }
            }

            @Override
            public void onHelpClick(OrderDetails order) {
            }

            @Override
            public void onServiceClick(OrderDetails order) {
                if (listener != null) {
                    listener.onServiceClick(order);
                }
            }

            @Override
            public void onDeliveryClick(OrderDetails order) {
                if (listener != null) {
                    listener.onDeliveryClick(order);
                }
            }

            @Override
            public void onTimeClick(OrderDetails order) {
                if (listener != null) {
                    listener.onTimeClick(order);
                }
            }

            @Override
            public void onReviewClick(OrderDetails order) {
            }

            @Override
            public void onPhoneClick(OrderDetails order) {
                if (listener != null) {
                    listener.onPhoneClick(order);
                }
            }

            @Override
            public void onProductClick(OrderDetail orderDetail) {
            }

            @Override
            public void onSmallOrderFeeClick() {
                // Reads the fee info from the fragment's own order, since this callback gets no
                // order argument.
                ErrorReporter.showSmallOrderFeeDialog(getActivityCtx(), orderDetails.getSmallOrderFeeInfo());
            }

            @Override
            public void onTaxClick(OrderDetails order) {
                // Copies the clicked order's tax and platform fee, both as amounts and as display
                // strings, into the dialog parameters.
                OrderTaxTipViewParams viewParams = new OrderTaxTipViewParams.Builder().setTaxRatePriceStr(
                        order.getTaxPriceStr()).setTaxRatePrice(order.getTax()).setTaxContent(order.getTaxContent())
                        .setPlatformFeeStr(order.getPlatformFeeStr()).setPlatformFee(order.getPlatformFee())
                        .builder();
                ErrorReporter.showTaxTipDialog(getNavi(), viewParams);
            }

            @Override
            public void onInvitationClick(String url) {
                getNavi().go("/app/ui/other/webview/InviteWebActivity", new InviteWebViewParams(url));
                // Records a click event under this screen's name after navigation has been
                // started.
                EventTracker.trackClick(getScreenName(), "\u5e7f\u544a2", "\u9080\u8bf7\u597d\u53cb");
            }

            @Override
            public void onShopLogoClick(OrderDetails order) {
                showMapChooser(order);
            }

            @Override
            public void onAddressClick(OrderDetails order) {
                if (listener != null) {
                    listener.onAddressClick(order);
                }
            }
        });
    }

    /**
     * Offers a one-entry chooser (id 1, the Google Maps label) and navigates to the order's fix
     * point once a result comes back.
     */
    private void showMapChooser(OrderDetails order) {
        List<CanCancelListModel> list = new ArrayList<>(1);
        list.add(new CanCancelListModel(1, getString(R.string.fix_point_google_map)));

        getNavi().openDialog("/app/ui/dialog/list/CanCancelListDialogFragment", new CanCancelListViewParams(list),
                fragment -> {
                    fragment.showForResult(getChildFragmentManager(), (requestCode, resultCode, data) -> {
                        // Any result code other than 2052, or null data, ends here without
                        // navigating.
                        if (resultCode != 2052 || data == null) {
                            return;
                        }
                        FixPoint fixPoint = order.getFixPoint();
                        // An order without a fix point gives no navigation, even after a valid
                        // choice.
                        if (fixPoint != null) {
                            MapNavigationHelper.startNavigation(this, fixPoint.getLat(), fixPoint.getLng(), "");
                        }
                    });
                });
    }

    /**
     * Sends a new location request; its response updates the map and list.
     */
    public void refreshOrderStatus() {
        // Needs orderDetails to be non-null, because its order number is read before the request
        // is made.
        loadDeliveryLocation(orderDetails.getOrderSn());
    }

    private void updateDeliveryViews() {
        if (deliveryLocation != null) {
            // Only statuses 3 and 4 pass this check. For example, a status of 3 with the address
            // at longitude 0.1, latitude 51.5 and the rider at longitude 0.12, latitude 51.51
            // builds javascript:androidUpdate(0.1,51.5,0.12,51.51), with longitude before latitude
            // for each point.
            if (orderDetails.getTimeProgress().getProgressStatus() > 2 && orderDetails.getTimeProgress()
                    .getProgressStatus() < 5) {
                String javascript = "javascript:androidUpdate(" + orderDetails.getAddress()
                        .getAddLongitude() + "," + orderDetails.getAddress().getAddLatitude() + "," + orderDetails.getDeliveryLongitude() + "," + orderDetails
                        .getDeliveryLatitude() + ")";
                // If the adapter or its webView is null, the exception is caught and printed, and
                // the list update below still runs.
                try {
                    WebView webView = adapter.webView;
                    webView.loadUrl(javascript);
                    // Passes the same script to the analytics helper as well.
                    SensorsDataAutoTrackHelper.loadUrl2(webView, javascript);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
            // Rebinds only when the status changes. With the initial value 1, a first response of
            // 1 causes no rebind, while a move from 3 to 4 rebinds once.
            if (lastProgressStatus != orderDetails.getTimeProgress().getProgressStatus()) {
                lastProgressStatus = orderDetails.getTimeProgress().getProgressStatus();
                if (adapter != null) {
                    adapter.setData(orderDetails);
                }
            }
        }
    }


    /**
     * Does nothing until initRecyclerView has created an adapter.
     */
    public void releaseAdapter() {
        if (null != adapter) {
            adapter.refreshCountDown();
        }
    }

    public void setListener(OrderDetailsActionListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the order and builds a new adapter over it, so the fragment's view must already
     * exist for the od_rv lookup to work.
     */
    public void setOrderDetails(OrderDetails orderDetails) {
        this.orderDetails = orderDetails;
        initRecyclerView(orderDetails);
    }

    @Override
    protected Class<FragmentViewModel> getViewModelClass() {
        return FragmentViewModel.class;
    }

    @Override
    public void initAdapter(@NonNull Bundle savedInstanceState) {
        // Builds the list from the order given to newInstance; savedInstanceState is not read.
        initRecyclerView(orderDetails);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_order_details;
    }

    @Override
    public int getViewCode() {
        return 20089;
    }

}
