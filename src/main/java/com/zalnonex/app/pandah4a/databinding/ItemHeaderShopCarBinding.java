/*
 * Wraps the views of the item_header_shop_car layout so callers can reach its header container and
 * stall-name text through typed fields instead of repeated lookups. Each inflate method inflates
 * the layout and hands the new root to bind; bind can also be called directly on a view already
 * inflated from this layout. Bind resolves every child once, and the object afterwards only holds
 * those references.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

@SuppressWarnings("unused")
public final class ItemHeaderShopCarBinding implements ViewBinding {

	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final RelativeLayout rlHeader;

	@NonNull
	public final TextView tvStallName;

	private ItemHeaderShopCarBinding(@NonNull LinearLayout rootView,
	                                 @NonNull RelativeLayout rlHeader,
	                                 @NonNull TextView tvStallName) {
		this.rootView = rootView;
		this.rlHeader = rlHeader;
		this.tvStallName = tvStallName;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemHeaderShopCarBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@SuppressWarnings("SameParameterValue")
	@NonNull
	public static ItemHeaderShopCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// The parent is passed only so the inflater can build layout params from it, while
		// attaching is left to the next step; a true attachToParent with a null parent therefore
		// fails at addView.
		View root = inflater.inflate(R.layout.item_header_shop_car, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemHeaderShopCarBinding bind(@NonNull View rootView) {
		// A missing child view breaks out to report its resource name.
		int id;
		missingId:
		{
			id = R.id.rl_header;
			RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
			if (rlHeader == null) {
				break missingId;
			}

			id = R.id.tv_stall_name;
			TextView tvStallName = ViewBindings.findChildViewById(rootView, id);
			if (tvStallName == null) {
				break missingId;
			}

			// The root is cast only here, after both children were found, so a root that is not a
			// LinearLayout raises ClassCastException rather than the missing-view error.
			return new ItemHeaderShopCarBinding((LinearLayout) rootView, rlHeader, tvStallName);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
