/*
 * Binds the child views of the fragment_dialog_checkout_prompt layout to typed, final fields.
 * inflate creates the tree and forwards its root to bind. bind resolves six children by ID, in a
 * fixed order, under that root, then builds the instance through the private constructor. getRoot
 * returns the view that was bound. A missing child stops construction with an exception that names
 * that child's ID, so callers can rely on every public field being non-null.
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

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * desc: the dialog view of checkout hint
 *
 */
public final class FragmentDialogCheckoutPromptBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. It is returned unchanged by getRoot.
   */
  @NonNull private final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvCheckoutPrompt;

  @NonNull
  public final TextView tvCheckoutPromptNegative;

  @NonNull
  public final TextView tvCheckoutPromptPositive;

  @NonNull
  public final TextView tvCheckoutPromptTitle;

  @NonNull
  public final View vDividerHorizontal;

  @NonNull
  public final View vDividerVertical;

  private FragmentDialogCheckoutPromptBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView rvCheckoutPrompt, @NonNull TextView tvCheckoutPromptNegative,
      @NonNull TextView tvCheckoutPromptPositive, @NonNull TextView tvCheckoutPromptTitle,
      @NonNull View vDividerHorizontal, @NonNull View vDividerVertical) {
    this.rootLayout = rootLayout;
    this.rvCheckoutPrompt = rvCheckoutPrompt;
    this.tvCheckoutPromptNegative = tvCheckoutPromptNegative;
    this.tvCheckoutPromptPositive = tvCheckoutPromptPositive;
    this.tvCheckoutPromptTitle = tvCheckoutPromptTitle;
    this.vDividerHorizontal = vDividerHorizontal;
    this.vDividerVertical = vDividerVertical;
  }

  @NonNull
  public static FragmentDialogCheckoutPromptBinding bind(@NonNull View view) {
    // The same viewId variable tracks each lookup, so a failure reports the first ID that was not
    // found in this order: list, negative, positive, title, horizontal divider, vertical divider.
    int viewId = ViewIds.rv_checkout_prompt;
    RecyclerView rvCheckoutPrompt = (RecyclerView) ViewBindings.findChildViewById(view, viewId);
    if (rvCheckoutPrompt != null) {
      viewId = ViewIds.tv_checkout_prompt_negative;
      TextView tvCheckoutPromptNegative = (TextView) ViewBindings.findChildViewById(view, viewId);
      if (tvCheckoutPromptNegative != null) {
        viewId = ViewIds.tv_checkout_prompt_positive;
        TextView tvCheckoutPromptPositive = (TextView) ViewBindings.findChildViewById(view, viewId);
        if (tvCheckoutPromptPositive != null) {
          viewId = ViewIds.tv_checkout_prompt_title;
          TextView tvCheckoutPromptTitle = (TextView) ViewBindings.findChildViewById(view, viewId);
          if (tvCheckoutPromptTitle != null) {
            viewId = ViewIds.v_divider_horizontal;
            // The two dividers are kept as plain View, so no cast is applied and any view type
            // carrying these IDs is accepted.
            View vDividerHorizontal = ViewBindings.findChildViewById(view, viewId);
            if (vDividerHorizontal != null) {
              viewId = ViewIds.v_divider_vertical;
              View vDividerVertical = ViewBindings.findChildViewById(view, viewId);
              if (vDividerVertical != null) {
                // Only reached once all six lookups are non-null. The root cast here throws
                // ClassCastException if the layout root is not a ConstraintLayout.
                return new FragmentDialogCheckoutPromptBinding((ConstraintLayout) view,
                    rvCheckoutPrompt, tvCheckoutPromptNegative, tvCheckoutPromptPositive,
                    tvCheckoutPromptTitle, vDividerHorizontal, vDividerVertical);
              }
            }
          }
        }
      }
    }
    // Example: if every view up to tv_checkout_prompt_title is found but v_divider_horizontal is
    // not, viewId still holds v_divider_horizontal. The message then ends with that resource's
    // full name, and v_divider_vertical is never looked up.
    String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static FragmentDialogCheckoutPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root itself, not the parent, which is
    // what bind expects.
    View root = inflater.inflate(LayoutIds.fragment_dialog_checkout_prompt, parent, false);
    if (attachToParent) {
      // Attaching by hand here means parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
