/*
 * Binds the activity_exchange_record layout: a RecyclerView, a SmartRefreshLayout and a ToolbarExt
 * under a ConstraintLayout root. Callers get the binding from inflate, or from bind on a tree they
 * already have. Either way, all three ids must be found before the immutable object is built.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * @see R.layout#activity_exchange_record
 */
@SuppressWarnings("all")
public final class ActivityExchangeRecordBinding implements ViewBinding {

	
	public final RecyclerView rvExchangeRecord;

	
	public final SmartRefreshLayout srlExchangeRecord;

	
	public final ToolbarExt toolbarExtMainView;

	
	private final ConstraintLayout rootView;

	private ActivityExchangeRecordBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvExchangeRecord, @NonNull SmartRefreshLayout srlExchangeRecord, @NonNull ToolbarExt toolbarExtMainView) {
		this.rootView = rootView;
		this.rvExchangeRecord = rvExchangeRecord;
		this.srlExchangeRecord = srlExchangeRecord;
		this.toolbarExtMainView = toolbarExtMainView;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
		// This is shorthand for the three-argument form with a null parent and no attaching. The
		// root is left detached and gets no layout params from a parent.
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static ActivityExchangeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.activity_exchange_record, parent, false);
		// When attachToParent is true, parent must be non-null, because addView is called on it
		// directly.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityExchangeRecordBinding bind(@NonNull View rootView) {
		// The first missing view breaks out with its id, which is reported below.
		int id;
		missingId: {
			// The lookups run in this order. If both the RecyclerView and the refresh layout are
			// missing, the exception names rv_exchange_record.
			id = R.id.rv_exchange_record;
			RecyclerView rvExchangeRecord = ViewBindings.findChildViewById(rootView, id);
			if (rvExchangeRecord == null) {
				break missingId;
			}

			id = R.id.srl_exchange_record;
			SmartRefreshLayout srlExchangeRecord = ViewBindings.findChildViewById(rootView, id);
			if (srlExchangeRecord == null) {
				break missingId;
			}

			id = R.id.toolbar_ext_main_view;
			ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
			if (toolbarExtMainView == null) {
				break missingId;
			}

			// The root is cast to ConstraintLayout only after every lookup has succeeded, so a
			// missing child is always reported before a wrong root type.
			return new ActivityExchangeRecordBinding((ConstraintLayout) rootView, rvExchangeRecord,
					srlExchangeRecord, toolbarExtMainView);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
