/*
 * Binds one list-dialog row: a ConstraintLayout root with a content text and a separator view.
 * inflate builds the layout and passes it to bind, which finds both children and returns a binding
 * only when both exist. Callers set the text through tvContent and use getRoot to place the row.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerListDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final View vLine;

    private ItemRecyclerListDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvContent, @NonNull View vLine) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerListDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerListDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Any given parent only shapes layout params, because attach is false. addView attaches
        // afterwards and needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_recycler_list_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerListDialogBinding bind(@NonNull View rootView) {
        int id;
        // tv_content is checked before v_line, so a layout lacking both reports tv_content in the
        // message.
        missingId:
        {
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new ItemRecyclerListDialogBinding((ConstraintLayout) rootView, tvContent, vLine);
        }
        // id holds the last id looked up, so, for example, a missing v_line yields its full
        // resource name in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
