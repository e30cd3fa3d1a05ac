/*
 * Gives typed access to the one TextView of layout_home_record_info, which is inflated into a
 * parent that the binding then wraps as its root.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class LayoutHomeRecordInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvHomeRecordInfo;

  private LayoutHomeRecordInfoBinding(@NonNull View rootView,
      @NonNull TextView tvHomeRecordInfo) {
    this.rootView = rootView;
    this.tvHomeRecordInfo = tvHomeRecordInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeRecordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejected up front, since both inflating and binding act on parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to parent; bind below searches parent rather than the value that
    // inflate returns.
    inflater.inflate(R.layout.layout_home_record_info, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutHomeRecordInfoBinding bind(@NonNull View rootView) {
    // There is a single required view, so one direct lookup replaces the labelled block; if it is
    // absent, the exception names tv_home_record_info.
    TextView tvHomeRecordInfo = ViewBindings.findChildViewById(rootView, R.id.tv_home_record_info);
    if (tvHomeRecordInfo == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_home_record_info);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutHomeRecordInfoBinding(rootView, tvHomeRecordInfo);
  }
}
