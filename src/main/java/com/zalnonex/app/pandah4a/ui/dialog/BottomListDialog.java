/*
 * Shows a full-width dialog fragment anchored to the bottom of the screen. It lists orders fetched
 * from BottomOrderService and hands the tapped order to whoever opened the dialog. The static
 * listType picks the hand-off. For "ROBOT" the order goes to the given LiveData, or, without one,
 * to Rx2Bus as an OrderSelectedEvent. For "QIYU" it is sent as a custom order message plus a
 * product card through the chat MessageService. show and showWithLiveData add the fragment under a
 * fixed tag and return early if that tag is already attached. Tapping an order, the close icon or
 * the empty view's OK button dismisses the dialog.
 */
package com.zalnonex.app.pandah4a.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.zalnonex.app.pandah4a.base.manager.bus.Rx2Bus;
import com.zalnonex.app.pandah4a.base.util.DateFormatter;
import com.white.lib.utils.ToastUtil;
import com.zalnonex.app.pandah4a.common.event.OrderSelectedEvent;
import com.zalnonex.app.pandah4a.model.order.BottomOrderModel;
import com.zalnonex.app.pandah4a.net.http.exception.NetException;
import com.zalnonex.app.pandah4a.net.http.response.NetResult;
import com.zalnonex.app.pandah4a.network.rx.HttpServiceFactory;
import com.zalnonex.app.pandah4a.network.rx.NetCallback;
import com.zalnonex.app.pandah4a.network.api.service.BottomOrderService;
import com.zalnonex.app.pandah4a.service.customer.qiyu.entity.UnicornOrderMessage;
import com.zalnonex.app.pandah4a.ui.other.robot.adapter.BottomListAdapter;
import com.ixrotix.panda.android.lib.tool.IdConverter;
import com.hungrypanda.waimai.R;
import com.qiyukf.unicorn.api.ProductDetail;
import com.qiyukf.unicorn.api.msg.MessageService;
import com.qiyukf.unicorn.api.msg.UnicornMessageBuilder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BottomListDialog extends DialogFragment implements View.OnClickListener {

    private LinearLayout titleLayout;
    private RecyclerView recyclerView;
    /**
     * Inflated separately in onCreateView and given to the adapter only when loading fails or
     * returns no orders.
     */
    private View emptyView;

    /**
     * Optional receiver for the chosen order in ROBOT mode. It is null unless showWithLiveData
     * assigned it.
     */
    private MutableLiveData<BottomOrderModel> liveData;

    /**
     * 客诉系统listType 区分以哪个入口进入; ROBOT;QIYU;
     */
    private static String listType;

    /**
     * Opens the dialog without a LiveData, so in ROBOT mode the chosen order goes out on Rx2Bus.
     */
    public static void show(FragmentActivity activity,String listType) {
       showWithLiveData(activity,listType,null);
    }

    /**
     * liveData may be null. It is assigned on the instance before the transaction commits, so it
     * is in place when onCreateView wires the item click.
     */
    public static void showWithLiveData(FragmentActivity activity,String listType, MutableLiveData<BottomOrderModel> liveData) {
        //不可重复实例化,不可多次show
        if (activity.getSupportFragmentManager().findFragmentByTag("mBottomListDialog") != null) {
            return;
        }
        BottomListDialog dialogFragment = BottomListDialog.newInstance(listType);

        dialogFragment.liveData = liveData;
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.add(dialogFragment, "mBottomListDialog");
        // commitAllowingStateLoss lets this run even after the activity has saved its state, at
        // the cost that the add may not survive a restore.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Stores the type in the static field rather than in the fragment arguments. Every instance
     * therefore reads the value from the most recent newInstance call.
     */
    public static BottomListDialog newInstance(String listTypeName) {
        listType = listTypeName;
        return new BottomListDialog();
    }

    /**
     * 加载订单列表
     *
     * @param adapter adapter
     */
    private void loadOrders(BottomListAdapter adapter) {
        // The request runs on the io scheduler and delivers on the main thread. AutoDispose ends
        // the subscription at ON_DESTROY, so its callbacks stop touching these views once the
        // fragment is destroyed.
        HttpServiceFactory.getInstance()
                .create(BottomOrderService.class)
                .getBottomOrderList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetCallback<String>() {
                    @Override
                    public void onFault(NetException e) {
                        // On a network fault the error message is toasted, the title row is hidden
                        // and the list shows the empty view.
                        ToastUtil.show(e.getMessage());
                        titleLayout.setVisibility(View.GONE);
                        adapter.setEmptyView(emptyView);
                    }

                    @Override
                    public void onSuccess(String result, NetResult<String> netResult) {
                        // The payload is a JSON array string. A null or empty parse result is
                        // displayed the same way as a fault, except that no toast appears.
                        List<BottomOrderModel> orders = JSON.parseArray(result, BottomOrderModel.class);

                        if (orders != null && orders.size() > 0) {
                            titleLayout.setVisibility(View.VISIBLE);
                            adapter.setList(orders);
                        } else {
                            titleLayout.setVisibility(View.GONE);
                            adapter.setEmptyView(emptyView);
                        }
                    }
                });
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Both the header close icon and the empty view's OK button close the dialog. Any other
        // click is only tracked.
        if (v.getId() == R.id.iv_close || v.getId() == R.id.tv_ok) {
            this.dismissAllowingStateLoss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_bottom_list, null);
        // The empty view gets no parent here; it appears only when the adapter is given it in
        // loadOrders.
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.bottom_empty_view, null);

        recyclerView = view.findViewById(R.id.recycler_view);
        titleLayout = view.findViewById(R.id.ll_title);

        view.findViewById(R.id.iv_close).setOnClickListener(this);
        // This button lives inside the empty view, so it can only be tapped once that view is
        // shown.
        emptyView.findViewById(R.id.tv_ok).setOnClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        BottomListAdapter adapter = new BottomListAdapter();
        recyclerView.setAdapter(adapter);
        //订单点击事件
        adapter.setOnItemClickListener((adapter1, view1, position) -> {

            BottomOrderModel orderModel = (BottomOrderModel) adapter1.getItem(position);

            // TextUtils.equals tolerates null, so a null or unknown listType matches neither
            // branch and the tap only dismisses.
            if (TextUtils.equals(listType, "ROBOT")) {
                //优先通过 liveData 回传,否则用 rx 发送
                if (liveData != null) {
                    // postValue can be called from any thread and delivers the order to observers
                    // on the main thread.
                    liveData.postValue(orderModel);
                } else {
                    Rx2Bus.getInstance().post(new OrderSelectedEvent(orderModel));
                }
            } else if (TextUtils.equals(listType, "QIYU")) {
                // Copies the order field by field into the chat message type. The create time
                // arrives as a string, is converted to a long by IdConverter, and is then
                // formatted with DateFormatter's default pattern.
                UnicornOrderMessage mOrderMsg = new UnicornOrderMessage();

                mOrderMsg.setOrderId(orderModel.getOrderId());
                mOrderMsg.setOrderSn(orderModel.getOrderSn());
                mOrderMsg.setShopId(orderModel.getShopId());
                mOrderMsg.setShopName(orderModel.getShopName());
                mOrderMsg.setShopLogo(orderModel.getShopLogo());
                mOrderMsg.setTotalPrice(orderModel.getTotalPrice());
                mOrderMsg.setFinalPrice(orderModel.getFinalPrice());
                mOrderMsg.setItemCount(orderModel.getItemCount());
                mOrderMsg.setCreateTime(DateFormatter.format(IdConverter.toLong(orderModel.getCreateTime()), DateFormatter.DEFAULT_PATTERN));
                mOrderMsg.setOrderStatusNew(orderModel.getOrderStatusNew());
                mOrderMsg.setMerchantPhone(orderModel.getMerchantPhone());
                mOrderMsg.setDeliverymanPhone(orderModel.getDeliverymanPhone());
                mOrderMsg.setProductName(orderModel.getProductName());
                mOrderMsg.setOrderStatusNewValue(orderModel.getOrderStatusNewValue());

                //发送自定义消息
                MessageService.sendMessage(UnicornMessageBuilder.buildAppCustomMessage(mOrderMsg));

                // The product card uses the shop name as title and the order number plus final
                // price, filled into a string resource, as description. The status text becomes
                // the note and the shop logo the picture.
                ProductDetail productDetail = new ProductDetail.Builder()
                        //订单条目标题
                        .setTitle(mOrderMsg.getShopName())
                        //订单号和金额
                        .setDesc(getContext().getString(R.string.od_bottom_order_sn_amount, mOrderMsg.getOrderSn(), mOrderMsg.getFinalPrice()))
                        //标签
                        .setNote(mOrderMsg.getOrderStatusNewValue())
                        .setPicture(mOrderMsg.getShopLogo())
                        .build();

                //发送商品链接
                MessageService.sendProductMessage(productDetail);
            }

            // Every tap closes the dialog, whatever the listType.
            dismissAllowingStateLoss();
        });
        // Loading starts after the adapter and its click handler are set, so results can be
        // applied as soon as they arrive.
        loadOrders(adapter);

        // getDialog is non-null here because DialogFragment creates its dialog before calling
        // onCreateView.
        getDialog().setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        // With zero decor padding and a transparent background, the layout draws its own
        // background edge to edge. The MATCH_PARENT width and BOTTOM gravity set below then pin it
        // to the bottom of the screen.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.bottomDialog);
        WindowManager.LayoutParams wlp = window.getAttributes();
        //设置宽度全屏
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);

        return view;
    }

    /**
     * This and the following lifecycle overrides only call super and report the event to the
     * analytics tracker.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
