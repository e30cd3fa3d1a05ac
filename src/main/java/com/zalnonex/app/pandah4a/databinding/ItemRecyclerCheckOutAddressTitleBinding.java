/*
 * Binds the checkout address title row, whose only named child is a spacer view. inflate loads the
 * layout and bind checks that the spacer exists before wrapping it with the root.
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

public final class ItemRecyclerCheckOutAddressTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View vSpace;

  private ItemRecyclerCheckOutAddressTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View vSpace) {
    this.rootView = rootView;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerCheckOutAddressTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached title row without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerCheckOutAddressTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false with a parent gives the root proper layout params but keeps it as the return
    // value; if attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_recycler_check_out_address_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerCheckOutAddressTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the block is only left early when v_space is missing, so id is
      // always R.id.v_space when the exception is built.
      id = R.id.v_space;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemRecyclerCheckOutAddressTitleBinding((ConstraintLayout) rootView, vSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
