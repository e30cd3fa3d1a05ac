/*
 * Holds typed references to the views of the layout_store_detail_union_red_label layout so callers
 * can reach them without their own lookups. Both inflate overloads end in bind, which checks each
 * required child id in a fixed order and either builds the object from the views it found or
 * throws naming the first id that was absent. All fields are final and set once by the private
 * constructor.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class LayoutStoreDetailUnionRedLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is always the same object
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clStoreRedLabelContainer;

  @NonNull
  public final ImageView ivAnim;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivSplit;

  @NonNull
  public final TextView tvFrontTip;

  @NonNull
  public final TextView tvReceived;

  @NonNull
  public final TextView tvThreshold;

  @NonNull
  public final TextView tvValue;

  private LayoutStoreDetailUnionRedLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStoreRedLabelContainer, @NonNull ImageView ivAnim,
      @NonNull ImageView ivLabel, @NonNull ImageView ivSplit, @NonNull TextView tvFrontTip,
      @NonNull TextView tvReceived, @NonNull TextView tvThreshold, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.clStoreRedLabelContainer = clStoreRedLabelContainer;
    this.ivAnim = ivAnim;
    this.ivLabel = ivLabel;
    this.ivSplit = ivSplit;
    this.tvFrontTip = tvFrontTip;
    this.tvReceived = tvReceived;
    this.tvThreshold = tvThreshold;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreDetailUnionRedLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreDetailUnionRedLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand below keeps the result as the inflated root
    // rather than the parent, while a given parent still supplies the layout params.
    View root = inflater.inflate(R.layout.layout_store_detail_union_red_label, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreDetailUnionRedLabelBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view message.
      ConstraintLayout clStoreRedLabelContainer = (ConstraintLayout) rootView;

      id = R.id.iv_anim;
      ImageView ivAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.iv_label;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.iv_split;
      ImageView ivSplit = ViewBindings.findChildViewById(rootView, id);
      if (ivSplit == null) {
        break missingId;
      }

      id = R.id.tv_front_tip;
      TextView tvFrontTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFrontTip == null) {
        break missingId;
      }

      id = R.id.tv_received;
      TextView tvReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvReceived == null) {
        break missingId;
      }

      id = R.id.tv_threshold;
      TextView tvThreshold = ViewBindings.findChildViewById(rootView, id);
      if (tvThreshold == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new LayoutStoreDetailUnionRedLabelBinding((ConstraintLayout) rootView,
          clStoreRedLabelContainer, ivAnim, ivLabel, ivSplit, tvFrontTip, tvReceived, tvThreshold,
          tvValue);
    }
    // Reached only through a break, with id still holding the lookup that failed; for example, if
    // iv_anim and iv_label are found but iv_split is not, the message names iv_split and the text
    // views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
