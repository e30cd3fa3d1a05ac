/*
 * Binds the store row of the search code list, a ConstraintLayout holding store images, name,
 * category and start-send texts, a flex container, a constraint Group and a divider. inflate
 * creates the row and passes it to bind. bind resolves all nine children one after another and
 * aborts with an exception naming the first absent view. The resulting binding holds only final
 * references, fixed to the views found when bind ran.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

public final class ItemRecyclerSearchCodeStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout flStoreName;

  /**
   * A constraint Group sets the visibility of the views it references together, so changing this
   * one view's visibility affects several widgets at once.
   */
  @NonNull
  public final Group groupStoreCategory;

  @NonNull
  public final ImageView ivDiscount;

  @NonNull
  public final ImageView ivQuickMeal;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final TextView tvStoreCategory;

  /**
   * findChildViewById is generic, so the lookup result is cast to this type at assignment; a view
   * of another class under tv_store_name would throw ClassCastException rather than take the
   * missing-view path.
   */
  @NonNull
  public final CustomSpaceTextView tvStoreName;

  @NonNull
  public final TextView tvStoreStartSend;

  /**
   * Declared as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vDividerStoreCategory;

  private ItemRecyclerSearchCodeStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout flStoreName, @NonNull Group groupStoreCategory,
      @NonNull ImageView ivDiscount, @NonNull ImageView ivQuickMeal, @NonNull ImageView ivStore,
      @NonNull TextView tvStoreCategory, @NonNull CustomSpaceTextView tvStoreName,
      @NonNull TextView tvStoreStartSend, @NonNull View vDividerStoreCategory) {
    this.rootView = rootView;
    this.flStoreName = flStoreName;
    this.groupStoreCategory = groupStoreCategory;
    this.ivDiscount = ivDiscount;
    this.ivQuickMeal = ivQuickMeal;
    this.ivStore = ivStore;
    this.tvStoreCategory = tvStoreCategory;
    this.tvStoreName = tvStoreName;
    this.tvStoreStartSend = tvStoreStartSend;
    this.vDividerStoreCategory = vDividerStoreCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerSearchCodeStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerSearchCodeStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_search_code_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerSearchCodeStoreBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in declaration order, and the order decides which id is reported: when both
    // iv_discount and tv_store_category are absent, the message names iv_discount because it is
    // checked first.
    missingId: {
      id = R.id.fl_store_name;
      FlexboxLayout flStoreName = ViewBindings.findChildViewById(rootView, id);
      if (flStoreName == null) {
        break missingId;
      }

      id = R.id.group_store_category;
      Group groupStoreCategory = ViewBindings.findChildViewById(rootView, id);
      if (groupStoreCategory == null) {
        break missingId;
      }

      id = R.id.iv_discount;
      ImageView ivDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscount == null) {
        break missingId;
      }

      id = R.id.iv_quick_meal;
      ImageView ivQuickMeal = ViewBindings.findChildViewById(rootView, id);
      if (ivQuickMeal == null) {
        break missingId;
      }

      id = R.id.iv_store;
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.tv_store_category;
      TextView tvStoreCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreCategory == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      CustomSpaceTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_store_start_send;
      TextView tvStoreStartSend = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreStartSend == null) {
        break missingId;
      }

      id = R.id.v_divider_store_category;
      View vDividerStoreCategory = ViewBindings.findChildViewById(rootView, id);
      if (vDividerStoreCategory == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so each argument passed to the constructor is
      // non-null.
      return new ItemRecyclerSearchCodeStoreBinding((ConstraintLayout) rootView, flStoreName,
          groupStoreCategory, ivDiscount, ivQuickMeal, ivStore, tvStoreCategory, tvStoreName,
          tvStoreStartSend, vDividerStoreCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
