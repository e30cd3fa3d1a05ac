/*
 * Binds the item_recycler_newcomer_received_pop layout, exposing its image, two TextViews, three
 * CustomSpaceTextViews and two plain Views as final fields under a ConstraintLayout root. The
 * inflate overloads create the view tree and pass its root to bind. bind checks the eight children
 * one by one, in declaration order. It returns a complete instance or throws at the first absent
 * id. Callers own the returned views and fill them in themselves; this class stores references and
 * nothing else.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

/**
 * Construction is private and happens only in bind, after every lookup has returned a non-null
 * view.
 */
public final class ItemRecyclerNewcomerReceivedPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSplit;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final CustomSpaceTextView tvNum;

  @NonNull
  public final CustomSpaceTextView tvUse;

  @NonNull
  public final CustomSpaceTextView tvValue;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  private ItemRecyclerNewcomerReceivedPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSplit, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull CustomSpaceTextView tvNum, @NonNull CustomSpaceTextView tvUse,
      @NonNull CustomSpaceTextView tvValue, @NonNull View vLeft, @NonNull View vRight) {
    this.rootView = rootView;
    this.ivSplit = ivSplit;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvUse = tvUse;
    this.tvValue = tvValue;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerNewcomerReceivedPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which skips the root's layout params; pass
    // the real container to the other overload to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerNewcomerReceivedPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which is what bind
    // expects; any attaching is done by hand just below.
    View root = inflater.inflate(R.layout.item_recycler_newcomer_received_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerNewcomerReceivedPopBinding bind(@NonNull View rootView) {
    int id;
    // break missingId leaves the block with id set to the id being checked, and the code after the
    // block turns that id into the error message.
    missingId: {
      id = R.id.iv_split;
      ImageView ivSplit = ViewBindings.findChildViewById(rootView, id);
      if (ivSplit == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      // The generic result is cast to CustomSpaceTextView at this assignment, so a layout that
      // declares tv_num as another view class throws ClassCastException here instead of the
      // missing-view exception.
      CustomSpaceTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_use;
      CustomSpaceTextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.tv_value;
      CustomSpaceTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.v_left;
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.v_right;
      View vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      // All eight views are present when this line runs; the root cast is the only remaining check
      // and fails with ClassCastException for another root type.
      return new ItemRecyclerNewcomerReceivedPopBinding((ConstraintLayout) rootView, ivSplit, tvDesc,
          tvName, tvNum, tvUse, tvValue, vLeft, vRight);
    }
    // For a layout lacking v_right alone, the message ends in id/v_right, since every earlier
    // lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
