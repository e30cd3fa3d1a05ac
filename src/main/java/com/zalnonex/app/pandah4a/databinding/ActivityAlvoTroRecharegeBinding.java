package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * Holds references to the views of activity_easi_card_recharege. Every public field is non-null
 * after construction, because bind throws when any required view is absent.
 */
public final class ActivityAlvoTroRecharegeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final CheckBox protocolCheckBox;

    @NonNull
    public final EditText amountEditText;

    @NonNull
    public final ConstraintLayout amountLayout;

    @NonNull
    public final Flow rechargeFlow;

    @NonNull
    public final HorizontalScrollView amountScrollView;

    @NonNull
    public final Layer layer;

    @NonNull
    public final ToolbarExt toolbar;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView balanceTipsText;

    @NonNull
    public final TextView currencyUnitText;

    @NonNull
    public final TextView rechargeReminderText;

    @NonNull
    public final TextView rechargeAmountText;

    @NonNull
    public final TextView openCardProtocolText;

    @NonNull
    public final TextView otherAmountText;

    @NonNull
    public final TextView rechargeText;

    @NonNull
    public final View lineView;

    @NonNull
    public final View tempView;

    /**
     * Arguments follow the field order. Many share a type (nine TextViews, two plain Views), so a
     * swap still compiles but binds the wrong view.
     */
    private ActivityAlvoTroRecharegeBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull CheckBox protocolCheckBox, @NonNull EditText amountEditText,
            @NonNull ConstraintLayout amountLayout, @NonNull Flow rechargeFlow,
            @NonNull HorizontalScrollView amountScrollView, @NonNull Layer layer,
            @NonNull ToolbarExt toolbar, @NonNull TextView amountText,
            @NonNull TextView balanceTipsText, @NonNull TextView currencyUnitText,
            @NonNull TextView rechargeReminderText, @NonNull TextView rechargeAmountText,
            @NonNull TextView openCardProtocolText, @NonNull TextView otherAmountText,
            @NonNull TextView rechargeText, @NonNull View lineView, @NonNull View tempView) {
        this.rootLayout = rootLayout;
        this.protocolCheckBox = protocolCheckBox;
        this.amountEditText = amountEditText;
        this.amountLayout = amountLayout;
        this.rechargeFlow = rechargeFlow;
        this.amountScrollView = amountScrollView;
        this.layer = layer;
        this.toolbar = toolbar;
        this.amountText = amountText;
        this.balanceTipsText = balanceTipsText;
        this.currencyUnitText = currencyUnitText;
        this.rechargeReminderText = rechargeReminderText;
        this.rechargeAmountText = rechargeAmountText;
        this.openCardProtocolText = openCardProtocolText;
        this.otherAmountText = otherAmountText;
        this.rechargeText = rechargeText;
        this.lineView = lineView;
        this.tempView = tempView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // This is the view passed to bind, not amountLayout, which is a separate ConstraintLayout
        // found inside it.
        return rootLayout;
    }

    @NonNull
    public static ActivityAlvoTroRecharegeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The resource name activity_easi_card_recharege must match the layout file exactly. The
        // parent is used only for layout params, and attaching is left to the step below.
        View rootView = inflater.inflate(LayoutIds.activity_easi_card_recharege, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static ActivityAlvoTroRecharegeBinding bind(@NonNull View rootView) {
        // Tracks the ID of the current lookup so the error names the earliest missing view in
        // field order.
        int id;
        // A failed lookup breaks out of this block to the error below. Only a full set of views
        // reaches the constructor.
        missingId: {
            id = ViewIds.check_protocol_state;
            CheckBox protocolCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (protocolCheckBox == null) {
                break missingId;
            }

            id = ViewIds.edit_amount;
            EditText amountEditText = ViewBindings.findChildViewById(rootView, id);
            if (amountEditText == null) {
                break missingId;
            }

            // amountLayout is found by fl_amount and is a nested ConstraintLayout, distinct from
            // the root.
            id = ViewIds.fl_amount;
            ConstraintLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
            if (amountLayout == null) {
                break missingId;
            }

            id = ViewIds.flow_easi_recharge;
            Flow rechargeFlow = ViewBindings.findChildViewById(rootView, id);
            if (rechargeFlow == null) {
                break missingId;
            }

            id = ViewIds.h_scroll;
            HorizontalScrollView amountScrollView = ViewBindings.findChildViewById(rootView, id);
            if (amountScrollView == null) {
                break missingId;
            }

            // The field layer is bound to the ID layer2. Changing that ID in the layout requires
            // changing it here.
            id = ViewIds.layer2;
            Layer layer = ViewBindings.findChildViewById(rootView, id);
            if (layer == null) {
                break missingId;
            }

            id = ViewIds.toolbar_ext_main_view;
            ToolbarExt toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.tv_amount;
            TextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = ViewIds.tv_balance_tips;
            TextView balanceTipsText = ViewBindings.findChildViewById(rootView, id);
            if (balanceTipsText == null) {
                break missingId;
            }

            id = ViewIds.tv_currency_unit;
            TextView currencyUnitText = ViewBindings.findChildViewById(rootView, id);
            if (currencyUnitText == null) {
                break missingId;
            }

            id = ViewIds.tv_easi_card_recharge_reminder;
            TextView rechargeReminderText = ViewBindings.findChildViewById(rootView, id);
            if (rechargeReminderText == null) {
                break missingId;
            }

            id = ViewIds.tv_easi_card_string_recharge_amount;
            TextView rechargeAmountText = ViewBindings.findChildViewById(rootView, id);
            if (rechargeAmountText == null) {
                break missingId;
            }

            id = ViewIds.tv_easi_open_card_protocol;
            TextView openCardProtocolText = ViewBindings.findChildViewById(rootView, id);
            if (openCardProtocolText == null) {
                break missingId;
            }

            id = ViewIds.tv_other_recharge_amount;
            TextView otherAmountText = ViewBindings.findChildViewById(rootView, id);
            if (otherAmountText == null) {
                break missingId;
            }

            id = ViewIds.tv_recharge;
            TextView rechargeText = ViewBindings.findChildViewById(rootView, id);
            if (rechargeText == null) {
                break missingId;
            }

            id = ViewIds.v_line;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = ViewIds.v_temp;
            View tempView = ViewBindings.findChildViewById(rootView, id);
            if (tempView == null) {
                break missingId;
            }

            // The root cast runs only after all children are found. A non-ConstraintLayout root
            // throws ClassCastException here instead of the missing-view message.
            return new ActivityAlvoTroRecharegeBinding((ConstraintLayout) rootView, protocolCheckBox, amountEditText, amountLayout, rechargeFlow, amountScrollView, layer, toolbar, amountText, balanceTipsText, currencyUnitText, rechargeReminderText, rechargeAmountText, openCardProtocolText, otherAmountText, rechargeText, lineView, tempView);
        }
        // Names the missing view by resource name, such as one ending in id/edit_amount, rather
        // than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
