/*
 * Binds the item_recycler_delivery_date layout, whose root is a FrameLayout exposed twice: once as
 * the root and once as flDeliveryDate. inflate builds the tree and passes its root to bind. bind
 * looks up the single TextView child and throws a NullPointerException naming its id if that view
 * is absent.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerDeliveryDateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flDeliveryDate;

  @NonNull
  public final TextView tvDeliveryDate;

  private ItemRecyclerDeliveryDateBinding(@NonNull FrameLayout rootView,
                                          @NonNull FrameLayout flDeliveryDate,
                                          @NonNull TextView tvDeliveryDate) {
    this.rootView = rootView;
    this.flDeliveryDate = flDeliveryDate;
    this.tvDeliveryDate = tvDeliveryDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerDeliveryDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, because the view is then added to it
   * with addView. The inflater itself is told not to attach, so bind gets the layout root.
   */
  @NonNull
  public static ItemRecyclerDeliveryDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_delivery_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerDeliveryDateBinding bind(@NonNull View rootView) {

    // This cast runs before any lookup, so a root that is not a FrameLayout fails here with
    // ClassCastException; flDeliveryDate and rootView end up as the same object.
    FrameLayout flDeliveryDate = (FrameLayout) rootView;

    int id;
    missingId:
    {
      id = R.id.tv_delivery_date;
      TextView tvDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDate == null) {
        break missingId;
      }

      return new ItemRecyclerDeliveryDateBinding((FrameLayout) rootView, flDeliveryDate,
          tvDeliveryDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
