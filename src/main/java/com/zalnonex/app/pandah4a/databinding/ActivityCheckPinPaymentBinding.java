/*
 * Gives typed access to the activity_check_pin_payment views: an AmountInput, an ImageView, a
 * ToolbarExt and six TextViews under a ConstraintLayout root. The one-argument inflate calls the
 * three-argument one, which inflates the layout and calls bind. bind searches below the root for
 * nine ids in a fixed order and returns a binding only when all nine are found. Each binding is a
 * new, unchangeable set of references with no behaviour of its own.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.AmountInput;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

public final class ActivityCheckPinPaymentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as AmountInput, so the lookup for ai_input_amount in bind must find a view of that
     * class, or the assignment there throws ClassCastException.
     */
    @NonNull
    public final AmountInput aiInputAmount;

    @NonNull
    public final ImageView ivPinCheck;

    @NonNull
    public final ToolbarExt toolbarExtMainView;

    @NonNull
    public final TextView tvAmountDesc;

    @NonNull
    public final TextView tvCheckDesc;

    @NonNull
    public final TextView tvCheckTitleDesc;

    @NonNull
    public final TextView tvInputDesc;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvWaitCheck;

    /**
     * Private, so bind is the only way in, and it passes only non-null views.
     */
    private ActivityCheckPinPaymentBinding(@NonNull ConstraintLayout rootView,
            @NonNull AmountInput aiInputAmount,
            @NonNull ImageView ivPinCheck,
            @NonNull ToolbarExt toolbarExtMainView,
            @NonNull TextView tvAmountDesc,
            @NonNull TextView tvCheckDesc,
            @NonNull TextView tvCheckTitleDesc,
            @NonNull TextView tvInputDesc,
            @NonNull TextView tvSubmit,
            @NonNull TextView tvWaitCheck) {
        this.rootView = rootView;
        this.aiInputAmount = aiInputAmount;
        this.ivPinCheck = ivPinCheck;
        this.toolbarExtMainView = toolbarExtMainView;
        this.tvAmountDesc = tvAmountDesc;
        this.tvCheckDesc = tvCheckDesc;
        this.tvCheckTitleDesc = tvCheckTitleDesc;
        this.tvInputDesc = tvInputDesc;
        this.tvSubmit = tvSubmit;
        this.tvWaitCheck = tvWaitCheck;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCheckPinPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is built without container layout params and returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCheckPinPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but with attachToRoot false lets the root take that
        // container's layout params while this method keeps control of attaching. When
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_check_pin_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCheckPinPaymentBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId:
        {
            // Setting id before each lookup means a break leaves it on the failing view. For
            // example, if tv_submit and tv_wait_check are both missing, seven lookups pass, the
            // eighth breaks, and the error names tv_submit.
            id = R.id.ai_input_amount;
            AmountInput aiInputAmount = ViewBindings.findChildViewById(rootView, id);
            if (aiInputAmount == null) {
                break missingId;
            }

            id = R.id.iv_pin_check;
            ImageView ivPinCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivPinCheck == null) {
                break missingId;
            }

            id = R.id.toolbar_ext_main_view;
            ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarExtMainView == null) {
                break missingId;
            }

            id = R.id.tv_amount_desc;
            TextView tvAmountDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountDesc == null) {
                break missingId;
            }

            id = R.id.tv_check_desc;
            TextView tvCheckDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckDesc == null) {
                break missingId;
            }

            id = R.id.tv_check_title_desc;
            TextView tvCheckTitleDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckTitleDesc == null) {
                break missingId;
            }

            id = R.id.tv_input_desc;
            TextView tvInputDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvInputDesc == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_wait_check;
            TextView tvWaitCheck = ViewBindings.findChildViewById(rootView, id);
            if (tvWaitCheck == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed. The cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new ActivityCheckPinPaymentBinding((ConstraintLayout) rootView, aiInputAmount,
                    ivPinCheck, toolbarExtMainView, tvAmountDesc, tvCheckDesc, tvCheckTitleDesc,
                    tvInputDesc, tvSubmit, tvWaitCheck);
        }
        // The exception reports an id missing from the layout, not a null argument.
        // getResourceName renders the id as package:type/entry text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
