/*
 * Wraps the item_recycler_search_panel_options_title layout, whose root is itself the TextView
 * that shows the group name. bind therefore needs no child lookup. It only casts the root and
 * exposes it twice, as getRoot() and as tvGroupName.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zalnonex.app.pandah4a.R;

/**
 * View binding for the {@code item_recycler_search_panel_options_title} layout.
 */
public final class ItemRecyclerSearchPanelOptionsTitleBinding implements ViewBinding {

  /**
   * The root view of the generated binding.
   */
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvGroupName;

  /**
   * Both arguments are the same TextView, so rootView and tvGroupName always refer to one view.
   */
  private ItemRecyclerSearchPanelOptionsTitleBinding(@NonNull TextView rootView,
      @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of the layout.
   *
   * @param inflater
   *         Layout inflater.
   * @return The LayoutBinder.
   */
  @NonNull
  @CanIgnoreReturnValue
  public static ItemRecyclerSearchPanelOptionsTitleBinding inflate(@NonNull LayoutInflater inflater
  ) {
    // Inflates without a parent and leaves the text view detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of the layout from a {@link ViewGroup}. If
   * {@code attachToParent} is true, the inflated layout is attached to
   * the parent view tree.
   *
   * @param parent
   *         The {@link ViewGroup} of the new {@link ViewBinding}.
   * @param inflater
   *         Layout inflater.
   * @param attachToParent
   *         True to attach layout to parent view tree.
   * @return The LayoutBinder.
   */
  @NonNull
  @CanIgnoreReturnValue
  public static ItemRecyclerSearchPanelOptionsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the view to parent by hand only when attachToParent is true. In that case a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_recycler_search_panel_options_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind view to layout.
   *
   * @param rootView
   *         Root view.
   * @return The LayoutBinder.
   */
  @NonNull
  @CanIgnoreReturnValue
  public static ItemRecyclerSearchPanelOptionsTitleBinding bind(@NonNull View rootView) {
    // Checks explicitly despite @NonNull, because the annotation does not stop a Java caller
    // passing null. The message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a TextView, for example when bind
    // gets a view from a different layout.
    TextView tvGroupName = (TextView) rootView;

    return new ItemRecyclerSearchPanelOptionsTitleBinding((TextView) rootView, tvGroupName);
  }
}
