/*
 * Binds a skeleton layout for a store evaluation item: a ConstraintLayout root holding plain View
 * placeholders for an icon, a name and five stars. inflate builds the root detached, optionally
 * adds it to a parent, and passes it to bind. bind looks up all seven placeholders by id and wraps
 * them with the root. Any missing placeholder stops binding with an exception that names it, so a
 * returned binding always has every field set.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

/**
 * A view binding for {@code R.layout.layout_item_store_evaluate_skeleton} resources.
 */
@SuppressWarnings("unchecked")
public final class LayoutItemStoreEvaluateSkeletonBinding implements ViewBinding {
    /**
     * The root view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Referenced by the view with id {@code v_icon}.
     */
    @NonNull
    public final View vIcon;

    /**
     * Referenced by the view with id {@code v_name}.
     */
    @NonNull
    public final View vName;

    /**
     * Referenced by the view with id {@code v_star_five}.
     */
    @NonNull
    public final View vStarFive;

    /**
     * Referenced by the view with id {@code v_star_four}.
     */
    @NonNull
    public final View vStarFour;

    /**
     * Referenced by the view with id {@code v_star_one}.
     */
    @NonNull
    public final View vStarOne;

    /**
     * Referenced by the view with id {@code v_star_three}.
     */
    @NonNull
    public final View vStarThree;

    /**
     * Referenced by the view with id {@code v_star_two}.
     */
    @NonNull
    public final View vStarTwo;

    /**
     * Parameter order matches bind's lookup order. The stars come in id-name order five, four,
     * one, three, two, so arguments must be matched by name, not by star number.
     */
    private LayoutItemStoreEvaluateSkeletonBinding(@NonNull ConstraintLayout rootView,
            @NonNull View vIcon, @NonNull View vName, @NonNull View vStarFive,
            @NonNull View vStarFour, @NonNull View vStarOne, @NonNull View vStarThree,
            @NonNull View vStarTwo) {
        this.rootView = rootView;
        this.vIcon = vIcon;
        this.vName = vName;
        this.vStarFive = vStarFive;
        this.vStarFour = vStarFour;
        this.vStarOne = vStarOne;
        this.vStarThree = vStarThree;
        this.vStarTwo = vStarTwo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemStoreEvaluateSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no parent-derived layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since it is used to add the root.
     */
    @NonNull
    public static LayoutItemStoreEvaluateSkeletonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached makes the inflater return this layout's root, which is what bind
        // expects. A parent, if any, only contributes layout params here.
        View root = inflater.inflate(R.layout.layout_item_store_evaluate_skeleton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The fields are plain Views, so any view type with the right id satisfies its lookup; only
     * the root is cast.
     */
    @NonNull
    public static LayoutItemStoreEvaluateSkeletonBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in field order and break at the first null, leaving id on that view. For
        // example, if both v_star_one and v_star_two are absent, v_star_one is checked first, so
        // its id is the one reported.
        missingId: {
            id = R.id.v_icon;
            View vIcon = ViewBindings.findChildViewById(rootView, id);
            if (vIcon == null) {
                break missingId;
            }

            id = R.id.v_name;
            View vName = ViewBindings.findChildViewById(rootView, id);
            if (vName == null) {
                break missingId;
            }

            id = R.id.v_star_five;
            View vStarFive = ViewBindings.findChildViewById(rootView, id);
            if (vStarFive == null) {
                break missingId;
            }

            id = R.id.v_star_four;
            View vStarFour = ViewBindings.findChildViewById(rootView, id);
            if (vStarFour == null) {
                break missingId;
            }

            id = R.id.v_star_one;
            View vStarOne = ViewBindings.findChildViewById(rootView, id);
            if (vStarOne == null) {
                break missingId;
            }

            id = R.id.v_star_three;
            View vStarThree = ViewBindings.findChildViewById(rootView, id);
            if (vStarThree == null) {
                break missingId;
            }

            id = R.id.v_star_two;
            View vStarTwo = ViewBindings.findChildViewById(rootView, id);
            if (vStarTwo == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout, otherwise a ClassCastException
            // is thrown here.
            return new LayoutItemStoreEvaluateSkeletonBinding((ConstraintLayout) rootView, vIcon,
                    vName, vStarFive, vStarFour, vStarOne, vStarThree, vStarTwo);
        }
        // Turns the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
