/*
 * Gives typed access to the three text views of the item_recycler_account_middle layout under a
 * ConstraintLayout root. inflate creates the tree, attaches it to a parent only when asked, and
 * always ends in bind. bind finds each child by id and builds the binding only when all three
 * exist; otherwise it throws, naming the missing one.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerAccountMiddleBinding implements ViewBinding {
  /**
   * Top view, cast to ConstraintLayout in bind and returned from getRoot.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final TextView tvAddress;

  @NonNull public final TextView tvBank;

  @NonNull public final TextView tvFavorite;

  private ItemRecyclerAccountMiddleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAddress, @NonNull TextView tvBank, @NonNull TextView tvFavorite) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvBank = tvBank;
    this.tvFavorite = tvFavorite;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerAccountMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerAccountMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the layout params; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_account_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerAccountMiddleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves the failing id in it; if tv_bank
      // is absent, the message names tv_bank, and tv_favorite is never looked up.
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_favorite;
      TextView tvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorite == null) {
        break missingId;
      }

      // Cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ItemRecyclerAccountMiddleBinding((ConstraintLayout) rootView, tvAddress, tvBank,
          tvFavorite);
    }
    // getResourceName makes the numeric id readable in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
