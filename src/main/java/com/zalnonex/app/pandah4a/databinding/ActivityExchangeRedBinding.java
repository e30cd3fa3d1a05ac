/*
 * Binds the activity_exchange_red layout to typed fields: a ClearEditText, a ConstraintLayout
 * Group, a RecyclerView, a ToolbarExt and two TextViews. inflate builds the tree and passes it to
 * bind. bind checks the six ids in field order, and the first one that is absent stops
 * construction with a NullPointerException naming it. Callers then reach each view through the
 * final fields, and the whole tree through getRoot.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.ClearEditText;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

/**
 * @see R.layout#activity_exchange_red
 */
@SuppressWarnings("all")
public final class ActivityExchangeRedBinding implements ViewBinding {

	
	public final ClearEditText etCode;

	
	/**
	 * The Group is looked up like any other child. In ConstraintLayout a Group draws nothing
	 * itself, but its visibility and elevation apply to the views it references, so it still has
	 * to be found under this id.
	 */
	public final Group gExchange;

	
	public final RecyclerView rvContent;

	
	public final ToolbarExt toolbarExtMainView;

	
	public final TextView tvCommit;

	
	public final TextView tvErrorTip;

	
	private final ConstraintLayout rootView;

	private ActivityExchangeRedBinding(@NonNull ConstraintLayout rootView, @NonNull ClearEditText etCode, @NonNull Group gExchange, @NonNull RecyclerView rvContent, @NonNull ToolbarExt toolbarExtMainView, @NonNull TextView tvCommit, @NonNull TextView tvErrorTip) {
		this.rootView = rootView;
		this.etCode = etCode;
		this.gExchange = gExchange;
		this.rvContent = rvContent;
		this.toolbarExtMainView = toolbarExtMainView;
		this.tvCommit = tvCommit;
		this.tvErrorTip = tvErrorTip;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		// This returns the exact view that was passed to bind. When the binding came from inflate,
		// that is the freshly inflated layout.
		return rootView;
	}

	@NonNull
	public static ActivityExchangeRedBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static ActivityExchangeRedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.activity_exchange_red, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityExchangeRedBinding bind(@NonNull View rootView) {
		// The first missing view breaks out with its id, which is reported below.
		int id;
		missingId: {
			// Each id is assigned before its lookup, so after any break it holds the id that
			// failed and not an earlier one.
			id = R.id.et_code;
			ClearEditText etCode = ViewBindings.findChildViewById(rootView, id);
			if (etCode == null) {
				break missingId;
			}

			id = R.id.g_exchange;
			Group gExchange = ViewBindings.findChildViewById(rootView, id);
			if (gExchange == null) {
				break missingId;
			}

			id = R.id.rv_content;
			RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
			if (rvContent == null) {
				break missingId;
			}

			id = R.id.toolbar_ext_main_view;
			ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
			if (toolbarExtMainView == null) {
				break missingId;
			}

			id = R.id.tv_commit;
			TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
			if (tvCommit == null) {
				break missingId;
			}

			id = R.id.tv_error_tip;
			TextView tvErrorTip = ViewBindings.findChildViewById(rootView, id);
			if (tvErrorTip == null) {
				break missingId;
			}

			// The arguments are positional, and tvCommit and tvErrorTip are both TextViews, so
			// swapping them would still compile but would bind the wrong views.
			return new ActivityExchangeRedBinding((ConstraintLayout) rootView, etCode, gExchange, rvContent,
					toolbarExtMainView, tvCommit, tvErrorTip);
		}
		// The local missingId is separate from the block label of the same name, because Java
		// keeps labels and variables in different namespaces. This line runs only after a break.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
