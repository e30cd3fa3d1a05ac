/*
 * Holds typed references to the root ConstraintLayout of the fragment_dialog_server_update layout
 * and to its two TextViews, tvDesc and tvUpdate. inflate builds the view tree and passes its root
 * to bind. bind finds both children or throws, so a caller never receives a partly filled binding.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.ViewIds;
import app.resources3.LayoutIds;

public final class FragmentDialogServerUpdateBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootLayout;

	@NonNull
	public final TextView tvDesc;

	@NonNull
	public final TextView tvUpdate;

	private FragmentDialogServerUpdateBinding(@NonNull ConstraintLayout rootLayout,
			@NonNull TextView tvDesc, @NonNull TextView tvUpdate) {
		this.rootLayout = rootLayout;
		this.tvDesc = tvDesc;
		this.tvUpdate = tvUpdate;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootLayout;
	}

	@NonNull
	public static FragmentDialogServerUpdateBinding bind(@NonNull View view) {
		// id is declared outside the labelled block so that, after a break, it still holds the
		// identifier whose lookup failed, and the message below can name that view.
		int id;
		missingId:
		{
			id = ViewIds.tv_desc;
			TextView tvDesc = ViewBindings.findChildViewById(view, id);
			if (tvDesc == null) {
				break missingId;
			}

			id = ViewIds.tv_update;
			TextView tvUpdate = ViewBindings.findChildViewById(view, id);
			if (tvUpdate == null) {
				break missingId;
			}

			// The cast requires the bound view itself to be a ConstraintLayout. Any other root
			// type throws ClassCastException instead of reaching the missing-id message.
			return new FragmentDialogServerUpdateBinding((ConstraintLayout) view, tvDesc,
					tvUpdate);
		}
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static FragmentDialogServerUpdateBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The inflater is told not to attach, so it returns the inflated root rather than parent.
		// parent can still supply layout parameters. The view is added only when asked, and parent
		// must then be non-null.
		View root = inflater.inflate(LayoutIds.fragment_dialog_server_update, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
