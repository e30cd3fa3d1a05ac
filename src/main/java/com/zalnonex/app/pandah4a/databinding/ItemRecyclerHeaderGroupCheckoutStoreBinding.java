/*
 * Binds a header layout whose root ConstraintLayout holds a constraint Group, an ImageView and
 * three CustomSpaceTextView children. The inflate overloads create the tree and pass it to bind.
 * bind resolves the five children by id in a fixed order and throws an exception naming the first
 * one absent, so every field of a returned binding is non-null.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

public final class ItemRecyclerHeaderGroupCheckoutStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is a helper whose visibility setting is applied to the views it
   * references. Changing this one view toggles the views it references together.
   */
  @NonNull
  public final Group grpCashbackHelp;

  @NonNull
  public final ImageView ivCashbackHelpArrow;

  /**
   * Declared as CustomSpaceTextView, so the layout must place that class, or a subclass, under
   * tv_cashback.
   */
  @NonNull
  public final CustomSpaceTextView tvCashback;

  @NonNull
  public final CustomSpaceTextView tvCashbackHelp;

  @NonNull
  public final CustomSpaceTextView tvPayInStoreLabel;

  private ItemRecyclerHeaderGroupCheckoutStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group grpCashbackHelp, @NonNull ImageView ivCashbackHelpArrow,
      @NonNull CustomSpaceTextView tvCashback, @NonNull CustomSpaceTextView tvCashbackHelp,
      @NonNull CustomSpaceTextView tvPayInStoreLabel) {
    this.rootView = rootView;
    this.grpCashbackHelp = grpCashbackHelp;
    this.ivCashbackHelpArrow = ivCashbackHelpArrow;
    this.tvCashback = tvCashback;
    this.tvCashbackHelp = tvCashbackHelp;
    this.tvPayInStoreLabel = tvPayInStoreLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerHeaderGroupCheckoutStoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerHeaderGroupCheckoutStoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; the view is attached below only on request, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_header_group_checkout_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerHeaderGroupCheckoutStoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search, so a break leaves it on the child that was not found,
    // and the exception below reports that id.
    missingId: {
      id = R.id.grp_cashback_help;
      // The Group is a View inside the root, so it is found by id like the visible children.
      Group grpCashbackHelp = ViewBindings.findChildViewById(rootView, id);
      if (grpCashbackHelp == null) {
        break missingId;
      }

      id = R.id.iv_cashback_help_arrow;
      ImageView ivCashbackHelpArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCashbackHelpArrow == null) {
        break missingId;
      }

      id = R.id.tv_cashback;
      // Assigning the result to a CustomSpaceTextView casts it. A different view class under this
      // id would fail with a ClassCastException rather than fall through to the missing-id
      // exception.
      CustomSpaceTextView tvCashback = ViewBindings.findChildViewById(rootView, id);
      if (tvCashback == null) {
        break missingId;
      }

      id = R.id.tv_cashback_help;
      CustomSpaceTextView tvCashbackHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvCashbackHelp == null) {
        break missingId;
      }

      id = R.id.tv_pay_in_store_label;
      CustomSpaceTextView tvPayInStoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPayInStoreLabel == null) {
        break missingId;
      }

      // Reached only when all five lookups return non-null; the root must be a ConstraintLayout
      // for the cast.
      return new ItemRecyclerHeaderGroupCheckoutStoreBinding((ConstraintLayout) rootView,
          grpCashbackHelp, ivCashbackHelpArrow, tvCashback, tvCashbackHelp, tvPayInStoreLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
