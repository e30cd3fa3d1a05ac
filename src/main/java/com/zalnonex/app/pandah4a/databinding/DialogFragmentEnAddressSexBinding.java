/*
 * Binds a layout rooted in a ConstraintLayout to seven child views: four ImageViews and three of
 * the app's CustomSpaceTextView. inflate inflates LayoutIds.dialog_fragment_en_address_sex, adds
 * it to the parent if requested, and calls bind. bind looks up iv_madam, iv_madam_sel, iv_man,
 * iv_man_sel, tv_madam, tv_man and tv_title in that order. It stops at the first missing id and
 * throws an exception naming it; otherwise it builds the binding.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class DialogFragmentEnAddressSexBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The four ImageView fields are each filled by one lookup in bind, and none is ever null once
     * the binding exists.
     */
    @NonNull
    public final ImageView ivMadam;

    @NonNull
    public final ImageView ivMadamSel;

    @NonNull
    public final ImageView ivMan;

    @NonNull
    public final ImageView ivManSel;

    /**
     * All three text fields are typed as the app's CustomSpaceTextView, so a plain TextView under
     * these ids would not satisfy bind.
     */
    @NonNull
    public final CustomSpaceTextView tvMadam;

    @NonNull
    public final CustomSpaceTextView tvMan;

    @NonNull
    public final CustomSpaceTextView tvTitle;

    /**
     * Receives the root and the seven children in bind's lookup order; being private, it cannot be
     * reached with unchecked arguments.
     */
    private DialogFragmentEnAddressSexBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView ivMadam,
            @NonNull ImageView ivMadamSel,
            @NonNull ImageView ivMan,
            @NonNull ImageView ivManSel,
            @NonNull CustomSpaceTextView tvMadam,
            @NonNull CustomSpaceTextView tvMan,
            @NonNull CustomSpaceTextView tvTitle) {
        this.rootView = rootView;
        this.ivMadam = ivMadam;
        this.ivMadamSel = ivMadamSel;
        this.ivMan = ivMan;
        this.ivManSel = ivManSel;
        this.tvMadam = tvMadam;
        this.tvMan = tvMan;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogFragmentEnAddressSexBinding bind(@NonNull View view) {
        // Set just before each search, so when the labeled block ends without returning, it holds
        // the id that was not found.
        int id;
        missingId:
        {
            // Image lookups come first, so a layout missing both an image and a text view reports
            // the image id.
            id = ViewIds.iv_madam;
            ImageView ivMadam = ViewBindings.findChildViewById(view, id);
            if (ivMadam != null) {
                id = ViewIds.iv_madam_sel;
                ImageView ivMadamSel = ViewBindings.findChildViewById(view, id);
                if (ivMadamSel != null) {
                    id = ViewIds.iv_man;
                    ImageView ivMan = ViewBindings.findChildViewById(view, id);
                    if (ivMan != null) {
                        id = ViewIds.iv_man_sel;
                        ImageView ivManSel = ViewBindings.findChildViewById(view, id);
                        if (ivManSel != null) {
                            id = ViewIds.tv_madam;
                            // A view under tv_madam that is not a CustomSpaceTextView makes this
                            // assignment throw ClassCastException rather than reach the null
                            // check.
                            CustomSpaceTextView tvMadam = ViewBindings.findChildViewById(view, id);
                            if (tvMadam != null) {
                                id = ViewIds.tv_man;
                                CustomSpaceTextView tvMan = ViewBindings.findChildViewById(view, id);
                                if (tvMan != null) {
                                    id = ViewIds.tv_title;
                                    CustomSpaceTextView tvTitle = ViewBindings.findChildViewById(view, id);
                                    if (tvTitle != null) {
                                        // The root is cast to ConstraintLayout only after all
                                        // seven children have been found.
                                        return new DialogFragmentEnAddressSexBinding((ConstraintLayout) view, ivMadam,
                                                ivMadamSel, ivMan, ivManSel, tvMadam, tvMan, tvTitle
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with the four images and tv_madam present but tv_man absent, id holds
        // ViewIds.tv_man, tv_title is skipped, and the thrown message names tv_man.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static DialogFragmentEnAddressSexBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is given to the inflater for layout params only; attachment happens below.
        View root = inflater.inflate(LayoutIds.dialog_fragment_en_address_sex, parent, false);
        // If attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout stored by the constructor, the same view that was passed to
        // bind.
        return rootView;
    }

}
