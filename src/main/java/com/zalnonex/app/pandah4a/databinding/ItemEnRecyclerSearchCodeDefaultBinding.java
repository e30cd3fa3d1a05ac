/*
 * Binds a layout holding a single search text view under a ConstraintLayout root; inflate creates
 * the views, and bind checks for tv_search before building the holder.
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

public final class ItemEnRecyclerSearchCodeDefaultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvSearch;

    private ItemEnRecyclerSearchCodeDefaultBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvSearch) {
        this.rootView = rootView;
        this.tvSearch = tvSearch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEnRecyclerSearchCodeDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is left detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEnRecyclerSearchCodeDefaultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_en_recycler_search_code_default, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEnRecyclerSearchCodeDefaultBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup the labeled block has a single exit: a missing tv_search breaks out with
        // id set to R.id.tv_search.
        missingId: {
            id = R.id.tv_search;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the bound root is not a ConstraintLayout.
            return new ItemEnRecyclerSearchCodeDefaultBinding((ConstraintLayout) rootView, tvSearch);
        }
        // getResourceName turns the numeric id into a readable name for the message, and throws
        // Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
