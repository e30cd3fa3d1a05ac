/*
 * Binds a show-all row that holds a single text label. inflate builds the row and passes it to
 * bind, and bind returns the binding or throws a NullPointerException naming tv_show_all when the
 * label is absent.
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

public final class ItemRecyclerTorroZaShowAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvShowAll;

  private ItemRecyclerTorroZaShowAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvShowAll) {
    this.rootView = rootView;
    this.tvShowAll = tvShowAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerTorroZaShowAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerTorroZaShowAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so it returns the new row rather than the parent; the parent
    // still shapes the layout params.
    View root = inflater.inflate(R.layout.item_recycler_meal_deal_show_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerTorroZaShowAllBinding bind(@NonNull View rootView) {
    // A single lookup, so the failure is reported directly with no labeled block.
    int id = R.id.tv_show_all;
    TextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
    if (tvShowAll == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the row root to be a ConstraintLayout.
    return new ItemRecyclerTorroZaShowAllBinding((ConstraintLayout) rootView, tvShowAll);
  }
}
