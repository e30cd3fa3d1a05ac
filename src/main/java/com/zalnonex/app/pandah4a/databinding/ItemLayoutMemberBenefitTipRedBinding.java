/*
 * Binds the item_layout_member_benefit_tip_red layout: a ConstraintLayout with left and right
 * images, several value and count labels, and a background view. The inflate methods create the
 * tree and feed it to bind, which checks all seven children in field order and builds the holder.
 * Nothing else is computed, and no state changes after construction, so one holder belongs to
 * exactly one inflated view tree.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

@SuppressWarnings("unused")
public final class ItemLayoutMemberBenefitTipRedBinding implements ViewBinding {

	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final ImageView ivLeft;

	@NonNull
	public final ImageView ivRight;

	@NonNull
	public final CustomSpaceTextView tvCouponCount;

	/**
	 * The fields use the view classes the layout declares, such as AppCompatTextView here and
	 * TextView beside it. A layout element of another class at this id makes the assignment in
	 * bind throw ClassCastException.
	 */
	@NonNull
	public final AppCompatTextView tvRedValue;

	@NonNull
	public final TextView tvRedValueCurrency;

	@NonNull
	public final TextView tvThresholdValue;

	/**
	 * Held as a plain View, so only View methods are available without a cast.
	 */
	@NonNull
	public final View vValueBg;

	private ItemLayoutMemberBenefitTipRedBinding(@NonNull ConstraintLayout rootView,
	                                             @NonNull ImageView ivLeft,
	                                             @NonNull ImageView ivRight,
	                                             @NonNull CustomSpaceTextView tvCouponCount,
	                                             @NonNull AppCompatTextView tvRedValue,
	                                             @NonNull TextView tvRedValueCurrency,
	                                             @NonNull TextView tvThresholdValue,
	                                             @NonNull View vValueBg) {
		this.rootView = rootView;
		this.ivLeft = ivLeft;
		this.ivRight = ivRight;
		this.tvCouponCount = tvCouponCount;
		this.tvRedValue = tvRedValue;
		this.tvRedValueCurrency = tvRedValueCurrency;
		this.tvThresholdValue = tvThresholdValue;
		this.vValueBg = vValueBg;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemLayoutMemberBenefitTipRedBinding inflate(@NonNull LayoutInflater inflater) {
		// Without a parent, the root's layout_ attributes are not applied, and the returned root
		// has no layout params until a container assigns them.
		return inflate(inflater, null, false);
	}

	@SuppressWarnings("SameParameterValue")
	@NonNull
	public static ItemLayoutMemberBenefitTipRedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// The parent only supplies layout params here, and attaching happens after inflation, so a
		// true attachToParent needs a non-null parent.
		View root = inflater.inflate(R.layout.item_layout_member_benefit_tip_red, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemLayoutMemberBenefitTipRedBinding bind(@NonNull View rootView) {
		// A missing child view breaks out to report its resource name.
		int id;
		missingId:
		{
			// Lookups stop at the first gap, so for a layout lacking both iv_left and v_value_bg
			// only iv_left is reported.
			id = R.id.iv_left;
			ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
			if (ivLeft == null) {
				break missingId;
			}

			id = R.id.iv_right;
			ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
			if (ivRight == null) {
				break missingId;
			}

			id = R.id.tv_coupon_count;
			CustomSpaceTextView tvCouponCount = ViewBindings.findChildViewById(rootView, id);
			if (tvCouponCount == null) {
				break missingId;
			}

			id = R.id.tv_red_value;
			AppCompatTextView tvRedValue = ViewBindings.findChildViewById(rootView, id);
			if (tvRedValue == null) {
				break missingId;
			}

			id = R.id.tv_red_value_currency;
			TextView tvRedValueCurrency = ViewBindings.findChildViewById(rootView, id);
			if (tvRedValueCurrency == null) {
				break missingId;
			}

			id = R.id.tv_threshold_value;
			TextView tvThresholdValue = ViewBindings.findChildViewById(rootView, id);
			if (tvThresholdValue == null) {
				break missingId;
			}

			id = R.id.v_value_bg;
			View vValueBg = ViewBindings.findChildViewById(rootView, id);
			if (vValueBg == null) {
				break missingId;
			}

			// The root cast happens last, after all seven lookups, so a wrong root type surfaces
			// as ClassCastException, not as a missing-view message.
			return new ItemLayoutMemberBenefitTipRedBinding((ConstraintLayout) rootView, ivLeft, ivRight,
					tvCouponCount, tvRedValue, tvRedValueCurrency, tvThresholdValue, vValueBg);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
