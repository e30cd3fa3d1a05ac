/*
 * Inflates one layout resource and binds three TextViews and one plain View from it into public
 * final fields. inflate creates the tree and hands it to bind. bind checks the four ids in order,
 * then builds the holder through the private constructor, or throws with the first missing id's
 * resource name. The fields are fixed once set.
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

/**
 * Instances are made only by bind, so all four child fields are non-null.
 */
public final class FragmentDialogLongDistanceNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so whatever widget the layout declares under this id is accepted.
   */
  @NonNull
  public final View vLineBlue;

  private FragmentDialogLongDistanceNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBottom, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull View vLineBlue) {
    this.rootView = rootView;
    this.tvBottom = tvBottom;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vLineBlue = vLineBlue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so layout params for the root are not built from the layout's top element.
   */
  @NonNull
  public static FragmentDialogLongDistanceNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogLongDistanceNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the new root rather than the parent; addView
    // attaches it afterwards when requested.
    View root = inflater.inflate(R.layout.fragment_dialog_long_distance_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing id. If tvBottom and vLineBlue are both absent, only tv_bottom is
   * reported.
   */
  @NonNull
  public static FragmentDialogLongDistanceNoticeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Because the field type is View, this lookup fails only when the id itself is absent under
      // the root.
      id = R.id.v_line_blue;
      View vLineBlue = ViewBindings.findChildViewById(rootView, id);
      if (vLineBlue == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException after
      // all four lookups.
      return new FragmentDialogLongDistanceNoticeBinding((ConstraintLayout) rootView, tvBottom,
          tvContent, tvTitle, vLineBlue);
    }
    // For example, if only tvContent is missing, tvBottom is found first, the search breaks at
    // tv_content, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
