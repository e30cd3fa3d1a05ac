/*
 * Maps the activity_feedback layout onto twenty typed view fields, among them a Button, an
 * EditText, two nested ConstraintLayouts, two ImageViews, thirteen TextViews and two plain Views.
 * The ConstraintLayout root is kept separately. Control always ends in bind: inflate inflates the
 * layout, attaches it when asked, and hands the root over. bind then looks up each id in field
 * order and builds the object only when all twenty are present. Otherwise it throws a
 * NullPointerException that names the first id it failed to find. The fields never change after
 * construction.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

/**
 * @see R.layout#activity_feedback
 */
@SuppressWarnings("all")
public final class ActivityFeedbackBinding implements ViewBinding {

	
	public final Button btnCommit;

	
	/**
	 * This ConstraintLayout is a container inside the root, not the root itself, and the same
	 * holds for clFeedbackDeliveryInfo below. getRoot never returns either of them.
	 */
	public final ConstraintLayout clFeedbackBaseInfo;

	
	public final ConstraintLayout clFeedbackDeliveryInfo;

	
	public final EditText etFeedback;

	
	public final ImageView ivDeliveryImg;

	
	public final ImageView ivShopLogo;

	
	public final TextView tvCallDelivery;

	
	public final TextView tvCallService;

	
	public final TextView tvCallServiceLabel;

	
	public final TextView tvCallShop;

	
	public final TextView tvDeliveryName;

	
	public final TextView tvDeliveryNameLabel;

	
	public final TextView tvDeliveryTime;

	
	public final TextView tvOrderNum;

	
	public final TextView tvOrderNumLabel;

	
	public final TextView tvOrderTime;

	
	public final TextView tvShopName;

	
	public final TextView tvTalkToUs;

	
	/**
	 * This is typed as plain View, so bind accepts any view class under v_line_base, and callers
	 * get only View methods without a cast.
	 */
	public final View vLineBase;

	
	public final View vLineDelivery;

	
	private final ConstraintLayout rootView;

	/**
	 * There are twenty positional parameters, thirteen of them TextViews. A mis-ordered argument
	 * in the call from bind would compile and bind a view to the wrong field, so the order must
	 * follow the field list exactly.
	 */
	private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCommit, @NonNull ConstraintLayout clFeedbackBaseInfo, @NonNull ConstraintLayout clFeedbackDeliveryInfo, @NonNull EditText etFeedback, @NonNull ImageView ivDeliveryImg, @NonNull ImageView ivShopLogo, @NonNull TextView tvCallDelivery, @NonNull TextView tvCallService, @NonNull TextView tvCallServiceLabel, @NonNull TextView tvCallShop, @NonNull TextView tvDeliveryName, @NonNull TextView tvDeliveryNameLabel, @NonNull TextView tvDeliveryTime, @NonNull TextView tvOrderNum, @NonNull TextView tvOrderNumLabel, @NonNull TextView tvOrderTime, @NonNull TextView tvShopName, @NonNull TextView tvTalkToUs, @NonNull View vLineBase, @NonNull View vLineDelivery) {
		this.rootView = rootView;
		this.btnCommit = btnCommit;
		this.clFeedbackBaseInfo = clFeedbackBaseInfo;
		this.clFeedbackDeliveryInfo = clFeedbackDeliveryInfo;
		this.etFeedback = etFeedback;
		this.ivDeliveryImg = ivDeliveryImg;
		this.ivShopLogo = ivShopLogo;
		this.tvCallDelivery = tvCallDelivery;
		this.tvCallService = tvCallService;
		this.tvCallServiceLabel = tvCallServiceLabel;
		this.tvCallShop = tvCallShop;
		this.tvDeliveryName = tvDeliveryName;
		this.tvDeliveryNameLabel = tvDeliveryNameLabel;
		this.tvDeliveryTime = tvDeliveryTime;
		this.tvOrderNum = tvOrderNum;
		this.tvOrderNumLabel = tvOrderNumLabel;
		this.tvOrderTime = tvOrderTime;
		this.tvShopName = tvShopName;
		this.tvTalkToUs = tvTalkToUs;
		this.vLineBase = vLineBase;
		this.vLineDelivery = vLineDelivery;
	}

	/**
	 * This returns the root passed to bind, cast to ConstraintLayout. Views in the two nested
	 * containers are reached through the fields, not through this root.
	 */
	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Passing the parent while telling the inflater not to attach gives the root layout params
		// suited to that parent. The addView call below then attaches it only on request. When
		// that happens, parent must be non-null.
		View root = inflater.inflate(R.layout.activity_feedback, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityFeedbackBinding bind(@NonNull View rootView) {
		// The first missing view breaks out with its id, which is reported below.
		int id;
		missingId: {
			// Because lookups run in field order, a tree missing both btn_commit and
			// v_line_delivery is reported as missing btn_commit. Only one missing view is ever
			// named per call, even if several are absent.
			id = R.id.btn_commit;
			Button btnCommit = ViewBindings.findChildViewById(rootView, id);
			if (btnCommit == null) {
				break missingId;
			}

			id = R.id.cl_feedback_base_info;
			ConstraintLayout clFeedbackBaseInfo = ViewBindings.findChildViewById(rootView, id);
			if (clFeedbackBaseInfo == null) {
				break missingId;
			}

			id = R.id.cl_feedback_delivery_info;
			ConstraintLayout clFeedbackDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
			if (clFeedbackDeliveryInfo == null) {
				break missingId;
			}

			id = R.id.et_feedback;
			EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
			if (etFeedback == null) {
				break missingId;
			}

			id = R.id.iv_delivery_img;
			ImageView ivDeliveryImg = ViewBindings.findChildViewById(rootView, id);
			if (ivDeliveryImg == null) {
				break missingId;
			}

			id = R.id.iv_shop_logo;
			ImageView ivShopLogo = ViewBindings.findChildViewById(rootView, id);
			if (ivShopLogo == null) {
				break missingId;
			}

			id = R.id.tv_call_delivery;
			TextView tvCallDelivery = ViewBindings.findChildViewById(rootView, id);
			if (tvCallDelivery == null) {
				break missingId;
			}

			id = R.id.tv_call_service;
			TextView tvCallService = ViewBindings.findChildViewById(rootView, id);
			if (tvCallService == null) {
				break missingId;
			}

			id = R.id.tv_call_service_label;
			TextView tvCallServiceLabel = ViewBindings.findChildViewById(rootView, id);
			if (tvCallServiceLabel == null) {
				break missingId;
			}

			id = R.id.tv_call_shop;
			TextView tvCallShop = ViewBindings.findChildViewById(rootView, id);
			if (tvCallShop == null) {
				break missingId;
			}

			id = R.id.tv_delivery_name;
			TextView tvDeliveryName = ViewBindings.findChildViewById(rootView, id);
			if (tvDeliveryName == null) {
				break missingId;
			}

			id = R.id.tv_delivery_name_label;
			TextView tvDeliveryNameLabel = ViewBindings.findChildViewById(rootView, id);
			if (tvDeliveryNameLabel == null) {
				break missingId;
			}

			id = R.id.tv_delivery_time;
			TextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
			if (tvDeliveryTime == null) {
				break missingId;
			}

			id = R.id.tv_order_num;
			TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
			if (tvOrderNum == null) {
				break missingId;
			}

			id = R.id.tv_order_num_label;
			TextView tvOrderNumLabel = ViewBindings.findChildViewById(rootView, id);
			if (tvOrderNumLabel == null) {
				break missingId;
			}

			id = R.id.tv_order_time;
			TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
			if (tvOrderTime == null) {
				break missingId;
			}

			id = R.id.tv_shop_name;
			TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
			if (tvShopName == null) {
				break missingId;
			}

			id = R.id.tv_talk_to_us;
			TextView tvTalkToUs = ViewBindings.findChildViewById(rootView, id);
			if (tvTalkToUs == null) {
				break missingId;
			}

			id = R.id.v_line_base;
			View vLineBase = ViewBindings.findChildViewById(rootView, id);
			if (vLineBase == null) {
				break missingId;
			}

			id = R.id.v_line_delivery;
			View vLineDelivery = ViewBindings.findChildViewById(rootView, id);
			if (vLineDelivery == null) {
				break missingId;
			}

			// This runs only after all twenty lookups have returned non-null. The root cast comes
			// last, so a root that is not a ConstraintLayout but has every child throws a
			// ClassCastException instead.
			return new ActivityFeedbackBinding((ConstraintLayout) rootView, btnCommit, clFeedbackBaseInfo,
					clFeedbackDeliveryInfo, etFeedback, ivDeliveryImg, ivShopLogo, tvCallDelivery, tvCallService,
					tvCallServiceLabel, tvCallShop, tvDeliveryName, tvDeliveryNameLabel, tvDeliveryTime, tvOrderNum,
					tvOrderNumLabel, tvOrderTime, tvShopName, tvTalkToUs, vLineBase, vLineDelivery);
		}
		// getResourceName turns the numeric id into its "package:id/entry" name. For example, a
		// missing tv_talk_to_us shows up under that entry name in the exception message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
