/*
 * Binds the product-detail title bar: a ConstraintLayout root that is also exposed as
 * clEnProductDetailTitleBar, holding a Toolbar and a plain status-bar View. inflate inflates
 * detached and then calls bind. bind casts the root first, then looks up the toolbar and the
 * status-bar view in that order. The first one missing raises an exception that names it, so a
 * binding that is returned always has all three references set.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class LayoutEnProductDetailTitleBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root; no separate lookup finds it.
   */
  @NonNull
  public final ConstraintLayout clEnProductDetailTitleBar;

  /**
   * An AndroidX AppCompat Toolbar, so a platform Toolbar under this ID would fail the cast.
   */
  @NonNull
  public final Toolbar tbEnProductDetailTitleBar;

  /**
   * Typed only as View, so any widget carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View vEnProductDetailStatusBar;

  private LayoutEnProductDetailTitleBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEnProductDetailTitleBar,
      @NonNull Toolbar tbEnProductDetailTitleBar, @NonNull View vEnProductDetailStatusBar) {
    this.rootView = rootView;
    this.clEnProductDetailTitleBar = clEnProductDetailTitleBar;
    this.tbEnProductDetailTitleBar = tbEnProductDetailTitleBar;
    this.vEnProductDetailStatusBar = vEnProductDetailStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnProductDetailTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnProductDetailTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a true attach flag then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_en_product_detail_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnProductDetailTitleBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A cast, not a lookup, because findChildViewById never matches the root; a
      // non-ConstraintLayout root throws ClassCastException here, before any ID check.
      ConstraintLayout clEnProductDetailTitleBar = (ConstraintLayout) rootView;

      id = R.id.tb_en_product_detail_title_bar;
      // The search covers the root's descendants at any depth; a null result breaks out with id
      // set to the toolbar's ID.
      Toolbar tbEnProductDetailTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tbEnProductDetailTitleBar == null) {
        break missingId;
      }

      id = R.id.v_en_product_detail_status_bar;
      // Since the declared type is View, the only failure here is absence, never a class mismatch.
      View vEnProductDetailStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vEnProductDetailStatusBar == null) {
        break missingId;
      }

      return new LayoutEnProductDetailTitleBarBinding((ConstraintLayout) rootView,
          clEnProductDetailTitleBar, tbEnProductDetailTitleBar, vEnProductDetailStatusBar);
    }
    // Reached only through a break; names whichever of the two IDs was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
