/*
 * Binds R.layout.item_recycler_advert_picture, whose root is a CardView rather than a
 * ConstraintLayout, to an AutoScrollRecyclerView field and a StoreGoodsIndicatorView field.
 * inflate builds the card and defers to bind. bind resolves both children in order and either
 * returns a complete binding or throws NullPointerException naming the first absent id.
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

public final class ItemRecyclerAdvertPictureBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AutoScrollRecyclerView rvAdvertPicturePager;

  @NonNull
  public final StoreGoodsIndicatorView sgivAdvertPicture;

  private ItemRecyclerAdvertPictureBinding(@NonNull CardView rootView,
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
  public static ItemRecyclerAdvertPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerAdvertPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_advert_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerAdvertPictureBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // If rv_advert_picture_pager is missing, the block exits at once, so sgiv_advert_picture is
    // not searched and only the pager's id is reported.
    missingId: {
      id = R.id.rv_advert_picture_pager;
      AutoScrollRecyclerView rvAdvertPicturePager = ViewBindings.findChildViewById(rootView, id);
      if (rvAdvertPicturePager == null) {
        break missingId;
      }

      id = R.id.sgiv_advert_picture;
      StoreGoodsIndicatorView sgivAdvertPicture = ViewBindings.findChildViewById(rootView, id);
      if (sgivAdvertPicture == null) {
        break missingId;
      }

      // The cast needs the layout root to be a CardView or a subclass. The other bindings here
      // cast to ConstraintLayout, so a root built for one cannot be bound by another.
      return new ItemRecyclerAdvertPictureBinding((CardView) rootView, rvAdvertPicturePager,
          sgivAdvertPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
