/*
 * Binds one page of a picture pager layout: an ImageView, a plain View, three TextViews and a
 * LinearLayout, all under a ConstraintLayout root. inflate creates the page from its layout and
 * passes the root to bind. bind looks up all six children and either returns a binding whose
 * fields are all non-null, or throws with the name of the first missing child. The root is kept
 * private and reached through getRoot.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerMarketStoreAdvertPicturePagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdvert;

  /**
   * Only this container itself is bound. bind looks up nothing inside it.
   */
  @NonNull
  public final LinearLayout llAdvertGoods;

  @NonNull
  public final TextView tvAdvertAction;

  @NonNull
  public final TextView tvAdvertSubtitle;

  @NonNull
  public final TextView tvAdvertTitle;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vAdvertColor;

  private ItemRecyclerMarketStoreAdvertPicturePagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAdvert, @NonNull LinearLayout llAdvertGoods,
      @NonNull TextView tvAdvertAction, @NonNull TextView tvAdvertSubtitle,
      @NonNull TextView tvAdvertTitle, @NonNull View vAdvertColor) {
    this.rootView = rootView;
    this.ivAdvert = ivAdvert;
    this.llAdvertGoods = llAdvertGoods;
    this.tvAdvertAction = tvAdvertAction;
    this.tvAdvertSubtitle = tvAdvertSubtitle;
    this.tvAdvertTitle = tvAdvertTitle;
    this.vAdvertColor = vAdvertColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerMarketStoreAdvertPicturePagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the page is left unattached with no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerMarketStoreAdvertPicturePagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. Attaching waits for attachToParent below, and that
    // branch needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_market_store_advert_picture_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMarketStoreAdvertPicturePagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of checks fixes which id ends up in the error. If only v_advert_color is absent,
    // the first five lookups succeed, id is R.id.v_advert_color at the break, and that name ends
    // the message.
    missingId: {
      id = R.id.iv_advert;
      ImageView ivAdvert = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvert == null) {
        break missingId;
      }

      id = R.id.ll_advert_goods;
      LinearLayout llAdvertGoods = ViewBindings.findChildViewById(rootView, id);
      if (llAdvertGoods == null) {
        break missingId;
      }

      id = R.id.tv_advert_action;
      TextView tvAdvertAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvertAction == null) {
        break missingId;
      }

      id = R.id.tv_advert_subtitle;
      TextView tvAdvertSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvertSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_advert_title;
      TextView tvAdvertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvertTitle == null) {
        break missingId;
      }

      id = R.id.v_advert_color;
      View vAdvertColor = ViewBindings.findChildViewById(rootView, id);
      if (vAdvertColor == null) {
        break missingId;
      }

      // Every child is non-null at this point. The cast requires the root to be a
      // ConstraintLayout, otherwise ClassCastException is thrown instead of the missing-view
      // error.
      return new ItemRecyclerMarketStoreAdvertPicturePagerBinding((ConstraintLayout) rootView,
          ivAdvert, llAdvertGoods, tvAdvertAction, tvAdvertSubtitle, tvAdvertTitle, vAdvertColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
