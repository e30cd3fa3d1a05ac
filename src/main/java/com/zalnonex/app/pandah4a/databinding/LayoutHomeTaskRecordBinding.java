/*
 * Binds nine views of a task-record layout: a Barrier, two ImageViews, a LinearLayout, three
 * TextViews and two CustomSpaceTextViews. Only bind is offered here, so the caller must already
 * hold the view tree. That view becomes the binding's root unchanged. Lookups run in field order,
 * and the first one that fails ends binding with an exception naming the missing id.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

import app.resources3.ViewIds;

public final class LayoutHomeTaskRecordBinding implements ViewBinding {
	@NonNull
	private final View rootView;

	@NonNull
	public final Barrier barrier;

	@NonNull
	public final ImageView iconView;

	@NonNull
	public final ImageView taskCloseView;

	@NonNull
	public final LinearLayout progressLayout;

	@NonNull
	public final TextView currentOrderText;

	@NonNull
	public final CustomSpaceTextView getText;

	@NonNull
	public final TextView ruleText;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final CustomSpaceTextView viewRewardsText;

	private LayoutHomeTaskRecordBinding(@NonNull View rootView, @NonNull Barrier barrier,
			@NonNull ImageView iconView, @NonNull ImageView taskCloseView,
			@NonNull LinearLayout progressLayout, @NonNull TextView currentOrderText,
			@NonNull CustomSpaceTextView getText, @NonNull TextView ruleText,
			@NonNull TextView titleText, @NonNull CustomSpaceTextView viewRewardsText) {
		this.rootView = rootView;
		this.barrier = barrier;
		this.iconView = iconView;
		this.taskCloseView = taskCloseView;
		this.progressLayout = progressLayout;
		this.currentOrderText = currentOrderText;
		this.getText = getText;
		this.ruleText = ruleText;
		this.titleText = titleText;
		this.viewRewardsText = viewRewardsText;
	}

	@Override
	@NonNull
	public View getRoot() {
		return rootView;
	}

	@NonNull
	public static LayoutHomeTaskRecordBinding bind(@NonNull View rootView) {
		int id;
		missingId:
		{
			id = ViewIds.barrier;
			// A Barrier is a ConstraintLayout helper that draws nothing, yet bind still requires
			// it to be present in the tree.
			Barrier barrier = ViewBindings.findChildViewById(rootView, id);
			if (barrier == null) {
				break missingId;
			}

			id = ViewIds.iv_icon;
			ImageView iconView = ViewBindings.findChildViewById(rootView, id);
			if (iconView == null) {
				break missingId;
			}

			id = ViewIds.iv_task_close;
			ImageView taskCloseView = ViewBindings.findChildViewById(rootView, id);
			if (taskCloseView == null) {
				break missingId;
			}

			id = ViewIds.ll_progress;
			LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
			if (progressLayout == null) {
				break missingId;
			}

			id = ViewIds.tv_current_order;
			TextView currentOrderText = ViewBindings.findChildViewById(rootView, id);
			if (currentOrderText == null) {
				break missingId;
			}

			id = ViewIds.tv_get;
			// findChildViewById is generic, so the cast to CustomSpaceTextView happens at this
			// assignment. A view with this id but another type throws ClassCastException instead
			// of breaking out.
			CustomSpaceTextView getText = ViewBindings.findChildViewById(rootView, id);
			if (getText == null) {
				break missingId;
			}

			id = ViewIds.tv_rule;
			TextView ruleText = ViewBindings.findChildViewById(rootView, id);
			if (ruleText == null) {
				break missingId;
			}

			id = ViewIds.tv_title;
			TextView titleText = ViewBindings.findChildViewById(rootView, id);
			if (titleText == null) {
				break missingId;
			}

			id = ViewIds.tv_view_rewards;
			CustomSpaceTextView viewRewardsText = ViewBindings.findChildViewById(rootView, id);
			if (viewRewardsText == null) {
				break missingId;
			}

			// Arguments must follow the constructor order exactly. Swapping two of the same type,
			// such as ruleText and titleText, would still compile but leave those fields holding
			// the wrong views.
			return new LayoutHomeTaskRecordBinding(rootView, barrier, iconView, taskCloseView,
					progressLayout, currentOrderText, getText, ruleText, titleText, viewRewardsText
			);
		}
		// id still holds the last identifier tried. For example, if tv_rule is missing after six
		// successful lookups, this reports tv_rule, and tv_title and tv_view_rewards are never
		// searched.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
