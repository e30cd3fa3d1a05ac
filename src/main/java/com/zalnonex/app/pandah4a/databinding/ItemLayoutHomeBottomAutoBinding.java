/*
 * Binds the item_layout_home_bottom_auto layout, whose ConstraintLayout root holds an image and a
 * tip text. A layout is inflated through inflate, or an existing one is passed to bind; bind casts
 * the root, then looks up the two children in order. It either returns a complete holder or
 * throws, naming the first id it could not find.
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

import com.zalnonex.app.pandah4a.R;

@SuppressWarnings("unused")
public final class ItemLayoutHomeBottomAutoBinding implements ViewBinding {

	@NonNull
	private final ConstraintLayout rootView;

	/**
	 * The same view as rootView: bind assigns the cast root to both, so code may use either field
	 * interchangeably.
	 */
	@NonNull
	public final ConstraintLayout clHomeBottomAutoBannerImg;

	@NonNull
	public final ImageView ivHomeAdContent;

	@NonNull
	public final TextView tvHomeAdTip;

	private ItemLayoutHomeBottomAutoBinding(@NonNull ConstraintLayout rootView,
	                                        @NonNull ConstraintLayout clHomeBottomAutoBannerImg,
	                                        @NonNull ImageView ivHomeAdContent,
	                                        @NonNull TextView tvHomeAdTip) {
		this.rootView = rootView;
		this.clHomeBottomAutoBannerImg = clHomeBottomAutoBannerImg;
		this.ivHomeAdContent = ivHomeAdContent;
		this.tvHomeAdTip = tvHomeAdTip;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemLayoutHomeBottomAutoBinding inflate(@NonNull LayoutInflater inflater) {
		// With no parent, the inflater has nothing to resolve the root's layout_ attributes
		// against, so the caller must set layout params when adding the view.
		return inflate(inflater, null, false);
	}

	@SuppressWarnings("SameParameterValue")
	@NonNull
	public static ItemLayoutHomeBottomAutoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.item_layout_home_bottom_auto, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemLayoutHomeBottomAutoBinding bind(@NonNull View rootView) {
		// A missing child view breaks out to report its resource name.
		int id;
		missingId:
		{
			// The root is cast first, so a root of the wrong type fails with ClassCastException
			// before either child lookup runs.
			ConstraintLayout clHomeBottomAutoBannerImg = (ConstraintLayout) rootView;

			id = R.id.iv_home_ad_content;
			ImageView ivHomeAdContent = ViewBindings.findChildViewById(rootView, id);
			if (ivHomeAdContent == null) {
				break missingId;
			}

			// This is reached only when iv_home_ad_content was found; otherwise id still holds
			// that id at the break and the exception names it.
			id = R.id.tv_home_ad_tip;
			TextView tvHomeAdTip = ViewBindings.findChildViewById(rootView, id);
			if (tvHomeAdTip == null) {
				break missingId;
			}

			return new ItemLayoutHomeBottomAutoBinding((ConstraintLayout) rootView, clHomeBottomAutoBannerImg,
					ivHomeAdContent, tvHomeAdTip);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
