/*
 * Shows an order's progress steps in a RecyclerView inside an AlertDialog built by onCreateDialog.
 * A cancel button calls an optional callback and then dismisses. newInstance keeps the
 * OrderDetails in a field and copies its progress list into the arguments. getOrderProgress
 * prefers the field and falls back to the arguments, which are the only source after the system
 * recreates the fragment. show adds the fragment under a fixed tag and returns early if that tag
 * is already present. The dialog cannot be closed by touching outside it.
 */
package com.zalnonex.app.pandah4a.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonex.app.pandah4a.model.order.details.OrderDetails;
import com.zalnonex.app.pandah4a.model.order.details.OrderProgressItem;
import com.zalnonex.app.pandah4a.ui.dialog.adapter.OrderProgressListDialogRvAdapter;
import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class OrderProgressListDialog extends DialogFragment implements View.OnClickListener {
    private RecyclerView recyclerView;
    private OrderDetails orderDetails;
    private OrderProgressListDialogRvAdapter adapter;
    /**
     * Optional; onClick checks it for null before calling it.
     */
    private OnCancelCallback cancelCallback;

    /**
     * The order is kept in a field and its progress steps in the arguments, so a dialog the
     * system recreates still has the steps.
     */
    public static OrderProgressListDialog newInstance(OrderDetails orderDetails) {
        OrderProgressListDialog dialog = new OrderProgressListDialog();
        dialog.orderDetails = orderDetails;
        Bundle args = new Bundle();
        List<OrderProgressItem> progress = orderDetails.getOrderProgress();
        // Copied into an ArrayList because putParcelableArrayList requires that type. A null
        // progress list stores null under the key.
        args.putParcelableArrayList(KEY_ORDER_PROGRESS, progress != null ? new ArrayList<>(progress) : null);
        dialog.setArguments(args);
        return dialog;
    }

    private static final String KEY_ORDER_PROGRESS = "order_progress";

    /**
     * Example: after recreation orderDetails is null, so the steps come from the arguments. With
     * no arguments the result is null, and that null is what the adapter receives.
     */
    private List<OrderProgressItem> getOrderProgress() {
        if (orderDetails != null) {
            return orderDetails.getOrderProgress();
        }
        return getArguments() != null ? getArguments().getParcelableArrayList(KEY_ORDER_PROGRESS) : null;
    }

    /**
     * The first call creates the adapter and the layout manager. A later call reuses the adapter,
     * attaches it and a new layout manager if the current RecyclerView has none, and then
     * refreshes its items.
     */
    private void setupRecyclerView() {
        if (this.adapter == null) {
            adapter = new OrderProgressListDialogRvAdapter(getOrderProgress());
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(adapter);
        } else {
            if (recyclerView.getAdapter() == null) {
                recyclerView.setAdapter(adapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            }
            adapter.updateItems(getOrderProgress(), true);
        }
    }

    /**
     * Uses commitAllowingStateLoss, so the add goes through even after the activity has saved its
     * state.
     */
    public static void show(FragmentActivity activity, OrderDetails order) {

        //不可重复实例化,不可多次show
        if (activity.getSupportFragmentManager().findFragmentByTag("mOrderProgressListDialog") != null) {
            return;
        }
        OrderProgressListDialog dialogFragment = OrderProgressListDialog.newInstance(order);
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.add(dialogFragment, "mOrderProgressListDialog");
        transaction.commitAllowingStateLoss();
    }
    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Only the cancel button is handled. The callback runs before the dismiss.
        if(v.getId()==R.id.dialog_btn_cancel){
            if (cancelCallback != null){
                cancelCallback.onCancel();
            }

            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Views are built here rather than in onCreateView because the content must go into the
        // AlertDialog through builder.setView.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View convertView = getActivity().getLayoutInflater().inflate(R.layout.dialog_order_progress, null);
        recyclerView = convertView.findViewById(R.id.dialog_rv);
        convertView.findViewById(R.id.dialog_btn_cancel).setOnClickListener(this);
        setupRecyclerView();
        builder.setView(convertView);
        Dialog dialog = builder.create();
        // Outside touches do not close the dialog, but the back key still can while the fragment
        // stays cancelable.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        // A transparent window background lets only the layout's own shape show, and
        // DialogTopAnimation drives the enter and exit animations.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.DialogTopAnimation);

        return dialog;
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

    public interface OnCancelCallback{
        void onCancel();
    }

}
