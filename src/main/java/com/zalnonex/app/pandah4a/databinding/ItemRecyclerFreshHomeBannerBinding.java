/*
 * Binds a banner item whose root is a CardView holding a single ImageView. inflate builds the item
 * from its layout and passes the root to bind, which requires iv_banner among its children and
 * throws when it is missing. getRoot returns the CardView type.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerFreshHomeBannerBinding implements ViewBinding {
    /**
     * Typed as CardView, unlike the ConstraintLayout roots of the neighbouring item bindings, so
     * getRoot exposes card-specific methods directly.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivBanner;

    private ItemRecyclerFreshHomeBannerBinding(@NonNull CardView rootView,
            @NonNull ImageView ivBanner) {
        this.rootView = rootView;
        this.ivBanner = ivBanner;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerFreshHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerFreshHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is false so the card root is what bind receives; a true flag adds it
        // afterwards and requires a non-null parent.
        View root = inflater.inflate(R.layout.item_recycler_fresh_home_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerFreshHomeBannerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With a single required child, any failure here always reports iv_banner.
            id = R.id.iv_banner;
            ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivBanner == null) {
                break missingId;
            }

            // The root must be a CardView, or this cast throws ClassCastException even though the
            // image was found.
            return new ItemRecyclerFreshHomeBannerBinding((CardView) rootView, ivBanner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
