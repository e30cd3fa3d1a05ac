/*
 * Binds the message station item, which lays out three parallel entries named One, Two and Three.
 * Each entry has an icon, an icon background, message text, a number text, a message view and an
 * unread tip view, and the layout also has one Group. inflate builds the layout and hands it to
 * bind, which finds every view by ID and throws with the name of the first missing one. All
 * nineteen child references are final and set once, and the root must be a ConstraintLayout.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerMessageStationContentMoreBinding implements ViewBinding {
  /**
   * The item root, returned by getRoot; it holds all the fields below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper: changing its visibility changes the visibility of every view the
   * layout assigns to it, so toggling the third entry can go through this one field.
   */
  @NonNull
  public final Group groupMessageThree;

  /**
   * Icon fields follow the One, Three, Two order used throughout, which is the name order of their
   * IDs rather than counting order.
   */
  @NonNull
  public final ImageView ivStationOneIcon;

  @NonNull
  public final ImageView ivStationThreeIcon;

  @NonNull
  public final ImageView ivStationTwoIcon;

  @NonNull
  public final TextView tvNumOne;

  @NonNull
  public final TextView tvNumThree;

  @NonNull
  public final TextView tvNumTwo;

  @NonNull
  public final TextView tvStationMessageOne;

  @NonNull
  public final TextView tvStationMessageThree;

  @NonNull
  public final TextView tvStationMessageTwo;

  @NonNull
  public final View vStationMessageOne;

  @NonNull
  public final View vStationMessageThree;

  @NonNull
  public final View vStationMessageTwo;

  @NonNull
  public final View vStationOneIconBg;

  @NonNull
  public final View vStationThreeIconBg;

  @NonNull
  public final View vStationTwoIconBg;

  /**
   * The unread tip views are plain Views; code that shows or hides them works through visibility
   * on these references.
   */
  @NonNull
  public final View vUnReadTipOne;

  @NonNull
  public final View vUnReadTipThree;

  @NonNull
  public final View vUnReadTipTwo;

  /**
   * Private, so bind is the only way to build a binding, which guarantees that every field was
   * found.
   */
  private ItemRecyclerMessageStationContentMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupMessageThree, @NonNull ImageView ivStationOneIcon,
      @NonNull ImageView ivStationThreeIcon, @NonNull ImageView ivStationTwoIcon,
      @NonNull TextView tvNumOne, @NonNull TextView tvNumThree, @NonNull TextView tvNumTwo,
      @NonNull TextView tvStationMessageOne, @NonNull TextView tvStationMessageThree,
      @NonNull TextView tvStationMessageTwo, @NonNull View vStationMessageOne,
      @NonNull View vStationMessageThree, @NonNull View vStationMessageTwo,
      @NonNull View vStationOneIconBg, @NonNull View vStationThreeIconBg,
      @NonNull View vStationTwoIconBg, @NonNull View vUnReadTipOne, @NonNull View vUnReadTipThree,
      @NonNull View vUnReadTipTwo) {
    this.rootView = rootView;
    this.groupMessageThree = groupMessageThree;
    this.ivStationOneIcon = ivStationOneIcon;
    this.ivStationThreeIcon = ivStationThreeIcon;
    this.ivStationTwoIcon = ivStationTwoIcon;
    this.tvNumOne = tvNumOne;
    this.tvNumThree = tvNumThree;
    this.tvNumTwo = tvNumTwo;
    this.tvStationMessageOne = tvStationMessageOne;
    this.tvStationMessageThree = tvStationMessageThree;
    this.tvStationMessageTwo = tvStationMessageTwo;
    this.vStationMessageOne = vStationMessageOne;
    this.vStationMessageThree = vStationMessageThree;
    this.vStationMessageTwo = vStationMessageTwo;
    this.vStationOneIconBg = vStationOneIconBg;
    this.vStationThreeIconBg = vStationThreeIconBg;
    this.vStationTwoIconBg = vStationTwoIconBg;
    this.vUnReadTipOne = vUnReadTipOne;
    this.vUnReadTipThree = vUnReadTipThree;
    this.vUnReadTipTwo = vUnReadTipTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerMessageStationContentMoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerMessageStationContentMoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_recycler_message_station_content_more, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMessageStationContentMoreBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the failed ID after a break.
    int id;
    missingId: {
      // The Group is looked up first, so a layout lacking it fails before any entry view is
      // checked.
      id = R.id.group_message_three;
      Group groupMessageThree = ViewBindings.findChildViewById(rootView, id);
      if (groupMessageThree == null) {
        break missingId;
      }

      // Lookups run One, Three, Two for each kind of view, which decides which ID is reported when
      // several are missing.
      id = R.id.iv_station_one_icon;
      ImageView ivStationOneIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStationOneIcon == null) {
        break missingId;
      }

      id = R.id.iv_station_three_icon;
      ImageView ivStationThreeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStationThreeIcon == null) {
        break missingId;
      }

      id = R.id.iv_station_two_icon;
      ImageView ivStationTwoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStationTwoIcon == null) {
        break missingId;
      }

      id = R.id.tv_num_one;
      TextView tvNumOne = ViewBindings.findChildViewById(rootView, id);
      if (tvNumOne == null) {
        break missingId;
      }

      id = R.id.tv_num_three;
      TextView tvNumThree = ViewBindings.findChildViewById(rootView, id);
      if (tvNumThree == null) {
        break missingId;
      }

      id = R.id.tv_num_two;
      TextView tvNumTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTwo == null) {
        break missingId;
      }

      id = R.id.tv_station_message_one;
      TextView tvStationMessageOne = ViewBindings.findChildViewById(rootView, id);
      if (tvStationMessageOne == null) {
        break missingId;
      }

      id = R.id.tv_station_message_three;
      TextView tvStationMessageThree = ViewBindings.findChildViewById(rootView, id);
      if (tvStationMessageThree == null) {
        break missingId;
      }

      id = R.id.tv_station_message_two;
      TextView tvStationMessageTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvStationMessageTwo == null) {
        break missingId;
      }

      // These message views are plain Views, so any View subclass with the ID satisfies the
      // lookup.
      id = R.id.v_station_message_one;
      View vStationMessageOne = ViewBindings.findChildViewById(rootView, id);
      if (vStationMessageOne == null) {
        break missingId;
      }

      id = R.id.v_station_message_three;
      View vStationMessageThree = ViewBindings.findChildViewById(rootView, id);
      if (vStationMessageThree == null) {
        break missingId;
      }

      id = R.id.v_station_message_two;
      View vStationMessageTwo = ViewBindings.findChildViewById(rootView, id);
      if (vStationMessageTwo == null) {
        break missingId;
      }

      id = R.id.v_station_one_icon_bg;
      View vStationOneIconBg = ViewBindings.findChildViewById(rootView, id);
      if (vStationOneIconBg == null) {
        break missingId;
      }

      id = R.id.v_station_three_icon_bg;
      View vStationThreeIconBg = ViewBindings.findChildViewById(rootView, id);
      if (vStationThreeIconBg == null) {
        break missingId;
      }

      id = R.id.v_station_two_icon_bg;
      View vStationTwoIconBg = ViewBindings.findChildViewById(rootView, id);
      if (vStationTwoIconBg == null) {
        break missingId;
      }

      // The last three lookups find the unread tip views; a miss here still reports through the
      // same id variable.
      id = R.id.v_un_read_tip_one;
      View vUnReadTipOne = ViewBindings.findChildViewById(rootView, id);
      if (vUnReadTipOne == null) {
        break missingId;
      }

      id = R.id.v_un_read_tip_three;
      View vUnReadTipThree = ViewBindings.findChildViewById(rootView, id);
      if (vUnReadTipThree == null) {
        break missingId;
      }

      id = R.id.v_un_read_tip_two;
      View vUnReadTipTwo = ViewBindings.findChildViewById(rootView, id);
      if (vUnReadTipTwo == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the root is cast to ConstraintLayout,
      // and any other root type throws ClassCastException.
      return new ItemRecyclerMessageStationContentMoreBinding((ConstraintLayout) rootView,
          groupMessageThree, ivStationOneIcon, ivStationThreeIcon, ivStationTwoIcon, tvNumOne,
          tvNumThree, tvNumTwo, tvStationMessageOne, tvStationMessageThree, tvStationMessageTwo,
          vStationMessageOne, vStationMessageThree, vStationMessageTwo, vStationOneIconBg,
          vStationThreeIconBg, vStationTwoIconBg, vUnReadTipOne, vUnReadTipThree, vUnReadTipTwo);
    }
    // For example, if v_station_two_icon_bg is absent, id holds R.id.v_station_two_icon_bg and the
    // message names package:id/v_station_two_icon_bg. The unread tip views after it are not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
