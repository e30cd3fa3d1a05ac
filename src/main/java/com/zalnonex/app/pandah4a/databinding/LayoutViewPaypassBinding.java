/*
 * Binds a paypass layout: a RelativeLayout root holding a grid view, a close icon, a forget label,
 * six pass text views and a pass text label. Each is found by id and kept in a public final field.
 * Callers create it with inflate, which inflates without attaching, optionally adds the root to
 * the parent, and then hands that root to bind. bind looks the children up in a fixed order and
 * throws on the first one missing, naming its resource id.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class LayoutViewPaypassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView gvPass;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvPass1;

  @NonNull
  public final TextView tvPass2;

  @NonNull
  public final TextView tvPass3;

  @NonNull
  public final TextView tvPass4;

  @NonNull
  public final TextView tvPass5;

  @NonNull
  public final TextView tvPass6;

  @NonNull
  public final TextView tvPassText;

  private LayoutViewPaypassBinding(@NonNull RelativeLayout rootView, @NonNull GridView gvPass,
      @NonNull ImageView ivClose, @NonNull TextView tvForget, @NonNull TextView tvPass1,
      @NonNull TextView tvPass2, @NonNull TextView tvPass3, @NonNull TextView tvPass4,
      @NonNull TextView tvPass5, @NonNull TextView tvPass6, @NonNull TextView tvPassText) {
    this.rootView = rootView;
    this.gvPass = gvPass;
    this.ivClose = ivClose;
    this.tvForget = tvForget;
    this.tvPass1 = tvPass1;
    this.tvPass2 = tvPass2;
    this.tvPass3 = tvPass3;
    this.tvPass4 = tvPass4;
    this.tvPass5 = tvPass5;
    this.tvPass6 = tvPass6;
    this.tvPassText = tvPassText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout params
   * from a parent.
   */
  @NonNull
  public static LayoutViewPaypassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewPaypassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view. Adding is then done only by the explicit addView below.
    View root = inflater.inflate(R.layout.layout_view_paypass, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewPaypassBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.gv_pass;
      GridView gvPass = ViewBindings.findChildViewById(rootView, id);
      if (gvPass == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_pass1;
      TextView tvPass1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPass1 == null) {
        break missingId;
      }

      id = R.id.tv_pass2;
      TextView tvPass2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPass2 == null) {
        break missingId;
      }

      id = R.id.tv_pass3;
      TextView tvPass3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPass3 == null) {
        break missingId;
      }

      id = R.id.tv_pass4;
      TextView tvPass4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPass4 == null) {
        break missingId;
      }

      id = R.id.tv_pass5;
      TextView tvPass5 = ViewBindings.findChildViewById(rootView, id);
      if (tvPass5 == null) {
        break missingId;
      }

      id = R.id.tv_pass6;
      TextView tvPass6 = ViewBindings.findChildViewById(rootView, id);
      if (tvPass6 == null) {
        break missingId;
      }

      id = R.id.tv_passText;
      TextView tvPassText = ViewBindings.findChildViewById(rootView, id);
      if (tvPassText == null) {
        break missingId;
      }

      // The cast requires the root view to be a RelativeLayout. Any other root type fails here
      // with a ClassCastException, even after all lookups have passed.
      return new LayoutViewPaypassBinding((RelativeLayout) rootView, gvPass, ivClose, tvForget,
          tvPass1, tvPass2, tvPass3, tvPass4, tvPass5, tvPass6, tvPassText);
    }
    // Example: if tv_pass4 is missing, the earlier lookups succeed and id holds R.id.tv_pass4 at
    // the break. The message then ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
