/*
 * Holds typed references to the three required views of the store fee description dialog, whose
 * root is a ConstraintLayout. inflate produces the view tree and passes its root to bind. bind
 * finds btn_know, ll_content and tv_title in that order and throws NullPointerException naming the
 * first one that is absent.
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

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class FragmentDialogStoreFeeDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomSpaceTextView btnKnow;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvTitle;

  private FragmentDialogStoreFeeDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomSpaceTextView btnKnow, @NonNull LinearLayout llContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnKnow = btnKnow;
    this.llContent = llContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogStoreFeeDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's root rather than parent, so bind gets the right
    // view; parent still supplies the root's layout params.
    View root = inflater.inflate(LayoutIds.fragment_dialog_store_fee_description, parent, false);
    // addView is called on parent directly, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogStoreFeeDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block with id set to the failed lookup, so the message below names
    // that view; for example, ll_content when only btn_know was found.
    missingId: {
      id = ViewIds.btn_know;
      CustomSpaceTextView btnKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnKnow == null) {
        break missingId;
      }

      id = ViewIds.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentDialogStoreFeeDescriptionBinding((ConstraintLayout) rootView, btnKnow,
          llContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
