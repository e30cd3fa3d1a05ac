/*
 * Binds the seventeen child views of the layout LayoutIds.activity_easi_card_recharege, plus its
 * root, to final fields. inflate builds the tree and hands it to bind. bind looks each ID up in a
 * fixed order and constructs the binding only if every lookup succeeds; the first ID not found is
 * reported by resource name in a NullPointerException. Three fields do not share their ID's name:
 * toolbar, rechargeReminderText and rechargeAmountText are bound from toolbar_ext_main_view,
 * tv_easi_card_recharge_reminder and tv_easi_card_string_recharge_amount. A search by field name
 * will therefore not find their layout entries.
 */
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
 * Each instance is built only by bind, so every public field refers to a view that was present in
 * the tree passed in.
 */
public final class ActivityAlvoTroRecharegeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final CheckBox checkProtocolState;

    /**
     * bind only checks that this EditText exists. Its content is neither read nor set here.
     */
    @NonNull
    public final EditText editAmount;

    @NonNull
    public final ConstraintLayout flAmount;

    /**
     * A ConstraintLayout Flow helper, which positions the views it references. Like every other
     * field, it is required by bind.
     */
    @NonNull
    public final Flow flowEasiRecharge;

    /**
     * Typed HorizontalScrollView. A view of another class at h_scroll fails the assignment in bind
     * with ClassCastException.
     */
    @NonNull
    public final HorizontalScrollView hScroll;

    @NonNull
    public final Layer layer2;

    @NonNull
    public final ToolbarExt toolbar;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvBalanceTips;

    @NonNull
    public final TextView tvCurrencyUnit;

    /**
     * Bound from tv_easi_card_recharge_reminder, so the layout ID must be changed together with
     * the lookup in bind.
     */
    @NonNull
    public final TextView rechargeReminderText;

    /**
     * Bound from tv_easi_card_string_recharge_amount rather than from a name matching the field.
     */
    @NonNull
    public final TextView rechargeAmountText;

    @NonNull
    public final TextView tvEasiOpenCardProtocol;

    @NonNull
    public final TextView tvOtherRechargeAmount;

    @NonNull
    public final TextView tvRecharge;

    @NonNull
    public final View vLine;

    @NonNull
    public final View vTemp;

    /**
     * Private, so a binding exists only after bind has found all seventeen children. It stores
     * them as given.
     */
    private ActivityAlvoTroRecharegeBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull CheckBox checkProtocolState, @NonNull EditText editAmount,
            @NonNull ConstraintLayout flAmount, @NonNull Flow flowEasiRecharge,
            @NonNull HorizontalScrollView hScroll, @NonNull Layer layer2,
            @NonNull ToolbarExt toolbar, @NonNull TextView tvAmount,
            @NonNull TextView tvBalanceTips, @NonNull TextView tvCurrencyUnit,
            @NonNull TextView rechargeReminderText, @NonNull TextView rechargeAmountText,
            @NonNull TextView tvEasiOpenCardProtocol, @NonNull TextView tvOtherRechargeAmount,
            @NonNull TextView tvRecharge, @NonNull View vLine, @NonNull View vTemp) {
        this.rootLayout = rootLayout;
        this.checkProtocolState = checkProtocolState;
        this.editAmount = editAmount;
        this.flAmount = flAmount;
        this.flowEasiRecharge = flowEasiRecharge;
        this.hScroll = hScroll;
        this.layer2 = layer2;
        this.toolbar = toolbar;
        this.tvAmount = tvAmount;
        this.tvBalanceTips = tvBalanceTips;
        this.tvCurrencyUnit = tvCurrencyUnit;
        this.rechargeReminderText = rechargeReminderText;
        this.rechargeAmountText = rechargeAmountText;
        this.tvEasiOpenCardProtocol = tvEasiOpenCardProtocol;
        this.tvOtherRechargeAmount = tvOtherRechargeAmount;
        this.tvRecharge = tvRecharge;
        this.vLine = vLine;
        this.vTemp = vTemp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // This is the view passed to bind, not flAmount, which is a separate ConstraintLayout
        // found inside it.
        return rootLayout;
    }

    /**
     * parent is passed with attachToParent false, so it only supplies layout params. When
     * attachToParent is true the root is added with addView, which needs a non-null parent. bind
     * then checks all required IDs.
     */
    @NonNull
    public static ActivityAlvoTroRecharegeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(LayoutIds.activity_easi_card_recharege, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static ActivityAlvoTroRecharegeBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so after a break it holds the ID that failed.
        int id;
        // Breaking from this labeled block skips the constructor call and goes straight to the
        // error path.
        missingId: {
            // check_protocol_state is checked first. When several IDs are missing, the earliest in
            // this order is the one reported.
            id = ViewIds.check_protocol_state;
            // The lookup covers descendants of rootView only, and the generic result is cast to
            // CheckBox on assignment.
            CheckBox checkProtocolState = ViewBindings.findChildViewById(rootView, id);
            if (checkProtocolState == null) {
                break missingId;
            }

            id = ViewIds.edit_amount;
            EditText editAmount = ViewBindings.findChildViewById(rootView, id);
            if (editAmount == null) {
                break missingId;
            }

            // flAmount is found by fl_amount and is a nested ConstraintLayout, distinct from
            // the root.
            id = ViewIds.fl_amount;
            ConstraintLayout flAmount = ViewBindings.findChildViewById(rootView, id);
            if (flAmount == null) {
                break missingId;
            }

            id = ViewIds.flow_easi_recharge;
            Flow flowEasiRecharge = ViewBindings.findChildViewById(rootView, id);
            if (flowEasiRecharge == null) {
                break missingId;
            }

            id = ViewIds.h_scroll;
            HorizontalScrollView hScroll = ViewBindings.findChildViewById(rootView, id);
            if (hScroll == null) {
                break missingId;
            }

            // The field layer2 is bound to the ID layer2. Changing that ID in the layout requires
            // changing it here.
            id = ViewIds.layer2;
            Layer layer2 = ViewBindings.findChildViewById(rootView, id);
            if (layer2 == null) {
                break missingId;
            }

            id = ViewIds.toolbar_ext_main_view;
            ToolbarExt toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = ViewIds.tv_balance_tips;
            TextView tvBalanceTips = ViewBindings.findChildViewById(rootView, id);
            if (tvBalanceTips == null) {
                break missingId;
            }

            id = ViewIds.tv_currency_unit;
            TextView tvCurrencyUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrencyUnit == null) {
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
            TextView tvEasiOpenCardProtocol = ViewBindings.findChildViewById(rootView, id);
            if (tvEasiOpenCardProtocol == null) {
                break missingId;
            }

            id = ViewIds.tv_other_recharge_amount;
            TextView tvOtherRechargeAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherRechargeAmount == null) {
                break missingId;
            }

            id = ViewIds.tv_recharge;
            TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
            if (tvRecharge == null) {
                break missingId;
            }

            id = ViewIds.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            id = ViewIds.v_temp;
            View vTemp = ViewBindings.findChildViewById(rootView, id);
            if (vTemp == null) {
                break missingId;
            }

            // Reached only after all seventeen lookups pass. The cast throws ClassCastException if
            // the layout's root is not a ConstraintLayout.
            return new ActivityAlvoTroRecharegeBinding((ConstraintLayout) rootView, checkProtocolState, editAmount, flAmount, flowEasiRecharge, hScroll, layer2, toolbar, tvAmount, tvBalanceTips, tvCurrencyUnit, rechargeReminderText, rechargeAmountText, tvEasiOpenCardProtocol, tvOtherRechargeAmount, tvRecharge, vLine, vTemp);
        }
        // getResourceName turns the failing numeric ID into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Propagates out of bind, and out of inflate when inflate is the caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
