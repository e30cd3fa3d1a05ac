/*
 * Binds the group-name row, whose only required child is a TextView under a ConstraintLayout root.
 * The one-argument inflate passes no parent, so the root gets no layout params from a container.
 * Every path goes through bind, which fails fast when the text view is absent.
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

public final class ItemRecyclerCategoryGroupNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCategoryGroup;

  private ItemRecyclerCategoryGroupNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCategoryGroup) {
    this.rootView = rootView;
    this.tvCategoryGroup = tvCategoryGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerCategoryGroupNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerCategoryGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_category_group_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerCategoryGroupNameBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // findChildViewById searches the root's children, not the root itself, so the text view must
      // sit inside the layout rather than be its root.
      id = R.id.tv_category_group;
      TextView tvCategoryGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryGroup == null) {
        break missingId;
      }

      // The cast happens only after the lookup, so a root that is not a ConstraintLayout but lacks
      // tv_category_group reports the missing view first.
      return new ItemRecyclerCategoryGroupNameBinding((ConstraintLayout) rootView, tvCategoryGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
