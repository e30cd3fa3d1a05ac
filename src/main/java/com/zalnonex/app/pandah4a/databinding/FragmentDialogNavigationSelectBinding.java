/*
 * Inflates one layout resource and binds a RecyclerView, two TextViews and a plain View from it
 * into public final fields. The inflate overloads create the tree and pass its root to bind. bind
 * resolves the four ids in order and constructs the holder only when all are present; otherwise it
 * throws with the missing id's resource name. Nothing changes after construction.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

/**
 * A returned instance always holds non-null references to its root and four children.
 */
public final class FragmentDialogNavigationSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSelectMap;

  @NonNull
  public final TextView tvSelectMapCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so any widget type under v_line satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  /**
   * Private, so every instance is created by bind after its checks.
   */
  private FragmentDialogNavigationSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSelectMap, @NonNull TextView tvSelectMapCancel,
      @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.rvSelectMap = rvSelectMap;
    this.tvSelectMapCancel = tvSelectMapCancel;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogNavigationSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Omitting the parent means the root's layout params must come from wherever the caller later
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogNavigationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Attaching through addView, and only on
    // request, keeps the returned view the inflated root.
    View root = inflater.inflate(R.layout.fragment_dialog_navigation_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The RecyclerView is checked first. If every view is missing, rv_select_map is the id named in
   * the exception.
   */
  @NonNull
  public static FragmentDialogNavigationSelectBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.rv_select_map;
      RecyclerView rvSelectMap = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectMap == null) {
        break missingId;
      }

      id = R.id.tv_select_map_cancel;
      TextView tvSelectMapCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectMapCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup; success here means all four ids resolved and the constructor is reached.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new FragmentDialogNavigationSelectBinding((ConstraintLayout) rootView, rvSelectMap,
          tvSelectMapCancel, tvTitle, vLine);
    }
    // If only tvTitle is missing, the first two lookups pass and id holds R.id.tv_title when its
    // name is resolved here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
