/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent, so the binding's
 * root is that parent rather than a view of its own. inflate adds the children to parent and then
 * binds parent itself. bind finds four required views below the given root and throws when one is
 * missing.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

public final class LayoutHomeSpecialTaskRedRevisionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivMemberRedType;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final CustomSpaceTextView tvPrice;

  @NonNull
  public final View vMask;

  private LayoutHomeSpecialTaskRedRevisionBinding(@NonNull View rootView,
      @NonNull ImageView ivMemberRedType, @NonNull ImageView ivRed,
      @NonNull CustomSpaceTextView tvPrice, @NonNull View vMask) {
    this.rootView = rootView;
    this.ivMemberRedType = ivMemberRedType;
    this.ivRed = ivRed;
    this.tvPrice = tvPrice;
    this.vMask = vMask;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeSpecialTaskRedRevisionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check fails fast with a message even if a caller ignores the NonNull
    // annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, which is why the following bind
    // searches parent and getRoot later returns it.
    inflater.inflate(R.layout.layout_home_special_task_red_revision, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutHomeSpecialTaskRedRevisionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_member_red_type;
      ImageView ivMemberRedType = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberRedType == null) {
        break missingId;
      }

      id = R.id.iv_red;
      ImageView ivRed = ViewBindings.findChildViewById(rootView, id);
      if (ivRed == null) {
        break missingId;
      }

      id = R.id.tv_price;
      CustomSpaceTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.v_mask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      return new LayoutHomeSpecialTaskRedRevisionBinding(rootView, ivMemberRedType, ivRed, tvPrice,
          vMask);
    }
    // id still holds the last looked-up id; for example, it is iv_red when ivRed is the first
    // lookup to return null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
