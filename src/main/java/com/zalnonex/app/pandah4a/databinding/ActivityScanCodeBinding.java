/*
 * Binds the scan-code layout: a camera preview, a viewfinder overlay, two image buttons and a
 * status-bar spacer view, each kept in a typed field. inflate builds the tree and passes it to
 * bind. bind looks up the five ids in declaration order and returns a binding only when all are
 * present; otherwise it throws, naming the first missing id.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.ixrotix.panda.android.lib.zxing.view.ViewfinderView;

public final class ActivityScanCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOpenGallery;

  @NonNull
  public final ImageView ivScanCodeBack;

  @NonNull
  public final PreviewView pvShow;

  @NonNull
  public final View vScanViewStatusBar;

  @NonNull
  public final ViewfinderView vfvScanView;

  private ActivityScanCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOpenGallery, @NonNull ImageView ivScanCodeBack,
      @NonNull PreviewView pvShow, @NonNull View vScanViewStatusBar,
      @NonNull ViewfinderView vfvScanView) {
    this.rootView = rootView;
    this.ivOpenGallery = ivOpenGallery;
    this.ivScanCodeBack = ivScanCodeBack;
    this.pvShow = pvShow;
    this.vScanViewStatusBar = vScanViewStatusBar;
    this.vfvScanView = vfvScanView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan_code, parent, false);
    // attachToRoot is always false on inflate; attaching here needs parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_open_gallery;
      // findChildViewById is generic, so assigning its result to a typed variable throws
      // ClassCastException if the id belongs to a view of another type.
      ImageView ivOpenGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenGallery == null) {
        break missingId;
      }

      id = R.id.iv_scan_code_back;
      ImageView ivScanCodeBack = ViewBindings.findChildViewById(rootView, id);
      if (ivScanCodeBack == null) {
        break missingId;
      }

      id = R.id.pv_show;
      PreviewView pvShow = ViewBindings.findChildViewById(rootView, id);
      if (pvShow == null) {
        break missingId;
      }

      id = R.id.v_scan_view_status_bar;
      // The only lookup that accepts any View subclass, because the field type is View.
      View vScanViewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vScanViewStatusBar == null) {
        break missingId;
      }

      id = R.id.vfv_scan_view;
      ViewfinderView vfvScanView = ViewBindings.findChildViewById(rootView, id);
      if (vfvScanView == null) {
        break missingId;
      }

      // Reached only when all five views exist; the root must also be a ConstraintLayout for this
      // cast to succeed.
      return new ActivityScanCodeBinding((ConstraintLayout) rootView, ivOpenGallery, ivScanCodeBack,
          pvShow, vScanViewStatusBar, vfvScanView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved resource name of the id that ended the block early.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
