/*
 * Shows a dialog that lets the user call or text the delivery phone number of an order. showDialog
 * adds at most one instance under a fixed tag, and newInstance keeps the order in a field and also
 * copies the phone into the arguments. The click handler dials or opens SMS, then dismisses. The
 * lifecycle overrides only forward events to the Sensors Analytics helper.
 */
package com.zalnonex.app.pandah4a.widget.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.zalnonex.app.pandah4a.model.order.details.OrderDetails;
import com.ixrotix.panda.android.lib.tool.DialUtils;
import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DeliveryToUserDialog extends DialogFragment implements View.OnClickListener {
    private TextView callView, smsView;
    private ImageView cancelView;
    private OrderDetails orderDetails;

    public static DeliveryToUserDialog newInstance(OrderDetails orderDetails) {
        DeliveryToUserDialog fragment = new DeliveryToUserDialog();
        // The field is lost when the fragment is recreated, so the phone is also stored in the
        // arguments. orderDetails must not be null here.
        fragment.orderDetails = orderDetails;
        Bundle args = new Bundle();
        args.putString(KEY_DELIVERY_PHONE, orderDetails.getDeliveryPhone());
        fragment.setArguments(args);
        return fragment;
    }

    private static final String KEY_DELIVERY_PHONE = "delivery_phone";

    private String getDeliveryPhone() {
        // The order is preferred while present; otherwise the phone comes from the arguments,
        // which gives null if none were set.
        if (orderDetails != null) {
            return orderDetails.getDeliveryPhone();
        }
        return getArguments() != null ? getArguments().getString(KEY_DELIVERY_PHONE) : null;
    }

    public static void showDialog(FragmentActivity context, OrderDetails details) {
        String tag = "mDeliveryToUserDialog";
        // Any fragment already under this tag blocks a second dialog.
        if (context.getSupportFragmentManager().findFragmentByTag(tag) != null) {
            return;
        }
        DeliveryToUserDialog dialog = newInstance(details);
        FragmentTransaction ft = context.getSupportFragmentManager().beginTransaction();
        ft.add(dialog, tag);
        // The state-loss variant lets this run after the activity has saved its state without
        // throwing.
        ft.commitAllowingStateLoss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = getActivity().getLayoutInflater().inflate(R.layout.delivery_to_user_dialog, null);
        callView = view.findViewById(R.id.tv_to_call);
        smsView = view.findViewById(R.id.tv_to_sms);
        cancelView = view.findViewById(R.id.iv_cancel);
        callView.setOnClickListener(this);
        smsView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        builder.setView(view);
        Dialog dialog = builder.create();
        // Touching outside does not close the dialog; only the buttons dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        // The transparent window background lets the inflated layout draw its own shape.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.DialogTopAnimation);

        return dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_to_call:
                DialUtils.call(getActivity(), getDeliveryPhone());
                dismissAllowingStateLoss();
                break;
            case R.id.tv_to_sms:
                // The SMS opens with an empty body.
                DialUtils.sendSms(getActivity(), getDeliveryPhone(), "");
                dismissAllowingStateLoss();
                break;
            case R.id.iv_cancel:
                dismissAllowingStateLoss();
                break;
            default:
        }
        // Every click, including unmatched ids, is reported to analytics after it is handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
