/*
 * Wraps the score-and-marketing header layout in typed view references and fails fast when a
 * required child is absent. Both inflate overloads end in bind. bind looks up three children by id
 * and reuses the root view itself as contentLayout, so getRoot and contentLayout point at the same
 * ConstraintLayout. When a lookup fails, the resource name of the missing id goes into the thrown
 * exception.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hungrypanda.waimai.R;

public final class LayoutStoreDetailHeaderScoreMarketingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LinearLayout llMarketingTag;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvScore;

    private LayoutStoreDetailHeaderScoreMarketingBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout llMarketingTag, @NonNull TextView tvMore, @NonNull TextView tvScore) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.llMarketingTag = llMarketingTag;
        this.tvMore = tvMore;
        this.tvScore = tvScore;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutStoreDetailHeaderScoreMarketingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStoreDetailHeaderScoreMarketingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach set to false, so the inflated root view is
        // returned instead of the parent. Attaching happens separately on the next step.
        View root = inflater.inflate(R.layout.layout_store_detail_header_score_marketing, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null despite its @Nullable mark, or
            // this call throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStoreDetailHeaderScoreMarketingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup stores its id in id before searching. Breaking out of this labelled block
        // therefore leaves the id of the first missing view for the error message below.
        missingId: {
            // Throws ClassCastException if the given root is not a ConstraintLayout.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.ll_marketing_tag;
            LinearLayout llMarketingTag = ViewBindings.findChildViewById(rootView, id);
            if (llMarketingTag == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_score;
            TextView tvScore = ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
                break missingId;
            }

            return new LayoutStoreDetailHeaderScoreMarketingBinding((ConstraintLayout) rootView, contentLayout, llMarketingTag,
                    tvMore, tvScore);
        }
        // For example, if tv_more is absent, this resolves R.id.tv_more to its full resource name,
        // which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
