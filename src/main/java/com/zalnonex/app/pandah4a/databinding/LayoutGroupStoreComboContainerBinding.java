/*
 * Binds a layout that is inflated into a required parent: a linear content container, a category
 * TabLayout and three CustomSpaceTextView labels. inflate adds the layout's views under the parent
 * and binds the parent as root, so getRoot returns the caller's ViewGroup. bind checks ids in a
 * fixed order and stops at the first one that is absent. It throws a NullPointerException that
 * carries that id's resource name, so a partly built binding is never returned.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

public final class LayoutGroupStoreComboContainerBinding implements ViewBinding {
  /**
   * Refers to the parent passed to inflate, or to whatever view a caller passed to bind directly.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TabLayout tlCategory;

  @NonNull
  public final CustomSpaceTextView tvMoreTip;

  @NonNull
  public final CustomSpaceTextView tvTitle;

  @NonNull
  public final CustomSpaceTextView tvTypeFlag;

  private LayoutGroupStoreComboContainerBinding(@NonNull View rootView,
      @NonNull LinearLayout llContent, @NonNull TabLayout tlCategory,
      @NonNull CustomSpaceTextView tvMoreTip, @NonNull CustomSpaceTextView tvTitle,
      @NonNull CustomSpaceTextView tvTypeFlag) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tlCategory = tlCategory;
    this.tvMoreTip = tvMoreTip;
    this.tvTitle = tvTitle;
    this.tvTypeFlag = tvTypeFlag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupStoreComboContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Fails before inflating so the layout's views are never added without a parent and bind never
    // searches a null view.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_group_store_combo_container, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutGroupStoreComboContainerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path while id still records the
    // view that was missing.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tl_category;
      // The generic lookup assigns the result to TabLayout, so a view of another class with this
      // id fails with a cast error rather than returning null.
      TabLayout tlCategory = ViewBindings.findChildViewById(rootView, id);
      if (tlCategory == null) {
        break missingId;
      }

      id = R.id.tv_more_tip;
      CustomSpaceTextView tvMoreTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomSpaceTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // If several ids are missing, only this order decides which one is reported; for example,
      // missing tv_title and tv_type_flag report tv_title.
      id = R.id.tv_type_flag;
      CustomSpaceTextView tvTypeFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeFlag == null) {
        break missingId;
      }

      return new LayoutGroupStoreComboContainerBinding(rootView, llContent, tlCategory, tvMoreTip,
          tvTitle, tvTypeFlag);
    }
    // getResourceName turns the numeric id into its package, type and entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
