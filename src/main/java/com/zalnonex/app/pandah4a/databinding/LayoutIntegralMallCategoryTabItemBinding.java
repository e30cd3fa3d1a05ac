/*
 * Binds a category tab item whose root is a LinearLayout holding an image and a name text view.
 * inflate creates the layout detached, optionally adds it to a parent, then hands the new root to
 * bind. bind finds both children by id and wraps them in a binding whose getRoot() returns that
 * LinearLayout.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

/**
 * A view binding for {@code R.layout.layout_integral_mall_category_tab_item} resources.
 */
@SuppressWarnings("unchecked")
public final class LayoutIntegralMallCategoryTabItemBinding implements ViewBinding {
    /**
     * The root layout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Referenced by the view with id {@code iv_category}.
     */
    @NonNull
    public final ImageView ivCategory;

    /**
     * Referenced by the view with id {@code tv_category_name}.
     */
    @NonNull
    public final TextView tvCategoryName;

    /**
     * Invoked only from bind, after both child lookups succeed.
     */
    private LayoutIntegralMallCategoryTabItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivCategory, @NonNull TextView tvCategoryName) {
        this.rootView = rootView;
        this.ivCategory = ivCategory;
        this.tvCategoryName = tvCategoryName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutIntegralMallCategoryTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutIntegralMallCategoryTabItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached. When a parent is given, the inflater only uses
        // it to build the root's layout params, and attaching is done separately below.
        View root = inflater.inflate(R.layout.layout_integral_mall_category_tab_item, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, otherwise this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the layout's LinearLayout root containing iv_category and tv_category_name;
     * a missing child gives a NullPointerException naming it.
     */
    @NonNull
    public static LayoutIntegralMallCategoryTabItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_category;
            ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
            if (ivCategory == null) {
                break missingId;
            }

            id = R.id.tv_category_name;
            TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
            if (tvCategoryName == null) {
                break missingId;
            }

            // The cast holds only if rootView is a LinearLayout; any other view type fails here
            // with a ClassCastException.
            return new LayoutIntegralMallCategoryTabItemBinding((LinearLayout) rootView, ivCategory,
                    tvCategoryName);
        }
        // id still holds the value of the lookup that failed, and its resource name goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
