/*
 * Binds the item_recycler_my_voucher_skeleton layout, a ConstraintLayout root with eight plain
 * View children numbered v_skeleton1 to v_skeleton8. Inflating always goes through bind. bind
 * finds each child by id in numeric order and returns an instance holding all eight. A missing
 * child stops the search and raises an exception naming its id. The fields are final and only read
 * afterwards, so one instance stays valid for as long as its root view is in use.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerMyVoucherSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View vSkeleton1;

  @NonNull
  public final View vSkeleton2;

  @NonNull
  public final View vSkeleton3;

  @NonNull
  public final View vSkeleton4;

  @NonNull
  public final View vSkeleton5;

  @NonNull
  public final View vSkeleton6;

  @NonNull
  public final View vSkeleton7;

  @NonNull
  public final View vSkeleton8;

  private ItemRecyclerMyVoucherSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View vSkeleton1, @NonNull View vSkeleton2, @NonNull View vSkeleton3,
      @NonNull View vSkeleton4, @NonNull View vSkeleton5, @NonNull View vSkeleton6,
      @NonNull View vSkeleton7, @NonNull View vSkeleton8) {
    this.rootView = rootView;
    this.vSkeleton1 = vSkeleton1;
    this.vSkeleton2 = vSkeleton2;
    this.vSkeleton3 = vSkeleton3;
    this.vSkeleton4 = vSkeleton4;
    this.vSkeleton5 = vSkeleton5;
    this.vSkeleton6 = vSkeleton6;
    this.vSkeleton7 = vSkeleton7;
    this.vSkeleton8 = vSkeleton8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerMyVoucherSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so layout params declared on the root are not applied until some
    // parent adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerMyVoucherSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose: true would make inflate return the parent, and bind would
    // then search the wrong tree.
    View root = inflater.inflate(R.layout.item_recycler_my_voucher_skeleton, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; the view is added before binding, but bind
      // does not depend on that.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMyVoucherSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go from v_skeleton1 to v_skeleton8 and stop at the first null; if v_skeleton3 is
    // missing, id is left at R.id.v_skeleton3 and v_skeleton4 to v_skeleton8 are never searched.
    missingId: {
      id = R.id.v_skeleton1;
      View vSkeleton1 = ViewBindings.findChildViewById(rootView, id);
      if (vSkeleton1 == null) {
        break missingId;
      }

      id = R.id.v_skeleton2;
      View vSkeleton2 = ViewBindings.findChildViewById(rootView, id);
      if (vSkeleton2 == null) {
        break missingId;
      }

      id = R.id.v_skeleton3;
      View vSkeleton3 = ViewBindings.findChildViewById(rootView, id);
      if (vSkeleton3 == null) {
        break missingId;
      }

      id = R.id.v_skeleton4;
      View vSkeleton4 = ViewBindings.findChildViewById(rootView, id);
      if (vSkeleton4 == null) {
        break missingId;
      }

      id = R.id.v_skeleton5;
      View vSkeleton5 = ViewBindings.findChildViewById(rootView, id);
      if (vSkeleton5 == null) {
        break missingId;
      }

      id = R.id.v_skeleton6;
      View vSkeleton6 = ViewBindings.findChildViewById(rootView, id);
      if (vSkeleton6 == null) {
        break missingId;
      }

      id = R.id.v_skeleton7;
      View vSkeleton7 = ViewBindings.findChildViewById(rootView, id);
      if (vSkeleton7 == null) {
        break missingId;
      }

      id = R.id.v_skeleton8;
      View vSkeleton8 = ViewBindings.findChildViewById(rootView, id);
      if (vSkeleton8 == null) {
        break missingId;
      }

      // The cast is checked last, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException only after all eight children were found.
      return new ItemRecyclerMyVoucherSkeletonBinding((ConstraintLayout) rootView, vSkeleton1,
          vSkeleton2, vSkeleton3, vSkeleton4, vSkeleton5, vSkeleton6, vSkeleton7, vSkeleton8);
    }
    // Resolves the numeric id to its package:id/entry name so the exception text names the view
    // instead of an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
