/*
 * Binds the dialog_fragment_verify_device_safety layout, whose root is a LinearLayout holding a
 * cancel text and a verify text. inflate builds the tree and passes it to bind. bind checks both
 * children, returns a binding with each field set, or throws naming the first absent ID.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class DialogFragmentVerifyDeviceSafetyBinding implements ViewBinding {
  
  @NonNull
  private final LinearLayout root;
  
  @NonNull
  public final TextView tvCancel;
  
  @NonNull
  public final TextView tvVerifyDevice;
  
  private DialogFragmentVerifyDeviceSafetyBinding(@NonNull LinearLayout root,
      @NonNull TextView tvCancel, @NonNull TextView tvVerifyDevice) {
    this.root = root;
    this.tvCancel = tvCancel;
    this.tvVerifyDevice = tvVerifyDevice;
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
  
  @NonNull
  public static DialogFragmentVerifyDeviceSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here lets the parent supply layout parameters, and the manual addView
    // below then needs a non-null parent.
    View root = inflater.inflate(LayoutIds.dialog_fragment_verify_device_safety, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static DialogFragmentVerifyDeviceSafetyBinding bind(@NonNull View rootView) {
    int id;
    // tv_cancel is checked before tv_verify_device. If both are missing, the error names
    // tv_cancel, because id still holds that value at the break.
    missingId: {
      id = ViewIds.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = ViewIds.tv_verify_device;
      TextView tvVerifyDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyDevice == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other class makes this cast throw ClassCastException.
      return new DialogFragmentVerifyDeviceSafetyBinding((LinearLayout) rootView, tvCancel,
          tvVerifyDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
