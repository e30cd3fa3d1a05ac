/*
 * Binds the item_layout_account_activity_entry layout: a ConstraintLayout root holding two images
 * and two CustomSpaceTextView labels. The inflate methods create the view tree and pass it to
 * bind, which resolves each child by id in a fixed order and builds the holder. A single missing
 * child aborts the whole bind with an exception, so a returned object always has every field
 * non-null.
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

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

@SuppressWarnings("unused")
public final class ItemLayoutAccountActivityEntryBinding implements ViewBinding {

	@NonNull
	private final ConstraintLayout rootView;

	/**
	 * This is the same object as rootView, because bind stores the cast root here instead of
	 * searching for it; this field and getRoot() therefore return one view.
	 */
	@NonNull
	public final ConstraintLayout clItemAccountActivityEntry;

	@NonNull
	public final ImageView ivArrow;

	@NonNull
	public final ImageView ivIcon;

	@NonNull
	public final CustomSpaceTextView tvLightDesc;

	@NonNull
	public final CustomSpaceTextView tvName;

	private ItemLayoutAccountActivityEntryBinding(@NonNull ConstraintLayout rootView,
	                                              @NonNull ConstraintLayout clItemAccountActivityEntry,
	                                              @NonNull ImageView ivArrow,
	                                              @NonNull ImageView ivIcon,
	                                              @NonNull CustomSpaceTextView tvLightDesc,
	                                              @NonNull CustomSpaceTextView tvName) {
		this.rootView = rootView;
		this.clItemAccountActivityEntry = clItemAccountActivityEntry;
		this.ivArrow = ivArrow;
		this.ivIcon = ivIcon;
		this.tvLightDesc = tvLightDesc;
		this.tvName = tvName;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemLayoutAccountActivityEntryBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@SuppressWarnings("SameParameterValue")
	@NonNull
	public static ItemLayoutAccountActivityEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflating with attach false and adding the view afterwards means layout params still
		// come from the parent, while a null parent with attachToParent true fails at addView.
		View root = inflater.inflate(R.layout.item_layout_account_activity_entry, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemLayoutAccountActivityEntryBinding bind(@NonNull View rootView) {
		// A missing child view breaks out to report its resource name.
		int id;
		missingId:
		{
			// The cast runs before any lookup, so a root that is not a ConstraintLayout throws
			// ClassCastException before a missing child could be reported.
			ConstraintLayout clItemAccountActivityEntry = (ConstraintLayout) rootView;

			id = R.id.iv_arrow;
			ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
			if (ivArrow == null) {
				break missingId;
			}

			// The id variable always holds the last id tried. If iv_arrow is found but iv_icon is
			// not, the break leaves id at R.id.iv_icon, and the message names that resource.
			id = R.id.iv_icon;
			ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
			if (ivIcon == null) {
				break missingId;
			}

			id = R.id.tv_light_desc;
			CustomSpaceTextView tvLightDesc = ViewBindings.findChildViewById(rootView, id);
			if (tvLightDesc == null) {
				break missingId;
			}

			id = R.id.tv_name;
			CustomSpaceTextView tvName = ViewBindings.findChildViewById(rootView, id);
			if (tvName == null) {
				break missingId;
			}

			return new ItemLayoutAccountActivityEntryBinding((ConstraintLayout) rootView, clItemAccountActivityEntry,
					ivArrow, ivIcon, tvLightDesc, tvName);
		}
		// getResourceName turns the numeric id into its package:type/entry form, so the exception
		// names the layout id rather than an integer.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
