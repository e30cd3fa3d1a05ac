/*
 * Binds an item layout whose root LinearLayout holds one required ImageView. inflate creates the
 * view tree, attaches it to the parent if asked and passes it to bind. bind finds the image by id
 * and returns a binding, or throws an exception naming that id, so ivGroupVoucherImageText is
 * never null on a built instance.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerGroupVoucherGroupImageTextItemBinderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGroupVoucherImageText;

  private ItemRecyclerGroupVoucherGroupImageTextItemBinderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGroupVoucherImageText) {
    this.rootView = rootView;
    this.ivGroupVoucherImageText = ivGroupVoucherImageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerGroupVoucherGroupImageTextItemBinderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerGroupVoucherGroupImageTextItemBinderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params at this step. Attaching is left to the explicit
    // addView below, so attachToParent true with a null parent cannot succeed.
    View root = inflater.inflate(R.layout.item_recycler_group_voucher_group_image_text_item_binder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerGroupVoucherGroupImageTextItemBinderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is only one lookup, so a break here always reports iv_group_voucher_image_text as the
    // missing resource.
    missingId: {
      id = R.id.iv_group_voucher_image_text;
      ImageView ivGroupVoucherImageText = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupVoucherImageText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ItemRecyclerGroupVoucherGroupImageTextItemBinderBinding((LinearLayout) rootView,
          ivGroupVoucherImageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
