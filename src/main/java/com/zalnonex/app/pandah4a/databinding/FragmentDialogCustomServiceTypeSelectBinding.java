/*
 * Binds the fragment_dialog_custom_service_type_select layout, whose root is a LinearLayout
 * holding three required TextViews. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up the three ids in order and either returns a complete binding or throws for
 * the first missing one.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

/**
 * 客服弹窗
 */
public final class FragmentDialogCustomServiceTypeSelectBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here, unlike the ConstraintLayout roots of the other dialog
   * bindings, so getRoot returns a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBusinessConsulting;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOrderComplaint;

  private FragmentDialogCustomServiceTypeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBusinessConsulting, @NonNull TextView tvCancel,
      @NonNull TextView tvOrderComplaint) {
    this.rootView = rootView;
    this.tvBusinessConsulting = tvBusinessConsulting;
    this.tvCancel = tvCancel;
    this.tvOrderComplaint = tvOrderComplaint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogCustomServiceTypeSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogCustomServiceTypeSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only contributes layout params. With attachToParent
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_dialog_custom_service_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogCustomServiceTypeSelectBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_business_consulting;
      TextView tvBusinessConsulting = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessConsulting == null) {
        break missingId;
      }

      // Checked after tv_business_consulting and before tv_order_complaint. When several are
      // missing, this order decides which id the exception names.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_order_complaint;
      TextView tvOrderComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderComplaint == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout. A view from a layout with
      // another root type fails here with ClassCastException.
      return new FragmentDialogCustomServiceTypeSelectBinding((LinearLayout) rootView,
          tvBusinessConsulting, tvCancel, tvOrderComplaint);
    }
    // Only reachable by a break, so id is the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
