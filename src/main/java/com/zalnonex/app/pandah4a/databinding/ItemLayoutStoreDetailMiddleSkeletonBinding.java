/*
 * Binds the item_layout_store_detail_middle_skeleton layout: a ConstraintLayout root and five
 * plain View children named as spacers. Inflate produces the tree and hands it to bind, which
 * casts the root, then resolves the five children in the order five, four, seven, six, three.
 * Either every reference is found and a holder is returned, or a NullPointerException names the
 * first absent id.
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

@SuppressWarnings("unused")
public final class ItemLayoutStoreDetailMiddleSkeletonBinding implements ViewBinding {

	@NonNull
	private final ConstraintLayout rootView;

	/**
	 * The same object as rootView, since bind stores the cast root in both places instead of
	 * looking it up.
	 */
	@NonNull
	public final ConstraintLayout clStoreBottomSkeleton;

	/**
	 * The spacer fields are typed as View, so any view class at these ids binds without a cast
	 * failure.
	 */
	@NonNull
	public final View vSpaceFive;

	@NonNull
	public final View vSpaceFour;

	@NonNull
	public final View vSpaceSeven;

	@NonNull
	public final View vSpaceSix;

	@NonNull
	public final View vSpaceThree;

	private ItemLayoutStoreDetailMiddleSkeletonBinding(@NonNull ConstraintLayout rootView,
	                                                   @NonNull ConstraintLayout clStoreBottomSkeleton,
	                                                   @NonNull View vSpaceFive,
	                                                   @NonNull View vSpaceFour,
	                                                   @NonNull View vSpaceSeven,
	                                                   @NonNull View vSpaceSix,
	                                                   @NonNull View vSpaceThree) {
		this.rootView = rootView;
		this.clStoreBottomSkeleton = clStoreBottomSkeleton;
		this.vSpaceFive = vSpaceFive;
		this.vSpaceFour = vSpaceFour;
		this.vSpaceSeven = vSpaceSeven;
		this.vSpaceSix = vSpaceSix;
		this.vSpaceThree = vSpaceThree;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemLayoutStoreDetailMiddleSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
		// Without a parent, the root's layout_ attributes go unused, and the caller must give it
		// layout params when placing it.
		return inflate(inflater, null, false);
	}

	@SuppressWarnings("SameParameterValue")
	@NonNull
	public static ItemLayoutStoreDetailMiddleSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Attaching is done after inflation instead of by the inflater, so attachToParent true
		// with a null parent fails at addView.
		View root = inflater.inflate(R.layout.item_layout_store_detail_middle_skeleton, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemLayoutStoreDetailMiddleSkeletonBinding bind(@NonNull View rootView) {
		// A missing child view breaks out to report its resource name.
		int id;
		missingId:
		{
			// The cast runs before any lookup, so a non-ConstraintLayout root throws
			// ClassCastException before any child is checked.
			ConstraintLayout clStoreBottomSkeleton = (ConstraintLayout) rootView;

			id = R.id.v_space_five;
			View vSpaceFive = ViewBindings.findChildViewById(rootView, id);
			if (vSpaceFive == null) {
				break missingId;
			}

			// The check order follows the field order, not the numeric names. If v_space_four and
			// v_space_three are both absent, only v_space_four is reported.
			id = R.id.v_space_four;
			View vSpaceFour = ViewBindings.findChildViewById(rootView, id);
			if (vSpaceFour == null) {
				break missingId;
			}

			id = R.id.v_space_seven;
			View vSpaceSeven = ViewBindings.findChildViewById(rootView, id);
			if (vSpaceSeven == null) {
				break missingId;
			}

			id = R.id.v_space_six;
			View vSpaceSix = ViewBindings.findChildViewById(rootView, id);
			if (vSpaceSix == null) {
				break missingId;
			}

			id = R.id.v_space_three;
			View vSpaceThree = ViewBindings.findChildViewById(rootView, id);
			if (vSpaceThree == null) {
				break missingId;
			}

			return new ItemLayoutStoreDetailMiddleSkeletonBinding((ConstraintLayout) rootView, clStoreBottomSkeleton,
					vSpaceFive, vSpaceFour, vSpaceSeven, vSpaceSix, vSpaceThree);
		}
		// The id is translated to its package:type/entry resource name for the message; it does
		// not affect which view was missing.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
