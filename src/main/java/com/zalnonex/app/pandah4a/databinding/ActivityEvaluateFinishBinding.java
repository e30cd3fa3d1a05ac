/*
 * Keeps direct references to the views of the activity_evaluate_finish layout so that callers do
 * not repeat id lookups. Both inflate overloads end in bind, and bind can also be called on a view
 * tree that already exists. bind resolves five required child ids in a fixed order and builds the
 * object only if every one of them is found. After that, each view and the ConstraintLayout root
 * is set once and is only read.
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
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

/**
 * @see R.layout#activity_evaluate_finish
 */
@SuppressWarnings("all")
public final class ActivityEvaluateFinishBinding implements ViewBinding {

	
	public final ImageView ivFinishIcon;

	
	public final ToolbarExt toolbarExtMainView;

	
	public final TextView tvEvaluateFinishBackHome;

	
	public final TextView tvEvaluateFinishViewReviews;

	
	public final TextView tvRewardDeliverySuccess;

	
	private final ConstraintLayout rootView;

	/**
	 * This is private, so instances come only from bind, which has already checked every argument
	 * for null. The parameters are in the same order that bind looks the views up.
	 */
	private ActivityEvaluateFinishBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFinishIcon, @NonNull ToolbarExt toolbarExtMainView, @NonNull TextView tvEvaluateFinishBackHome, @NonNull TextView tvEvaluateFinishViewReviews, @NonNull TextView tvRewardDeliverySuccess) {
		this.rootView = rootView;
		this.ivFinishIcon = ivFinishIcon;
		this.toolbarExtMainView = toolbarExtMainView;
		this.tvEvaluateFinishBackHome = tvEvaluateFinishBackHome;
		this.tvEvaluateFinishViewReviews = tvEvaluateFinishViewReviews;
		this.tvRewardDeliverySuccess = tvRewardDeliverySuccess;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityEvaluateFinishBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static ActivityEvaluateFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// The inflater is always told not to attach. The parent is still passed so the root gets
		// layout params from it, and attaching is done explicitly below.
		View root = inflater.inflate(R.layout.activity_evaluate_finish, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityEvaluateFinishBinding bind(@NonNull View rootView) {
		// The first missing view breaks out with its id, which is reported below.
		int id;
		missingId: {
			id = R.id.iv_finish_icon;
			ImageView ivFinishIcon = ViewBindings.findChildViewById(rootView, id);
			if (ivFinishIcon == null) {
				break missingId;
			}

			id = R.id.toolbar_ext_main_view;
			ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
			if (toolbarExtMainView == null) {
				break missingId;
			}

			id = R.id.tv_evaluate_finish_back_home;
			TextView tvEvaluateFinishBackHome = ViewBindings.findChildViewById(rootView, id);
			if (tvEvaluateFinishBackHome == null) {
				break missingId;
			}

			id = R.id.tv_evaluate_finish_view_reviews;
			TextView tvEvaluateFinishViewReviews = ViewBindings.findChildViewById(rootView, id);
			if (tvEvaluateFinishViewReviews == null) {
				break missingId;
			}

			id = R.id.tv_reward_delivery_success;
			TextView tvRewardDeliverySuccess = ViewBindings.findChildViewById(rootView, id);
			if (tvRewardDeliverySuccess == null) {
				break missingId;
			}

			// The root is cast only after all five lookups succeed. A root that is not a
			// ConstraintLayout therefore fails with a ClassCastException, not with the
			// missing-view error below.
			return new ActivityEvaluateFinishBinding((ConstraintLayout) rootView, ivFinishIcon, toolbarExtMainView,
					tvEvaluateFinishBackHome, tvEvaluateFinishViewReviews, tvRewardDeliverySuccess);
		}
		// The int id left by the failed step becomes its full resource name, in the
		// "package:id/entry" form. For example, a missing tv_reward_delivery_success shows up as
		// its name and not as a number.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
