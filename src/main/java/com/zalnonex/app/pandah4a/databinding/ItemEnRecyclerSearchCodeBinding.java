/*
 * Binds the search-code list item: inflate builds the layout, and bind finds the flag image and
 * code text and wraps them with the ConstraintLayout root. Both creation paths finish in bind, so
 * an instance exists only when both children are present.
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

public final class ItemEnRecyclerSearchCodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCodeFlag;

    @NonNull
    public final TextView tvSearchCode;

    /**
     * Private so instances come only from bind, which guarantees non-null arguments.
     */
    private ItemEnRecyclerSearchCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCodeFlag,
            @NonNull TextView tvSearchCode) {
        this.rootView = rootView;
        this.ivCodeFlag = ivCodeFlag;
        this.tvSearchCode = tvSearchCode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEnRecyclerSearchCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEnRecyclerSearchCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by the addView below rather than by the inflater; a true flag
        // with a null parent throws there.
        View root = inflater.inflate(R.layout.item_en_recycler_search_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEnRecyclerSearchCodeBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup so that, on a break, it names the view that was not
        // found.
        missingId: {
            id = R.id.iv_code_flag;
            ImageView ivCodeFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivCodeFlag == null) {
                break missingId;
            }

            id = R.id.tv_search_code;
            TextView tvSearchCode = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchCode == null) {
                break missingId;
            }

            return new ItemEnRecyclerSearchCodeBinding((ConstraintLayout) rootView, ivCodeFlag, tvSearchCode);
        }
        // If ivCodeFlag is missing, id is still R.id.iv_code_flag, tv_search_code is never looked
        // up, and the NullPointerException message carries the resource name of iv_code_flag.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
