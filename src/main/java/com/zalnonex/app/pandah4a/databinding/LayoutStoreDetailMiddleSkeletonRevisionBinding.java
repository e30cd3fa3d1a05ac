/*
 * Binds the layout_store_detail_middle_skeleton_revision tree to typed fields. It uses the same
 * ids and field set as LayoutStoreDetailMiddleSkeletonBinding but a separate layout resource.
 * inflate inflates that resource and hands the root to bind, which casts it to ConstraintLayout.
 * bind then checks seven required descendants in a fixed order and wraps the five item containers
 * with ItemLayoutStoreDetailMiddleSkeletonBinding.bind. A constructed instance therefore has every
 * field set. Otherwise bind throws a NullPointerException naming the first id it could not find.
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

public final class LayoutStoreDetailMiddleSkeletonRevisionBinding implements ViewBinding {
    /**
     * Private root, returned unchanged by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Alias of rootView, assigned from the cast root in bind rather than found by lookup.
     */
    @NonNull
    public final ConstraintLayout clStoreBottomSkeleton;

    /**
     * The five item fields share ItemLayoutStoreDetailMiddleSkeletonBinding and differ only in the
     * container id each was bound from.
     */
    @NonNull
    public final ItemLayoutStoreDetailMiddleSkeletonBinding layoutFive;

    @NonNull
    public final ItemLayoutStoreDetailMiddleSkeletonBinding layoutFour;

    @NonNull
    public final ItemLayoutStoreDetailMiddleSkeletonBinding layoutOne;

    @NonNull
    public final ItemLayoutStoreDetailMiddleSkeletonBinding layoutThree;

    @NonNull
    public final ItemLayoutStoreDetailMiddleSkeletonBinding layoutTwo;

    /**
     * Plain View references; bind checks only that they exist, not their class.
     */
    @NonNull
    public final View vSpaceOne;

    @NonNull
    public final View vSpaceTwo;

    private LayoutStoreDetailMiddleSkeletonRevisionBinding(@NonNull ConstraintLayout rootView,
                                                           @NonNull ConstraintLayout clStoreBottomSkeleton,
                                                           @NonNull ItemLayoutStoreDetailMiddleSkeletonBinding layoutFive,
                                                           @NonNull ItemLayoutStoreDetailMiddleSkeletonBinding layoutFour,
                                                           @NonNull ItemLayoutStoreDetailMiddleSkeletonBinding layoutOne,
                                                           @NonNull ItemLayoutStoreDetailMiddleSkeletonBinding layoutThree,
                                                           @NonNull ItemLayoutStoreDetailMiddleSkeletonBinding layoutTwo, @NonNull View vSpaceOne,
                                                           @NonNull View vSpaceTwo) {
        this.rootView = rootView;
        this.clStoreBottomSkeleton = clStoreBottomSkeleton;
        this.layoutFive = layoutFive;
        this.layoutFour = layoutFour;
        this.layoutOne = layoutOne;
        this.layoutThree = layoutThree;
        this.layoutTwo = layoutTwo;
        this.vSpaceOne = vSpaceOne;
        this.vSpaceTwo = vSpaceTwo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutStoreDetailMiddleSkeletonRevisionBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent the root gets no container layout params and stays detached until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStoreDetailMiddleSkeletonRevisionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; attaching is done here only when
        // attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.layout_store_detail_middle_skeleton_revision, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStoreDetailMiddleSkeletonRevisionBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // The cast precedes every lookup, so a root of another class throws ClassCastException
            // before any missing id can be reported.
            ConstraintLayout clStoreBottomSkeleton = (ConstraintLayout) rootView;

            id = R.id.layout_five;
            // findChildViewById looks only at the root's descendants, so an id set on the root
            // itself never matches. The lookup order five, four, one, three, two, spacer one,
            // spacer two decides which id is reported when several are absent.
            View layoutFive = ViewBindings.findChildViewById(rootView, id);
            if (layoutFive == null) {
                break missingId;
            }
            // Binding immediately after the lookup means anything that call throws happens before
            // the remaining ids are checked.
            ItemLayoutStoreDetailMiddleSkeletonBinding binding_layoutFive = ItemLayoutStoreDetailMiddleSkeletonBinding.bind(layoutFive);

            id = R.id.layout_four;
            View layoutFour = ViewBindings.findChildViewById(rootView, id);
            if (layoutFour == null) {
                break missingId;
            }
            ItemLayoutStoreDetailMiddleSkeletonBinding binding_layoutFour = ItemLayoutStoreDetailMiddleSkeletonBinding.bind(layoutFour);

            id = R.id.layout_one;
            View layoutOne = ViewBindings.findChildViewById(rootView, id);
            if (layoutOne == null) {
                break missingId;
            }
            ItemLayoutStoreDetailMiddleSkeletonBinding binding_layoutOne = ItemLayoutStoreDetailMiddleSkeletonBinding.bind(layoutOne);

            id = R.id.layout_three;
            View layoutThree = ViewBindings.findChildViewById(rootView, id);
            if (layoutThree == null) {
                break missingId;
            }
            ItemLayoutStoreDetailMiddleSkeletonBinding binding_layoutThree = ItemLayoutStoreDetailMiddleSkeletonBinding.bind(layoutThree);

            id = R.id.layout_two;
            View layoutTwo = ViewBindings.findChildViewById(rootView, id);
            if (layoutTwo == null) {
                break missingId;
            }
            ItemLayoutStoreDetailMiddleSkeletonBinding binding_layoutTwo = ItemLayoutStoreDetailMiddleSkeletonBinding.bind(layoutTwo);

            id = R.id.v_space_one;
            View vSpaceOne = ViewBindings.findChildViewById(rootView, id);
            if (vSpaceOne == null) {
                break missingId;
            }

            id = R.id.v_space_two;
            View vSpaceTwo = ViewBindings.findChildViewById(rootView, id);
            if (vSpaceTwo == null) {
                break missingId;
            }

            return new LayoutStoreDetailMiddleSkeletonRevisionBinding((ConstraintLayout) rootView,
                    clStoreBottomSkeleton, binding_layoutFive, binding_layoutFour, binding_layoutOne,
                    binding_layoutThree, binding_layoutTwo, vSpaceOne, vSpaceTwo);
        }
        // id still holds the last id tried. For example, with all five items present and
        // v_space_one absent, the message ends in the full resource name of R.id.v_space_one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
