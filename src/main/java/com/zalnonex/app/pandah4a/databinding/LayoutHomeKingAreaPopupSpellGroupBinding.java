/*
 * Binds a king area popup layout made of a ConstraintLayout root, an inner ConstraintLayout
 * clPopupSpellGroup and an arrow ImageView. Either inflate overload builds the view, optionally
 * attaches it, and calls bind. bind locates both children by id and throws as soon as one is
 * absent.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class LayoutHomeKingAreaPopupSpellGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the root-cast pattern in the header search binding, this is a separate child found by
   * id, not the root itself.
   */
  @NonNull
  public final ConstraintLayout clPopupSpellGroup;

  @NonNull
  public final ImageView ivPopupArrow;

  private LayoutHomeKingAreaPopupSpellGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPopupSpellGroup, @NonNull ImageView ivPopupArrow) {
    this.rootView = rootView;
    this.clPopupSpellGroup = clPopupSpellGroup;
    this.ivPopupArrow = ivPopupArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeKingAreaPopupSpellGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeKingAreaPopupSpellGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent supplies layout parameters only. addView below attaches
    // when asked.
    View root = inflater.inflate(R.layout.layout_home_king_area_popup_spell_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeKingAreaPopupSpellGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress. If cl_popup_spell_group is missing, the arrow is never
    // searched, and cl_popup_spell_group is named in the error.
    missingId: {
      id = R.id.cl_popup_spell_group;
      ConstraintLayout clPopupSpellGroup = ViewBindings.findChildViewById(rootView, id);
      if (clPopupSpellGroup == null) {
        break missingId;
      }

      id = R.id.iv_popup_arrow;
      ImageView ivPopupArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupArrow == null) {
        break missingId;
      }

      // The cast runs only after both children resolve. A non-ConstraintLayout root throws
      // ClassCastException here.
      return new LayoutHomeKingAreaPopupSpellGroupBinding((ConstraintLayout) rootView,
          clPopupSpellGroup, ivPopupArrow);
    }
    // Converts the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
