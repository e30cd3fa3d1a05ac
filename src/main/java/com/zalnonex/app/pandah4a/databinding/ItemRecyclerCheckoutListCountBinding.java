/*
 * Gives typed access to the two text views of item_recycler_checkout_list_count,
 * tv_checkout_list_count and its title, under a ConstraintLayout root. Both inflate overloads
 * funnel into bind, which either returns a binding holding both views or throws, naming the
 * missing one.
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

public final class ItemRecyclerCheckoutListCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCheckoutListCount;

  @NonNull
  public final TextView tvCheckoutListCountTitle;

  private ItemRecyclerCheckoutListCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCheckoutListCount, @NonNull TextView tvCheckoutListCountTitle) {
    this.rootView = rootView;
    this.tvCheckoutListCount = tvCheckoutListCount;
    this.tvCheckoutListCountTitle = tvCheckoutListCountTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout attributes on the root that depend on a parent are not
   * applied, and the view is returned detached.
   */
  @NonNull
  public static ItemRecyclerCheckoutListCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerCheckoutListCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with false, so bind always receives the item view;
    // calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_recycler_checkout_list_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerCheckoutListCountBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it identifies the view that was not found;
    // the title is checked only once the count view has been found.
    int id;
    missingId: {
      id = R.id.tv_checkout_list_count;
      TextView tvCheckoutListCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutListCount == null) {
        break missingId;
      }

      id = R.id.tv_checkout_list_count_title;
      TextView tvCheckoutListCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutListCountTitle == null) {
        break missingId;
      }

      return new ItemRecyclerCheckoutListCountBinding((ConstraintLayout) rootView,
          tvCheckoutListCount, tvCheckoutListCountTitle);
    }
    // The error path, entered only by break: the resource name of the missing id goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
