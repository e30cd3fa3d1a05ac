/*
 * Attaches the layout_home_act_record views to a given parent and exposes its close icon, icon,
 * time and title texts, and background view as typed fields. Both entry points end in bind, which
 * resolves every view before a binding is created. Because the parent itself is the root, the
 * fields and getRoot all refer into the caller's own view group.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

public final class LayoutHomeActRecordBinding implements ViewBinding {
  private final View rootView;

  public final ImageView ivActRecordClose;

  public final ImageView ivIcon;

  public final CustomSpaceTextView tvTime;

  public final CustomSpaceTextView tvTitle;

  public final View vRecordBg;

  /**
   * The constructor is private, so instances come only from bind, and every field is non-null once
   * a binding exists.
   */
  private LayoutHomeActRecordBinding(View rootView, ImageView ivActRecordClose, ImageView ivIcon,
      CustomSpaceTextView tvTime, CustomSpaceTextView tvTitle, View vRecordBg) {
    this.rootView = rootView;
    this.ivActRecordClose = ivActRecordClose;
    this.ivIcon = ivIcon;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vRecordBg = vRecordBg;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LayoutHomeActRecordBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the layout's children directly to parent, so bind
    // searches parent instead of a returned root view.
    inflater.inflate(R.layout.layout_home_act_record, parent);
    return bind(parent);
  }

  /**
   * Looks the views up in field order: close icon, icon, time, title, then background. The first
   * null stops the search, so later views are never checked and a failure reports only one missing
   * id.
   */
  public static LayoutHomeActRecordBinding bind(View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.iv_act_record_close;
      ImageView ivActRecordClose = ViewBindings.findChildViewById(rootView, id);
      if (ivActRecordClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_time;
      CustomSpaceTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomSpaceTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_record_bg;
      View vRecordBg = ViewBindings.findChildViewById(rootView, id);
      if (vRecordBg == null) {
        break missingId;
      }

      return new LayoutHomeActRecordBinding(rootView, ivActRecordClose, ivIcon, tvTime, tvTitle,
          vRecordBg);
    }
    // The message comes from whichever id was assigned last before the break. For example, a
    // missing tv_time gives a message naming tv_time even if tv_title and v_record_bg are also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
