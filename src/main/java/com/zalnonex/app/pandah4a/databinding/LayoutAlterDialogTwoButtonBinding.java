/*
 * Binds a dialog layout rooted in a FrameLayout, with title, content, left and right text views
 * and a vAlterDialogTwoButtonLine view. inflate builds the views from the layout resource and
 * hands the root to bind. bind checks the five children by id and calls the private constructor
 * only when all are found; otherwise it throws a NullPointerException naming the first missing id.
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

/**
 * A view binding class for the layout: R.layout.layout_alter_dialog_two_button
 */
public final class LayoutAlterDialogTwoButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvAlterDialogTwoButtonContent;

  @NonNull
  public final TextView tvAlterDialogTwoButtonLeft;

  @NonNull
  public final TextView tvAlterDialogTwoButtonRight;

  @NonNull
  public final TextView tvAlterDialogTwoButtonTitle;

  /**
   * Declared as a plain View, so bind accepts any type of view for this id.
   */
  @NonNull
  public final View vAlterDialogTwoButtonLine;

  /**
   * Private because only bind calls it, once all five children are found.
   */
  private LayoutAlterDialogTwoButtonBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvAlterDialogTwoButtonContent,
      @NonNull TextView tvAlterDialogTwoButtonLeft,
      @NonNull TextView tvAlterDialogTwoButtonRight, @NonNull TextView tvAlterDialogTwoButtonTitle,
      @NonNull View vAlterDialogTwoButtonLine) {
    this.rootView = rootView;
    this.tvAlterDialogTwoButtonContent = tvAlterDialogTwoButtonContent;
    this.tvAlterDialogTwoButtonLeft = tvAlterDialogTwoButtonLeft;
    this.tvAlterDialogTwoButtonRight = tvAlterDialogTwoButtonRight;
    this.tvAlterDialogTwoButtonTitle = tvAlterDialogTwoButtonTitle;
    this.vAlterDialogTwoButtonLine = vAlterDialogTwoButtonLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlterDialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attach, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlterDialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.layout_alter_dialog_two_button, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlterDialogTwoButtonBinding bind(@NonNull View rootView) {
    // Every required child view must be present; the id of the first missing one is reported.
    int id;
    // Lookups run content, left, right, title, line, with id set before each; a layout missing
    // both the title and the right view reports tv_alter_dialog_two_button_right.
    missingId: {
      id = R.id.tv_alter_dialog_two_button_content;
      TextView tvAlterDialogTwoButtonContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAlterDialogTwoButtonContent == null) {
        break missingId;
      }

      id = R.id.tv_alter_dialog_two_button_left;
      TextView tvAlterDialogTwoButtonLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvAlterDialogTwoButtonLeft == null) {
        break missingId;
      }

      id = R.id.tv_alter_dialog_two_button_right;
      TextView tvAlterDialogTwoButtonRight = ViewBindings.findChildViewById(rootView, id);
      if (tvAlterDialogTwoButtonRight == null) {
        break missingId;
      }

      id = R.id.tv_alter_dialog_two_button_title;
      TextView tvAlterDialogTwoButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlterDialogTwoButtonTitle == null) {
        break missingId;
      }

      id = R.id.v_alter_dialog_two_button_line;
      View vAlterDialogTwoButtonLine = ViewBindings.findChildViewById(rootView, id);
      if (vAlterDialogTwoButtonLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new LayoutAlterDialogTwoButtonBinding((FrameLayout) rootView,
          tvAlterDialogTwoButtonContent, tvAlterDialogTwoButtonLeft, tvAlterDialogTwoButtonRight,
          tvAlterDialogTwoButtonTitle, vAlterDialogTwoButtonLine);
    }
    // getResourceName gives the full name of the absent id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
