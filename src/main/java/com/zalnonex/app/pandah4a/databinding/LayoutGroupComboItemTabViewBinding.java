/*
 * Binds layout_group_combo_item_tab_view: a ConstraintLayout root holding a single tv_name
 * TextView. inflate builds the layout, attaches it if asked, and passes it to bind, which throws
 * an exception naming tv_name if that child is absent.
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

public final class LayoutGroupComboItemTabViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvName;

    private LayoutGroupComboItemTabViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGroupComboItemTabViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes set on the root in XML are not applied, and the
        // view is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGroupComboItemTabViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach=false and then calling addView keeps the return value as the
        // layout root instead of parent; attachToParent=true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_group_combo_item_tab_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGroupComboItemTabViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set first so that, if the lookup returns null, the error path below reports
            // tv_name.
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The cast expects a ConstraintLayout root; a different root type throws
            // ClassCastException.
            return new LayoutGroupComboItemTabViewBinding((ConstraintLayout) rootView, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
