/*
 * Exposes the three required children of fragment_dialog_voucher_service_info, a content
 * LinearLayout plus OK and title text views, along with its ConstraintLayout root. The inflate
 * overloads produce the view tree, and bind turns it into this holder. bind checks each id in turn
 * and throws on the first that is absent, so it never returns a half-filled instance.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class FragmentDialogVoucherServiceInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as LinearLayout, so the view with ll_voucher_service_info_content must be a
   * LinearLayout or a subclass. Any other class fails with ClassCastException inside bind.
   */
  @NonNull
  public final LinearLayout llVoucherServiceInfoContent;

  @NonNull
  public final TextView tvVoucherServiceInfoOk;

  @NonNull
  public final TextView tvVoucherServiceInfoTitle;

  private FragmentDialogVoucherServiceInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llVoucherServiceInfoContent, @NonNull TextView tvVoucherServiceInfoOk,
      @NonNull TextView tvVoucherServiceInfoTitle) {
    this.rootView = rootView;
    this.llVoucherServiceInfoContent = llVoucherServiceInfoContent;
    this.tvVoucherServiceInfoOk = tvVoucherServiceInfoOk;
    this.tvVoucherServiceInfoTitle = tvVoucherServiceInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogVoucherServiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller then has to place getRoot() into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogVoucherServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_voucher_service_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogVoucherServiceInfoBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id left in id.
    int id;
    missingId: {
      id = R.id.ll_voucher_service_info_content;
      LinearLayout llVoucherServiceInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (llVoucherServiceInfoContent == null) {
        break missingId;
      }

      id = R.id.tv_voucher_service_info_ok;
      TextView tvVoucherServiceInfoOk = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherServiceInfoOk == null) {
        break missingId;
      }

      id = R.id.tv_voucher_service_info_title;
      TextView tvVoucherServiceInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherServiceInfoTitle == null) {
        break missingId;
      }

      return new FragmentDialogVoucherServiceInfoBinding((ConstraintLayout) rootView,
          llVoucherServiceInfoContent, tvVoucherServiceInfoOk, tvVoucherServiceInfoTitle);
    }
    // Reached only through a break, so id always holds the id whose lookup returned null. With
    // only the title missing, the message ends in id/tv_voucher_service_info_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
