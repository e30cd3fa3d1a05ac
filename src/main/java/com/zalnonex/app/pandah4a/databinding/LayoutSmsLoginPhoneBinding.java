/*
 * Binds an already inflated phone-entry layout to typed fields: a phone code text, a divider and a
 * clearable number input. Only bind is provided, so callers inflate or include the layout
 * themselves. bind checks each required child in turn and throws, naming the first id it cannot
 * find.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.ClearEditText;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

import app.resources3.ViewIds;

public final class LayoutSmsLoginPhoneBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * This is rootView itself cast to ConstraintLayout, not a separate child, so it is the same
     * object as the root.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final View phoneCodeDivider;

    @NonNull
    public final CustomSpaceTextView phoneCodeText;

    @NonNull
    public final ClearEditText phoneNumberInput;

    private LayoutSmsLoginPhoneBinding(@NonNull ConstraintLayout rootLayout,
        @NonNull ConstraintLayout contentLayout, @NonNull View phoneCodeDivider,
        @NonNull CustomSpaceTextView phoneCodeText, @NonNull ClearEditText phoneNumberInput) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.phoneCodeDivider = phoneCodeDivider;
        this.phoneCodeText = phoneCodeText;
        this.phoneNumberInput = phoneNumberInput;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutSmsLoginPhoneBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so a break leaves it holding the id of the view
        // that was not found.
        missingId: {
            id= ViewIds.cet_phone_num;
            ClearEditText phoneNumberInput=ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberInput == null) {
                break missingId;
            }

            // The cast comes after the first lookup, so a missing cet_phone_num is reported before
            // a wrong root type would raise ClassCastException.
            ConstraintLayout contentLayout=(ConstraintLayout)rootView;
            id= ViewIds.tv_phone_code;
            CustomSpaceTextView phoneCodeText=ViewBindings.findChildViewById(rootView, id);
            if (phoneCodeText == null) {
                break missingId;
            }

            id= ViewIds.v_phone_code_divider;
            View phoneCodeDivider=ViewBindings.findChildViewById(rootView, id);
            if (phoneCodeDivider == null) {
                break missingId;
            }

            // rootView is passed twice, as rootLayout and as contentLayout, so both fields refer
            // to one view.
            return new LayoutSmsLoginPhoneBinding((ConstraintLayout)rootView, contentLayout, phoneCodeDivider, phoneCodeText, phoneNumberInput);
        }
        String missingId=rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
