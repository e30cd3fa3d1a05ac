/*
 * Binds the activity_member_buy_record layout, a LinearLayout root holding a RecyclerView and a
 * ToolbarExt. inflate produces the view and passes it to bind, which finds both children by id and
 * throws if either is absent, so a returned binding always carries non-null views.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

public final class ActivityMemberBuyRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMemberBuyRecord;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  private ActivityMemberBuyRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMemberBuyRecord, @NonNull ToolbarExt toolbarExtMainView) {
    this.rootView = rootView;
    this.rvMemberBuyRecord = rvMemberBuyRecord;
    this.toolbarExtMainView = toolbarExtMainView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberBuyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberBuyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added afterwards, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_member_buy_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberBuyRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searched first, so if both views are absent the error names rv_member_buy_record.
      id = R.id.rv_member_buy_record;
      RecyclerView rvMemberBuyRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvMemberBuyRecord == null) {
        break missingId;
      }

      id = R.id.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after both lookups; any other root type throws a
      // ClassCastException here.
      return new ActivityMemberBuyRecordBinding((LinearLayout) rootView, rvMemberBuyRecord,
          toolbarExtMainView);
    }
    // Reached only through a break, with id holding the unresolved view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
