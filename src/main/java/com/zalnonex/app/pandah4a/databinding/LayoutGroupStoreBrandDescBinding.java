/*
 * Binds a layout whose views are inflated directly into a caller-supplied parent, keeping typed
 * references to two text views and a line view. inflate adds the views to the parent and then
 * passes that same parent to bind, so the parent acts as the root. bind looks up each required id
 * in a fixed order and either builds the binding or throws an exception naming the first id it
 * could not find.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

public final class LayoutGroupStoreBrandDescBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given; after inflate this is the parent itself, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final CustomSpaceTextView tvTitle;

  @NonNull
  public final View vLine;

  private LayoutGroupStoreBrandDescBinding(@NonNull View rootView, @NonNull TextView tvDesc,
      @NonNull CustomSpaceTextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupStoreBrandDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The parent is required because the two-argument inflate adds the layout's views under it,
    // and bind then searches that same parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_group_store_brand_desc, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutGroupStoreBrandDescBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id that was last looked up, so a break reaches the code below with the
    // missing view's id; for example, if tv_desc is found but tv_title is not, the message carries
    // tv_title's full resource name.
    missingId: {
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomSpaceTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // This is reached only when all three lookups return non-null, so every public field is
      // non-null.
      return new LayoutGroupStoreBrandDescBinding(rootView, tvDesc, tvTitle, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
