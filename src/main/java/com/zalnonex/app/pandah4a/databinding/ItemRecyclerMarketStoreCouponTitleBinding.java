/*
 * Binds a coupon title row with two TextViews under a ConstraintLayout root. inflate creates the
 * row and hands it to bind. bind returns a binding only when both texts are found, and otherwise
 * throws with the missing id's resource name.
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

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerMarketStoreCouponTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final TextView tvTitleHint;

  private ItemRecyclerMarketStoreCouponTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTitleContent, @NonNull TextView tvTitleHint) {
    this.rootView = rootView;
    this.tvTitleContent = tvTitleContent;
    this.tvTitleHint = tvTitleHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerMarketStoreCouponTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerMarketStoreCouponTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching happens separately, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_recycler_market_store_coupon_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMarketStoreCouponTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tv_title_content is checked before tv_title_hint. If only the hint is absent, id holds
    // R.id.tv_title_hint at the break. If both are absent, the content id is the one reported.
    missingId: {
      id = R.id.tv_title_content;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      id = R.id.tv_title_hint;
      TextView tvTitleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHint == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new ItemRecyclerMarketStoreCouponTitleBinding((ConstraintLayout) rootView,
          tvTitleContent, tvTitleHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException from bind rather than as null fields later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
