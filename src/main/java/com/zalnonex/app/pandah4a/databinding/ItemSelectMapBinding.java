/*
 * Gives typed access to the select-map list item: a FrameLayout root holding a text view and a
 * view called vLine. inflate creates the item from its layout and passes the root to bind, which
 * looks up both children by ID and throws an exception naming the first missing one.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemSelectMapBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvSelectMapName;

    /**
     * Typed as View, so any view class under v_line is accepted.
     */
    @NonNull
    public final View vLine;

    private ItemSelectMapBinding(@NonNull FrameLayout rootView, @NonNull TextView tvSelectMapName,
            @NonNull View vLine) {
        this.rootView = rootView;
        this.tvSelectMapName = tvSelectMapName;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The item is inflated unattached so that bind gets the item root; attaching afterwards
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_select_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectMapBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The order of lookups decides which ID the error reports; if both children are
            // missing, only tv_select_map_name is named.
            id = R.id.tv_select_map_name;
            TextView tvSelectMapName = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectMapName == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // The root is cast here, after both lookups succeed, so a root that is not a
            // FrameLayout throws ClassCastException only once every child has been found.
            return new ItemSelectMapBinding((FrameLayout) rootView, tvSelectMapName, vLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
