/*
 * Binds the item_market_store_advert_picture layout: a CardView root holding an
 * AutoScrollRecyclerView and a StoreGoodsIndicatorView. The inflate methods build the tree and
 * pass it to bind, which resolves the two children in that order. Bind returns a holder only when
 * both exist and otherwise throws, naming the first missing id.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.ui.market.widget.StoreGoodsIndicatorView;
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.timer.AutoScrollRecyclerView;

@SuppressWarnings("unused")
public final class ItemMarketStoreAdvertPictureBinding implements ViewBinding {

	@NonNull
	private final CardView rootView;

	/**
	 * Both children are typed as the custom classes, so the layout must declare those classes, or
	 * subclasses, at these ids; otherwise the assignment in bind throws ClassCastException.
	 */
	@NonNull
	public final AutoScrollRecyclerView rvAdvertPicturePager;

	@NonNull
	public final StoreGoodsIndicatorView sgivAdvertPicture;

	private ItemMarketStoreAdvertPictureBinding(@NonNull CardView rootView,
	                                            @NonNull AutoScrollRecyclerView rvAdvertPicturePager,
	                                            @NonNull StoreGoodsIndicatorView sgivAdvertPicture) {
		this.rootView = rootView;
		this.rvAdvertPicturePager = rvAdvertPicturePager;
		this.sgivAdvertPicture = sgivAdvertPicture;
	}

	@Override
	@NonNull
	public CardView getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemMarketStoreAdvertPictureBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@SuppressWarnings("SameParameterValue")
	@NonNull
	public static ItemMarketStoreAdvertPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// The parent supplies layout params only, and attaching happens below, which requires a
		// non-null parent when attachToParent is true.
		View root = inflater.inflate(R.layout.item_market_store_advert_picture, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemMarketStoreAdvertPictureBinding bind(@NonNull View rootView) {
		// A missing child view breaks out to report its resource name.
		int id;
		missingId:
		{
			id = R.id.rv_advert_picture_pager;
			AutoScrollRecyclerView rvAdvertPicturePager = ViewBindings.findChildViewById(rootView, id);
			if (rvAdvertPicturePager == null) {
				break missingId;
			}

			// This is reached only when the pager was found; if the indicator is missing, id holds
			// R.id.sgiv_advert_picture at the break.
			id = R.id.sgiv_advert_picture;
			StoreGoodsIndicatorView sgivAdvertPicture = ViewBindings.findChildViewById(rootView, id);
			if (sgivAdvertPicture == null) {
				break missingId;
			}

			// The root is cast to CardView only after both lookups succeed, so a wrong root type
			// fails here with ClassCastException.
			return new ItemMarketStoreAdvertPictureBinding((CardView) rootView, rvAdvertPicturePager, sgivAdvertPicture);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
