/*
 * Wraps R.layout.item_recycler_advert_goods_horizontal, whose ConstraintLayout root holds one
 * ImageView. Creation goes inflate then bind, and bind either returns both views or throws
 * NullPointerException naming iv_advert_goods.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerAdvertGoodsHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdvertGoods;

  private ItemRecyclerAdvertGoodsHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAdvertGoods) {
    this.rootView = rootView;
    this.ivAdvertGoods = ivAdvertGoods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerAdvertGoodsHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerAdvertGoodsHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attaching is requested, it happens after inflation with attachToRoot false, so the
    // binding's root is the row itself and not parent.
    View root = inflater.inflate(R.layout.item_recycler_advert_goods_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerAdvertGoodsHorizontalBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // With one lookup, the block can only be left with id equal to iv_advert_goods, so that is the
    // only name the exception can report.
    missingId: {
      id = R.id.iv_advert_goods;
      ImageView ivAdvertGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvertGoods == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, even after
      // the child lookup has succeeded.
      return new ItemRecyclerAdvertGoodsHorizontalBinding((ConstraintLayout) rootView,
          ivAdvertGoods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
