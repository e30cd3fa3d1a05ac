/*
 * Holds typed references to the views of the home header search bar: a ConstraintLayout root
 * holding a scan ImageView, a TextBanner, a CustomSpaceTextView and a divider View. Callers get an
 * instance in one of two ways. They can inflate the layout through either inflate overload, or
 * wrap a view they already inflated by calling bind directly. Both paths end in bind, which looks
 * up each child by id and throws as soon as one is absent, so a returned binding always has every
 * field set.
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
import com.zalnonex.app.pandah4a.widget.text.TextBanner;

public final class LayoutHomeHeaderSearchContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHomeSearchContainer;

  @NonNull
  public final ImageView ivHomeScan;

  @NonNull
  public final TextBanner tbHomeSearchContent;

  @NonNull
  public final CustomSpaceTextView tvSearch;

  @NonNull
  public final View vLine;

  private LayoutHomeHeaderSearchContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHomeSearchContainer, @NonNull ImageView ivHomeScan,
      @NonNull TextBanner tbHomeSearchContent, @NonNull CustomSpaceTextView tvSearch,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.clHomeSearchContainer = clHomeSearchContainer;
    this.ivHomeScan = ivHomeScan;
    this.tbHomeSearchContent = tbHomeSearchContent;
    this.tvSearch = tvSearch;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeHeaderSearchContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the view is created without layout parameters from any
    // container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeHeaderSearchContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given, so the parent only supplies
    // layout parameters. Attaching is done separately by addView when the caller asks for it.
    View root = inflater.inflate(R.layout.layout_home_header_search_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeHeaderSearchContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the id that was not found. Lookups run top to bottom, so only the first absent view is
    // reported.
    missingId: {
      // The root is used directly, with no lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any child is searched.
      ConstraintLayout clHomeSearchContainer = (ConstraintLayout) rootView;

      id = R.id.iv_home_scan;
      ImageView ivHomeScan = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeScan == null) {
        break missingId;
      }

      id = R.id.tb_home_search_content;
      TextBanner tbHomeSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (tbHomeSearchContent == null) {
        break missingId;
      }

      id = R.id.tv_search;
      CustomSpaceTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new LayoutHomeHeaderSearchContainerBinding((ConstraintLayout) rootView,
          clHomeSearchContainer, ivHomeScan, tbHomeSearchContent, tvSearch, vLine);
    }
    // Resolves the numeric id to its resource name. For example, if only v_line is absent, the
    // message names v_line instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
