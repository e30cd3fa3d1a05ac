/*
 * Holds typed references into the layout_fresh_goods_tag_normal layout: a LinearLayout root and
 * the tv_goods_tag TextView inside it. Both inflate overloads end in bind, which looks up the
 * child and either builds the holder or throws an exception naming the missing id.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class LayoutFreshGoodsTagNormalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvGoodsTag;

    private LayoutFreshGoodsTagNormalBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGoodsTag) {
        this.rootView = rootView;
        this.tvGoodsTag = tvGoodsTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFreshGoodsTagNormalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the new view is not attached anywhere and gets no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFreshGoodsTagNormalBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes attach=false and adds the view by hand below, so root is the inflated
        // LinearLayout rather than parent, while parent still supplies layout params;
        // attachToParent=true needs a non-null parent or addView fails.
        View root = inflater.inflate(R.layout.layout_fresh_goods_tag_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFreshGoodsTagNormalBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup jump past the return to the error path, with id
        // still holding the id that was not found.
        missingId: {
            id = R.id.tv_goods_tag;
            TextView tvGoodsTag = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsTag == null) {
                break missingId;
            }

            // The cast expects the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new LayoutFreshGoodsTagNormalBinding((LinearLayout) rootView, tvGoodsTag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
