/*
 * Wraps the fragment_get_address_info layout: its ConstraintLayout root, the ClearEditText address
 * input, the nearby RecyclerView, four TextViews and a background View. bind resolves these ids in
 * a fixed order and builds the binding only when every lookup succeeds. inflate creates the layout
 * and hands its root to bind, so both entry points share the same checks. All fields are final and
 * set once by the private constructor.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.ClearEditText;

import app.resources3.ViewIds;
import app.resources3.LayoutIds;

public final class FragmentGetAddressInfoBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootLayout;

	@NonNull
	public final ClearEditText addressInput;

	@NonNull
	public final RecyclerView nearbyList;

	@NonNull
	public final TextView addressLabel;

	@NonNull
	public final TextView mapText;

	@NonNull
	public final TextView nearbyTip;

	@NonNull
	public final TextView searchText;

	@NonNull
	public final View searchBg;

	private FragmentGetAddressInfoBinding(@NonNull ConstraintLayout rootLayout,
			@NonNull ClearEditText addressInput, @NonNull RecyclerView nearbyList,
			@NonNull TextView addressLabel, @NonNull TextView mapText,
			@NonNull TextView nearbyTip, @NonNull TextView searchText,
			@NonNull View searchBg) {
		this.rootLayout = rootLayout;
		this.addressInput = addressInput;
		this.nearbyList = nearbyList;
		this.addressLabel = addressLabel;
		this.mapText = mapText;
		this.nearbyTip = nearbyTip;
		this.searchText = searchText;
		this.searchBg = searchBg;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootLayout;
	}

	@NonNull
	public static FragmentGetAddressInfoBinding bind(@NonNull View view) {
		// Each step writes id before its lookup, so a null result breaks out with id naming
		// exactly that view. For example, if et_address and rv_nearby resolve but tv_address_label
		// does not, the exception reports tv_address_label and the remaining four ids are never
		// checked.
		int id;
		missingId:
		{
			id = ViewIds.et_address;
			ClearEditText addressInput = ViewBindings.findChildViewById(view, id);
			if (addressInput == null) {
				break missingId;
			}

			id = ViewIds.rv_nearby;
			RecyclerView nearbyList = ViewBindings.findChildViewById(view, id);
			if (nearbyList == null) {
				break missingId;
			}

			id = ViewIds.tv_address_label;
			TextView addressLabel = ViewBindings.findChildViewById(view, id);
			if (addressLabel == null) {
				break missingId;
			}

			id = ViewIds.tv_map;
			TextView mapText = ViewBindings.findChildViewById(view, id);
			if (mapText == null) {
				break missingId;
			}

			id = ViewIds.tv_nearby_tip;
			TextView nearbyTip = ViewBindings.findChildViewById(view, id);
			if (nearbyTip == null) {
				break missingId;
			}

			id = ViewIds.tv_search;
			TextView searchText = ViewBindings.findChildViewById(view, id);
			if (searchText == null) {
				break missingId;
			}

			id = ViewIds.v_search_bg;
			// searchBg is typed as a plain View, so any kind of view carrying v_search_bg
			// satisfies this lookup.
			View searchBg = ViewBindings.findChildViewById(view, id);
			if (searchBg == null) {
				break missingId;
			}

			return new FragmentGetAddressInfoBinding((ConstraintLayout) view, addressInput,
					nearbyList, addressLabel, mapText, nearbyTip, searchText, searchBg);
		}
		// Reached only through a break. getResourceName turns the numeric id into its resource
		// name, so the thrown NullPointerException reports a readable identifier.
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static FragmentGetAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is false so the inflated layout root, not parent, comes back and can be
		// passed to bind. When attachToParent is true, parent must not be null.
		View root = inflater.inflate(LayoutIds.fragment_get_address_info, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
