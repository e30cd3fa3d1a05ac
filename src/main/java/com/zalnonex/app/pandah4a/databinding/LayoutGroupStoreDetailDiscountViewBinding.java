/*
 * Binds a layout inflated into a required parent that contains a discount list container, a "look
 * more" frame and three CustomSpaceTextView labels. inflate places the layout's views in the
 * parent and passes the parent to bind, which therefore becomes the root. bind resolves five ids
 * one after another. If any is missing, bind stops and throws with that id's resource name.
 * Otherwise it constructs the binding, and all fields are final and non-null.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

public final class LayoutGroupStoreDetailDiscountViewBinding implements ViewBinding {
  /**
   * Set to the view bind received, which after inflate is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llDiscountContainer;

  /**
   * Declared as FrameLayout, so the layout's view with this id must be a FrameLayout, or the
   * assignment in bind fails with a cast error.
   */
  @NonNull
  public final FrameLayout llLookMoreDiscount;

  @NonNull
  public final CustomSpaceTextView tvDiscountType;

  @NonNull
  public final CustomSpaceTextView tvLookMore;

  @NonNull
  public final CustomSpaceTextView tvTypeFlag;

  private LayoutGroupStoreDetailDiscountViewBinding(@NonNull View rootView,
      @NonNull LinearLayout llDiscountContainer, @NonNull FrameLayout llLookMoreDiscount,
      @NonNull CustomSpaceTextView tvDiscountType, @NonNull CustomSpaceTextView tvLookMore,
      @NonNull CustomSpaceTextView tvTypeFlag) {
    this.rootView = rootView;
    this.llDiscountContainer = llDiscountContainer;
    this.llLookMoreDiscount = llLookMoreDiscount;
    this.tvDiscountType = tvDiscountType;
    this.tvLookMore = tvLookMore;
    this.tvTypeFlag = tvTypeFlag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupStoreDetailDiscountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Without a parent there is nothing to inflate into and nothing for bind to search, so the
    // call fails immediately with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_group_store_detail_discount_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutGroupStoreDetailDiscountViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a break exits this block id identifies exactly the
    // view that was not found.
    missingId: {
      id = R.id.ll_discount_container;
      LinearLayout llDiscountContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountContainer == null) {
        break missingId;
      }

      id = R.id.ll_look_more_discount;
      // The generic findChildViewById result is cast to FrameLayout when it is assigned here,
      // which enforces the field's type.
      FrameLayout llLookMoreDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llLookMoreDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discount_type;
      CustomSpaceTextView tvDiscountType = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountType == null) {
        break missingId;
      }

      id = R.id.tv_look_more;
      CustomSpaceTextView tvLookMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLookMore == null) {
        break missingId;
      }

      // Last of the five checks; for example, if only tv_type_flag is missing, four lookups
      // succeed and the exception names tv_type_flag.
      id = R.id.tv_type_flag;
      CustomSpaceTextView tvTypeFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeFlag == null) {
        break missingId;
      }

      return new LayoutGroupStoreDetailDiscountViewBinding(rootView, llDiscountContainer,
          llLookMoreDiscount, tvDiscountType, tvLookMore, tvTypeFlag);
    }
    // Reached only through a break, so id is never left unset here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
