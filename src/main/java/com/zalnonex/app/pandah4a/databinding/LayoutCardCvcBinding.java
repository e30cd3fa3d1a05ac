/*
 * Binds the layout_card_cvc layout, whose root is a ConstraintLayout holding a CVC input, a
 * description image, a title and a plain view. inflate builds the tree, optionally adds it to a
 * parent, and passes the new root to bind. bind looks up the four children by id and wraps them,
 * or throws naming the first id not found.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class LayoutCardCvcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCvc;

  @NonNull
  public final ImageView ivCvcDesc;

  @NonNull
  public final TextView tvCvcTitle;

  @NonNull
  public final View vCvc;

  private LayoutCardCvcBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCvc,
      @NonNull ImageView ivCvcDesc, @NonNull TextView tvCvcTitle, @NonNull View vCvc) {
    this.rootView = rootView;
    this.etCvc = etCvc;
    this.ivCvcDesc = ivCvcDesc;
    this.tvCvcTitle = tvCvcTitle;
    this.vCvc = vCvc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardCvcBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardCvcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so the root's layout params come from it, but attaching is left to
    // the explicit addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_card_cvc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardCvcBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_cvc;
      EditText etCvc = ViewBindings.findChildViewById(rootView, id);
      if (etCvc == null) {
        break missingId;
      }

      id = R.id.iv_cvc_desc;
      ImageView ivCvcDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivCvcDesc == null) {
        break missingId;
      }

      id = R.id.tv_cvc_title;
      TextView tvCvcTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCvcTitle == null) {
        break missingId;
      }

      id = R.id.v_cvc;
      View vCvc = ViewBindings.findChildViewById(rootView, id);
      if (vCvc == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new LayoutCardCvcBinding((ConstraintLayout) rootView, etCvc, ivCvcDesc, tvCvcTitle,
          vCvc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
