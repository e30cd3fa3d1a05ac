/*
 * Inflates one layout resource and binds a Button, two ImageViews and a RecyclerView from it into
 * public final fields. The inflate overloads create the view tree and pass its root to bind. bind
 * checks every required id and only then builds the holder through the private constructor. A
 * missing view ends in an exception that carries the id's resource name.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

/**
 * Holds references only; it keeps no other state and adds no behaviour beyond getRoot.
 */
public final class FragmentDialogHomeRedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnHomeRedDialogLookMore;

  @NonNull
  public final ImageView ivHomeRedDialogBg;

  @NonNull
  public final ImageView ivHomeRedDialogClose;

  @NonNull
  public final RecyclerView rvHomeRedDialogContent;

  /**
   * Reached only from bind, after all four lookups have returned non-null views.
   */
  private FragmentDialogHomeRedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnHomeRedDialogLookMore, @NonNull ImageView ivHomeRedDialogBg,
      @NonNull ImageView ivHomeRedDialogClose, @NonNull RecyclerView rvHomeRedDialogContent) {
    this.rootView = rootView;
    this.btnHomeRedDialogLookMore = btnHomeRedDialogLookMore;
    this.ivHomeRedDialogBg = ivHomeRedDialogBg;
    this.ivHomeRedDialogClose = ivHomeRedDialogClose;
    this.rvHomeRedDialogContent = rvHomeRedDialogContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogHomeRedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach, so the root's own
    // layout params are left for the caller to set.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogHomeRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the returned view is the inflated root; attaching is done
    // separately through addView only when asked.
    View root = inflater.inflate(R.layout.fragment_dialog_home_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the four ids, whether it came from inflate or was inflated
   * elsewhere. The order of lookups decides which id is reported if more than one is absent.
   */
  @NonNull
  public static FragmentDialogHomeRedBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      // The Button is checked first, so a layout lacking every view reports
      // btn_home_red_dialog_look_more.
      id = R.id.btn_home_red_dialog_look_more;
      Button btnHomeRedDialogLookMore = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeRedDialogLookMore == null) {
        break missingId;
      }

      id = R.id.iv_home_red_dialog_bg;
      ImageView ivHomeRedDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeRedDialogBg == null) {
        break missingId;
      }

      id = R.id.iv_home_red_dialog_close;
      ImageView ivHomeRedDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeRedDialogClose == null) {
        break missingId;
      }

      id = R.id.rv_home_red_dialog_content;
      RecyclerView rvHomeRedDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeRedDialogContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed root is not a ConstraintLayout, even when all four
      // children were found.
      return new FragmentDialogHomeRedBinding((ConstraintLayout) rootView,
          btnHomeRedDialogLookMore, ivHomeRedDialogBg, ivHomeRedDialogClose,
          rvHomeRedDialogContent);
    }
    // For example, if only rvHomeRedDialogContent is missing, the three earlier lookups succeed
    // and id still holds R.id.rv_home_red_dialog_content here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
