/*
 * Binds a date picker layout with a ConstraintLayout root and three NumberPicker children for day,
 * month and year. inflate creates the root unattached, optionally adds it to a parent, and passes
 * it to bind. bind resolves each picker by id in day, month, year order and throws on the first
 * one missing. Callers read the pickers through the public fields and the root through getRoot().
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.picker.NumberPicker;

/**
 * A view binding for {@code R.layout.layout_invoice_picker_date} resources.
 */
@SuppressWarnings("unchecked")
public final class LayoutInvoicePickerDateBinding implements ViewBinding {
    /**
     * The root view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Referenced by the view with id {@code np_datetime_day}.
     */
    @NonNull
    public final NumberPicker npDatetimeDay;

    /**
     * Referenced by the view with id {@code np_datetime_month}.
     */
    @NonNull
    public final NumberPicker npDatetimeMonth;

    /**
     * Referenced by the view with id {@code np_datetime_year}.
     */
    @NonNull
    public final NumberPicker npDatetimeYear;

    /**
     * Reached only from bind, so all three pickers are non-null once a binding exists.
     */
    private LayoutInvoicePickerDateBinding(@NonNull ConstraintLayout rootView,
            @NonNull NumberPicker npDatetimeDay, @NonNull NumberPicker npDatetimeMonth,
            @NonNull NumberPicker npDatetimeYear) {
        this.rootView = rootView;
        this.npDatetimeDay = npDatetimeDay;
        this.npDatetimeMonth = npDatetimeMonth;
        this.npDatetimeYear = npDatetimeYear;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutInvoicePickerDateBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a parent; the root is returned detached.
        return inflate(inflater, null, false);
    }

    /**
     * Returns a binding whose root is the newly inflated ConstraintLayout, whether or not it was
     * attached.
     */
    @NonNull
    public static LayoutInvoicePickerDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout's own root rather than parent,
        // which bind needs. A non-null parent still shapes the root's layout params.
        View root = inflater.inflate(R.layout.layout_invoice_picker_date, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be this layout's ConstraintLayout root, already containing all three pickers.
     */
    @NonNull
    public static LayoutInvoicePickerDateBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a break leaves it naming the missing picker. With
        // day present and month absent, id is R.id.np_datetime_month and the year lookup never
        // runs.
        missingId: {
            id = R.id.np_datetime_day;
            NumberPicker npDatetimeDay = ViewBindings.findChildViewById(rootView, id);
            if (npDatetimeDay == null) {
                break missingId;
            }

            id = R.id.np_datetime_month;
            NumberPicker npDatetimeMonth = ViewBindings.findChildViewById(rootView, id);
            if (npDatetimeMonth == null) {
                break missingId;
            }

            id = R.id.np_datetime_year;
            NumberPicker npDatetimeYear = ViewBindings.findChildViewById(rootView, id);
            if (npDatetimeYear == null) {
                break missingId;
            }

            // Casting to ConstraintLayout throws a ClassCastException if rootView is some other
            // type.
            return new LayoutInvoicePickerDateBinding((ConstraintLayout) rootView, npDatetimeDay,
                    npDatetimeMonth, npDatetimeYear);
        }
        // The message carries the resource name of the id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
