/*
 * Binds a title row made of a logo image and three texts: title, description and an order-detail
 * label. inflate builds the tree from R.layout.item_recycler_title_view and hands it to bind. bind
 * resolves the four children in a fixed order and wraps them with the ConstraintLayout root, or
 * throws naming the first id it could not find. Callers then set content through the public fields
 * without further lookups.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerTitleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOrderDetail;

  @NonNull
  public final TextView tvTitle;

  private ItemRecyclerTitleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLogo, @NonNull TextView tvDesc, @NonNull TextView tvOrderDetail,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvDesc = tvDesc;
    this.tvOrderDetail = tvOrderDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent without adding it.
    // The flag below decides whether it is added.
    View root = inflater.inflate(R.layout.item_recycler_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerTitleViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order iv_logo, tv_desc, tv_order_detail, tv_title. For example, if
    // both tv_desc and tv_title are absent, id still holds R.id.tv_desc at the break, so only that
    // name is reported.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      // The result is assigned to TextView, so a view with this id but of another type throws
      // ClassCastException here.
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_order_detail;
      TextView tvOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four children are known to be non-null at this point; only the root's type is still
      // checked, and that is done by this cast.
      return new ItemRecyclerTitleViewBinding((ConstraintLayout) rootView, ivLogo, tvDesc,
          tvOrderDetail, tvTitle);
    }
    // getResourceName turns the int id into its full resource name, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
