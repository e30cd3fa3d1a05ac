/*
 * Keeps typed references to the twelve plain views of a ConstraintLayout-rooted placeholder
 * header: a name view, an icon view, two line views and eight spacing views. inflate builds the
 * view tree from the layout resource and passes the root to bind. bind resolves each child by ID
 * and either returns a binding holding all twelve or throws, naming the first one absent. Every
 * field is typed as View, so callers can change visibility, size or background but need a cast for
 * anything more specific. The root itself is not looked up; it is cast and kept as rootView.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

/**
 * A view binding class for the view "@+layout/layout_store_detail_header_skeleton_revision.xml".
 */
public final class LayoutStoreDetailHeaderSkeletonRevisionBinding implements ViewBinding {

  /**
   * The root element of the corresponding layout file.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the View with ID R.id.tv_name.
   */
  @NonNull
  public final View tvName;

  /**
   * Binding for the View with ID R.id.v_icon.
   */
  @NonNull
  public final View vIcon;

  /**
   * Binding for the View with ID R.id.v_line_one.
   */
  @NonNull
  public final View vLineOne;

  /**
   * Binding for the View with ID R.id.v_line_two.
   */
  @NonNull
  public final View vLineTwo;

  /**
   * Binding for the View with ID R.id.v_space_eight.
   */
  @NonNull
  public final View vSpaceEight;

  /**
   * Binding for the View with ID R.id.v_space_five.
   */
  @NonNull
  public final View vSpaceFive;

  /**
   * Binding for the View with ID R.id.v_space_four.
   */
  @NonNull
  public final View vSpaceFour;

  /**
   * Binding for the View with ID R.id.v_space_one.
   */
  @NonNull
  public final View vSpaceOne;

  /**
   * Binding for the View with ID R.id.v_space_seven.
   */
  @NonNull
  public final View vSpaceSeven;

  /**
   * Binding for the View with ID R.id.v_space_six.
   */
  @NonNull
  public final View vSpaceSix;

  /**
   * Binding for the View with ID R.id.v_space_three.
   */
  @NonNull
  public final View vSpaceThree;

  /**
   * Binding for the View with ID R.id.v_space_two.
   */
  @NonNull
  public final View vSpaceTwo;

  /**
   * Reachable only from bind. Argument order follows the alphabetical order of the ID names, not
   * the numeric order the spacing names suggest.
   */
  private LayoutStoreDetailHeaderSkeletonRevisionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View tvName, @NonNull View vIcon, @NonNull View vLineOne, @NonNull View vLineTwo,
      @NonNull View vSpaceEight, @NonNull View vSpaceFive, @NonNull View vSpaceFour,
      @NonNull View vSpaceOne, @NonNull View vSpaceSeven, @NonNull View vSpaceSix,
      @NonNull View vSpaceThree, @NonNull View vSpaceTwo) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.vIcon = vIcon;
    this.vLineOne = vLineOne;
    this.vLineTwo = vLineTwo;
    this.vSpaceEight = vSpaceEight;
    this.vSpaceFive = vSpaceFive;
    this.vSpaceFour = vSpaceFour;
    this.vSpaceOne = vSpaceOne;
    this.vSpaceSeven = vSpaceSeven;
    this.vSpaceSix = vSpaceSix;
    this.vSpaceThree = vSpaceThree;
    this.vSpaceTwo = vSpaceTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreDetailHeaderSkeletonRevisionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller is responsible for placing
    // getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreDetailHeaderSkeletonRevisionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only supplies layout params. The addView
    // below runs only when asked and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_store_detail_header_skeleton_revision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws while the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutStoreDetailHeaderSkeletonRevisionBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break out of this block leaves it naming the first
    // missing child. Lookups follow the alphabetical order of the ID names: v_space_eight, five,
    // four, one, seven, six, three, two. So if both v_space_two and v_space_five are missing, the
    // message names v_space_five.
    missingId: {
      id = R.id.tv_name;
      View tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_icon;
      View vIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIcon == null) {
        break missingId;
      }

      id = R.id.v_line_one;
      View vLineOne = ViewBindings.findChildViewById(rootView, id);
      if (vLineOne == null) {
        break missingId;
      }

      id = R.id.v_line_two;
      View vLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (vLineTwo == null) {
        break missingId;
      }

      id = R.id.v_space_eight;
      View vSpaceEight = ViewBindings.findChildViewById(rootView, id);
      if (vSpaceEight == null) {
        break missingId;
      }

      id = R.id.v_space_five;
      View vSpaceFive = ViewBindings.findChildViewById(rootView, id);
      if (vSpaceFive == null) {
        break missingId;
      }

      id = R.id.v_space_four;
      View vSpaceFour = ViewBindings.findChildViewById(rootView, id);
      if (vSpaceFour == null) {
        break missingId;
      }

      id = R.id.v_space_one;
      View vSpaceOne = ViewBindings.findChildViewById(rootView, id);
      if (vSpaceOne == null) {
        break missingId;
      }

      id = R.id.v_space_seven;
      View vSpaceSeven = ViewBindings.findChildViewById(rootView, id);
      if (vSpaceSeven == null) {
        break missingId;
      }

      id = R.id.v_space_six;
      View vSpaceSix = ViewBindings.findChildViewById(rootView, id);
      if (vSpaceSix == null) {
        break missingId;
      }

      id = R.id.v_space_three;
      View vSpaceThree = ViewBindings.findChildViewById(rootView, id);
      if (vSpaceThree == null) {
        break missingId;
      }

      id = R.id.v_space_two;
      View vSpaceTwo = ViewBindings.findChildViewById(rootView, id);
      if (vSpaceTwo == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the root is not a ConstraintLayout, and
      // it happens only after all twelve lookups succeed.
      return new LayoutStoreDetailHeaderSkeletonRevisionBinding((ConstraintLayout) rootView, tvName,
          vIcon, vLineOne, vLineTwo, vSpaceEight, vSpaceFive, vSpaceFour, vSpaceOne, vSpaceSeven,
          vSpaceSix, vSpaceThree, vSpaceTwo);
    }
    // Converts the integer ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
