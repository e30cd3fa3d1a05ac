/*
 * Binds a RelativeLayout holding three ImageViews, three TextViews, a ConstraintLayout and a
 * nested RelativeLayout. Both inflate overloads create the tree and pass its root to bind. bind
 * finds all eight children by ID and throws naming the first absent one; otherwise it builds a
 * holder that never changes. The binding shows, hides or fills nothing itself, and every field
 * points into the single tree that getRoot returns.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class LayoutCusNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView numberAdd;

  @NonNull
  public final ImageView numberAddView;

  @NonNull
  public final ConstraintLayout numberHassku;

  @NonNull
  public final TextView numberHasskuNum;

  @NonNull
  public final TextView numberNum;

  @NonNull
  public final ImageView numberReduce;

  /**
   * A nested RelativeLayout found by ID below the root, so it is a different view from the root
   * even though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout numberView;

  @NonNull
  public final TextView tvNumberChooseSku;

  private LayoutCusNumberBinding(@NonNull RelativeLayout rootView, @NonNull ImageView numberAdd,
      @NonNull ImageView numberAddView, @NonNull ConstraintLayout numberHassku,
      @NonNull TextView numberHasskuNum, @NonNull TextView numberNum,
      @NonNull ImageView numberReduce, @NonNull RelativeLayout numberView,
      @NonNull TextView tvNumberChooseSku) {
    this.rootView = rootView;
    this.numberAdd = numberAdd;
    this.numberAddView = numberAddView;
    this.numberHassku = numberHassku;
    this.numberHasskuNum = numberHasskuNum;
    this.numberNum = numberNum;
    this.numberReduce = numberReduce;
    this.numberView = numberView;
    this.tvNumberChooseSku = tvNumberChooseSku;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCusNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCusNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attachment happens in the next step so
    // that bind receives the inflated root, and a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_cus_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCusNumberBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup; after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.number_add;
      ImageView numberAdd = ViewBindings.findChildViewById(rootView, id);
      if (numberAdd == null) {
        break missingId;
      }

      id = R.id.number_add_view;
      ImageView numberAddView = ViewBindings.findChildViewById(rootView, id);
      if (numberAddView == null) {
        break missingId;
      }

      // number_hassku is bound as a ConstraintLayout. The TextView number_hassku_num is looked up
      // from the root like every other view, not from inside this container.
      id = R.id.number_hassku;
      ConstraintLayout numberHassku = ViewBindings.findChildViewById(rootView, id);
      if (numberHassku == null) {
        break missingId;
      }

      id = R.id.number_hassku_num;
      TextView numberHasskuNum = ViewBindings.findChildViewById(rootView, id);
      if (numberHasskuNum == null) {
        break missingId;
      }

      id = R.id.number_num;
      TextView numberNum = ViewBindings.findChildViewById(rootView, id);
      if (numberNum == null) {
        break missingId;
      }

      id = R.id.number_reduce;
      ImageView numberReduce = ViewBindings.findChildViewById(rootView, id);
      if (numberReduce == null) {
        break missingId;
      }

      id = R.id.number_view;
      RelativeLayout numberView = ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      id = R.id.tv_number_choose_sku;
      TextView tvNumberChooseSku = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberChooseSku == null) {
        break missingId;
      }

      // The root is cast only here, after all eight children are found, so a root of another type
      // fails with ClassCastException.
      return new LayoutCusNumberBinding((RelativeLayout) rootView, numberAdd, numberAddView,
          numberHassku, numberHasskuNum, numberNum, numberReduce, numberView, tvNumberChooseSku);
    }
    // Example: if number_num is missing, the four lookups before it have passed and id equals
    // R.id.number_num. The message is "Missing required view with ID: " followed by that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
