/*
 * Keeps typed references to the eight child views of a ConstraintLayout-rooted label: its image,
 * divider, a line view, and five CustomSpaceTextView fields for discount, expand tip, receive,
 * threshold and value text. inflate builds the view tree from the layout resource and hands its
 * root to bind. bind looks up every child by ID in a fixed order and either returns a binding
 * holding all of them or throws, naming the first one absent. All fields are final and set once,
 * so a binding always refers to a single, complete view tree.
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
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

/**
 * A view binding class for the view "@+layout/layout_store_detail_header_member_un_received_label.xml".
 */
public final class LayoutStoreDetailHeaderMemberUnReceivedLabelBinding implements ViewBinding {

  /**
   * The root element of the corresponding layout file.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the ImageView with ID R.id.iv_label.
   */
  @NonNull
  public final ImageView ivLabel;

  /**
   * Binding for the ImageView with ID R.id.iv_split.
   */
  @NonNull
  public final ImageView ivSplit;

  /**
   * Binding for the CustomSpaceTextView with ID R.id.tv_discount.
   */
  @NonNull
  public final CustomSpaceTextView tvDiscount;

  /**
   * Binding for the CustomSpaceTextView with ID R.id.tv_expand_tip.
   */
  @NonNull
  public final CustomSpaceTextView tvExpandTip;

  /**
   * Binding for the CustomSpaceTextView with ID R.id.tv_receive.
   */
  @NonNull
  public final CustomSpaceTextView tvReceive;

  /**
   * Binding for the CustomSpaceTextView with ID R.id.tv_threshold.
   */
  @NonNull
  public final CustomSpaceTextView tvThreshold;

  /**
   * Binding for the CustomSpaceTextView with ID R.id.tv_value.
   */
  @NonNull
  public final CustomSpaceTextView tvValue;

  /**
   * Binding for the View with ID R.id.v_line.
   */
  @NonNull
  public final View vLine;

  /**
   * Reachable only from bind, which passes views it has already checked for null, so every public
   * field is non-null.
   */
  private LayoutStoreDetailHeaderMemberUnReceivedLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLabel, @NonNull ImageView ivSplit,
      @NonNull CustomSpaceTextView tvDiscount, @NonNull CustomSpaceTextView tvExpandTip,
      @NonNull CustomSpaceTextView tvReceive, @NonNull CustomSpaceTextView tvThreshold,
      @NonNull CustomSpaceTextView tvValue, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivLabel = ivLabel;
    this.ivSplit = ivSplit;
    this.tvDiscount = tvDiscount;
    this.tvExpandTip = tvExpandTip;
    this.tvReceive = tvReceive;
    this.tvThreshold = tvThreshold;
    this.tvValue = tvValue;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreDetailHeaderMemberUnReceivedLabelBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent layout params and the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreDetailHeaderMemberUnReceivedLabelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. parent is used only for layout params,
    // and the root is added manually below. A true flag with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_store_detail_header_member_un_received_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreDetailHeaderMemberUnReceivedLabelBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so breaking out of this block leaves it holding the
    // first missing ID. For example, if tv_receive and tv_value are both absent, the message names
    // tv_receive because it is checked earlier.
    missingId: {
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

      id = R.id.tv_discount;
      CustomSpaceTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_expand_tip;
      CustomSpaceTextView tvExpandTip = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandTip == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      CustomSpaceTextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tv_threshold;
      CustomSpaceTextView tvThreshold = ViewBindings.findChildViewById(rootView, id);
      if (tvThreshold == null) {
        break missingId;
      }

      id = R.id.tv_value;
      CustomSpaceTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new LayoutStoreDetailHeaderMemberUnReceivedLabelBinding((ConstraintLayout) rootView,
          ivLabel, ivSplit, tvDiscount, tvExpandTip, tvReceive, tvThreshold, tvValue, vLine);
    }
    // The numeric ID is turned into its resource name so the exception message identifies the view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
