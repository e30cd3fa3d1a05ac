/*
 * Binds a product tile laid out in a ConstraintLayout: an ImageView, a border View, two
 * CustomSpaceTextViews and an EnGoodsCountControllerView. inflate produces the view tree, and bind
 * resolves each child by id. bind either returns a holder whose fields are all non-null or throws
 * a NullPointerException naming the first id it could not find.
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
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;
import com.zalnonex.app.pandah4a.widget.goods.EnGoodsCountControllerView;

public final class ItemRecyclerEnStoreHomeFeatureProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EnGoodsCountControllerView gccvCount;

  /**
   * ivBorder is declared as a plain View, so the element behind iv_border may be any view type,
   * not necessarily an image.
   */
  @NonNull
  public final View ivBorder;

  @NonNull
  public final ImageView ivProductIcon;

  @NonNull
  public final CustomSpaceTextView tvName;

  @NonNull
  public final CustomSpaceTextView tvPrice;

  private ItemRecyclerEnStoreHomeFeatureProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull EnGoodsCountControllerView gccvCount, @NonNull View ivBorder,
      @NonNull ImageView ivProductIcon, @NonNull CustomSpaceTextView tvName,
      @NonNull CustomSpaceTextView tvPrice) {
    this.rootView = rootView;
    this.gccvCount = gccvCount;
    this.ivBorder = ivBorder;
    this.ivProductIcon = ivProductIcon;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerEnStoreHomeFeatureProductBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerEnStoreHomeFeatureProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; the view joins parent only
    // through the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_en_store_home_feature_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerEnStoreHomeFeatureProductBinding bind(@NonNull View rootView) {
    int id;
    // gccv_count is checked first and tv_price last, so a layout missing both of them reports
    // gccv_count, and fixing that one can expose the next missing id on the following run.
    missingId: {
      id = R.id.gccv_count;
      // The generic lookup casts to the target type, so a child with this id that is not an
      // EnGoodsCountControllerView throws ClassCastException instead of the missing-id message.
      EnGoodsCountControllerView gccvCount = ViewBindings.findChildViewById(rootView, id);
      if (gccvCount == null) {
        break missingId;
      }

      id = R.id.iv_border;
      View ivBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivBorder == null) {
        break missingId;
      }

      id = R.id.iv_product_icon;
      ImageView ivProductIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProductIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CustomSpaceTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      CustomSpaceTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemRecyclerEnStoreHomeFeatureProductBinding((ConstraintLayout) rootView, gccvCount,
          ivBorder, ivProductIcon, tvName, tvPrice);
    }
    // id holds the id of whichever lookup broke out, and getResourceName turns it into the
    // readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
