/*
 * Binds the portrait layout to typed fields: an image, a background view, a mask view, a sponsor
 * text and a status text. Calling inflate without a parent creates a detached view. The
 * three-argument form may add the view to parent before bind resolves the five children. Any
 * missing child aborts with an exception naming its id, so a returned binding has every field set.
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

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class LayoutSpellOrderPortraitBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final View maskView;

    @NonNull
    public final ImageView portraitImage;

    @NonNull
    public final View portraitBackgroundView;

    @NonNull
    public final TextView sponsorText;

    @NonNull
    public final TextView statusText;

    private LayoutSpellOrderPortraitBinding(@NonNull ConstraintLayout rootLayout,
        @NonNull View maskView, @NonNull ImageView portraitImage,
        @NonNull View portraitBackgroundView, @NonNull TextView sponsorText,
        @NonNull TextView statusText) {
        this.rootLayout = rootLayout;
        this.maskView = maskView;
        this.portraitImage = portraitImage;
        this.portraitBackgroundView = portraitBackgroundView;
        this.sponsorText = sponsorText;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutSpellOrderPortraitBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's own layout_ attributes are not turned into layout params
        // until the view is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSpellOrderPortraitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so parent's layout params apply, then attaches by hand. If
        // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
        View root=inflater.inflate(LayoutIds.layout_spell_order_portrait, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSpellOrderPortraitBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in id order iv_portrait, tv_sponsor, tv_status, v_mask,
        // v_portrait_background. When several are missing, only the first in this order is
        // reported, because id keeps the value of the failed lookup.
        missingId: {
            id= ViewIds.iv_portrait;
            // The generic lookup casts to the declared type, so a view with this id that is not an
            // ImageView throws ClassCastException rather than returning null.
            ImageView portraitImage=ViewBindings.findChildViewById(rootView, id);
            if (portraitImage == null) {
                break missingId;
            }

            id= ViewIds.tv_sponsor;
            TextView sponsorText=ViewBindings.findChildViewById(rootView, id);
            if (sponsorText == null) {
                break missingId;
            }

            id= ViewIds.tv_status;
            TextView statusText=ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id= ViewIds.v_mask;
            View maskView=ViewBindings.findChildViewById(rootView, id);
            if (maskView == null) {
                break missingId;
            }

            id= ViewIds.v_portrait_background;
            View portraitBackgroundView=ViewBindings.findChildViewById(rootView, id);
            if (portraitBackgroundView == null) {
                break missingId;
            }

            // The arguments are reordered to match the constructor. The root cast happens only
            // here, after all five lookups succeed.
            return new LayoutSpellOrderPortraitBinding((ConstraintLayout)rootView, maskView, portraitImage, portraitBackgroundView, sponsorText, statusText);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId=rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
